/*
 * Maps an anchors task name to a new Task. The ids "1" to "4" give the network, common UI, utils
 * and toast tasks, and any other name, "0" included, gives InitDefault. Each call builds a fresh
 * instance.
 */
package com.bravilin.shadowsocksr.newapp

import com.effective.android.anchors.Task

object TaskCreator : com.effective.android.anchors.TaskCreator {
    override fun createTask(taskName: String): Task {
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
