/*
 * An activity with no layout that WeChat starts to deliver a payment result. The intent, from
 * onCreate or from onNewIntent, goes to the SDK's handleIntent, which calls onResp on this
 * activity. onResp turns the result code into an EventBus event for the VIP screen and then closes
 * the activity.
 */
package com.nornelin.kuaipaizhengjianzhao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.nornelin.kuaipaizhengjianzhao.bean.EventMessageInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The entry WeChat opens (by this name, under the app's package) with the result of a payment.
 * A paid answer only asks the VIP screen to query the order on the server; failure (0) and
 * cancel (-1) reach it as EVENT_WECHAT_PAY_STATUS.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No app id is given; the instance is only used to read the result from the launching
        // intent.
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent from now on, not the one that first
        // started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type post nothing but still close the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new EventMessageInfo(AppConstants.EVENT_VIP_QUERY_ORDER));
            } else {
                // For example, ERR_USER_CANCEL gives -1, and any other failing code, such as
                // ERR_COMM, gives 0.
                int status = resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? -1 : 0;
                EventBus.getDefault().post(new EventMessageInfo(AppConstants.EVENT_WECHAT_PAY_STATUS, status));
            }
        }
        finish();
    }
}
