/*
 * Runs an Alipay payment off the main thread and reports the outcome through EventBus. startAlipay
 * stores the activity and order string in static fields, then starts a thread running payRunnable.
 * That thread blocks in PayTask.payV2 and hands the result map to mHandler. The handler wraps the
 * map in PayResult and posts a PayEntity: PAY_ZFB_y for status "9000", PAY_ZFB_n otherwise.
 * Because this state is static, a second call before the first thread reads it replaces the
 * activity and order of the first.
 */
package com.jt.microbusiness.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ZFBPay {

    private static Activity myActivity;
    private static String orderInfo = "";
    private static final int SDK_PAY_FLAG = 1001;

    public static void startAlipay (Activity activity, String info){
            myActivity = activity;
            orderInfo = info;
            Thread payThread = new Thread(payRunnable);
            payThread.start();
    }

    private static Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
        PayTask alipay = new PayTask(myActivity);
            // payV2 blocks until the Alipay flow ends, which is why it runs on a worker thread;
            // true asks the SDK to show its loading view.
            Map<String, String> result = alipay.payV2(orderInfo,true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };





    /**
     * The no-argument Handler binds to the looper of the thread on which ZFBPay is first
     * initialised, and handleMessage runs on that thread.
     */
    @SuppressLint("HandlerLeak")
    private static Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            case SDK_PAY_FLAG:
                {
                    @SuppressWarnings("unchecked")

                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // resultInfo is read but only resultStatus decides which event is posted.
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(new PayEntity(PayEntity.PAY_ZFB_y));
                    } else {
                        EventBus.getDefault().post(new PayEntity(PayEntity.PAY_ZFB_n));
                    }
                    break;
                }

            default:
                break;
            }
        };
    };


}
