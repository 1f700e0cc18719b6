/*
 * This startup task hands RxHttp the OkHttpClient built from NetHttpClient's default builder, so
 * RxHttp requests go through that client.
 */
package com.bravilin.shadowsocksr.newapp

import com.bravilin.shadowsocksr.newapp.api.NetHttpClient
import com.effective.android.anchors.Task
import rxhttp.RxHttpPlugins

class InitNetWork : Task(TASK_ID, true) {
    companion object {
        const val TASK_ID = "1"
    }

    override fun run(name: String) {
        RxHttpPlugins.init(NetHttpClient.INSTANCE.getDefaultOkHttpClient().build())
    }
}
