/*
 * Lets a logged-in user pick a goods plan from one of two tier lists and pay for it through Alipay
 * or WeChat Pay. initView loads tier 0 goods from PayViewModel for the username kept in default
 * shared preferences. onRequestSuccess registers observers that fill the adapter and, once the
 * view model posts payment parameters, pass them to the matching payment SDK through EasyPay.
 * Clicks on the method and tier buttons set pay_type or reload goods, and a list-item click sets
 * goods_id. Submit needs both values before it asks the view model for payment data, and pay_type
 * is checked again when that data arrives.
 */
package com.bravilin.shadowsocksr.newapp.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.xgr.alipay.alipay.AliPay
import com.xgr.alipay.alipay.AlipayInfoImpli

import com.alipay.sdk.app.PayTask
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.databinding.ActivityPayListBinding
import com.bravilin.shadowsocksr.newapp.adapter.PayGoodsAdapter
import com.bravilin.shadowsocksr.newapp.base.BaseKtxActivity
import com.bravilin.shadowsocksr.newapp.data.AppEntity
import com.bravilin.shadowsocksr.newapp.data.User
import com.bravilin.shadowsocksr.newapp.data.WxPayInfo
import com.bravilin.shadowsocksr.newapp.ext.initBack
import com.bravilin.shadowsocksr.newapp.viewmodel.PayViewModel
import com.bravilin.shadowsocksr.utils.ToastUtils
import com.just.agentweb.AgentWeb

import com.xgr.easypay.EasyPay
import com.xgr.easypay.callback.IPayCallback
import com.xgr.wechatpay.wxpay.WXPay
import com.xgr.wechatpay.wxpay.WXPayInfoImpli

import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.vertical

class PayGoodsActivity : BaseKtxActivity<PayViewModel, ActivityPayListBinding>() {

    /**
     * Nullable until initView builds it; the observer and click listener reach it through safe
     * calls, so they do nothing while it is still null.
     */
    private var payGoodsAdapter: PayGoodsAdapter? = null

    companion object {
        fun start() {
            toStartActivity(PayGoodsActivity::class.java)
        }

        private const val REQUEST_CONNECT = 1
        private const val TAG = "Shadowsocks"

        const val ACTION_NOTIFY_PAY_RESULT = "notify_pay_result"
    }

    /**
     * Null until a method button is clicked, then exactly "WX_APP" or "ALIPAY_MOBILE"; submit and
     * both payment observers compare against these literal strings.
     */
    var pay_type: String? = null
    var username: String? = null
    /**
     * Id of the last tapped goods item; switching tiers does not clear it, so it can still refer
     * to an item from the previously shown list.
     */
    var goods_id: String? = null
    private var emitApp: AppEntity? = null

    lateinit var mActivity: AppCompatActivity

    var mAgentWeb: AgentWeb? = null
    var type: Int = 1
    lateinit var context1: Context;

    private val pay_back: ImageView by lazy {
        findViewById(R.id.pay_back)!!
    }
    private val tv_pay_wx: LinearLayout by lazy {
        findViewById(R.id.tv_pay_wx)!!
    }

    private val pay_submit: TextView by lazy {
        findViewById(R.id.pay_submit)!!
    }

    private val tv_pay_zfb: LinearLayout by lazy {
        findViewById(R.id.tv_pay_zfb)!!
    }
    private val tv_pay_info: TextView by lazy {
        findViewById(R.id.tv_pay_info)!!
    }
    private val tv_pay_info_02: TextView by lazy {
        findViewById(R.id.tv_pay_info_02)!!
    }
    private val pay_vip: TextView by lazy {
        findViewById(R.id.pay_vip)!!
    }
    private val pay_hight_vip: TextView by lazy {
        findViewById(R.id.pay_hight_vip)!!
    }
    val PayList_LV: RecyclerView by lazy {
        findViewById(R.id.lv_paylist_01)!!
    }

    val PayList_LV02: RecyclerView by lazy {
        findViewById(R.id.lv_paylist_02)!!
    }
    var select_type = 1

