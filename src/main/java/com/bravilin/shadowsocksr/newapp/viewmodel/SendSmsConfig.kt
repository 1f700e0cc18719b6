package com.bravilin.shadowsocksr.newapp.viewmodel

import me.hgj.mvvmhelper.ext.HttpRequestDsl

class SendSmsConfig(private val username: String) {
    fun configure(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {
            SendSmsSuspendBlock(username).run()
        }
        rxHttpRequest.loadingType = 1
        rxHttpRequest.loadingMessage = "正在发送验证码..."
    }
}
