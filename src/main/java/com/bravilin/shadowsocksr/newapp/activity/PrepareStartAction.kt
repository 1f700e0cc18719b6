/*
 * Function object that passes each call on to the given activity's prepareStartService.
 */
package com.bravilin.shadowsocksr.newapp.activity

class PrepareStartAction(private val activity: EmitInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.prepareStartService()
    }
}
