// Stand-in for MvvmHelper's LogExt.kt (not served here): a short toast of the text.
package me.hgj.mvvmhelper.ext

import android.widget.Toast
import me.hgj.mvvmhelper.base.appContext

fun String?.toast() {
    if (!this.isNullOrEmpty()) Toast.makeText(appContext, this, Toast.LENGTH_SHORT).show()
}
