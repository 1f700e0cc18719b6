// Stand-in for MvvmHelper's CommExt.kt (me.hgj.mvvmhelper, not served here).
package me.hgj.mvvmhelper.ext

import androidx.core.content.ContextCompat
import com.google.gson.Gson
import me.hgj.mvvmhelper.base.appContext

val gson: Gson by lazy { Gson() }

fun Any?.toJsonStr(): String = gson.toJson(this)

fun getColorExt(id: Int): Int = ContextCompat.getColor(appContext, id)
