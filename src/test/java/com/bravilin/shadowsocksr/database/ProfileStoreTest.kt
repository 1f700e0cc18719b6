/*
 * Sets every node-related field of a profile and saves it through ProfileManager. A fresh
 * ProfileManager over a new DBHelper must then read back an equal profile, both by the current
 * profile id and as the first profile.
 */
package com.bravilin.shadowsocksr.database

import com.bravilin.shadowsocksr.ShadowsocksApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileStoreTest {
    @Test
    fun profileWithNodeFieldsIsReadBackAfterRestart() {
        val app = ShadowsocksApplication.app
        // as EmitInfoActivity does: no current profile yet, so a default one is made current
        val profile = app.switchProfile(app.profileManager.createDefault().id)
        // Every field a node sets is written. This includes a newline-separated package list, so
        // multi-line text is checked as well.
        profile.apply {
            name = "香港 01"
            host = "127.0.0.1"
            remotePort = 40001
            password = "standin"
            protocol_param = "p"
            obfs = "http_simple"
            obfs_param = "o"
            route = "bypass-lan-china"
            udpdns = true
            proxyApps = true
            bypass = true
            individual = "com.bravilin.shadowsocksr\ncom.game.expressspeed"
        }
        app.profileManager.updateProfile(profile)
        // a restarted app opens the database anew
        val restarted = ProfileManager(DBHelper(app))
        assertEquals(profile, restarted.getProfile(app.profileId()))
        // firstProfile must be this very profile, so the test needs a database holding no earlier
        // profile.
        assertEquals(profile, restarted.firstProfile)
    }
}
