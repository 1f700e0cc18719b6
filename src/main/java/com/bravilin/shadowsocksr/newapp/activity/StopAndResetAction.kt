/*
 * Function object that stops the service, sets type to 1, then kills the child process, in that
 * order.
 */
package com.bravilin.shadowsocksr.newapp.activity

class StopAndResetAction(private val activity: EmitInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.serviceStop()
        activity.type = 1
        activity.kill_child_Process()
    }
}
