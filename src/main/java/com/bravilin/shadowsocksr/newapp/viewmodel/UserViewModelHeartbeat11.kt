package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.NoteEntity
import com.bravilin.shadowsocksr.newapp.ext.getDeviceId
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

internal suspend fun UserViewModel.checkHeartbeat(username: String) {
    val heartbeatInfo = RxHttp.postJson(NetUrl.CHECKHB)
        .add("username", username)
        .add("hbcode", getDeviceId())
        .toResponse<NoteEntity>()
        .await()

    noteLiveData.postValue(heartbeatInfo)
}
