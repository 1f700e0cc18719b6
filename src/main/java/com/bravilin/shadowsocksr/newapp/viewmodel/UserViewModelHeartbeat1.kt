package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import me.hgj.mvvmhelper.ext.HttpRequestDsl

internal fun HttpRequestDsl.setupRequest(username: String, viewModel: UserViewModel) {
    onRequest = {
        viewModel.checkHeartbeat(username)
    }

    loadingType = 0
    requestCode = NetUrl.CHECKHB
}