    override fun initView(savedInstanceState: Bundle?) {

        context1 = getApplicationContext();
        // A missing user sends the flow to login and returns before goods are requested or the
        // adapter is built.
        if (User.userInfo == null) {
            LoginActivity.start()
            finish()
            return
        }

        var sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        var username: String? = sharedPreferences.getString("username", "")
        mViewModel.getPaygoods(username.toString(), 0)

        this.username = username

        // A tap shows the item's price prefixed with "$" (price 10 gives "$10"), adds a fixed
        // conversion note, stores the item id and marks the position. The whole list is then
        // redrawn so the highlight moves.
        payGoodsAdapter = PayGoodsAdapter().apply {
            setOnItemClickListener { adapter, view, i ->
                System.out.println("position===============" + i + "====" + data.get(i).name)
                tv_pay_info.setText("$" + data.get(i).price)
                tv_pay_info_02.setText("一加拿大元约等于5人民币")
                goods_id = data.get(i).id
                payGoodsAdapter?.setPosition(i)
                payGoodsAdapter?.notifyDataSetChanged()
            }
        }
        pay_vip.setBackgroundResource(R.color.new_btn_bg_select)
        pay_hight_vip.setBackgroundResource(R.color.new_btn_bg)
        PayList_LV.vertical().setAdapter(payGoodsAdapter)
        mToolbar.initBack("") {
            finish()
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewClick() {
        // One handler is registered for all six views and dispatches on the clicked view's id.
        setOnclickNoRepeat(
            *arrayOf<View>(tv_pay_wx, tv_pay_zfb, pay_back, pay_vip, pay_hight_vip, pay_submit)
        ) {
            when (it.getId()) {
                tv_pay_wx.getId() -> {
                    tv_pay_wx.setBackgroundResource(R.color.new_pay_money)
                    tv_pay_zfb.setBackgroundResource(R.color.new_pay_bg_items)
                    pay_type = "WX_APP"
                }
                tv_pay_zfb.getId() -> {
                    tv_pay_wx.setBackgroundResource(R.color.new_pay_bg_items)
                    tv_pay_zfb.setBackgroundResource(R.color.new_pay_money)
                    pay_type = "ALIPAY_MOBILE"
                }
                pay_vip.getId() -> {
                    pay_vip.setBackgroundResource(R.color.new_btn_bg_select)
                    pay_hight_vip.setBackgroundResource(R.color.new_btn_bg)
                    // The tier buttons request list 0 or 1; the response replaces the adapter's
                    // data through the PayGoodsDatas observer, not here.
                    mViewModel.getPaygoods(username.toString(), 0)
                }
                pay_hight_vip.getId() -> {
                    pay_vip.setBackgroundResource(R.color.new_btn_bg)
                    pay_hight_vip.setBackgroundResource(R.color.new_btn_bg_select)
                    mViewModel.getPaygoods(username.toString(), 1)
                }
                pay_submit.getId() -> {
                    // Both a method and a goods item are required. The method string chooses the
                    // Alipay request (Pay) or the WeChat request (Pay_wxpay), and any other state
                    // only shows a toast.
                    if (pay_type != null && goods_id != null && pay_type!!.contains("ALIPAY_MOBILE")) {
                        mViewModel.Pay(goods_id.toString(), pay_type.toString(), username.toString())
                    } else if (pay_type != null && goods_id != null && pay_type!!.contains("WX_APP")) {
                        System.out.println("微信支付==")
                        mViewModel.Pay_wxpay(goods_id.toString(), pay_type.toString(), username.toString())
                    } else {
                        ToastUtils.showShort("请选择套餐和支付方式")
                    }
                }
                pay_back.getId() -> {
                    finish()
                }
            }
        }
    }

    override fun onLoadRetry() {
        User.userInfo
    }

    override fun showToolBar(): Boolean {
        return true
    }

    /**
     * The view model's LiveData reports back here, with this activity as lifecycle owner. Goods
     * lists replace the adapter contents, and payment parameters start the matching SDK.
     */
    override fun onRequestSuccess() {
        System.out.println("==========测试 装在===")

        mViewModel.PayGoodsDatas.observe(this, Observer {
            System.out.println("==========测试 装2222在===" + payGoodsAdapter?.data?.size + "===" + it.size)
            if (payGoodsAdapter != null) {
                payGoodsAdapter?.setList(it)
                System.out.println("==========测试 装333在===" + payGoodsAdapter?.data?.size)
            }
        })

        mViewModel.PayInfoData.observe(this, Observer {
            System.out.println("==========支付宝 PayInfoData===" + it.payParams)
            // pay_type is checked again so the Alipay SDK only opens if Alipay is still the
            // selected method when the order string arrives; the WeChat observer below does the
            // same for "WX_APP".
            if (pay_type == "ALIPAY_MOBILE") {
                alipay(it.payParams)
            }
        })
        mViewModel.WxPayInfoData.observe(this, Observer {
            System.out.println("==========微信 PayInfoData===" + it.payParams)
            if (pay_type == "WX_APP") {
                wxpay(it)
            }
        })
    }

    /**
     * Copies each WeChat payment field from the view model's data one to one into the request
     * object. timeStamp is the only field converted, turned into a string.
     */
    private fun wxpay(info: WxPayInfo) {
        var payTask = WXPay.getInstance()
        var wxRequest = WXPayInfoImpli()
        wxRequest.setAppid(info.payParams.appId)
        wxRequest.setNonceStr(info.payParams.nonceStr)
        wxRequest.setPackageValue(info.payParams.packageValue)
        wxRequest.setPartnerid(info.payParams.partnerId)
        wxRequest.setPrepayId(info.payParams.prepayId)
        wxRequest.setTimestamp(info.payParams.timeStamp.toString())
        wxRequest.setSign(info.payParams.sign)
        // EasyPay runs the WeChat request against this activity. Every outcome only shows a toast,
        // so nothing here reloads the user or goods after a success.
        EasyPay.pay(payTask, this@PayGoodsActivity, wxRequest, object : IPayCallback {
            override fun cancel() {
                System.out.println("支付取消败==微信")
                ToastUtils.showShort("支付取消")
            }

            override fun failed(errorCode: Int, errorMessage: String) {
                System.out.println("支付失败==微信" + "===========" + errorMessage)
                ToastUtils.showShort("支付失败")
            }

            override fun success() {
                System.out.println("支付成功==微信")
                ToastUtils.showShort("支付成功")
            }
        })
    }


    private fun showAlert(ctx: Context, msg: String) {
        showAlert(ctx, msg, null)
    }

    /**
     * Shows a dialog whose single confirm button only dismisses it; onDismiss may be null, in
     * which case dismissal has no extra effect.
     */
    private fun showAlert(ctx: Context, msg: String, onDismiss: DialogInterface.OnDismissListener?) {
        AlertDialog.Builder(ctx)
            .setMessage(msg)
            .setPositiveButton(R.string.confirm, null)
            .setOnDismissListener(onDismiss)
            .show()
    }

    /**
     * Alipay's PayTask.pay blocks until the payment flow ends, so it runs on a new thread. The
     * alert afterwards is posted back with runOnUiThread because dialogs must be shown on the UI
     * thread.
     */
    fun payHK(orderInfo: String) {
        Thread {
            val alipay = PayTask(this@PayGoodsActivity)
            // 调用支付接口
            alipay.pay(orderInfo, true)
            runOnUiThread {
                showAlert(this@PayGoodsActivity, "支付失败")
            }
        }.start()
    }

    /**
     * Wraps the raw order string from PayInfoData.payParams in an AlipayInfoImpli. It is paid
     * through the AliPay task via EasyPay, whose callbacks only show toasts.
     */
    private fun alipay(orderInfo: String) {
        val payTask = AliPay()
        var payRequest = AlipayInfoImpli();
        payRequest.setOrderInfo(orderInfo);
        EasyPay.pay(payTask, this@PayGoodsActivity, payRequest, object : IPayCallback {
            override fun cancel() {
                ToastUtils.showShort("支付取消")
            }

            override fun failed(errorCode: Int, errorMessage: String) {
                ToastUtils.showShort("支付失败")
            }

            override fun success() {
                ToastUtils.showShort("支付成功")
            }
        })
    }


    fun onUserInfoChange() {
        User.userInfo
    }

}
