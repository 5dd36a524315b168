// Stand-in for the Alipay SDK (com.alipay.sdk.app): a billing stand-in. Every payment answers
// "unpaid" (resultStatus 6001, cancelled by the user) unless a test's own call to
// setResultForTest has set another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String testResultStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus of later payments; null restores "unpaid". */
    public static void setResultForTest(String resultStatus) {
        testResultStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        String status = testResultStatus;
        result.put("resultStatus", status == null ? "6001" : status);
        result.put("result", "");
        result.put("memo", status == null ? "用户取消" : "");
        return result;
    }
}
