// Stand-in for MvvmHelper's AppExt.kt (not served here): finishing open screens by class. The
// screens built on BaseVmActivity enter and leave the list themselves.
package me.hgj.mvvmhelper.ext

import android.app.Activity

internal val activityList = mutableListOf<Activity>()

fun finishActivity(cls: Class<*>) {
    activityList.filter { it.javaClass == cls }.forEach { it.finish() }
}
