package com.bravilin.shadowsocksr.newapp.data

import com.bravilin.shadowsocksr.newapp.ext.mmkv
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.toJsonStr

/**
 * The logged-in user, kept in mmkv so that it outlives a restart; null when nobody is logged in.
 */
object User {
    private const val KEY = "user_info"

    var userInfo: UserInfo?
        get() = mmkv.decodeString(KEY)?.let { gson.fromJson(it, UserInfo::class.java) }
        set(value) {
            mmkv.encode(KEY, value?.toJsonStr())
        }

    /**
     * Logs out: forgets the user and the name and password the login stored.
     */
    fun exit() {
        userInfo = null
        mmkv.encode("name", null)
        mmkv.encode("pwd", null)
    }
}
