/*
 * Tests standalone pieces under Robolectric: the format of PingNet's result, and that the device
 * id stays the same across its entry points. It also checks the de-duplication of saved emit apps
 * and what User.exit clears. Each test sets up the state it reads.
 */
package com.bravilin.shadowsocksr.newapp

import com.bravilin.shadowsocksr.newapp.data.AppEntity
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.data.UserInfo
import com.bravilin.shadowsocksr.newapp.ext.PingNet
import com.bravilin.shadowsocksr.newapp.ext.PingNetEntity
import com.bravilin.shadowsocksr.newapp.ext.getEmitAppData
import com.bravilin.shadowsocksr.newapp.ext.mmkv
import com.bravilin.shadowsocksr.newapp.ext.setEmitAppData
import device.DeviceIdUtil
import device.DeviceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PartsTest {
    @Test
    fun pingAnswersForLoopbackAndNotForNoHost() {
        // Loopback answers without any outside network.
        val ping = PingNet.ping(PingNetEntity("127.0.0.1", 1, 2, StringBuffer()))
        assertTrue(ping.isResult)
        // Callers strip "ms" and read a number
        assertTrue(ping.pingTime.endsWith("ms"))
        assertTrue(ping.pingTime.replace("ms", "").toDouble() >= 0)
        // An empty host yields a result with isResult false rather than an exception.
        assertFalse(PingNet.ping(PingNetEntity("", 1, 2, StringBuffer())).isResult)
    }

    @Test
    fun deviceIdStaysTheSame() {
        val app = RuntimeEnvironment.getApplication()
        val id = DeviceUtils.getDeviceId(app, false, true, false)
        // 32 characters, the length of a hex-encoded md5 digest.
        assertEquals(32, id.length)
        assertEquals(id, DeviceUtils.getDeviceId(app, false, true, false))
        // Without READ_PHONE_STATE the IMEI is left out, so every way of asking gives the same id
        assertEquals(id, DeviceUtils.deviceUuid(app, includeIMEI = true))
        assertEquals(id, DeviceIdUtil.getDeviceId(app, useCache = false))
        // This cached call runs after the uncached one has already stored the id.
        assertEquals(id, DeviceIdUtil.getDeviceId(app, useCache = true))
    }

    @Test
    fun emitAppsKeepOneEntryPerPackageOrTitle() {
        // Clears the stored list first, so entries left by earlier tests do not count.
        setEmitAppData(emptyList())
        setEmitAppData(AppEntity("a", 1, "", "王者", "", "1", "com.game.one"))
        // Has the same title as id 1, so it is dropped.
        setEmitAppData(AppEntity("a", 2, "", "王者", "", "1", "com.game.two"))
        // Has the same package as id 1, so it is dropped as well.
        setEmitAppData(AppEntity("a", 3, "", "和平", "", "1", "com.game.one"))
        setEmitAppData(AppEntity("a", 4, "", "原神", "", "1", "com.game.four"))
        // The newest first; same title or same package is not added again
        assertEquals(listOf(4, 1), getEmitAppData().map { it.id })
    }

    @Test
    fun exitLeavesNoUser() {
        // Any logged-in user will do, here with an expiry far in the future.
        User.userInfo = UserInfo(1, 0, "2099-01-01", "", "", 0.0, "u", "0", "0", "0", "0", arrayListOf(), "", "",
            false, 0, 0, "0")
        // A saved login name that exit must remove from MMKV.
        mmkv.encode("name", "13800000000")
        assertEquals("2099-01-01", User.userInfo!!.expire_in)
        User.exit()
        assertNull(User.userInfo)
        assertNull(mmkv.decodeString("name"))
    }
}
