/*
 * Builds an Alipay mobile-pay order string of quoted key=value pairs, signs it and appends the
 * signature. The amount, currency and merchant fields are fixed test values. getSignOrder is the
 * entry point: it calls getOrderInfo, which takes a fresh trade number from getOutTradeNo. It then
 * passes the text to SignUtils.sign and URL-encodes only the signature.
 */
package com.bravilin.shadowsocksr.newapp.util;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class OrderInfoUtil2_0_HK {
    public static String PARTNER = "";
    public static String SELLER = "";
    public static String RSA2_PRIVATE = "";
    public static String RSA_PRIVATE = "";
    private static String getOrderInfo(String partner, String seller, boolean hasInst){
        String orderInfo = "partner=" + "\"" + partner + "\"";
        orderInfo += "&seller_id=" + "\"" + seller + "\"";
        orderInfo += "&out_trade_no=" + "\"" + getOutTradeNo() + "\"";
        orderInfo += "&subject=" + "\"alipay testing\"";
        orderInfo += "&body=" + "\"test\"";
        orderInfo += "&total_fee=" + "\"0.01\"";
        orderInfo += "&notify_url=" + "\"" + "http://notify.msp.hk/notify.htm"
                + "\"";
        orderInfo += "&service=\"mobile.securitypay.pay\"";
        orderInfo += "&payment_type=\"1\"";
        orderInfo += "&_input_charset=\"utf-8\"";
        orderInfo += "&it_b_pay=\"30m\"";
        orderInfo += "&return_url=" + "\"" + "http://notify.msp.hk/return.htm"
                + "\"";
        // hasInst adds the payment_inst field, so the signed text is different with and without
        // it.
        if(hasInst) {
            orderInfo += "&payment_inst=" + "\"" + "ALIPAYHK"
                    + "\"";
        }
        orderInfo += "&currency=" + "\"" + "HKD"
                + "\"";
        orderInfo += "&product_code=" + "\"" + "NEW_WAP_OVERSEAS_SELLER"
                + "\"";
        orderInfo += "&forex_biz=" + "\"" + "FP"
                + "\"";
        orderInfo += "&secondary_merchant_id=" + "\"" + "A80001"
                + "\"";
        orderInfo += "&secondary_merchant_name=" + "\"" + "Muku"
                + "\"";
        orderInfo += "&secondary_merchant_industry=" + "\"" + "7011"
                + "\"";

        Log.v("alipay", "alipay---orderInfo: "+orderInfo);
        return orderInfo;


    }

    private static String getOutTradeNo() {
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss",
                Locale.getDefault());
        Date date = new Date();
        String key = format.format(date);

        Random r = new Random();
        // Appends the decimal text of a random int, which may start with a minus sign. Keeping 15
        // characters leaves the 10 time digits plus the first 5 characters of that number.
        key = key + r.nextInt();
        key = key.substring(0, 15);
        return key;
    }

    public static String getSignOrder(String partner, String seller, String key, boolean rsa2, boolean hasInst){
        String orderInfo = OrderInfoUtil2_0_HK.getOrderInfo(partner, seller, hasInst);


        // The signature covers exactly the orderInfo text, so the order string that is sent must
        // match it byte for byte. rsa2 picks the signing mode here and also the sign_type label
        // below, which keeps the two in step.
        String sign = SignUtils.sign(orderInfo, key, rsa2);
        try {
            /**
             * 仅需对sign 做URL编码
             */
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, the unencoded signature is kept and still appended.
            e.printStackTrace();
        }

        /**
         * 完整的符合支付宝参数规范的订单信息
         */
        final String payInfo = orderInfo + "&" + "sign=\"" + sign + "\"&"
                + "sign_type=" + (rsa2?"\"RSA2\"":"\"RSA\"");
        return payInfo;
    }
}
