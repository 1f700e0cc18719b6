/*
 * Connects the activity to the VPN service binding. It enables the start button and refreshes
 * state on connect, disables the button on disconnect, and binds again after the service's binder
 * dies.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.content.Context
import com.bravilin.shadowsocksr.ServiceBoundContext
import com.bravilin.shadowsocksr.ShadowsocksApplication

class EmitInfoServiceContext(
    c: Context,
    private val activity: EmitInfoActivity,
) : ServiceBoundContext(c) {
    override fun binderDied() {
        try{
            activity.mBind.emitInfo.nodeConnState.text="Ready"

            // On binder death the binding is dropped, crashRecovery runs, and the service is bound
            // again; any exception here is swallowed, so a failing step skips the steps after it.
            detachService()
            ShadowsocksApplication.app.crashRecovery()
            println("attachBaseContext===========binderDied==")
            attachService()
        }catch(ignore: Exception){

        }
    }

    override fun onServiceConnected() {
        // fab may not be initialized yet
        if(runCatching { activity.fab }.isSuccess){
            activity.fab.isEnabled = true
        }

        println("attachBaseContext===========onServiceConnected==")
        activity.updateState()
    }

    override fun onServiceDisconnected() {
        try{
            activity.mBind.emitInfo.nodeConnState.text="Ready"
            // fab may not be initialized yet
            if(runCatching { activity.fab }.isSuccess){
                activity.fab.isEnabled = false

            }

            println("attachBaseContext===========onServiceDisconnected==")
        }catch (ignore: Exception){

        }
    }
}
