/*
 * Receives VPN service state and traffic notifications over the AIDL callback and mirrors them
 * onto an EmitInfoActivity. Each call is re-posted to the activity's handler, so view changes run
 * there and not on the binder thread that delivered them. stateChanged maps codes 1 to 4
 * (connecting, connected, stopping, stopped) onto the start button, progress circle, status text
 * and preferences. On connect or stop it also publishes or clears the app and node held in
 * ShadowsocksApplication and signals EventViewModel.emitEvent.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.view.View
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.aidl.IShadowsocksServiceCallback
import com.bravilin.shadowsocksr.newapp.ext.EventViewModel
import com.bravilin.shadowsocksr.utils.VayLog
import com.google.android.material.snackbar.Snackbar
import java.util.Locale

class EmitInfoServiceCallback(private val activity: EmitInfoActivity) : IShadowsocksServiceCallback.Stub() {
    /**
     * activity.state still holds the previous code while a branch runs, because it is only
     * overwritten after the when; codes outside 1 to 4 change no views but are still stored.
     */
    override fun stateChanged(state: Int, profileName: String?, msg: String?) {
        activity.handler.post {
            when (state) {
                // connecting
                1 -> {
                    println("callback.CONNECTING========1")
                    activity.fab.backgroundTintList = activity.greyTint
                    activity.fab.setImageResource(R.drawable.ic_start_busy)
                    activity.fab.isEnabled = false
                    activity. mViewModel. openStatus.value = true
                    activity.fabProgressCircle.show();
                    // Preferences stay disabled while connecting, connected and stopping, and are
                    // re-enabled only in the stopped branch.
                    activity.preferences?.enabled = false
                    activity.stat.visibility = View.GONE
                    activity.mBind.emitInfo.nodeConnState.text="连接中..."

                }
                // stopping
                3 ->{
                    activity.mBind.emitInfo.nodeConnState.text="Ready"
                    activity.emitInfoStart.setImageResource(R.drawable.startbefore)
                    activity.serviceStarted = false
                    println("Constants.State.STOPPING========")
                    activity.fab.backgroundTintList = activity.greyTint
                    activity.fab.setImageResource(R.drawable.ic_start_busy)
                    activity.fab.isEnabled = false
                    // serviceStarted was just set to false, so the view model's open status
                    // becomes false here.
                    activity. mViewModel. openStatus.value = activity.serviceStarted
                    // previous state was connected
                    if(activity.state == 2){
                        activity.fabProgressCircle.show();
                    }
                    activity.preferences?.enabled = false
                    activity.stat.visibility = View.GONE
                }
                // connected
                2 ->{
                    activity.fab.backgroundTintList = activity.greenTint
                    // previous state was connecting
                    if (activity.state == 1){
                        activity.fabProgressCircle.beginFinalAnimation();
                    }else{
                        // From any other previous state the circle is hidden after 1000 ms instead
                        // of running its final animation.
                        activity.fabProgressCircle.postDelayed({activity.hideCircle()}, 1000)
                    }
                    activity.fab.isEnabled = true
                    println("callback.CONNECTED========2")

                    activity.changeSwitch(true)
                    activity.preferences?.enabled = false
                    activity.stat.visibility = View.VISIBLE
                    activity.connectionTestText.visibility = View.VISIBLE
                    activity.connectionTestText.text = activity.getString(R.string.connection_test_pending)
                    // The connected app and node are published to the shared application object
                    // and listeners are told through emitEvent; the stopped branch clears both and
                    // signals again.
                    ShadowsocksApplication.emitApp = activity.emitApp
                    EventViewModel. emitEvent.value = true
                    ShadowsocksApplication.node = activity.node
                    activity. mViewModel. openStatus.value = true
                    activity.mBind.emitInfo.nodeConnState.text="已连接"
                    activity.nodeServerName.text = activity.currentNode?.name

                    activity.emitInfoStart.setImageResource(R.drawable.startafter)
                }
                // stopped
                4 -> {
                    activity.mBind.emitInfo.nodeConnState.text="Ready"
                    println("Constants.State.STOPPED========")
                    activity.emitInfoStart.setImageResource(R.drawable.startbefore)
                    activity.serviceStarted = false
                    activity.fab.backgroundTintList = activity.greyTint
                    activity.fabProgressCircle.postDelayed({activity.hideCircle()}, 1000)
                    activity.fab.isEnabled = true
                    activity.changeSwitch(false)

                    // Only a non-empty message is treated as a start error: it is shown in a long
                    // Snackbar on the content view and logged.
                    if (msg != null && msg.isNotEmpty()) {
                        val mainContentView =     activity.findViewById<View>(android.R.id.content)!!
                        Snackbar.make(mainContentView, String.format(Locale.ENGLISH, activity.getString(R.string.vpn_error), msg), Snackbar.LENGTH_LONG).show()
                        VayLog.e("Shadowsocks", "Error to start VPN service: $msg")
                    }
                    activity.preferences?.enabled = true
                    activity.stat.visibility = View.GONE

                    ShadowsocksApplication.emitApp = null
                    EventViewModel. emitEvent.value = true
                    ShadowsocksApplication.node = null
                    activity. mViewModel. openStatus.value = activity.serviceStarted
                }
            }
            activity.state = state
        }
    }

    /**
     * Traffic figures go unchanged to updateTraffic, posted to the same handler as state changes
     * so both run in the order they arrived.
     */
    override fun trafficUpdated(txRate: Long, rxRate: Long, txTotal: Long, rxTotal: Long) {
        activity.handler.post { activity.updateTraffic(txRate, rxRate, txTotal, rxTotal) }
    }
}
