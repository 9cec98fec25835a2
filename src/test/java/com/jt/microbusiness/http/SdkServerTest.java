/*
 * Exercises UniversalHttp and the SDK's HttpUtils against the in-process server. Each call is
 * handed a Got, which records the last value any of its callbacks delivers, and deliver idles the
 * main looper before reading it. The tests cover the configuration cached at start, an order
 * followed by a refresh, feedback storage and threads, and the code, register, login and
 * password-change sequence, where each step uses what the previous one returned.
 */
package com.jt.microbusiness.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.gtdev5.geetolsdk.mylibrary.beans.LoginInfoBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MD5Tools;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.entity.FeedBackEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/** The SDK stand-in and its in-process server, through UniversalHttp and the SDK's sign-in calls. */
@RunWith(RobolectricTestRunner.class)
public class SdkServerTest {

    /** Keeps what a call delivers on the main thread. */
    static class Got<T> extends BaseCallback<T> implements BaseHttpListner {
        /**
         * Last value delivered: the parsed bean, an Integer error code, or an error message
         * String; stays null if only onRequestBefore or onFailure ran.
         */
        Object result;

        @Override
        public void onRequestBefore() {
        }

        @Override
        public void onFailure(Request request, Exception e) {
        }

        @Override
        public void onSuccess(Response response, T t) {
            result = t;
        }

        @Override
        public void onError(Response response, int errorCode, Exception e) {
            result = errorCode;
        }

        @Override
        public void success(Object o) {
            result = o;
        }

        @Override
        public void error(String errorCode, String errorMsg) {
            result = errorMsg;
        }
    }

    /**
     * Runs queued main-looper tasks first, since results arrive there; returns null if nothing was
     * delivered.
     */
    private static Object deliver(Got<?> got) {
        ShadowLooper.idleMainLooper();
        return got.result;
    }

    @Test
    public void configurationIsCachedAtStartAndVipStaysUnpaidAfterAnOrder() {
        // the review switch S0080017 is off in the configuration cached by GeetolSDK.init
        assertEquals("S0080017", DataSaveUtils.getInstance().getSwt().get(0).getCode());
        // The cached value of that switch is the string 0.
        assertEquals("0", DataSaveUtils.getInstance().getSwt().get(0).getVal2());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Places an order of 68.00 and then refreshes; the cached goods list carries that price
        // while the VIP record stays out and the user not VIP.
        UniversalHttp.orderZFB(activity, "68.00", "1", new Got<>());
        ShadowLooper.idleMainLooper();
        UniversalHttp.updata(new Got<>());
        ShadowLooper.idleMainLooper();
        assertEquals("68.00", UniversalHttp.gds.get(0).getPrice());
        assertTrue(UniversalHttp.vip.isIsout());
        assertFalse(DataSaveUtils.getInstance().isVip());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void feedbackListAndThreadComeFromTheStoredFeedback() {
        // Two entries are stored and the list comes back newest first, so the second title sits at
        // index 0.
        UniversalHttp.addFeedBack("打不开", "闪退", new Got<>());
        UniversalHttp.addFeedBack("想要新功能", "建议", new Got<>());
        Got<?> list = new Got<>();
        // Page 1 with size 99 holds both entries.
        UniversalHttp.getFeedBack(1, 99, list);
        List<FeedBackEntity> items = (List<FeedBackEntity>) deliver(list);
        assertEquals("建议", items.get(0).title);
        assertEquals("闪退", items.get(1).title);

        // Replying to the older entry makes its thread two items, the original first and the reply
        // last.
        UniversalHttp.setFeedBack(items.get(1).id, "还是打不开", new Got<>());
        Got<?> thread = new Got<>();
        UniversalHttp.FeedBackDetails(items.get(1).id, thread);
        List<FeedBackEntity> entries = (List<FeedBackEntity>) deliver(thread);
        assertEquals(2, entries.size());
        assertEquals("还是打不开", entries.get(1).value);

        Got<?> missing = new Got<>();
        // An unknown id reaches error, so the message String is what gets delivered.
        UniversalHttp.FeedBackDetails("99", missing);
        assertEquals("获取反馈详情失败", deliver(missing));
    }

    @Test
    public void registerNeedsTheSentCodeAndLoginChecksThePassword() {
        // The anonymous subclass fixes ResultBean as the type argument in its generic superclass,
        // where reflection can read it.
        Got<ResultBean> sent = new Got<ResultBean>() { };
        HttpUtils.getInstance().getVarCode("13800000000", "STP_110151", "", sent);
        // The returned code is the key userRegister needs alongside the sent digits.
        String key = ((ResultBean) deliver(sent)).getCode();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AppServer");
        // The sent digits are taken from the last AppServer log line; the greedy regex drops
        // everything up to the final colon and space.
        String code = logs.get(logs.size() - 1).msg.replaceAll(".*: ", "");

        Got<ResultBean> wrong = new Got<ResultBean>() { };
        // Chooses six digits that differ from the sent code, so this first registration must fail.
        String other = "000000".equals(code) ? "111111" : "000000";
        HttpUtils.getInstance().userRegister("13800000000", other, MD5Tools.MD5("secret1"), key, wrong);
        assertFalse(((ResultBean) deliver(wrong)).isIssucc());
        Got<ResultBean> right = new Got<ResultBean>() { };
        HttpUtils.getInstance().userRegister("13800000000", code, MD5Tools.MD5("secret1"), key, right);
        assertTrue(((ResultBean) deliver(right)).isIssucc());

        Got<LoginInfoBean> bad = new Got<LoginInfoBean>() { };
        // A login with a different password fails and leaves the user id empty; the right password
        // stores the returned user_id.
        HttpUtils.getInstance().userLogin("13800000000", MD5Tools.MD5("secret2"), bad);
        assertEquals("手机号或密码错误", ((LoginInfoBean) deliver(bad)).getMsg());
        assertEquals("", Utils.getUserId());
        Got<LoginInfoBean> good = new Got<LoginInfoBean>() { };
        HttpUtils.getInstance().userLogin("13800000000", MD5Tools.MD5("secret1"), good);
        assertEquals(((LoginInfoBean) deliver(good)).getData().getUser_id(), Utils.getUserId());

        Got<ResultBean> modify = new Got<ResultBean>() { };
        // A wrong original password is refused with its message.
        HttpUtils.getInstance().modifyPwd(MD5Tools.MD5("nope"), MD5Tools.MD5("secret2"), modify);
        assertEquals("原密码错误", ((ResultBean) deliver(modify)).getMsg());
    }
}
