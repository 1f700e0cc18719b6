/*
 * Wires a password reset into the request DSL: onRequest runs a new RepasswordSuspendBlock while a
 * loading dialog with the resetting message is shown.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType

class RepasswordConfig(private val username: String, private  val password: String, private  val originPassword: String) {
    fun configure(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {
            RepasswordSuspendBlock(username, password, originPassword).run()
        }
        rxHttpRequest.loadingType = LoadingType.LOADING_DIALOG
        rxHttpRequest.loadingMessage = "正在重置中..."
    }
}
