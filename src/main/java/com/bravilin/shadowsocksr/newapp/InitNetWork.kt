package com.bravilin.shadowsocksr.newapp

import com.bravilin.shadowsocksr.newapp.api.NetHttpClient
import com.effective.android.anchors.h_2
import rxhttp.c0_2

class InitNetWork : h_2(TASK_ID, true) {
    companion object {
        const val TASK_ID = "1"
    }

    override fun run(name: String) {
        // This builds the shared OkHttp client once, at startup, and hands it on.
        c0_2.i(NetHttpClient.getDefaultOkHttpClient().build())
    }
}
