/*
 * Installs app-wide UI defaults as one startup task. SmartRefreshLayout gets a global initializer
 * plus header and footer creators, and LoadSir gets its status callbacks. TaskCreator builds this
 * task for the id "2".
 */
package com.bravilin.shadowsocksr.newapp

import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.widget.state.EmptyCallback
import com.bravilin.shadowsocksr.newapp.widget.state.ErrorCallback
import com.bravilin.shadowsocksr.newapp.widget.state.LoadingCallback
import com.effective.android.anchors.Task
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.widget.state.BaseEmptyCallback
import me.hgj.mvvmhelper.widget.state.BaseErrorCallback
import me.hgj.mvvmhelper.widget.state.BaseLoadingCallback

class InitComm : Task(TASK_ID, true) {
    companion object {
        const val TASK_ID = "2"
    }

    override fun run(name: String) {
        //设置默认的全局初始化
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
            layout.setEnableScrollContentWhenLoaded(true)
        }
        //设置默认的全局Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            val header = ClassicsHeader(context)
            // Each header made by this creator takes the white color resource as its accent, and
            // the footer creator below does the same.
            header.setAccentColor(getColorExt(R.color.white))
            header
        }
        //设置默认的全局Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            val footer = ClassicsFooter(context)
            footer.setAccentColor(getColorExt(R.color.white))
            footer
        }
        // Both the library's base callbacks and the app's own Error, Empty and Loading callbacks
        // are registered. Because SuccessCallback is the default, a registered view starts out
        // showing its real content until another state is chosen.
        LoadSir.beginBuilder()
            .addCallback(BaseErrorCallback())
            .addCallback(BaseEmptyCallback())
            .addCallback(BaseLoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(LoadingCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
    }
}
