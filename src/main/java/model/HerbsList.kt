/*
 * herbs stays null until filled, so readers must allow for no list.
 */
package model

/**
 * A content file: the list under its "herbs" key.
 */
class HerbsList {
    @JvmField
    var herbs: List<Herb>? = null
}
