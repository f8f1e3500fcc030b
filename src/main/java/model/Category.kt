/*
 * Plain fields for Java access; name is null and imageRes 0 until set.
 */
package model

/**
 * One cell of the home grid: its number (which screen it opens), name and icon.
 */
class Category {
    @JvmField
    var id: Int = 0

    @JvmField
    var name: String? = null

    @JvmField
    var imageRes: Int = 0
}
