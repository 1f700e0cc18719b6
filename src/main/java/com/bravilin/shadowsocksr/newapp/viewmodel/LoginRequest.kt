/*
 * Builds the login request block for HttpRequestDsl and hands all network work to
 * viewModel.loginAndLoadNodes. remember chooses between a loading dialog and no indicator, and the
 * message is set either way.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType

class LoginRequest(
    private val remember: Boolean,
    private val username: String,
    private val password: String,
    private val uuid: String,
    private val viewModel: UserViewModel
) : ((HttpRequestDsl) -> Unit) {

    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        //构建请求
        rxHttpRequest.apply {
            onRequest = { viewModel.loginAndLoadNodes(username, password, uuid) }

            loadingType = if (remember) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL
            //加载提示文字
            loadingMessage = "正在登录中..."
        }
    }
}
