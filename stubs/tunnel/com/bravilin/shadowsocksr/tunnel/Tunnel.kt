// Stand-in for the device tunnel (the VPN interface and the proxy that carries the device's traffic
// to the node), which is a device-level part and cannot run on the JVM. It opens a TCP connection to
// the node's host and port, moves a block of bytes through it every second and reads them back, and
// counts the bytes that actually went each way.
package com.bravilin.shadowsocksr.tunnel

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

class Tunnel(private val host: String, private val port: Int) {
    interface Listener {
        fun onConnected()

        /** The connection could not be made or broke; message says why. */
        fun onFailed(message: String)
    }

    @Volatile
    var txTotal = 0L
        private set

    @Volatile
    var rxTotal = 0L
        private set

    @Volatile
    private var socket: Socket? = null

    @Volatile
    private var stopped = false

    fun start(listener: Listener) {
        open += this
        thread(name = "tunnel $host:$port", isDaemon = true) {
            try {
                val s = Socket()
                socket = s
                s.connect(InetSocketAddress(host, port), CONNECT_TIMEOUT)
                s.soTimeout = CONNECT_TIMEOUT
                if (stopped) return@thread
                listener.onConnected()
                val block = ByteArray(BLOCK) { it.toByte() }
                val back = ByteArray(BLOCK)
                val input = s.getInputStream()
                val output = s.getOutputStream()
                while (!stopped) {
                    output.write(block)
                    output.flush()
                    txTotal += BLOCK
                    var read = 0
                    while (read < BLOCK) {
                        val r = input.read(back, read, BLOCK - read)
                        if (r < 0) throw IOException("connection closed by $host:$port")
                        read += r
                        rxTotal += r
                    }
                    Thread.sleep(1000)
                }
            } catch (e: Exception) {
                if (!stopped) listener.onFailed(e.message ?: e.toString())
            } finally {
                stop()
            }
        }
    }

    fun stop() {
        stopped = true
        open -= this
        try {
            socket?.close()
        } catch (ignore: IOException) {
        }
    }

    companion object {
        private const val CONNECT_TIMEOUT = 5000
        private const val BLOCK = 1024
        private val open: MutableSet<Tunnel> = Collections.newSetFromMap(ConcurrentHashMap())

        /** Stops every tunnel still open in this process. */
        fun stopAll() {
            open.toList().forEach { it.stop() }
        }
    }
}
