// Stands in for the maker's SDK (com.gtdev5.geetolsdk): its HTTP client, answered by the in-process server stand-in (appserver.AppServer).
package com.gtdev5.geetolsdk.mylibrary.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.LoginInfoBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.initialization.GeetolSDK;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import appserver.AppServer;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static HttpUtils instance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private String baseUrl = "http://localhost/";

    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    public void setBaseUrl(String url) {
        baseUrl = url;
    }

    /** 接口名取 url 的最后一段 */
    public void post(String url, Map<String, String> params, BaseCallback callback) {
        request(url, url.substring(url.lastIndexOf('/') + 1), params, callback);
    }

    /** 启动时同步取一次配置并缓存 */
    public void loadUpdate() {
        String json = AppServer.answer(GeetolSDK.getContext(), "postUpdate", MapUtils.getCurrencyMap());
        DataSaveUtils.getInstance().saveUpdate(json);
    }

    public void postUpdate(BaseCallback callback) {
        sdkCall("postUpdate", MapUtils.getCommonUserMap(), callback);
    }

    public void postNews(BaseCallback callback) {
        sdkCall("postNews", MapUtils.getCurrencyMap(), callback);
    }

    public void getAliOss(BaseCallback callback) {
        sdkCall("getAliOss", MapUtils.getCurrencyMap(), callback);
    }

    public void getVarCode(String tel, String tpl, String sign, BaseCallback callback) {
        Map<String, String> map = MapUtils.getCurrencyMap();
        map.put("tel", tel);
        map.put("tpl", tpl);
        map.put("sign", sign);
        sdkCall("getVarCode", map, callback);
    }

    public void userRegister(String tel, String smsCode, String pwd, String key, BaseCallback callback) {
        Map<String, String> map = MapUtils.getCurrencyMap();
        map.put("tel", tel);
        map.put("smscode", smsCode);
        map.put("pwd", pwd);
        map.put("key", key);
        sdkCall("userRegister", map, callback);
    }

    public void userLogin(String tel, String pwd, BaseCallback callback) {
        Map<String, String> map = MapUtils.getCurrencyMap();
        map.put("tel", tel);
        map.put("pwd", pwd);
        sdkCall("userLogin", map, callback);
    }

    public void modifyPwd(String oldPwd, String newPwd, BaseCallback callback) {
        Map<String, String> map = MapUtils.getCommonUserMap();
        map.put("oldpwd", oldPwd);
        map.put("newpwd", newPwd);
        sdkCall("modifyPwd", map, callback);
    }

    public void postGetServices(int page, int limit, BaseCallback callback) {
        Map<String, String> map = MapUtils.getCommonUserMap();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        sdkCall("postGetServices", map, callback);
    }

    public void postAddService(String title, String describe, String type, String img, BaseCallback callback) {
        Map<String, String> map = MapUtils.getCommonUserMap();
        map.put("title", title);
        map.put("describe", describe);
        map.put("type", type);
        map.put("img", img);
        sdkCall("postAddService", map, callback);
    }

    public void postAddRepley(int id, String describe, String img, BaseCallback callback) {
        Map<String, String> map = MapUtils.getCommonUserMap();
        map.put("m_id", String.valueOf(id));
        map.put("describe", describe);
        map.put("img", img);
        sdkCall("postAddRepley", map, callback);
    }

    private void sdkCall(String name, Map<String, String> params, BaseCallback callback) {
        request(baseUrl + name, name, params, callback);
    }

    /** 当场算出答复，交付放到主线程 */
    @SuppressWarnings("unchecked")
    private void request(String url, String endpoint, Map<String, String> params, final BaseCallback callback) {
        final Request request = new Request.Builder().url(url).build();
        callback.onRequestBefore();
        Context context = GeetolSDK.getContext();
        if (!Utils.isNetworkAvailable(context)) {
            mHandler.post(() -> callback.onFailure(request, new IOException("network unavailable")));
            return;
        }
        String json = AppServer.answer(context, endpoint, new HashMap<>(params));
        if (json == null) {
            final Response response = response(request, 404, "Not Found", "no such endpoint: " + endpoint);
            mHandler.post(() -> callback.onError(response, 404, null));
            return;
        }
        final Response response = response(request, 200, "OK", json);
        Object bean;
        try {
            bean = callback.mType == String.class ? json : gson.fromJson(json, callback.mType);
        } catch (RuntimeException e) {
            mHandler.post(() -> callback.onError(response, 200, e));
            return;
        }
        if ("postUpdate".equals(endpoint)) {
            DataSaveUtils.getInstance().saveUpdate(json);
        } else if ("userLogin".equals(endpoint)) {
            LoginInfoBean login = gson.fromJson(json, LoginInfoBean.class);
            if (login.isIssucc()) {
                Utils.setLoginInfo(login.getData().getUser_id(), login.getData().getUkey(), login.getData().getHeadimg());
            }
        }
        final Object result = bean;
        mHandler.post(() -> callback.onSuccess(response, result));
    }

    private static Response response(Request request, int code, String message, String body) {
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message(message)
                .body(ResponseBody.create(JSON, body)).build();
    }
}
