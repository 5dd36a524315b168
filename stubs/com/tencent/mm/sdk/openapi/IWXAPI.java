// Stand-in for the WeChat SDK (com.tencent.mm.sdk): the WeChat API.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    /** Reads WeChat's answer from the intent that opened the app's entry screen. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
