/*
 * Helpers for tests of the home screen. start starts StandIn and builds AppMainActivity from the
 * package's launcher intent, as the launcher would. logIn writes the stored name and password to
 * mmkv and sets an empty UserInfo, and install adds a labelled package to Robolectric's package
 * manager. Tests call logIn or install before start, so the screen finds them when it is built.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.shadowsocksr.StandIn
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.data.UserInfo
import com.bravilin.shadowsocksr.newapp.ext.mmkv
import com.google.gson.Gson
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home screen as the launcher opens it, against the stand-in server. */
object Home {
    fun launcherIntent(): Intent = RuntimeEnvironment.getApplication().packageManager
        .getLaunchIntentForPackage("com.bravilin.shadowsocksr")!!

    fun start(): AppMainActivity {
        StandIn.start()
        return Robolectric.buildActivity(AppMainActivity::class.java, launcherIntent()).setup().get()
    }

    /** Stores the seed account the way log in does: name and password, then the user. */
    fun logIn() {
        mmkv.encode("name", "user@example.com")
        mmkv.encode("pwd", "123456")
        // Parsing "{}" gives a UserInfo whose fields all keep their defaults; the home screen then
        // renews it with the server from the stored name and password.
        User.userInfo = Gson().fromJson("{}", UserInfo::class.java)
    }

    /** An installed package whose label is [label]. */
    fun install(pkg: String, label: String) {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().also {
            it.packageName = pkg
            it.applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
    }

    /** The text of view [id] in row [i] of [list]. */
    fun rowText(list: RecyclerView, i: Int, id: Int): String =
        list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id)!!.text.toString()
}
