/*
 * Wraps one page of list results for the mvvmhelper paging base: page 1 counts as a refresh, and
 * over ends paging.
 */
package com.bravilin.shadowsocksr.newapp.api

import me.hgj.mvvmhelper.entity.BasePage

data class ApiPageResponse<T>(

        var curPage: Int,
        var over: Boolean,
        var datas: ArrayList<T>

) : BasePage<T>() {
    override fun getPageData() = datas

    override fun hasMore(): Boolean = !over

    override fun isEmpty() = datas.isEmpty()

    override fun isRefresh() = curPage == 1
}
