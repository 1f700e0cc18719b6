package com.bravilin.shadowsocksr

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteCallbackList
import android.os.RemoteException
import com.bravilin.shadowsocksr.aidl.IShadowsocksService
import com.bravilin.shadowsocksr.aidl.IShadowsocksServiceCallback
import com.bravilin.shadowsocksr.database.Profile
import com.bravilin.shadowsocksr.tunnel.Tunnel

/**
 * The VPN service that ServiceBoundContext binds. use(id) runs the tunnel to that stored profile's
 * node, use(-1) stops it. Every registered callback hears each state (1 connecting, 2 connected,
 * 3 stopping, 4 stopped, with a message when a start failed) and, while connected, the traffic once
 * a second. All state changes run on the main thread.
 */
class ShadowsocksVpnService : VpnService() {
    private val handler = Handler(Looper.getMainLooper())
    private val callbacks = RemoteCallbackList<IShadowsocksServiceCallback>()
    @Volatile
    private var state = 4
    private var profile: Profile? = null
    private var tunnel: Tunnel? = null
    private var lastTx = 0L
    private var lastRx = 0L

    private val binder = object : IShadowsocksService.Stub() {
        override fun getState(): Int = this@ShadowsocksVpnService.state

        override fun use(profileId: Int) {
            handler.post { if (profileId == -1) stopRunner() else startRunner(profileId) }
        }

        override fun registerCallback(cb: IShadowsocksServiceCallback?) {
            if (cb != null) callbacks.register(cb)
        }

        override fun unregisterCallback(cb: IShadowsocksServiceCallback?) {
            if (cb != null) callbacks.unregister(cb)
        }
    }

    /** Utils.stopSsService asks for a stop with this broadcast. */
    private val closeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            stopRunner()
        }
    }

    private val trafficTask = object : Runnable {
        override fun run() {
            val t = tunnel ?: return
            val tx = t.txTotal
            val rx = t.rxTotal
            broadcast { it.trafficUpdated(tx - lastTx, rx - lastRx, tx, rx) }
            lastTx = tx
            lastRx = rx
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter(ACTION_CLOSE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(closeReceiver, filter, RECEIVER_NOT_EXPORTED)
        else registerReceiver(closeReceiver, filter)
    }

    override fun onBind(intent: Intent): IBinder? =
        if (intent.action == SERVICE_INTERFACE) super.onBind(intent) else binder

    override fun onRevoke() {
        stopRunner()
    }

    override fun onDestroy() {
        unregisterReceiver(closeReceiver)
        stopTunnel()
        callbacks.kill()
        super.onDestroy()
    }

    private fun startRunner(profileId: Int) {
        stopTunnel()
        val p = ShadowsocksApplication.app.profileManager.getProfile(profileId)
        profile = p
        changeState(1)
        if (p == null) {
            changeState(4, "配置不存在: $profileId")
            return
        }
        val t = Tunnel(p.host, p.remotePort)
        tunnel = t
        lastTx = 0
        lastRx = 0
        t.start(object : Tunnel.Listener {
            override fun onConnected() {
                handler.post {
                    if (tunnel === t) {
                        changeState(2)
                        handler.postDelayed(trafficTask, 1000)
                    }
                }
            }

            override fun onFailed(message: String) {
                handler.post {
                    if (tunnel === t) {
                        stopTunnel()
                        changeState(4, message)
                    }
                }
            }
        })
    }

    private fun stopRunner() {
        changeState(3)
        stopTunnel()
        changeState(4)
    }

    private fun stopTunnel() {
        handler.removeCallbacks(trafficTask)
        tunnel?.stop()
        tunnel = null
    }

    private fun changeState(s: Int, msg: String? = null) {
        state = s
        val name = profile?.name
        broadcast { it.stateChanged(s, name, msg) }
    }

    private fun broadcast(call: (IShadowsocksServiceCallback) -> Unit) {
        val n = callbacks.beginBroadcast()
        for (i in 0 until n) {
            try {
                call(callbacks.getBroadcastItem(i))
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
        callbacks.finishBroadcast()
    }

    companion object {
        const val ACTION_CLOSE = "com.bravilin.shadowsocksr.CLOSE"
    }
}
