// Stand-in for EasyPay's AliPay (com.xgr.alipay, not served here): pays through the Alipay SDK's
// PayTask.payV2 on a background thread and reports on the main thread: resultStatus 9000 is paid,
// 6001 cancelled, anything else (or an SDK that cannot run here) failed. Without the Alipay app the
// SDK would pay on Alipay's web gateway, which no run here may reach: that also answers failed.
package com.xgr.alipay.alipay;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

import java.util.Map;

public class AliPay implements IPayStrategy<AlipayInfoImpli> {
    private static final String ALIPAY_APP = "com.eg.android.AlipayGphone";

    @Override
    public void pay(Activity activity, AlipayInfoImpli payInfo, IPayCallback payCallback) {
        try {
            activity.getPackageManager().getPackageInfo(ALIPAY_APP, 0);
        } catch (PackageManager.NameNotFoundException e) {
            payCallback.failed(-1, "未安装支付宝");
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String status;
            String memo;
            try {
                Map<String, String> result = new PayTask(activity).payV2(payInfo.getOrderInfo(), true);
                status = result == null ? null : result.get("resultStatus");
                memo = result == null ? null : result.get("memo");
            } catch (RuntimeException | LinkageError e) {
                status = null;
                memo = String.valueOf(e);
            }
            String resultStatus = status;
            String message = memo;
            main.post(() -> {
                if ("9000".equals(resultStatus)) {
                    payCallback.success();
                } else if ("6001".equals(resultStatus)) {
                    payCallback.cancel();
                } else {
                    payCallback.failed(code(resultStatus), message);
                }
            });
        }).start();
    }

    private static int code(String resultStatus) {
        try {
            return Integer.parseInt(resultStatus);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
