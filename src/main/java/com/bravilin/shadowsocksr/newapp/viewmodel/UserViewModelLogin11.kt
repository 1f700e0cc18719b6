package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.UserInfo
import com.bravilin.shadowsocksr.newapp.ext.mmkv
import com.bravilin.shadowsocksr.newapp.ext.getDeviceId
import com.bravilin.shadowsocksr.utils.ToastUtils
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

// 登录 → loginAndLoadNodes：登录后把各节点域名解析为 IP
internal suspend fun UserViewModel.loginAndLoadNodes(username: String, password: String, uuid: String) {
    // 中文注释：保存输入的用户名和密码
    mmkv.encode("name",username)
    mmkv.encode("pwd",password)
    try {
        // 中文注释：真正触发异步网络请求，获取返回的 UserInfo 实体
        val userInfo = RxHttp.postJson(NetUrl.loginbyuuid)
            .add("username", username)
            .add("password", password)
            .add("hbcode", getDeviceId())
            .add("uuid", uuid)
            .toResponse<UserInfo>()
            .await()
        println("1==========userData==$userInfo")
       
        for (item in userInfo.nodes) {
            item.server = getIp(item.server)
        }
        userInfoLiveData.value = userInfo
    } catch (exception: Exception) {
        println("e======$exception")
        ToastUtils.showShort("用户名或密码错误")
    }
}
