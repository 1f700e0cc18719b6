/*
 * Buys goods on PayGoodsActivity after logging in through UserCentreSteps.logIn. The purchase test
 * picks the first goods row, checks the price and selection, chooses tv_pay_zfb as the pay method
 * and submits. It then reads the order that the StandIn server recorded. The other test submits
 * with nothing chosen. click taps a view found by its id.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.StandIn
import com.bravilin.shadowsocksr.newapp.activity.UserCentreSteps.logIn
import com.bravilin.shadowsocksr.Steps.tap
import com.bravilin.shadowsocksr.Steps.waitFor
import com.bravilin.shadowsocksr.newapp.adapter.PayGoodsAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PayGoodsActivityTest {
    private fun open(): PayGoodsActivity {
        logIn("user@example.com")
        return buildActivity(PayGoodsActivity::class.java).setup().get()
    }

    private fun PayGoodsActivity.click(id: Int) = tap(findViewById<View>(id)!!)

    @Test
    fun alipayPurchaseReachesThePayStandInAndStaysUnpaid() {
        val a = open()
        val list = a.findViewById<RecyclerView>(R.id.lv_paylist_01)!!
        // The first tier (普通会员): its bandwidth goods, then its basic goods converted after them.
        waitFor { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("流量包", "月卡"), (list.adapter as PayGoodsAdapter).data.map { it.name })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Clicking a row shows that goods' price and stores its position as the selection.
        assertEquals("$4.99", a.findViewById<TextView>(R.id.tv_pay_info)!!.text.toString())
        assertEquals(0, (list.adapter as PayGoodsAdapter).selectPosition)
        a.click(R.id.tv_pay_zfb)
        a.click(R.id.pay_submit)
        // The toast marks the end of the payment attempt, so the order is read only after it
        // appears.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        // The last recorded order belongs to this submission: goods id 2, the ALIPAY_MOBILE pay
        // type, and still unpaid.
        val order = StandIn.server.orders().last()
        assertEquals(listOf("2", "ALIPAY_MOBILE", "unpaid"), listOf(order["goods_id"], order["paytype"], order["status"]))
    }

    @Test
    fun submitWithoutChoiceAsksToChoose() {
        // Neither a goods row nor a pay method has been chosen, so submit only shows the toast and
        // sends nothing.
        open().click(R.id.pay_submit)
        assertEquals("请选择套餐和支付方式", ShadowToast.getTextOfLatestToast())
    }
}
