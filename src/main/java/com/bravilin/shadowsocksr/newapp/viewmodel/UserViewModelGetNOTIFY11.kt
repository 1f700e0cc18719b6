package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.NOTIFY
import com.bravilin.shadowsocksr.newapp.util.AESUtils
import com.bravilin.shadowsocksr.newapp.util.Token
import com.google.gson.Gson
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

// 广告 → fetchNotify：请求、解密并解析后写入 NOTIFYData
internal suspend fun UserViewModel.fetchNotify() {
    try {
        println("获取广告测试=========222======")
        val gson = Gson()
        val aesUtils = AESUtils.getInstance(Token.Token)
        val resp = RxHttp
            .postJson(NetUrl.NOTIFY)
            .toResponse<Any>()
            .await()
        val decryptedData = aesUtils.decrypt(resp.toString(), Token.Token)
        val notifyData: NOTIFY = gson.fromJson(decryptedData, NOTIFY::class.java)
        println("广告接口返回===$notifyData")
        NOTIFYData.value = notifyData
    } catch (e: Exception) {
        println("e====noteData==$e")
    }
}
