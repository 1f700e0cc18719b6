// Stand-in for MvvmHelper's CommExt.kt (me.hgj.mvvmhelper, not served here).
package me.hgj.mvvmhelper.ext

import androidx.core.content.ContextCompat
import me.hgj.mvvmhelper.base.appContext

fun getColorExt(id: Int): Int = ContextCompat.getColor(appContext, id)
