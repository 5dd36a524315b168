package com.pelmevex.app69098.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.e.model.WxResponseHolder;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * The screen WeChat opens with a payment's result (the SDK's <package>.wxapi convention); the pay
 * screen hears it as a WxResponseHolder.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WxResponseHolder holder = new WxResponseHolder();
        holder.setResponse(resp);
        MyApplication.getBus().post(holder);
    }
}
