// Stand-in for EasyPay (com.xgr.easypay), the pay wrapper this machine's registry does not serve:
// hands a payment to the chosen way (AliPay, WXPay), which reports back through the callback.
package com.xgr.easypay;

import android.app.Activity;

import com.xgr.easypay.base.IPayInfo;
import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public class EasyPay {
    public static <T extends IPayInfo> void pay(IPayStrategy<T> payWay, Activity activity, T payInfo,
            IPayCallback callback) {
        payWay.pay(activity, payInfo, callback);
    }
}
