/*
 * Function object that sets the given activity's type to 2 on each call.
 */
package com.bravilin.shadowsocksr.newapp.activity

class SetTypeTwoAction(private val activity: EmitInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.type = 2
    }
}
