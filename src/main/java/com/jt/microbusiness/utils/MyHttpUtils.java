/*
 * Sends form-encoded POST requests with one shared OkHttpClient and Gson, and reports through the
 * SDK's BaseCallback. onRequestBefore runs on the calling thread before the request is queued;
 * every later callback is posted to the main looper. The body is parsed into the first type
 * argument of the callback's direct superclass. For a typed result, the callback must be created
 * as an anonymous new BaseCallback<Bean>() {}.
 */
package com.jt.microbusiness.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 第三方接口的请求：表单 POST，答复按回调的泛型用 Gson 解析，回调在主线程
 */
public class MyHttpUtils {
    private static MyHttpUtils instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized MyHttpUtils getInstance() {
        if (instance == null) {
            instance = new MyHttpUtils();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public void post(String url, Map<String, String> params, final BaseCallback callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Fields are added in the map's iteration order, and FormBody URL-encodes each key and
            // value.
            body.add(e.getKey(), e.getValue());
        }
        final Request request = new Request.Builder().url(url).post(body.build()).build();
        callback.onRequestBefore();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callback.onFailure(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is read before the status check, so it is consumed and closed on
                    // every path.
                    String json = response.body().string();
                    if (!response.isSuccessful()) {
                        // A non-2xx status reports onError with a null exception, unlike the parse
                        // failures below.
                        handler.post(() -> callback.onError(response, response.code(), null));
                        return;
                    }
                    Object bean = gson.fromJson(json, typeOf(callback));
                    handler.post(() -> callback.onSuccess(response, bean));
                } catch (IOException | RuntimeException e) {
                    handler.post(() -> callback.onError(response, response.code(), e));
                }
            }
        });
    }

    // 回调类的泛型参数，没有时按 String
    private static Type typeOf(BaseCallback callback) {
        Type type = callback.getClass().getGenericSuperclass();
        // Example: new BaseCallback<Addresss>() {} gives Addresss; a callback class with no type
        // argument gives String.class.
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : String.class;
    }

    public <T> T fromJson(String json, Class<T> c) {
        return gson.fromJson(json, c);
    }

    public String toJson(Object o) {
        return gson.toJson(o);
    }
}
