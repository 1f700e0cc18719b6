package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.NetUrl
import me.hgj.mvvmhelper.ext.HttpRequestDsl

internal fun HttpRequestDsl.setupRequest(username: String, viewModel: UserViewModel) {
    j {
        viewModel.checkHeartbeat(username)
    }

    i(0)
    k(NetUrl.CHECKHB)
}
