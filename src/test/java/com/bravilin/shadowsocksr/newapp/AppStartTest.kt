/*
 * Checks that starting the Robolectric application ran the app's startup tasks by inspecting the
 * state each one leaves behind: the HTTP client, the LoadSir defaults and a working MMKV store.
 */
package com.bravilin.shadowsocksr.newapp

import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cookie.CookieStore

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartRunsEveryStartupTask() {
        // The cast fails if the manifest's application class is not App.
        val app = RuntimeEnvironment.getApplication() as App
        // Startup must have registered this same instance as ShadowsocksApplication.app.
        assertSame(app, ShadowsocksApplication.app)
        // 1 InitNetWork: the HTTP library holds the client NetHttpClient built
        val client = RxHttpPlugins.getOkHttpClient()
        assertTrue(client.cookieJar is CookieStore)
        // 15000 ms, which is a 15-second connect timeout.
        assertEquals(15_000, client.connectTimeoutMillis)
        // 2 InitComm: LoadSir holds the six page states, showing the page by default
        assertEquals(6, LoadSir.getDefault().callbacks.size)
        assertEquals(SuccessCallback::class.java, LoadSir.getDefault().defaultCallback)
        // 3 InitUtils: MMKV was handed the application and keeps values
        MMKV.mmkvWithID("start").encode("k", "v")
        assertEquals("v", MMKV.mmkvWithID("start").decodeString("k"))
    }
}
