package com.bravilin.shadowsocksr.newapp

import com.effective.android.anchors.h_2
import com.effective.android.anchors.i_2

object TaskCreator : i_2 {
    /**
     * Each ID string maps to one task. Any other name, including "0", gives InitDefault, so a
     * mistyped ID fails silently.
     */
    override fun createTask(taskName: String): h_2 {
        //根据名字创建不同的启动任务
        return when (taskName) {
            InitNetWork.TASK_ID -> {
                InitNetWork()
            }
            InitComm.TASK_ID -> {
                InitComm()
            }
            InitUtils.TASK_ID -> {
                InitUtils()
            }
            InitToast.TASK_ID -> {
                InitToast()
            }
            else -> {  //默认初始化方法，
                InitDefault()
            }
        }
    }
}
