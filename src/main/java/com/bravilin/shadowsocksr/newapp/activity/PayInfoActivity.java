/*
 * Payment screen that reads two optional bundles from its launching intent, "PayInfos" for Alipay
 * and "WxPayInfo" for WeChat, and prints payParams and sign to standard output. alipay() sends a
 * payment through EasyPay using the AliPay strategy and an AlipayInfoImpli config, and reports
 * success, failure or cancellation with a toast.
 */
package com.bravilin.shadowsocksr.newapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;

import com.bravilin.shadowsocksr.R;

public class PayInfoActivity extends AppCompatActivity {
    /**
     * Set in onCreate; the EasyPay callbacks use it for their toasts, so alipay must run after
     * onCreate.
     */
    Context mcontext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_info);
        mcontext=this;

        //支付信息params
        Bundle bundle=getIntent().getBundleExtra("PayInfos");
        Bundle wxbundle=getIntent().getBundleExtra("WxPayInfo");
        System.out.println("获取数据=====");
        // Either bundle may be absent; when one is missing, nothing is printed for it.
        if(bundle!=null){
            String params = bundle.getString("payParams");//获取支付宝支付消息
            System.out.println("支付宝============================"+params);
        }
        //微信支付
        if(wxbundle!=null){
            String signStr=wxbundle.getString("sign");
            System.out.println("微信PA============================"+signStr);

        }
    }

    private void alipay() {
        AliPay payData = new AliPay();
        AlipayInfoImpli bPaymentConfig = new AlipayInfoImpli();
        bPaymentConfig.setOrderInfo( "");//支付宝
        // EasyPay reports back through exactly one of success, failed or cancel; failed ignores
        // its errCode and error.
        com.xgr.easypay.EasyPay.pay(payData, PayInfoActivity.this, bPaymentConfig, new com.xgr.easypay.callback.IPayCallback() {
            @Override
            public void success() {
                Toast.makeText(mcontext, "支付成功=支付宝", Toast.LENGTH_LONG).show();
            }

            @Override
            public void failed(int errCode, String error) {

                Toast.makeText(mcontext, "支付失败=支付宝", Toast.LENGTH_LONG).show();

            }


            @Override
            public void cancel() {
                Toast.makeText(mcontext, "支付取消=支付宝", Toast.LENGTH_LONG).show();

            }
        });
    }


}
