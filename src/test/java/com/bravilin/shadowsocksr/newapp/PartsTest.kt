package com.bravilin.shadowsocksr.newapp

import com.bravilin.shadowsocksr.newapp.ext.PingNet
import com.bravilin.shadowsocksr.newapp.ext.PingNetEntity
import device.DeviceIdUtil
import device.DeviceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PartsTest {
    @Test
    fun pingAnswersForLoopbackAndNotForNoHost() {
        val ping = PingNet.ping(PingNetEntity("127.0.0.1", 1, 2, StringBuffer()))
        assertTrue(ping.isResult)
        // Callers strip "ms" and read a number
        assertTrue(ping.pingTime.endsWith("ms"))
        assertTrue(ping.pingTime.replace("ms", "").toDouble() >= 0)
        assertFalse(PingNet.ping(PingNetEntity("", 1, 2, StringBuffer())).isResult)
    }

    @Test
    fun deviceIdStaysTheSame() {
        val app = RuntimeEnvironment.getApplication()
        val id = DeviceUtils.getDeviceId(app, false, true, false)
        assertEquals(32, id.length)
        assertEquals(id, DeviceUtils.getDeviceId(app, false, true, false))
        // Without READ_PHONE_STATE the IMEI is left out, so every way of asking gives the same id
        assertEquals(id, DeviceUtils.deviceUuid(app, includeIMEI = true))
        assertEquals(id, DeviceIdUtil.getDeviceId(app, useCache = false))
        assertEquals(id, DeviceIdUtil.getDeviceId(app, useCache = true))
    }
}
