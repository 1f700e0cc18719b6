// Stand-in for EasyPay's WXPay (com.xgr.wechatpay, not served here): sends the pay request to the
// WeChat app through the WeChat SDK. Without the WeChat app, or where the SDK cannot run, it
// reports failed; the WeChat app's answer comes back to WXPayEntryActivity.
package com.xgr.wechatpay.wxpay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public class WXPay implements IPayStrategy<WXPayInfoImpli> {
    private static WXPay instance;

    private WXPay() {
    }

    public static synchronized WXPay getInstance() {
        if (instance == null) {
            instance = new WXPay();
        }
        return instance;
    }

    /**
     * EasyPay's WXPay keeps payCallback for the WeChat app's answer, which its onResp passes on;
     * this stub keeps none, so only failed, with code -1, ever reaches it.
     */
    @Override
    public void pay(Activity activity, WXPayInfoImpli payInfo, IPayCallback payCallback) {
        String error;
        try {
            error = send(activity, payInfo);
        } catch (RuntimeException | LinkageError e) {
            // The WeChat SDK cannot run here (on the JVM its classes fail verification).
            error = String.valueOf(e);
        }
        if (error != null) {
            payCallback.failed(-1, error);
        }
    }

    /** Hands the request to the WeChat app; null when sent, else why not. */
    private static String send(Activity activity, WXPayInfoImpli payInfo) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), payInfo.getAppid());
        api.registerApp(payInfo.getAppid());
        if (!api.isWXAppInstalled()) {
            return "未安装微信";
        }
        PayReq req = new PayReq();
        req.appId = payInfo.getAppid();
        req.partnerId = payInfo.getPartnerid();
        req.prepayId = payInfo.getPrepayId();
        req.packageValue = payInfo.getPackageValue();
        req.nonceStr = payInfo.getNonceStr();
        req.timeStamp = payInfo.getTimestamp();
        req.sign = payInfo.getSign();
        return api.sendReq(req) ? null : "微信支付请求发送失败";
    }
}
