// Stand-in for MvvmHelper's ClickExt.kt (not served here): one click listener for several views.
package me.hgj.mvvmhelper.ext

import android.view.View

private var lastClickTime = 0L

/** Clicks within interval ms of the last one taken are dropped. */
fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    views.forEach {
        it?.setOnClickListener { view ->
            val now = System.currentTimeMillis()
            if (lastClickTime != 0L && now - lastClickTime < interval) return@setOnClickListener
            lastClickTime = now
            onClick(view)
        }
    }
}
