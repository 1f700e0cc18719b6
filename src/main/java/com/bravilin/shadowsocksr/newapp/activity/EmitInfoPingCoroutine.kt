/*
 * Pings one host and charts the result on the activity. pingAndRecord turns a successful reply
 * into whole milliseconds and posts either recordPingDelay or recordPingFailure to the UI thread.
 * Both update the shared ShadowsocksApplication.delays list and redraw the chart from it.
 */
package com.bravilin.shadowsocksr.newapp.activity

import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.newapp.ext.PingNet
import com.bravilin.shadowsocksr.newapp.ext.PingNetEntity

class EmitInfoPingCoroutine(private val host: String, private val activity:EmitInfoActivity
) {

    private fun recordPingDelay(pingTime: Int, activity: EmitInfoActivity) {
        println("emitInfoDelay=========${pingTime}ms")
        activity.emitInfoDelay.text="$pingTime" + "ms"
        // Dropping the oldest entry before adding one keeps the shared list at a fixed length, so
        // the chart acts as a sliding window.
        ShadowsocksApplication.delays.removeFirst()
        // Values are capped at 100, so a 250 ms reply is stored as 100.
        ShadowsocksApplication.delays.add(if(pingTime>100) 100 else pingTime)
        activity.emitInfoChart.setData(ShadowsocksApplication.delays)
    }

    private fun recordPingFailure(activity: EmitInfoActivity) {
        activity.emitInfoDelay.text="--ms"
        ShadowsocksApplication.delays.removeFirst()
        // A failed ping is charted at the 100 cap, the same height as any slow reply.
        ShadowsocksApplication.delays.add(100)
        activity.emitInfoChart.setData(ShadowsocksApplication. delays)
    }

    fun pingAndRecord() {
        val pingNetEntity = PingNet.ping(PingNetEntity(host, 1, 2, StringBuffer()))//延迟ping测试
        println("getPIng=====pingNetEntity.pingTime==${pingNetEntity.pingTime}")
        println("getPIng=====pingNetEntity.isResult==${pingNetEntity.isResult}")
        if (pingNetEntity.isResult) {
            var pingTime = pingNetEntity.pingTime
            if (pingNetEntity.pingTime.contains("ms")) {
                pingTime = pingTime.replace("ms", "")
            }
            val pingMs = pingTime.toDouble().toInt()
            println("getPIng=====xx==$pingMs")
            activity.runOnUiThread(Runnable {
                recordPingDelay(pingMs, activity)
            }
            )
        } else {
            activity.runOnUiThread(Runnable {
                recordPingFailure(activity)
            }
            )
        }
    }
}
