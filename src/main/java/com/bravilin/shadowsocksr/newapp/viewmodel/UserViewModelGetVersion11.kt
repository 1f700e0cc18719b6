package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.VersionEntity
import com.bravilin.shadowsocksr.newapp.util.AESUtils
import com.bravilin.shadowsocksr.newapp.util.Token
import com.google.gson.Gson
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

internal suspend fun UserViewModel.fetchVersion() {
    val gson = Gson()
    val aesUtils = AESUtils.getInstance(Token.Token)
    val resp = RxHttp
        .postJson(NetUrl.VERSION)
        .toResponse<Any>()
        .await()
    val decryptedData = aesUtils.decrypt(resp.toString(), Token.Token)
    println("getVersion========$decryptedData")
    val versionEntity: VersionEntity = gson.fromJson(decryptedData, VersionEntity::class.java)
    versionData.value = versionEntity

}
