package com.bravilin.shadowsocksr.newapp.data

/**
 * The traffic check's answer: restTraffic and usedTraffic are byte counts as decimal strings,
 * traffic the remaining amount as readable text (shown as received for level 2), expire_in a date.
 */
data class Traffic(val user_level: Int, val expire_in: String, val restTraffic: String, val usedTraffic: String,
                   val traffic: String)
