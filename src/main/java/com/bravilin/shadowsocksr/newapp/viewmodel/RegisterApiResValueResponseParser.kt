/*
 * Binds the shared ResponseParser to ApiResValue, so responses parse into that type.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.ResponseParser
import com.bravilin.shadowsocksr.newapp.data.ApiResValue

class RegisterApiResValueResponseParser : ResponseParser<ApiResValue>()
