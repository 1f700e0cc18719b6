/*
 * The startup task for id "4", whose run does nothing.
 */
package com.bravilin.shadowsocksr.newapp

import com.effective.android.anchors.Task

class InitToast : Task(TASK_ID, true) {
    companion object {
        const val TASK_ID = "4"
    }

    override fun run(name: String) {
    }
}
