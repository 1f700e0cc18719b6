/*
 * Holds one StandInServer for the whole test JVM and redirects the app's endpoint and token to it.
 * Any test may call start: the server is built on first access and reused afterwards, while the
 * app settings are rewritten on every call.
 */
package com.bravilin.shadowsocksr

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.util.AESUtils
import com.bravilin.shadowsocksr.newapp.util.Token
import java.io.File
import standin.StandInServer

/**
 * The stand-in server for tests: started once (per test JVM and Robolectric sandbox) on a free port
 * of 127.0.0.1, seeded from stubs/server/seed.json, mails in target/standin-outbox.txt.
 */
object StandIn {
    val server: StandInServer by lazy {
        // Port 0 asks the system for any free port, which is why BASE_URL is read from baseUrl()
        // instead of being fixed.
        StandInServer.start(0, File("stubs/server/seed.json"), File("target/standin-outbox.txt"))
    }

    /** Points the app's settings at the server; call in each test before its first request. */
    fun start(): StandInServer {
        NetUrl.BASE_URL = server.baseUrl()
        Token.Token = StandInServer.TOKEN
        // AESUtils keeps the key of its first instance: drop it, so that the next one takes this token.
        AESUtils::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        return server
    }
}
