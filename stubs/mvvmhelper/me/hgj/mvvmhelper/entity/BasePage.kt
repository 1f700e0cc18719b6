// Stand-in for MvvmHelper's BasePage (not served here): the paging answer a list response extends.
package me.hgj.mvvmhelper.entity

abstract class BasePage<T> {
    abstract fun getPageData(): ArrayList<T>

    abstract fun isRefresh(): Boolean

    abstract fun isEmpty(): Boolean

    abstract fun hasMore(): Boolean
}
