/*
 * Derives the item type from isHeader instead of storing it.
 */
package unnamed

interface HeaderItem : ItemTypeProvider {
    val isHeader: Boolean

    // -99: header row, -100: body row
    override val itemType: Int
        get() = if (isHeader) -99 else -100

    companion object
}
