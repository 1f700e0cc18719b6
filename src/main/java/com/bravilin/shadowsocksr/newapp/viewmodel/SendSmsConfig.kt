/*
 * Wires a code request into the request DSL: onRequest runs a new SendSmsSuspendBlock for the
 * username while a loading dialog with the sending message is shown.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType

class SendSmsConfig(private val viewModel: UserViewModel, private val username: String) {
    fun configure(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {
            SendSmsSuspendBlock(viewModel, username).run()
        }
        rxHttpRequest.loadingType = LoadingType.LOADING_DIALOG
        rxHttpRequest.loadingMessage = "正在发送验证码..."
    }
}
