// Stand-in for SimplePicker: the settings every picker reads.
package me.simple.picker

object PickerConfig {
    /** The height of a picker's row in pixels; 0 keeps the row's own. */
    var itemHeight: Int = 0
}
