/*
 * Exposes the integer type that a row reports for its view.
 */
package unnamed

interface ItemTypeProvider {

    val itemType: Int
}
