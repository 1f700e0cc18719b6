/*
 * Forwards error messages unchanged to Android's Log.e under the given tag.
 */
package com.bravilin.shadowsocksr.utils

import android.util.Log

object VayLog {
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
