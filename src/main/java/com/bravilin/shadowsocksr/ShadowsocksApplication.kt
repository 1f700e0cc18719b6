package com.bravilin.shadowsocksr

import android.app.Application

/**
 * The application App extends; `app` is this process's instance.
 */
open class ShadowsocksApplication : Application() {
    companion object {
        lateinit var app: ShadowsocksApplication
    }

    override fun onCreate() {
        super.onCreate()
        app = this
    }
}
