// Stand-in for the Alipay SDK's PayTask (billing, not served): every payment answers unpaid (6001, cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** No payment can be made here: the answer is always "6001" unless test code set testResultStatus. */
public class PayTask {
    /** Set only by test code (e.g. "9000" for paid); null in the app, which then always gets "6001". */
    public static String testResultStatus = null;
    /** Payments answered so far, for test code to wait on. */
    public static final AtomicInteger testAnswers = new AtomicInteger();

    public PayTask(Activity activity) {
    }

    /** Returns resultStatus, memo and result, as Alipay's app payment does. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        String status = testResultStatus != null ? testResultStatus : "6001";
        result.put("resultStatus", status);
        result.put("memo", "6001".equals(status) ? "用户中途取消" : "");
        result.put("result", "");
        testAnswers.incrementAndGet();
        return result;
    }
}
