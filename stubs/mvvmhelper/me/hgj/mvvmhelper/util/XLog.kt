// Stand-in for MvvmHelper's XLog.kt (not served here): the library's log switch.
package me.hgj.mvvmhelper.util

import android.util.Log

var mvvmHelperLog = true

fun String.logD(tag: String = "MvvmHelper") {
    if (mvvmHelperLog) Log.d(tag, this)
}
