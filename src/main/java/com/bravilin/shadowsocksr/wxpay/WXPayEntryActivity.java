/*
 * Entry activity that receives payment results: onCreate builds the IWXAPI and hands it the
 * launching intent, which calls back into onReq or onResp. onResp shows a toast for known payment
 * outcomes and then closes the activity, so the screen exists only to report the result.
 */
package com.bravilin.shadowsocksr.wxpay;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	private static final String TAG = "WXPayEntryActivity";
	private IWXAPI api;
	private String app_id = "你申请的qppid";

	@Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, app_id); //此处初始化了IWXAPI
        // Must run after api is created; passing this as handler routes the intent's request or
        // response to onReq or onResp.
        api.handleIntent(getIntent(),this);
    }
    
	@Override
	public void onReq(BaseReq payRequest) {

	}

	@Override
	public void onResp(BaseResp payResponse) {
		// 5: payment response
		if (payResponse.getType() == 5){
			String result;
			// Only codes 0, -2 and -1 show a toast; any other code shows nothing but still reaches
			// finish below.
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
			// Reached for every payment response, so the activity closes whatever the outcome.
			finish();
		}
	}
}
