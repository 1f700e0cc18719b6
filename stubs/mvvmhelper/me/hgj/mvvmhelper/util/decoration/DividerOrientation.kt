// Stand-in for the DividerOrientation that MvvmHelper's DefaultDecoration takes (not served here).
package me.hgj.mvvmhelper.util.decoration

enum class DividerOrientation {
    /** Dividers between columns. */
    VERTICAL,

    /** Dividers between rows. */
    HORIZONTAL
}
