// Stand-in for the anchors task-graph library (com.effective.android:anchors), which this
// machine's registry does not serve: only what App and its startup tasks call.
package com.effective.android.anchors

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

object AnchorsManager {
    private val anchors = mutableSetOf<String>()
    private var debuggable = false
    private val executor = Executors.newCachedThreadPool()

    @JvmStatic
    fun getInstance(): AnchorsManager = this

    fun debuggable(debuggable: Boolean): AnchorsManager {
        this.debuggable = debuggable
        return this
    }

    fun addAnchor(vararg taskIds: String): AnchorsManager {
        anchors.addAll(taskIds)
        return this
    }

    /** Runs the tasks (async ones on a pool) and returns once every anchor task has finished. */
    fun start(task: Task?) {
        val tasks = (task as? Project)?.tasks ?: listOfNotNull(task)
        val latch = CountDownLatch(tasks.count { it.id in anchors })
        var failure: Throwable? = null
        for (t in tasks) {
            val job = Runnable {
                try {
                    t.run()
                } catch (e: Throwable) {
                    failure = e
                } finally {
                    if (t.id in anchors) latch.countDown()
                }
            }
            if (t.isAsyncTask) executor.execute(job) else job.run()
        }
        latch.await()
        failure?.let { throw IllegalStateException("startup task failed", it) }
        if (debuggable) println("anchors: ${tasks.map { it.id }} done")
    }
}
