/*
 * Feeds WXPayEntryActivity's onResp a PayResp for each of three errCode values on Robolectric and
 * checks the toast text and that the activity finishes. A new activity is built for each code,
 * because the one before is already finishing.
 */
package com.bravilin.shadowsocksr.wxpay

import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// The WeChat SDK's classes carry no stack map frames: instrumenting them lets the JVM verify them.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
class WXPayEntryActivityTest {
    @Test
    fun payAnswerCodesShowTheirToastAndClose() {
        // 0 is a payment made and -2 one the user cancelled; for -1 the expected text ends in the
        // code itself.
        for ((code, text) in listOf(0 to "支付成功", -2 to "用户取消支付", -1 to "支付错误-1")) {
            // setup() takes the activity through create, start and resume before the answer
            // arrives.
            val a = buildActivity(WXPayEntryActivity::class.java).setup().get()
            a.onResp(PayResp().apply { errCode = code })
            // ShadowToast gives the text of the most recent toast, which is the one this onResp
            // showed.
            assertEquals(text, ShadowToast.getTextOfLatestToast())
            assertTrue(a.isFinishing)
        }
    }
}
