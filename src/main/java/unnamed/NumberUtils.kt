/*
 * Null or non-numeric gold shows as 0; below 10000 the fraction is dropped, so 99.9 shows 99.
 */
package unnamed

/** Numbers as the pages show them. */
object NumberUtils {
    /** Gold as shown: a whole number, or tens of thousands with one decimal (12345 is 1.2万). */
    fun toGold(value: String?): String {
        val gold = value?.toDoubleOrNull() ?: return "0"
        return if (gold >= 10000) "%.1f万".format(gold / 10000) else gold.toLong().toString()
    }
}
