package com.bravilin.shadowsocksr.newapp.viewmodel

import me.hgj.mvvmhelper.ext.HttpRequestDsl

class RepasswordConfig(private val username: String, private  val password: String, private  val originPassword: String) {
    fun configure(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {
            RepasswordSuspendBlock(username, password, originPassword).run()
        }
        rxHttpRequest.loadingType = 1
        rxHttpRequest.loadingMessage = "正在重置中..."
    }
}
