/*
 * Shared helpers for the app. They read the version name and device ID, compare dotted version
 * strings, tweak views and password fields, load images with Glide, and set up a toolbar back
 * button. One helper lists installed apps off the main thread and adds three fixed routing
 * entries. The functions do not call each other and share only the global application context.
 */
package com.bravilin.shadowsocksr.newapp.ext

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.newapp.data.AppPackageEntity
import com.bravilin.shadowsocksr.newapp.widget.CustomToolBar
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.textString
import java.util.ArrayList

/**
 * Returns an empty string when the package lookup fails or versionName is null, so callers never
 * get null.
 */
fun getVersion(): String {
    return try {
        val pm: PackageManager = appContext.packageManager
        val pk: PackageInfo = pm.getPackageInfo(appContext.packageName, 0)
        pk.versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}

/**
 * Whether version [ver] is above [current], part by part as numbers: "1.10" is above "1.9" and
 * "1.0.0" is "1.0". A part counts by its leading digits, so "2-beta" counts as 2.
 */
fun isNewerVersion(ver: String, current: String): Boolean {
    // A part with no leading digits falls back to 0, so "beta" counts as 0.
    val a = ver.split(".").map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
    val b = current.split(".").map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
    // The shorter list is padded with 0. For example, "2.0.1" against "2.0" gives [2,0,1] and
    // [2,0], and at index 2 the comparison is 1 against a padded 0, so the result is true.
    for (i in 0 until maxOf(a.size, b.size)) {
        val x = a.getOrElse(i) { 0 }
        val y = b.getOrElse(i) { 0 }
        if (x != y) return x > y
    }
    // Reached only when every part matches, so equal versions are not newer.
    return false
}

/**
 * 隐藏视图
 */
fun inVisibleViews(vararg views: View?) {
    views.forEach {
        it?.inVisible()
    }
}

/**
 * 手机号码
 */
fun String.isPhone(): Boolean {
    // matches needs the whole string to fit: an optional leading 0, then 1, a digit from 3 to 9,
    // and nine more digits. The regex is rebuilt on every call.
    val rg = Regex("0?(13|14|15|16|17|18|19)[0-9]{9}")
    return this.matches(rg)
}


fun EditText.showPwd(visible: Boolean) {
    inputType = if (visible) {
        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
    } else {
        // Both modes pair the password variation with the text class.
        InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
    }
    // Moves the caret to the end of the text after the input type has changed.
    setSelection(this.textString().length)
}

/**
 * The return type is nullable, so callers must handle a missing value.
 */
fun getDeviceId(): String? {
    return Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
}



/**
 * Runs on the IO dispatcher. Any Throwable is printed and swallowed, and the entries collected so
 * far are still returned. The result is never null despite the declared type.
 */
suspend fun getPkgListNew(): List<AppPackageEntity>? {
    val tempList = ArrayList<AppPackageEntity>()
    withContext(Dispatchers.IO) {
        try {
            ShadowsocksApplication.app.packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS).run {
                forEach {
                    val title = ShadowsocksApplication.app.packageManager.getApplicationLabel(it.applicationInfo!!).toString()
                    tempList.add(AppPackageEntity(it.packageName, title))
                }

                // These three entries sit inside the try, so they are appended after the real
                // packages only when the scan finishes without throwing.
                tempList.add(AppPackageEntity("zhineng", "全局加速"))
                tempList.add(AppPackageEntity("haiwai", "加速海外"))
                tempList.add(AppPackageEntity("guonei", "加速国内"))
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
    return tempList
}


/**
 * 默认的 返回按钮、标题
 */
fun CustomToolBar.initBack(
        titleStr: String = "标题",
        navigationIcon: Int = R.drawable.ic_back, onBack: (toolbar: CustomToolBar) -> Unit): CustomToolBar {
    // Clears the centre title so that only the toolbar's own title shows titleStr.
    setCenterTitle("")
    getBaseToolBar().setNavigationIcon(navigationIcon)


    //标题
    getBaseToolBar().title = titleStr
    //监听左边按钮
    getBaseToolBar().setNavigationOnClickListener { onBack(this) }
    // Returns the same toolbar so calls can be chained.
    return this
}


fun ImageView.loadImg(url: String) {
    // The request is bound to the view's context.
    Glide.with(this.context).load(url).into(this)
}
