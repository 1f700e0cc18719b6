// Stand-in for MvvmHelper's ViewExt.kt (not served here).
package me.hgj.mvvmhelper.ext

import android.view.View

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.inVisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.visibleOrGone(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

fun visibleViews(vararg views: View?) {
    views.forEach { it.visible() }
}
