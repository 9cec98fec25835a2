/*
 * Helpers that every team test calls to reset and sign in: start clears the SDK login info, the
 * saved user, the team cache and the default team id, and registerAndLogin asks for an SMS code,
 * reads it back from the log, registers and then logs in. Each HTTP call takes a Got callback that
 * keeps the success value, and idle drains the main looper so that value is set before the next
 * step reads it. Got ignores failures and errors, so after a failed call result stays null and the
 * next read of it throws.
 */
package com.jt.teamcamera;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MD5Tools;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.teamcamera.utils.DataSaveUtils;

import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/** Sign-in steps shared by the teamcamera tests. */
public class TeamTestSupport {

    /** Keeps what a call delivers on the main thread. */
    public static class Got<T> extends BaseCallback<T> {
        public T result;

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
        }
    }

    /** A signed-out session with empty caches (the SDK's preferences outlive one test). */
    public static void start() {
        Utils.setLoginInfo(null, null, null);
        DataSaveUtils.clearUserInfo();
        DataSaveUtils.setTeamList(new ArrayList<>());
        SpUtils.getInstance().putLong("default_team_id", 0);
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The last SMS code the server stand-in wrote to its log. */
    public static String lastSmsCode() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AppServer");
        // The code is whatever follows the last ": " in the newest line logged under the tag
        // AppServer, so nothing else may log under that tag between the code request and this
        // read.
        return logs.get(logs.size() - 1).msg.replaceAll(".*: ", "");
    }

    public static void registerAndLogin(String tel, String pwd) {
        Got<ResultBean> sent = new Got<ResultBean>() { };
        HttpUtils.getInstance().getVarCode(tel, "STP_110151", "", sent);
        idle();
        // Registration sends the SMS code, the MD5 of the password and the code from the code
        // request's result.
        HttpUtils.getInstance().userRegister(tel, lastSmsCode(), MD5Tools.MD5(pwd), sent.result.getCode(), new Got<ResultBean>() { });
        idle();
        login(tel, pwd);
    }

    public static void login(String tel, String pwd) {
        HttpUtils.getInstance().userLogin(tel, MD5Tools.MD5(pwd), new Got<ResultBean>() { });
        idle();
    }
}
