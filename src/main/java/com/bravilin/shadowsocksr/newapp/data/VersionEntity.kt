/*
 * Pairs a version string with a url string as an immutable value.
 */
package com.bravilin.shadowsocksr.newapp.data

data class VersionEntity(val ver: String, val url: String)
