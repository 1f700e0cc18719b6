package com.bravilin.shadowsocksr

import android.os.Bundle
import android.preference.Preference
import android.preference.PreferenceFragment
import com.bravilin.shadowsocksr.database.Profile

/**
 * The settings fragment in layout_main (shadowId): shows the node settings of the current profile.
 * EmitInfoActivity finds it through the framework fragmentManager, so it is a framework fragment.
 */
class ShadowsocksSettings : PreferenceFragment() {
    lateinit var currentProfile: Profile

    val isCurrentProfileInitialized: Boolean
        get() = this::currentProfile.isInitialized

    /** Off while the service is connecting, connected or stopping. */
    var enabled = true
        set(value) {
            field = value
            preferences().forEach { it.isEnabled = value }
        }

    private val rows = listOf<Pair<String, (Profile) -> String>>(
        "配置名称" to { it.name },
        "服务器" to { it.host },
        "远程端口" to { it.remotePort.toString() },
        "加密方法" to { it.method },
        "协议" to { it.protocol },
        "协议参数" to { it.protocol_param },
        "混淆" to { it.obfs },
        "混淆参数" to { it.obfs_param },
        "路由" to { it.route },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferenceScreen = preferenceManager.createPreferenceScreen(activity).apply {
            for ((title, _) in rows) {
                addPreference(Preference(activity).also {
                    it.title = title
                    it.isPersistent = false
                    it.isEnabled = enabled
                })
            }
        }
        show()
    }

    fun setProfile(profile: Profile) {
        currentProfile = profile
        show()
    }

    /** Reads the shown profile again from the store. */
    fun refreshProfile() {
        ShadowsocksApplication.app.profileManager.getProfile(currentProfile.id)?.let { currentProfile = it }
        show()
    }

    private fun preferences(): List<Preference> {
        val screen = preferenceScreen ?: return emptyList()
        return (0 until screen.preferenceCount).map { screen.getPreference(it) }
    }

    private fun show() {
        if (!isCurrentProfileInitialized) return
        preferences().forEachIndexed { i, preference -> preference.summary = rows[i].second(currentProfile) }
    }
}
