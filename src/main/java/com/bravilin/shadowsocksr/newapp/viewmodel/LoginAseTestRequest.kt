/*
 * Logs in by sending the username, password and uuid as an AES-encrypted JSON text body, then
 * decrypting the reply into a UserInfo. invoke only configures the HttpRequestDsl: it sets
 * onRequest, the loading style and the message, and the block runs later when the DSL executes it.
 * On success each node's server goes through viewModel.getIp and the user is published to
 * userInfoLiveData. Any exception ends in a toast instead.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.UserInfo
import com.bravilin.shadowsocksr.newapp.ext.mmkv
import com.bravilin.shadowsocksr.newapp.util.AESUtils
import com.bravilin.shadowsocksr.newapp.util.Token
import com.bravilin.shadowsocksr.utils.ToastUtils
import com.google.gson.Gson
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import rxhttp.wrapper.param.toResponse
import rxhttp.wrapper.param.RxHttp

class LoginAseTestRequest(
    private val remember: Boolean,
    private val username: String,
    private val password: String,
    private val uuid: String,
    private val viewModel: UserViewModel
) : ((HttpRequestDsl) -> Unit) {

    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        //构建请求
        rxHttpRequest.apply {
            onRequest = {
                mmkv.encode("name",username)
                mmkv.encode("pwd",password)
                try {
                    println("AES测试开始")
                    val obj = JSONObject()
                    obj.put("username", username)
                    obj.put("password", password)
                    obj.put("uuid", uuid)

                    // One Token.Token value creates the AESUtils instance and is also the key
                    // passed to encrypt_06 and decrypt, so the request and the reply share one
                    // key.
                    val aesUtils = AESUtils.getInstance(Token.Token)
                    val encrypted = aesUtils.encrypt_06(obj.toString(),Token.Token)
                    println("AES======$encrypted")

                    val mediaType = "text/plain".toMediaTypeOrNull()
                    val body = RequestBody.create(mediaType, encrypted)
                    val result= RxHttp.postBody(NetUrl.loginbyuuidinaes)
                        .setBody(body)
                        .toResponse<Any>().await()
                    // The response is parsed as Any, so decrypt gets its toString form. A failure
                    // here or in Gson goes to the catch.
                    val decryptedResult=aesUtils.decrypt(result.toString(),Token.Token)
                    println("解密============$decryptedResult")
                    val userInfo = Gson().fromJson(decryptedResult, UserInfo::class.java)
                    println("=====userInfo====$userInfo")

                    userInfo.nodes.forEach {
                        it.server = viewModel.getIp(it.server)
                    }

                    //更新UserLiveData
                    viewModel.userInfoLiveData.value = userInfo

                } catch (e: Exception) {
                    println("ases===========$e")
                    ToastUtils.showShort("用户名或密码错误")
                }
            }

            loadingType = if (remember) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL
            //加载提示文字
            loadingMessage = "正在登录中..."
        }
    }
}
