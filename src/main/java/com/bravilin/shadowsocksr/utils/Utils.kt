/*
 * Stateless helpers: each method works on its own arguments alone, and the methods share no state.
 */
package com.bravilin.shadowsocksr.utils

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Toast
import com.bravilin.shadowsocksr.ShadowsocksVpnService
import kotlin.math.roundToInt

object Utils {
    /**
     * Places the toast just above the view, from the view's left edge, moved by the offsets; returns
     * it for show().
     */
    fun positionToast(toast: Toast, view: View, window: Window, offsetX: Int, offsetY: Int): Toast {
        val frame = Rect()
        window.decorView.getWindowVisibleDisplayFrame(frame)
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // Bottom gravity measures y upward from the bottom edge. Subtracting the view's top from
        // the frame's bottom therefore puts the toast's bottom at the view's top. For example, a
        // frame bottom of 1920 and a view top of 1500 give y = 420 plus offsetY.
        toast.setGravity(Gravity.BOTTOM or Gravity.START, location[0] + offsetX, frame.bottom - location[1] + offsetY)
        return toast
    }

    /**
     * Rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5, which rounds to 5.
     */
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    fun makeString(list: List<String>, separator: String): String = list.joinToString(separator)

    /** Asks the VPN service to stop, whoever has it bound. */
    fun stopSsService(context: Context) {
        // setPackage keeps the broadcast inside this app.
        context.sendBroadcast(Intent(ShadowsocksVpnService.ACTION_CLOSE).setPackage(context.packageName))
    }
}
