/*
 * Checks three buttons of PayDemoActivity. With no keys set, the pay button shows an alert, and
 * the version button shows the SDK version. The web pay button starts H5PayDemoActivity with its
 * url extra. alert reads the message of the latest AlertDialog, and the other buttons are found by
 * their index among the pay button's siblings.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.view.View
import android.view.ViewGroup
import com.bravilin.shadowsocksr.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PayDemoActivityTest {
    private fun alert() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

    @Test
    fun payWithoutKeysAlertsAndVersionButtonShowsSdkVersion() {
        val a = buildActivity(PayDemoActivity::class.java).setup().get()
        val pay = a.findViewById<View>(R.id.payHK)!!
        pay.performClick()
        assertEquals(a.getString(R.string.error_missing_hk_partner_seller_rsa_private), alert())
        // The last button of pay_external: 查看 SDK 版本
        (pay.parent as ViewGroup).getChildAt(3).performClick()
        assertEquals(a.getString(R.string.alipay_sdk_version_is) + "15.8.40", alert())
        // 网页支付 opens the H5 page with its URL (recorded, not loaded)
        (pay.parent as ViewGroup).getChildAt(2).performClick()
        val h5 = shadowOf(a).nextStartedActivity
        assertEquals(H5PayDemoActivity::class.java.name, h5.component!!.className)
        assertEquals("https://m.taobao.com", h5.getStringExtra("url"))
    }
}
