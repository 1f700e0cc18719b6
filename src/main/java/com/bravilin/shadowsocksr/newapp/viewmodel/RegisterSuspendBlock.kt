/*
 * Registers an account and, on success, logs straight in with the uuid. The username is checked by
 * the view model, the credentials are stored in mmkv, and an encrypted JSON body goes to the
 * register endpoint. On code 100, a second encrypted body goes to the uuid login endpoint, and the
 * decrypted reply is parsed into UserInfo. Each node's server then passes through getIp before the
 * result is published. Failures appear only as toasts and are never thrown to the caller.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.ApiResValue
import com.bravilin.shadowsocksr.newapp.data.UserInfo
import com.bravilin.shadowsocksr.newapp.ext.mmkv
import com.bravilin.shadowsocksr.newapp.ext.getDeviceId
import com.bravilin.shadowsocksr.newapp.util.AESUtils
import com.bravilin.shadowsocksr.newapp.util.Token
import com.bravilin.shadowsocksr.utils.ToastUtils
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * uuid is not sent with the registration itself; it is used only in the follow-up login body.
 */
class RegisterSuspendBlock(
    private val viewModel: UserViewModel,
    private val username: String,
    private val password: String,
    private val jiqiCode: String,
    private val uuid: String,
) {

    suspend fun run() {
        // When checkEditInput rejects the username, nothing is stored or sent and only the
        // email-format toast appears.
        if (viewModel.checkEditInput(username))
        {
            // These keys are written before the request, so they stay in mmkv even when
            // registration fails.
            mmkv.encode("name", username)
            mmkv.encode("pwd", password)
            try {
                val jsontab = JSONObject()
                jsontab.put("username", username)
                jsontab.put("password", password)
                jsontab.put("jiqi_code", jiqiCode)
                jsontab.put("hbcode", getDeviceId())
                val postString: String = jsontab.toString()
                val aesUtil = AESUtils.getInstance(Token.Token)
                val encrypt06 = aesUtil.encrypt_06(postString, Token.Token)
                // The encrypted text is sent as a text/plain body; await suspends until the reply
                // is parsed and throws on failure, which the catch turns into a toast.
                val apiResValue = RxHttp.postBody(NetUrl.REGISTER)
                    .setBody(encrypt06.toRequestBody("text/plain".toMediaTypeOrNull()))
                    .toParser(RegisterApiResValueResponseParser())
                    .await()
                println("str_json_rest===$apiResValue")
                aesUtil.decrypt(apiResValue.data, Token.Token)
                println("str_json_rest==ApiResValue=$apiResValue")
                // Only code 100 counts as success; any other code shows the server's message.
                when (apiResValue.code) {
                    100 -> {
                        println("注册成功")
                        ToastUtils.showShort("注册成功")
                        val tabjson = JSONObject()
                        tabjson.put("username", username)
                        tabjson.put("password", password)
                        tabjson.put("uuid", uuid)
                        val loginJson: String = tabjson.toString()
                        val encryptedLogin: String = aesUtil.encrypt_06(loginJson, Token.Token)
                        // 注册成功后用 uuid 登录
                        val loginuuid = RxHttp.postBody(NetUrl.loginbyuuidinaes)
                            .setBody(encryptedLogin.toRequestBody("text/plain".toMediaTypeOrNull()))
                            .toParser(RegisterAnyResponseParser())
                            .await()
                        val decryptedUserInfo: String = aesUtil.decrypt(loginuuid.toString(), Token.Token)
                        //转为UserInfo 对象
                        val userInfo = Gson().fromJson(decryptedUserInfo, UserInfo::class.java)
                        // 使用解析后的数据
                        userInfo.nodes.forEach { node ->
                            node.server = viewModel.getIp(node.server)
                        }
                        // This is assigned only after every node's server has been replaced, so
                        // observers never see unresolved servers.
                        viewModel.userInfoLiveData.value = userInfo
                    }
                    else -> // 提示错误信息
                        ToastUtils.showShort(apiResValue.message)
                }
            } catch (e: Exception) {
                // Any exception from encryption, either request, decryption or Gson parsing ends
                // here, and its message is shown.
                println("e======$e")
                ToastUtils.showShort(e.message.toString())
            }
        }else{
            ToastUtils.showShort("请输入正确的邮箱格式")
        }
    }

}
