package com.pelmevex.app69098.activity.coupon;

import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.webviewlibrary.SystemWebviewActivity;

/**
 * A coupon's detail (extra coupon_id), the H5 page of the server (wap/coupon).
 */
public class CouponDesActivity extends SystemWebviewActivity {

    @Override
    protected String pageUrl() {
        return ApiPath.ApiUrls2.resolve("wap/coupon?id=" + extra("coupon_id"));
    }

    private String extra(String key) {
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
