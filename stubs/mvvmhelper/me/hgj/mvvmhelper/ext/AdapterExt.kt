// Stand-in for MvvmHelper's AdapterExt.kt (not served here).
package me.hgj.mvvmhelper.ext

import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun SmartRefreshLayout.refresh(refreshAction: () -> Unit = {}): SmartRefreshLayout {
    setOnRefreshListener { refreshAction.invoke() }
    return this
}
