/*
 * Holds the same page fields as ApiPageResponse without extending BasePage.
 */
package com.bravilin.shadowsocksr.newapp.api

data class ApiPageResponseNull<T>(
    var curPage: Int,
    var over: Boolean,
    var datas: ArrayList<T>
)
