package com.bravilin.shadowsocksr.wxpay;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import paymodel.PayRequest;
import paymodel.PayResponse;

import payapi.PayApi;
import payapi.PayApiFactory;
import payapi.PayEventHandler;

public class WXPayEntryActivity extends Activity implements PayEventHandler{
	private static final String TAG = "WXPayEntryActivity";
	private PayApi api;
	private String app_id = "你申请的qppid";

	@Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API is created before handleIntent, which routes the incoming intent to onReq or
        // onResp.
        api = PayApiFactory.create(this, app_id); //此处初始化了PayApi
        api.handleIntent(getIntent(),this);
    }
    
	@Override
	public void onReq(PayRequest payRequest) {

	}

	@Override
	public void onResp(PayResponse payResponse) {
		// 5: payment response
		if (payResponse.getType() == 5){
			String result;
			// Codes other than 0, -2 and -1 show no toast but still close the activity below.
			switch (payResponse.errCode){
				case 0:result = "支付成功";
					Toast.makeText(this,result,Toast.LENGTH_SHORT).show();
					break;
				case -2:result = "用户取消支付";
					Toast.makeText(this,result,Toast.LENGTH_SHORT).show();
					break;
				case -1:
					result = "支付错误"+payResponse.errCode;
					Toast.makeText(this,result,Toast.LENGTH_SHORT).show();
					break;
			}
			// Runs for every payment response; responses of other types leave the activity open.
			finish();
		}
	}
}
