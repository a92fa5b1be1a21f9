/*
 * Wires a RecyclerView to its layout manager and adapter. Also applies one loaded page of a paged
 * list to a BaseQuickAdapter and its SmartRefreshLayout.
 */
package com.garrilix.mvvm.ext

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.PageListState

/** Gives [recyclerView] its layout manager and adapter. */
fun bindRecyclerView(
    recyclerView: RecyclerView,
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    hasFixedSize: Boolean
) = recyclerView.initRv(layoutManager, adapter, hasFixedSize)

fun RecyclerView.initRv(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    hasFixedSize: Boolean
): RecyclerView {
    this.layoutManager = layoutManager
    setHasFixedSize(hasFixedSize)
    this.adapter = adapter
    return this
}

/**
 * Shows a page that arrived: a refresh replaces the list, a later page is appended; the refresh
 * or load-more ends, and a later page with nothing ends the list. A failed page only ends them.
 */
fun <T> bindLoadResult(state: PageListState<T>, adapter: BaseQuickAdapter<T, *>, refreshLayout: SmartRefreshLayout) {
    // A null data list counts as empty. So a successful refresh with null clears the adapter, and
    // a successful later page with null ends the list.
    val data = state.data.orEmpty()
    if (!state.isSuccess) {
        if (state.isRefresh) refreshLayout.finishRefresh(false) else refreshLayout.finishLoadMore(false)
    } else if (state.isRefresh) {
        adapter.setList(data)
        refreshLayout.finishRefresh()
        // Clears any earlier no-more-data state so that load-more works again after a refresh.
        refreshLayout.resetNoMoreData()
    } else if (data.isEmpty()) {
        refreshLayout.finishLoadMoreWithNoMoreData()
    } else {
        adapter.addData(data)
        refreshLayout.finishLoadMore()
    }
}
