/*
 * This startup task turns off mvvmHelper logging and initializes MMKV with the application, which
 * must happen before any MMKV storage is read.
 */
package com.bravilin.shadowsocksr.newapp

import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.effective.android.anchors.Task
import com.tencent.mmkv.MMKV
import me.hgj.mvvmhelper.util.mvvmHelperLog

class InitUtils : Task(TASK_ID, true) {
    companion object {
        const val TASK_ID = "3"
    }

    override fun run(name: String) {
        mvvmHelperLog = false
        MMKV.initialize(ShadowsocksApplication.app)

    }
}
