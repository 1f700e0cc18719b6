package com.bravilin.shadowsocksr.newapp.viewmodel

import me.hgj.mvvmhelper.ext.HttpRequestDsl

class SendSmsConfig(private val viewModel: UserViewModel, private val username: String) {
    fun configure(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {
            SendSmsSuspendBlock(viewModel, username).run()
        }
        rxHttpRequest.loadingType = 1
        rxHttpRequest.loadingMessage = "正在发送验证码..."
    }
}
