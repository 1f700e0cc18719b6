/*
 * Resets a password without a verification code. The username, new password and origin password
 * are stored in mmkv, then sent as an encrypted JSON body. The reply's data field is decrypted and
 * logged. Code 100 shows a success toast and updates pwd.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.ApiResValue
import com.bravilin.shadowsocksr.newapp.ext.mmkv
import com.bravilin.shadowsocksr.newapp.util.AESUtils
import com.bravilin.shadowsocksr.newapp.util.Token
import com.bravilin.shadowsocksr.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

class RepasswordSuspendBlock(
    private val username: String,
    private val password: String,
    private val originPassword: String
) {

    suspend fun run() {
        // 存储键值对
        mmkv.encode("username", username)
        mmkv.encode("password", password)
        mmkv.encode("origin_password", originPassword)
        try {
            val jsontab = JSONObject()
            jsontab.put("username", username)
            jsontab.put("password", password)
            jsontab.put("origin_password", originPassword)
            val postString: String = jsontab.toString()
            val aesUtil = AESUtils.getInstance(Token.Token)
            val encrypt06 = aesUtil.encrypt_06(postString, Token.Token)
            val apiResValue = RxHttp.postBody(NetUrl.resetpassnocode)
                .setBody(encrypt06.toRequestBody("text/plain".toMediaTypeOrNull()))
                .toResponse<ApiResValue>()
                .await()
            // data is decrypted before the code is checked, so if decryption throws, the code
            // handling is skipped and the catch runs.
            val decryptedValue: String = aesUtil.decrypt(apiResValue.data, Token.Token)
            println("repassword解密============$decryptedValue")
            // Any code other than 100 gives the user no feedback.
            when (apiResValue.code) {
                100->{
                    ToastUtils.showShort("修改成功");
                    // The re-login on the user tab reads "pwd"
                    mmkv.encode("pwd", password)
                }
                else -> {}
            }
        } catch (e: Exception) {
            // Every exception in the try block, whether from encryption, the request or
            // decryption, shows this same toast.
            ToastUtils.showShort("原始密码错误");
            println("e====repassword==$e")
        }
    }

}
