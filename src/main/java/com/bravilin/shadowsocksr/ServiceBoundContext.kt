package com.bravilin.shadowsocksr

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import com.bravilin.shadowsocksr.aidl.IShadowsocksService
import com.bravilin.shadowsocksr.aidl.IShadowsocksServiceCallback

/**
 * A context that binds ShadowsocksVpnService and keeps its interface in bgService. Screens
 * subclass it for the three events; it is a Context so that VpnService.prepare can take it.
 */
open class ServiceBoundContext(base: Context) : ContextWrapper(base), IBinder.DeathRecipient {
    var bgService: IShadowsocksService? = null
        private set
    private var binder: IBinder? = null
    private var callback: IShadowsocksServiceCallback? = null
    private var connection: ServiceConnection? = null

    private inner class Connection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            binder = service
            try {
                service?.linkToDeath(this@ServiceBoundContext, 0)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
            bgService = IShadowsocksService.Stub.asInterface(service)
            registerCallback()
            this@ServiceBoundContext.onServiceConnected()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            binder = null
            bgService = null
            this@ServiceBoundContext.onServiceDisconnected()
        }
    }

    /** The service died with its process: the binding is dropped. */
    override fun binderDied() {
        detachService()
    }

    open fun onServiceConnected() {
    }

    open fun onServiceDisconnected() {
    }

    /** Binds the service; the callback hears its states once it is bound. */
    fun attachService(callback: IShadowsocksServiceCallback? = this.callback) {
        this.callback = callback
        if (connection == null) {
            val c = Connection()
            connection = c
            bindService(Intent(this, ShadowsocksVpnService::class.java), c, Context.BIND_AUTO_CREATE)
        }
    }

    fun detachService() {
        unregisterCallback()
        try {
            binder?.unlinkToDeath(this, 0)
        } catch (ignore: NoSuchElementException) {
        }
        binder = null
        bgService = null
        connection?.let { unbindService(it) }
        connection = null
    }

    fun registerCallback() {
        val service = bgService ?: return
        val cb = callback ?: return
        try {
            service.registerCallback(cb)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    fun unregisterCallback() {
        val service = bgService ?: return
        val cb = callback ?: return
        try {
            service.unregisterCallback(cb)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }
}
