package com.bravilin.shadowsocksr.newapp.data

/**
 * The pay call's answer for Alipay: payParams is the order text handed to the pay SDK.
 */
data class PayInfo(val payParams: String)
