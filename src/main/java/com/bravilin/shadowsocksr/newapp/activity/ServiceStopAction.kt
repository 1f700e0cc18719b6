/*
 * Function object that passes each call on to the given activity's serviceStop.
 */
package com.bravilin.shadowsocksr.newapp.activity

class ServiceStopAction(private val activity: EmitInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.serviceStop()
    }
}
