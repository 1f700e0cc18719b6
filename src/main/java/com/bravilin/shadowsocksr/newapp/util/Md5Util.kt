/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as 32 lowercase hexadecimal
 * characters. If the algorithm or charset lookup throws, the exception is swallowed and an empty
 * string comes back.
 */
package com.bravilin.shadowsocksr.newapp.util

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

fun getMD5(info: String): String {
    var md5Str = ""
    try {

        //获取 MessageDigest 实例
        val md5 = MessageDigest.getInstance("MD5")

        //将字符串转换成byte数据,然后进行哈希
        val digest = md5.digest(info.toByteArray(charset("utf-8")))

        //转换为16进制字符串
        val builder = StringBuffer()
        for (i in digest.indices) {
            // Masking with 0xFF maps a negative byte to 0..255, so -1 gives "ff", not "ffffffff";
            // values below 16 get a leading zero, so 0x0a gives "0a".
            if (Integer.toHexString(0xFF and digest[i].toInt()).length == 1) {
                builder.append("0").append(
                    Integer.toHexString(
                        0xFF and digest[i]
                            .toInt()
                    )
                )
            } else {
                builder.append(Integer.toHexString(0xFF and digest[i].toInt()))
            }
        }
        md5Str = builder.toString()
    } catch (e: NoSuchAlgorithmException) {
    } catch (e: UnsupportedEncodingException) {
    }
    // Still empty here if either exception was caught.
    return md5Str
}
