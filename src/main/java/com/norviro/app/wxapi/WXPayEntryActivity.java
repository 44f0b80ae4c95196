/*
 * Activity the WeChat SDK opens to deliver payment results. onCreate builds an IWXAPI with the app
 * id from addsPayManager and passes the launching intent to handleIntent, which calls back into
 * onResp. For pay responses, onResp maps the SDK code to a result, reports it to UniAppManager,
 * posts an addsPayResultMsg on the event bus and finishes the activity. onResume and onPause
 * report page start and end under TAG.
 */
package com.norviro.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.entity.eventbus.addsPayResultMsg;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.manager.addsPayManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.util.LogUtils;
import com.galderel.uniapp.UniAppManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "WXPayEntryActivity";

	private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);

		try {
			api = WXAPIFactory.createWXAPI(this, addsPayManager.WX_APP_ID);
			api.handleIntent(getIntent(), this);
		}catch (Exception e){
			e.printStackTrace();
		}

    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the new intent rather than the one that
		// first started the activity.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		String msg = resp.errStr;
		LogUtils.d("jjjjjjjjjonResp==" + msg + ",," + resp.transaction + ",," + resp.errCode);
		// Only pay responses are handled; other response types leave the activity open.
		if(resp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){

			// SDK code 0 (success) maps to 1. Code -1 (general error) maps to 0 and carries the
			// SDK's errStr. Code -2 (user cancel) maps to -1.
			switch (resp.errCode) {
				case 0:
					UniAppManager.notifyPayResult(1);
					addsEventBusManager.getInstance().post(new addsPayResultMsg(1, "支付成功"));
					finish();
					break;
				case -1:
					UniAppManager.notifyPayResult(0);
					addsEventBusManager.getInstance().post(new addsPayResultMsg(0, msg));
					finish();
					break;
				case -2:
					UniAppManager.notifyPayResult(-1);
					addsEventBusManager.getInstance().post(new addsPayResultMsg(-1, "支付取消"));
					finish();
					break;
				// Any other code sends no notification and does not finish the activity.
				default:
					break;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		addsStatisticsManager.onPageStart(this, TAG);
	}

	@Override
	protected void onPause() {
		super.onPause();
		addsStatisticsManager.onPageEnd(this, TAG);
	}
}
