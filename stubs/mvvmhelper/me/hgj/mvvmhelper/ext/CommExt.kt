// Stand-in for MvvmHelper's CommExt.kt (me.hgj.mvvmhelper, not served here).
package me.hgj.mvvmhelper.ext

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import me.hgj.mvvmhelper.base.appContext

val gson: Gson by lazy { Gson() }

fun Any?.toJsonStr(): String = gson.toJson(this)

/** Starts the activity from the application context, as a new task. */
fun toStartActivity(clz: Class<*>) {
    val intent = Intent(appContext, clz)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    appContext.startActivity(intent)
}

fun toStartActivity(clz: Class<*>, bundle: Bundle) {
    val intent = Intent(appContext, clz)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.putExtras(bundle)
    appContext.startActivity(intent)
}

fun getColorExt(id: Int): Int = ContextCompat.getColor(appContext, id)
