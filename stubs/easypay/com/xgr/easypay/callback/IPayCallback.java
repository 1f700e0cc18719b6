// Stand-in for EasyPay's IPayCallback (com.xgr.easypay, not served here): how a payment ended.
package com.xgr.easypay.callback;

public interface IPayCallback {
    void success();

    void failed(int code, String message);

    void cancel();
}
