package com.bravilin.shadowsocksr

import android.app.Application
import android.content.Context
import com.bravilin.shadowsocksr.database.DBHelper
import com.bravilin.shadowsocksr.database.Profile
import com.bravilin.shadowsocksr.database.ProfileManager
import com.bravilin.shadowsocksr.newapp.data.AppEntity
import com.bravilin.shadowsocksr.newapp.data.AppNode
import com.bravilin.shadowsocksr.tunnel.Tunnel
import com.bravilin.shadowsocksr.utils.VayLog
import java.io.File
import java.io.IOException

/**
 * The application App extends; `app` is this process's instance. It keeps the stored profiles and
 * which of them is current, and what the accelerator shares with the other screens.
 */
open class ShadowsocksApplication : Application() {
    companion object {
        lateinit var app: ShadowsocksApplication

        /** The node of the running acceleration, or null. */
        var node: AppNode? = null

        /** Whether the node is chosen automatically (NodeActivity's switch). */
        @JvmField
        var isAutoNode = true

        /** The game being accelerated, or null. */
        @JvmField
        var emitApp: AppEntity? = null

        fun setEmitApp(emitApp: AppEntity?) {
            this.emitApp = emitApp
        }

        /** The last seven ping delays in ms, oldest first, as the accelerator's chart draws them. */
        var delays: MutableList<Int> = mutableListOf(0, 0, 0, 0, 0, 0, 0)
    }

    val profileManager by lazy { ProfileManager(DBHelper(this)) }
    private val settings by lazy { getSharedPreferences("settings", Context.MODE_PRIVATE) }

    override fun onCreate() {
        super.onCreate()
        app = this
    }

    /** The id of the current profile; 0 while none has been chosen. */
    fun profileId(): Int = settings.getInt("profileId", 0)

    fun currentProfile(): Profile? = profileManager.getProfile(profileId())

    /** Makes the profile with this id current (a new default one when it is not stored) and returns it. */
    fun switchProfile(id: Int): Profile {
        val profile = profileManager.getProfile(id) ?: profileManager.createDefault()
        settings.edit().putInt("profileId", profile.id).apply()
        return profile
    }

    /** The app keeps no remote configuration container, so there is nothing to refresh. */
    fun refreshContainerHolder() {
    }

    /** After the service died: stops any tunnel it left open in this process. */
    fun crashRecovery() {
        Tunnel.stopAll()
    }

    /** Copies the files shipped in assets/ into the files directory, replacing older copies. */
    fun copyAssets() {
        assets.list("")?.forEach { copyAsset(it) }
    }

    private fun copyAsset(path: String) {
        val children = assets.list(path)
        if (!children.isNullOrEmpty()) {
            children.forEach { copyAsset("$path/$it") }
            return
        }
        try {
            val out = File(filesDir, path)
            out.parentFile?.mkdirs()
            assets.open(path).use { input -> out.outputStream().use { input.copyTo(it) } }
        } catch (e: IOException) {
            VayLog.e("ShadowsocksApplication", "copyAssets $path: $e")
        }
    }
}
