package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import com.bravilin.shadowsocksr.newapp.data.NoteEntity
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

internal suspend fun UserViewModel.fetchNote() {
    val result = RxHttp.postJson(NetUrl.NOTICE)
        .toResponse<NoteEntity>()
        .await()

    noteLiveData.value = result
}
