package com.bravilin.shadowsocksr.newapp.data

/**
 * The traffic check's answer: byte counts come as decimal strings, expire_in as a date.
 */
data class Traffic(val user_level: Int, val expire_in: String, val restTraffic: String, val usedTraffic: String,
                   val traffic: String)
