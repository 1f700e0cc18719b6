package com.bravilin.shadowsocksr.network.request

/**
 * What RequestHelper reports, on the main thread: onSuccess or onFailed, then onFinished.
 */
open class RequestCallback {
    /** Set by the caller when the request is sent, in milliseconds. */
    var start: Long = 0

    open fun isRequestOk(code: Int): Boolean = code == 200

    open fun onSuccess(code: Int, body: String) {
    }

    /** code is -1 when no answer came; body then holds the error. */
    open fun onFailed(code: Int, body: String) {
    }

    open fun onFinished() {
    }
}
