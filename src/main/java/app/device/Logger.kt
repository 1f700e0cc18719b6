/*
 * Sends debug and error messages to the Android log under one tag, only while the enabled flag is
 * set.
 */
package app.device

import android.util.Log

object Logger {
	private val tag = "deviceId"
	private var enabled = true

	fun debug(msg: String) {
		if (enabled) Log.d(tag, msg)
	}

	fun error(msg: String) {
		if (enabled) Log.e(tag, msg)
	}
}
