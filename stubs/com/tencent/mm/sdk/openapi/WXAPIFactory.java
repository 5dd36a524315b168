// Stand-in for the WeChat SDK (com.tencent.mm.sdk): a billing stand-in. WeChat is not installed
// here, so no request is sent and no payment is made ("unpaid"), unless a test's own call to
// setResultForTest has set WeChat's answer: then a payment request is answered as WeChat does, by
// opening the app's entry screen (<package>.wxapi.WXPayEntryActivity) with the result.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
    private static volatile Integer testErrCode;

    /** For tests only: WeChat's errCode for later payments (0 paid, -2 cancelled); null restores "unpaid". */
    public static void setResultForTest(Integer errCode) {
        testErrCode = errCode;
    }

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return testErrCode != null;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Integer errCode = testErrCode;
                if (errCode == null || !(req instanceof PayReq)) {
                    return false;
                }
                Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("_wxapi_command_type", 5)
                        .putExtra("_wxapi_baseresp_errcode", errCode.intValue())
                        .putExtra("_wxapi_payresp_prepayid", ((PayReq) req).prepayId)
                        .putExtra("_wxapi_payresp_extdata", ((PayReq) req).extData);
                context.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || intent.getIntExtra("_wxapi_command_type", 0) != 5) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", -1);
                resp.prepayId = intent.getStringExtra("_wxapi_payresp_prepayid");
                resp.extData = intent.getStringExtra("_wxapi_payresp_extdata");
                handler.onResp(resp);
                return true;
            }
        };
    }
}
