package com.bravilin.shadowsocksr.newapp.viewmodel

import java.net.InetAddress
import kotlin.jvm.internal.Ref

// 解析域名，把得到的 IP 写入捕获的 Ref
internal fun resolveHostIp(url: String, ref: Ref.ObjectRef<String>) {
    ref.element = InetAddress.getByName(url).hostAddress  // DNS 解析会阻塞当前线程
}
