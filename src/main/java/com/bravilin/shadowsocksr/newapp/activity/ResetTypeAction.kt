/*
 * Function object that sets the given activity's type back to 1 on each call.
 */
package com.bravilin.shadowsocksr.newapp.activity

class ResetTypeAction(private val activity: EmitInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.type = 1
    }
}
