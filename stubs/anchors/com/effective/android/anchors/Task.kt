// Stand-in for the anchors library's Task (not served here).
package com.effective.android.anchors

abstract class Task @JvmOverloads constructor(val id: String, val isAsyncTask: Boolean = false) : Runnable {
    protected abstract fun run(name: String)

    override fun run() = run(id)
}

interface TaskCreator {
    fun createTask(taskName: String): Task
}
