/*
 * Keeps a process-wide list of activities that callers add and remove by hand. finishAll finishes
 * every listed activity that is not already finishing, then empties the list, so entries stay only
 * until removeActivity or finishAll drops them.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.app.Activity

/**
 * Activity的管理类
 */
object ActivityCollector {

    private val activities = ArrayList<Activity>()

    /**
     * 添加到Activity容器中
     */
    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    /**
     * 从Activity容器中移除
     */
    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAll() {
        activities
            .filter { !it.isFinishing }
            .forEach {
                println("关闭ACTITIC==============${it.actionBar}")
                it.finish()
            }

        activities.clear()
    }

}
