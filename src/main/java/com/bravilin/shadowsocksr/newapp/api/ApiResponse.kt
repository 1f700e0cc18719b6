/*
 * Reply envelope read by ResponseParser: nullable payload, message text and status string.
 */
package com.bravilin.shadowsocksr.newapp.api

data class ApiResponse<T>(
    var data: T?,
    var message: String,
    var status: String

)
