/*
 * Logs in by posting the username, password, uuid and device id as JSON to the uuid login
 * endpoint, then reads a UserInfo straight from the response. Like the other request builders, it
 * only configures the HttpRequestDsl. The onRequest block runs when the DSL executes it, rewrites
 * each node's server through viewModel.getIp and publishes the user to userInfoLiveData.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.UserInfo
import com.bravilin.shadowsocksr.newapp.ext.mmkv
import com.bravilin.shadowsocksr.newapp.ext.getDeviceId
import com.bravilin.shadowsocksr.utils.ToastUtils
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.wrapper.param.toResponse
import rxhttp.wrapper.param.RxHttp

class LoginUuidRequest(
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
                    // await suspends until the reply is parsed. Any network or parse exception
                    // skips the LiveData update and shows the wrong-credentials toast.
                    val userData=RxHttp.postJson(NetUrl.loginbyuuid)
                        .add("username", username)
                        .add("password",password)
                        .add("uuid",uuid)
                        .add("hbcode", getDeviceId())
                        .toResponse<UserInfo>().await()

                    println("1==========userData==$userData")
                    userData.nodes.forEach {
                        it.server = viewModel.getIp(it.server)
                    }

                    //更新UserLiveData
                    viewModel.userInfoLiveData.value = userData

                } catch (e: Exception) {
                    println("e======$e")
                    ToastUtils.showShort("用户名或密码错误")
                }
            }

            // Without remember, no loading indicator is shown.
            loadingType = if (remember) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL
            //加载提示文字
            loadingMessage = "正在登录中..."
        }
    }
}
