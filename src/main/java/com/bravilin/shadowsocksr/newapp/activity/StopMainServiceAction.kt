/*
 * Stops the main service and returns the activity to its idle state. It resets the start button
 * and status text, clears serviceStarted, and cancels and drops the traffic and ping timers with
 * their tasks. It then kills the child process, sets type to 1 and opens GameListActivity.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.content.Intent

import com.bravilin.shadowsocksr.R

class StopMainServiceAction(private val activity: EmitInfoActivity) : () -> Unit {
    override fun invoke() {
        println("停止服务===")
        activity.service_main_Stop()
        activity.emitInfoStart.setImageResource(R.drawable.startbefore)
        activity.mBind.emitInfo.nodeConnState.text = "Ready"
        activity.serviceStarted = false
        // A task is only cancelled here when its timer is non-null; both fields are left null
        // afterwards.
        if (activity.timer_Traffic != null) {
            activity.timer_Traffic?.cancel()
            activity.timer_Traffic = null
            activity.taskt_Traffic?.cancel()
            activity.taskt_Traffic = null
        }
        if (activity.timer_ping != null) {
            activity.timer_ping?.cancel()
            activity.timer_ping = null
            activity.task_ping?.cancel()
            activity.task_ping = null
        }
        activity.kill_child_Process()
        activity.type = 1
        val intent = Intent(activity, GameListActivity::class.java)
        // Request code 100 is the value the activity's onActivityResult receives when
        // GameListActivity returns.
        activity.startActivityForResult(intent, 100)
    }
}
