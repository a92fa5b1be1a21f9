package unnamed

/**
 * One page of a list as it arrived: whether it was asked for as a refresh (page 1), whether the
 * list has nothing at all, the page's number and its items.
 */
data class PageListState<T>(
    val isSuccess: Boolean,
    val isRefresh: Boolean,
    val isNoData: Boolean,
    val page: Int,
    val data: List<T>?
)
