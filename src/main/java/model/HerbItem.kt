/*
 * selection is fixed per item and only its flag changes, so rows bound to it must be rebound after
 * setSelected.
 */
package model

/**
 * A row of the language list and whether it is chosen.
 */
class HerbItem {
    @JvmField
    var name: String? = null

    @JvmField
    var locale: String? = null

    @JvmField
    val selection = Selection()

    class Selection {
        @JvmField
        var selected = false

        fun setSelected(selected: Boolean) {
            this.selected = selected
        }
    }
}
