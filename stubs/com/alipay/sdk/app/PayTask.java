// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * No Alipay service can be reached here, so every payment ends unpaid: resultStatus "4000"
 * (payment failed). Only a test may let the next payment through, with payNextForTest().
 */
public class PayTask {

    private static boolean sPayNext;

    public PayTask(Activity activity) {
    }

    /** For tests only: the next payV2 call answers paid ("9000"). */
    public static synchronized void payNextForTest() {
        sPayNext = true;
    }

    /** The result map as the SDK gives it: resultStatus and result. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // orderInfo and isShowPayLoading are ignored here, while the SDK submits the order to
        // Alipay.
        boolean paid;
        synchronized (PayTask.class) {
            paid = sPayNext;
            sPayNext = false;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "4000");
        result.put("result", "");
        return result;
    }
}
