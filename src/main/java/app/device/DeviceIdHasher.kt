/*
 * Hashes a string's UTF-8 bytes with MD5 into two hex digits per byte, in upper or lower case; any
 * exception is logged and yields an empty string.
 */
package app.device

import java.security.MessageDigest
import java.util.Locale

object DeviceIdHasher {
	fun md5(message: String, toUpperCase: Boolean): String {
		return try {
			val instance = MessageDigest.getInstance("MD5")
			toHex(instance.digest(message.toByteArray(Charsets.UTF_8)), toUpperCase)
		} catch (e: Exception) {
			Logger.error("对设备的唯一标识进行md5加密失败")
			""
		}
	}

	private fun toHex(bytes: ByteArray, toUpperCase: Boolean): String {
		val tmp = StringBuffer()

		for (b in bytes) {
			var v = b.toInt()
			// Signed bytes map to 0..255, so -16 becomes 240, written "f0".
			if (v < 0) {
				v += 256
			}

			if (v < 16) {
				tmp.append("0")
			}

			tmp.append(Integer.toHexString(v))
		}
		val res = tmp.toString()

		return if (toUpperCase) {
			res.uppercase(Locale.ROOT)
		} else {
			res.lowercase(Locale.ROOT)
		}
	}
}
