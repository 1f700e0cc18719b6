/*
 * Asks the server to send a code for a username. The username is wrapped in JSON, encrypted with
 * Token.Token and posted to the forgetpass endpoint. Once the reply arrives and decrypts without
 * throwing, sendCodeData is set to true; any failure shows a username-error toast instead.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.util.AESUtils
import com.bravilin.shadowsocksr.newapp.util.Token
import com.bravilin.shadowsocksr.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

class SendSmsSuspendBlock(
    private val viewModel: UserViewModel,
    private val username: String,
) {

    suspend fun run() {
        try {
            val jsontab = JSONObject()
            jsontab.put("username", username)
            val postString: String = jsontab.toString()
            val aesUtil = AESUtils.getInstance(Token.Token)
            val encrypt06 = aesUtil.encrypt_06(postString, Token.Token)
            val apiResValue = RxHttp.postBody(NetUrl.forgetpass)
                .setBody(encrypt06.toRequestBody("text/plain".toMediaTypeOrNull()))
                .toResponse<Any>()
                .await()
            // If decrypting the reply's toString text throws, the catch runs and sendCodeData is
            // never set.
            aesUtil.decrypt(apiResValue.toString(), Token.Token)
            // A code was sent: the register screen starts its countdown on this
            viewModel.sendCodeData.value = true
        } catch (e: Exception) {
            // Network and encryption errors also land here and show the same toast.
            ToastUtils.showShort("用户名错误，请重试");
            println("e====repassword==$e")
        }
    }

}
