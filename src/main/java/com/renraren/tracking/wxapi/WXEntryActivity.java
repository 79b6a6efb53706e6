/*
 * Receives callbacks from the WeChat SDK: onCreate and onNewIntent hand the incoming intent to an
 * IWXAPI instance, which calls back onReq or onResp on this activity. Both callbacks show a toast
 * with the open id, and login (SendAuth) responses also show the authorization code.
 */
package com.renraren.tracking.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.renraren.tracking.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	/**
	 * Created in onCreate; onNewIntent depends on it already being set.
	 */
	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wx_entry);
		
	    api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls return the newest callback
		// rather than the one that first launched the activity.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	    Toast.makeText(this, "openid = " + req.openId, Toast.LENGTH_SHORT).show();
		req.getType();
	}

	@Override
	public void onResp(BaseResp resp) {
	    Toast.makeText(this, "openid = " + resp.openId, Toast.LENGTH_SHORT).show();
		// The cast to SendAuth.Resp is only valid when the response type is COMMAND_SENDAUTH, so
		// the type check must come first.
		if(resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
		    Toast.makeText(this, "code = " + ((SendAuth.Resp) resp).code, Toast.LENGTH_SHORT).show();
        }
		if (resp.errCode != BaseResp.ErrCode.ERR_AUTH_DENIED) {
		}
	}
}
