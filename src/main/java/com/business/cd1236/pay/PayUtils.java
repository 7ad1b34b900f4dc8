/*
 * Runs an Alipay payment off the main thread and reports the result on the main thread through
 * PayCallBack.
 */
package com.business.cd1236.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class PayUtils {
    /** Pays on a background thread; answers on the main thread: "9000" paid, "6001" cancelled, else failed. */
    public static void doAliPay(Activity activity, String orderInfo, PayCallBack callBack) {
        // The main-thread handler is built here, on the calling thread, so that the callback
        // always runs on the UI thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // payV2 blocks until the payment ends, which is why it runs on a new thread. Passing
            // true asks the SDK to show its loading view.
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            // If resultStatus is missing, status is null and the result falls to fail.
            String status = result.get("resultStatus");
            main.post(() -> {
                if ("9000".equals(status)) {
                    callBack.call();
                } else if ("6001".equals(status)) {
                    callBack.cancel();
                } else {
                    callBack.fail();
                }
            });
        }).start();
    }
}
