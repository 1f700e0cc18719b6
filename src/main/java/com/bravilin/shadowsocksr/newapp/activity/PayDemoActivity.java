/*
 * Alipay demo screen. payHK builds a signed order from the OrderInfoUtil2_0_HK constants, calls
 * PayTask.pay on a new worker thread, and shows the raw result string in a dialog on the UI
 * thread. mHandler reads result maps posted with SDK_PAY_FLAG or SDK_AUTH_FLAG and checks their
 * status codes before alerting. h5Pay and showSdkVersion take a View so they can act as click
 * handlers.
 */
package com.bravilin.shadowsocksr.newapp.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.alipay.sdk.app.PayTask;
import com.bravilin.shadowsocksr.R;
import com.bravilin.shadowsocksr.newapp.util.AuthResult;
import com.bravilin.shadowsocksr.newapp.util.OrderInfoUtil2_0_HK;
import com.bravilin.shadowsocksr.newapp.util.PayResult;

import java.util.Map;

public class PayDemoActivity extends Activity {

	/**
	 * Values of Message.what that mHandler switches on; messages with any other code fall to
	 * default and are ignored.
	 */
	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_AUTH_FLAG = 2;

	/**
	 * The no-argument Handler binds to the looper of the thread that builds the activity, so
	 * handleMessage runs there and can show dialogs.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			PayResult payResult;
			switch (msg.what) {
				case SDK_PAY_FLAG: {
					// msg.obj must be a Map<String, String>, or this unchecked cast throws
					// ClassCastException.
					payResult = new PayResult((Map<String, String>) msg.obj);
					String resultInfo = payResult.getResult();
					String resultStatus = payResult.getResultStatus();
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultStatus, "9000")) {
						// The alert text is the localized prefix followed by payResult's toString.
						showAlert(PayDemoActivity.this, getString(R.string.pay_success) + payResult);
					} else {
						showAlert(PayDemoActivity.this, getString(R.string.pay_failed) + payResult);
					}
					break;
				}
				case SDK_AUTH_FLAG: {
				    @SuppressWarnings("unchecked")
					AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
					String resultStatus = authResult.getResultStatus();

					// 判断resultStatus 为“9000”且result_code
					// 为“200”则代表授权成功
					if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
						showAlert(PayDemoActivity.this, getString(R.string.auth_success) + authResult);
					} else {
						// 其他状态值则为授权失败
						showAlert(PayDemoActivity.this, getString(R.string.auth_failed) + authResult);
					}
					break;
				}
				default:
					break;
			}
		};
	};

	/**
	 * Same dialog with no dismiss listener, which the three-argument overload receives as null.
	 */
	private static void showAlert(Context ctx, String info) {
		showAlert(ctx, info, null);
	}

	/**
	 * The single confirm button has no click listener, so pressing it only closes the dialog.
	 */
	private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
		new AlertDialog.Builder(ctx)
				.setMessage(info)
				.setPositiveButton(R.string.confirm, null)
				.setOnDismissListener(onDismiss)
				.show();
	}

	private static void showToast(Context ctx, String msg) {
		Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
	}

	/**
	 * Turns on WebView remote debugging for the whole process, then opens H5PayDemoActivity with
	 * the page address under the "url" extra key.
	 */
	public void h5Pay(View v) {
		WebView.setWebContentsDebuggingEnabled(true);
		Intent intent = new Intent(this, H5PayDemoActivity.class);
		Bundle extras = new Bundle();
		String url = "https://m.taobao.com";
		extras.putString("url",url);
		intent.putExtras(extras);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_main);
	}

	public void payHK(View v) {
		// Either private key is enough, but partner and seller must both be non-empty, or the
		// method stops before any signing.
		if (TextUtils.isEmpty(OrderInfoUtil2_0_HK.PARTNER) || TextUtils.isEmpty(OrderInfoUtil2_0_HK.SELLER)
				|| (TextUtils.isEmpty(OrderInfoUtil2_0_HK.RSA2_PRIVATE) && TextUtils.isEmpty(OrderInfoUtil2_0_HK.RSA_PRIVATE))) {
			showAlert(this, getString(R.string.error_missing_hk_partner_seller_rsa_private));
			return;
		}

        // The toggle is read here on the UI thread, before the worker starts, and is handed to
        // getSignOrder.
        final boolean isInstalledZFB = ((ToggleButton)findViewById(R.id.payInst)).isChecked();
		// The RSA2 key wins whenever it is non-empty, and the rsa2 flag tells getSignOrder which
		// signature type to use. For example, with RSA2 empty and RSA set, rsa2 is false and
		// RSA_PRIVATE signs.
		boolean rsa2 = (OrderInfoUtil2_0_HK.RSA2_PRIVATE.length() > 0);
		final String rsaPrivateKey = rsa2 ? OrderInfoUtil2_0_HK.RSA2_PRIVATE : OrderInfoUtil2_0_HK.RSA_PRIVATE;
		final String orderInfo = OrderInfoUtil2_0_HK.getSignOrder(OrderInfoUtil2_0_HK.PARTNER,
				OrderInfoUtil2_0_HK.SELLER, rsaPrivateKey, rsa2, isInstalledZFB);

		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				// 在后台线程中调用支付接口
				final String resultString = new PayTask(PayDemoActivity.this).pay(orderInfo, true);
				// pay returns only after the payment flow ends, so its result has to be sent back
				// to the UI thread before a dialog can show it.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showAlert(PayDemoActivity.this, getString(R.string.pay_result) + resultString);
					}
				});
			}
		};
		// Each tap starts a separate thread; nothing stops two payments running at once.
		new Thread(payRunnable).start();
	}

    public void showSdkVersion(View v) {
        // getVersion runs on the UI thread, unlike pay.
        String version = new PayTask(this).getVersion();
        showAlert(PayDemoActivity.this, getString(R.string.alipay_sdk_version_is) + version);
    }
}
