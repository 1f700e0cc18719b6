/*
 * Binds the shared ResponseParser to Any, for responses with untyped data.
 */
package com.bravilin.shadowsocksr.newapp.viewmodel

import com.bravilin.shadowsocksr.newapp.api.ResponseParser

class RegisterAnyResponseParser : ResponseParser<Any>()
