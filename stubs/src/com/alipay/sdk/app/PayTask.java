// Plain stand-in for the Alipay SDK's PayTask (billing; not served, not rebuilt): written from this app's calls.
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Answers every payment as not paid (resultStatus 6001, cancelled): no payment is ever made. Only a
 * test, from this package, can make it answer paid (9000).
 */
public class PayTask {

    private static volatile boolean answerPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: true makes pay() answer paid, false (the default) not paid. */
    static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /** The result text "resultStatus={..};memo={..};result={..}" as util/pay/PayResult reads it. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (answerPaid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "}";
        }
        return "resultStatus={6001};memo={支付未完成};result={}";
    }
}
