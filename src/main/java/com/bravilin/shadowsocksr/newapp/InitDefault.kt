/*
 * A startup task that does nothing; TaskCreator returns it for any unknown id.
 */
package com.bravilin.shadowsocksr.newapp

import com.effective.android.anchors.Task

class InitDefault : Task(TASK_ID, true) {
    companion object {
        const val TASK_ID = "0"
    }

    override fun run(name: String) {

    }
}
