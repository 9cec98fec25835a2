/*
 * Wraps the shared HttpUtils singleton in static calls for the app's server features: a cached
 * startup fetch, a new-version check, Alipay and WeChat ordering, and listing, adding, replying to
 * and viewing feedback. Each method builds one request and reports through a BaseHttpListner,
 * calling error with a code and a message or success with a payload whose type differs per method.
 * The static fields vip, ads, gds, swt and user are written together by updata and read by getInfo
 * to decide whether another fetch is needed. Results reach the caller only inside the request
 * callbacks, never as return values.
 */
package com.jt.microbusiness.http;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.gtdev5.geetolsdk.mylibrary.beans.Ads;
import com.gtdev5.geetolsdk.mylibrary.beans.Config;
import com.gtdev5.geetolsdk.mylibrary.beans.Contract;
import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.beans.GetNewBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ListResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceItemBean;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.beans.Vip;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.entity.FeedBackEntity;
import com.jt.microbusiness.entity.User;
import com.jt.microbusiness.pay.ZFBPay;
import com.jt.microbusiness.utils.DateUtils;
import com.jt.microbusiness.utils.Toaster;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so the cached fields are shared by all callers in the process.
 */
public class UniversalHttp {

    public static Vip vip;//会员信息
    public static List<Ads> ads;//广告集合
    public static List<Gds> gds;//商品集合
    public static List<Swt> swt;//one line two line 文字展示类
    /**
     * Built field by field in updata from several parts of the response, not copied from it as one
     * object.
     */
    public static User user;

    /**获取更新版本信息*/
    public static void getInfo(final BaseHttpListner listner){
        // Any one of the five caches being null, as before the first successful fetch, triggers a
        // full updata. Unlike updata, this branch calls the listener without a null check.
        if(vip == null || ads == null || gds == null || swt == null || user == null){
            updata(listner);
        }else{
            // Cache hit: succeeds at once with an empty string and sends no request.
            listner.success("");
        }
    }
    /**获取更新版本信息*/
    public static void updata(final BaseHttpListner listner){
        HttpUtils.getInstance().postUpdate(new BaseCallback<UpdateBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // A network failure shows a toast as well, then reports an empty code and message.
                Toaster.toast(Toaster.networkDesc);
                if( listner != null){
                    listner.error("","");
                }
            }

            @Override
            public void onSuccess(Response response, UpdateBean updateBean) {
                // A parsed response whose success flag is false counts as failure and leaves the
                // earlier cache untouched.
                if( updateBean == null || !updateBean.getIssucc() ){
                    if( listner != null){
                        listner.error("","");
                    }
                    return;
                }
                // Lists are stored as returned, so a null list here makes the next getInfo call
                // fetch again.
                vip = updateBean.getVip();
                ads = updateBean.getAds();
                gds = updateBean.getGds();
                swt = updateBean.getSwt();
                // A fresh User replaces the old one, so a contract or config missing from this
                // response leaves that field at its default rather than keeping an earlier value.
                user = new User();
                Contract contract = updateBean.getContract();
                if( contract != null ){
                    user.contract = contract.getTxt();
                }
                user.shareUrl = updateBean.getShare_url();
                Config config = updateBean.getConfig();
                if( config != null ){
                    user.weChatId = config.getWxid();
                }
                // Only the first goods item sets the payment mode, and the test is a substring
                // check. A payway of "1,2" contains "1" and sets isWeChat; "2" alone leaves it
                // false.
                if(gds != null && gds.size() > 0 ){
                    String payway = gds.get(0).getPayway();
                    if( payway.contains( "1" )){
                        user.isWeChat = true;
                    }
                }
                if( listner != null){
                    listner.success("");
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                if( listner != null){
                    // The numeric error code is passed as its decimal text together with the HTTP
                    // response message.
                    listner.error(errorCode+"",response.message());
                }
            }
        });
    }
    /**检查新版本*/
    public static void updateApk(final BaseHttpListner listner){
        // Only a result reporting a new version reaches the listener, with the whole GetNewBean as
        // payload. A no-new-version result, a failure and an error all end without any listener
        // call, so callers must not wait for one.
        HttpUtils.getInstance().postNews(new BaseCallback<GetNewBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, GetNewBean getNewBean) {
                if(getNewBean.isHasnew()){
                    if( listner != null ){
                        listner.success(getNewBean);
                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }
    /**支付宝支付*/
    public static void orderZFB(final Activity activity,
        String amount, String pid, final BaseHttpListner listner) {
        // Without a network the order is never posted and the listener gets the generic
        // payment-failure text.
        if(Utils.isNetworkAvailable(activity)){
            // Common parameters from MapUtils go in first, then the order fields. pway is "2" here
            // and "1" in orderWeChat, and that value is what separates the two routes on the
            // shared Url.order endpoint.
            Map param = new HashMap<>();
            param.putAll(MapUtils.getCurrencyMap());
            param.put("type", "1");
            // Concatenating with "" turns a null amount or pid into the text "null" rather than
            // throwing.
            param.put("amount", ""+amount );
            param.put("pid", ""+pid);
            param.put("pway", "2");

            HttpUtils.getInstance().post(Url.order,param,new BaseCallback<String>(){

                @Override
                public void onRequestBefore() {

                }

                @Override
                public void onFailure(Request request, Exception e) {
                    if( listner != null ){
                        listner.error("","支付失败");
                    }
                }

                @Override
                public void onSuccess(Response response, String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The server's package_str value goes straight to ZFBPay. The listener
                        // hears nothing on this path unless the JSON fails to parse.
                        ZFBPay.startAlipay(activity,DateUtils.getString(jsonObject,"package_str"));
                    }catch (JSONException e){
                        e.printStackTrace();
                        if( listner != null ){
                            listner.error("","支付失败");
                        }
                    }
                }

                @Override
                public void onError(Response response, int errorCode, Exception e) {
                    // Only unsuccessful HTTP responses are reported, with the raw body text as the
                    // message. If reading the body throws, the generic failure text is sent
                    // instead.
                    if (!response.isSuccessful()) {
                        try {
                            if( listner != null ){
                                listner.error("",""+response.body().string());
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                            if( listner != null ){
                                listner.error("","支付失败");
                            }
                        }
                    }
                }
            });
        }else{
            if( listner != null ){
                listner.error("","支付失败");
            }
        }
    }

    /** 判断是否安装了微信 */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            // Compares each installed package name with WeChat's. Returns false when the list is
            // null or the name is not found.
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
    /** @param pid 商品id*/
    public static void orderWeChat(final Activity activity,
        String amount, String pid,final BaseHttpListner listner) {
        if(Utils.isNetworkAvailable(activity)){
            // The WeChat check runs only after the network check passes. A missing app shows a
            // toast and reports an empty error without posting anything.
            if(!isWeixinAvilible(activity)){
                ToastUtils.showShortToast("请安装微信");
                if( listner != null ){
                    listner.error("","");
                }
                return;
            }
            // Same parameters as orderZFB, differing only in pway.
            Map param = new HashMap<>();
            param.putAll(MapUtils.getCurrencyMap());
            param.put("type", "1");
            param.put("amount", ""+amount );
            param.put("pid", ""+pid);
            param.put("pway", "1");

            HttpUtils.getInstance().post(Url.order,param,new BaseCallback<String>(){

                @Override
                public void onRequestBefore() {

                }

                @Override
                public void onFailure(Request request, Exception e) {
                    if( listner != null ){
                        listner.error("","支付失败");
                    }
                }

                @Override
                public void onSuccess(Response response, String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The appid value from the response is used three times: to create the
                        // API, to register the app and to fill the request.
                        IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, DateUtils.getString(jsonObject,"appid"), false);
                        // 将该app注册到微信
                        msgApi.registerApp(DateUtils.getString(jsonObject,"appid"));
                        // Each PayReq field is copied from a server key whose name differs from
                        // the field name. For example, timeStamp comes from "timestramp",
                        // packageValue from "package_str" and prepayId from "prepayid".
                        PayReq request = new PayReq();
                        request.appId = DateUtils.getString(jsonObject,"appid");
                        request.partnerId = DateUtils.getString(jsonObject,"partnerId");
                        request.prepayId = DateUtils.getString(jsonObject,"prepayid");// 预支付码
                        request.nonceStr = DateUtils.getString(jsonObject,"nonce_str");
                        request.timeStamp = DateUtils.getString(jsonObject,"timestramp");
                        request.packageValue = DateUtils.getString(jsonObject,"package_str");
                        request.sign = DateUtils.getString(jsonObject,"sign");

                        // Success here means only that WeChat accepted the request, not that
                        // payment finished. A false return and a parse error both fall through to
                        // the single failure call below.
                        if( msgApi.sendReq(request)){
                            if( listner != null ){
                                listner.success("唤起微信成功");
                            }
                            return;
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                    if( listner != null ){
                        listner.error("","支付失败");
                    }
                }
                @Override
                public void onError(Response response, int errorCode, Exception e) {
                    if (!response.isSuccessful()) {
                        try {
                            if( listner != null ){
                                listner.error("",""+response.body().string());
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                            if( listner != null ){
                                listner.error("","支付失败");
                            }
                        }
                    }
                }
            });
        }else{
            if( listner != null ){
                listner.error("","支付失败");
            }
        }
    }

    /**获取反馈*/
    public static void getFeedBack( int page ,int size,
                                    final BaseHttpListner listner){

        // Page and size are passed straight through. The typed callback receives the
        // already-parsed list result.
        HttpUtils.getInstance().postGetServices(
                page , size,new BaseCallback<ListResultBean<ServiceItemBean>>() {

            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                if(listner != null ){
                    listner.error("","获取反馈列表出错");
                }
            }

            @Override
            public void onSuccess(Response response, ListResultBean<ServiceItemBean> listResultBean) {
                // When the result or its items are null, the listener gets an empty list rather
                // than an error.
                List<FeedBackEntity> datas = new ArrayList<>();
                if( listResultBean != null ){
                    List<ServiceItemBean> serviceItemBeans = listResultBean.getItems();
                    if(serviceItemBeans != null ){
                        for(int i = 0 ; i< serviceItemBeans.size();i++){
                            ServiceItemBean itemBean = serviceItemBeans.get(i);
                            FeedBackEntity entity = new FeedBackEntity();
                            entity.value = itemBean.getDescribe();
                            entity.title = itemBean.getTitle();
                            entity.time = itemBean.getAddtime();
                            // The numeric id is stored as text, matching the String id that
                            // setFeedBack and FeedBackDetails accept.
                            entity.id = itemBean.getId()+"";
                            datas.add(entity);
                        }
                    }
                }
                if(listner != null){

                    listner.success(datas);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // As in the order calls, only non-successful responses are reported, using the raw
                // body text as the message.
                if (!response.isSuccessful()) {
                    try {
                        if(listner != null ){
                            listner.error("",""+response.body().string());
                        }
                    } catch (IOException e1) {
                        e1.printStackTrace();
                        if(listner != null ){
                            listner.error("","获取反馈列表出错");
                        }
                    }
                }
            }
        });
    }
    /** @param describe 内容
     * @param  title 标题
     * @param  listner 回调*/
    public static void addFeedBack( String describe, String title,
                                    final BaseHttpListner listner){
        // The arguments go to postAddService as title then describe, the reverse of this method's
        // parameter order, followed by a fixed "1" and an empty string.
        HttpUtils.getInstance().postAddService(
                title,describe,"1",
                "",new BaseCallback<ResultBean>() {

            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                if(  listner != null ){
                    listner.error("","添加反馈失败");
                }
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // A null result or a false success flag is reported with the same message as a
                // network failure, so callers cannot tell the two apart.
                if( resultBean == null || !resultBean.isIssucc() ){
                    if( listner != null ){
                        listner.error("","添加反馈失败");
                    }
                    return;
                }
                if( listner != null ){
                    listner.success("添加反馈成功");
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

                // Every error callback is reported, unlike the order calls, which report only
                // non-successful responses.
                if( listner != null ){
                    listner.error("","添加反馈失败");
                }
            }
        });
    }
    /**回复反馈
     * @param feedBackId 反馈id
     * @param reply 回复内容
     * @param listner 回调*/
    public static void setFeedBack( String feedBackId ,String reply,
                                    final BaseHttpListner listner){
        // The text id is turned into an int by DateUtils.StrToInt before posting. What non-numeric
        // text yields depends on that helper.
        int m_id = DateUtils.StrToInt( feedBackId);
        HttpUtils.getInstance().postAddRepley( m_id , reply , "",
                new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                if( listner != null ){
                    listner.error("","回复反馈失败");
                }
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                if( resultBean == null || !resultBean.isIssucc() ){
                    if( listner != null ){
                        listner.error("","回复反馈失败");
                    }
                    return;
                }
                if( listner != null ){
                    // Success carries a null payload, so callers must not dereference it.
                    listner.success(null);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

                if( listner != null ){
                    listner.error("","回复反馈失败");
                }
            }
        } );
    }
    /**获取反馈详情
     * @param id 反馈id*/
    public static void FeedBackDetails(String id, final BaseHttpListner listner){
        // Posts through the generic post to Url.get_service_details and parses the raw JSON here,
        // instead of using a typed callback.
        Map param = new HashMap<>();
        param.putAll(MapUtils.getCurrencyMap());
        param.put("id", ""+id );

        HttpUtils.getInstance().post(Url.get_service_details,param,new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                if( listner != null ){
                    listner.error("","获取反馈详情失败");
                }
            }

            @Override
            public void onSuccess(Response response, String result) {

                try {
                    JSONObject object = new JSONObject(result );
                    // A response without a "data" object is reported as a failure before any field
                    // is read.
                    if( !DateUtils.isObject(object,"data")){
                        if( listner != null ){
                            listner.error("","获取反馈详情失败");
                        }
                        return;
                    }
                    object = object.getJSONObject("data");
                    List<FeedBackEntity> feedBackEntities = new ArrayList<>();

                    // The feedback itself becomes the first entry, with type fixed at 1. Each
                    // reply after it takes its type and staff name from the server.
                    FeedBackEntity entity = new FeedBackEntity();
                    entity.time = DateUtils.getString(object,"addtime");
                    entity.type = 1;
                    entity.value = DateUtils.getString(object,"describe");
                    feedBackEntities.add(entity);

                    // A missing or non-array "reply" field makes getJSONArray throw JSONException,
                    // which is reported as failure even though the data object was present.
                    JSONArray array = object.getJSONArray("reply");
                    for (int i = 0; i< array.length();i++){
                        object = array.getJSONObject(i);
                        entity = new FeedBackEntity();
                        entity.time = DateUtils.getString(object,"addtime");
                        entity.type = DateUtils.getInt(object,"type");
                        entity.name = DateUtils.getString(object,"staff");
                        entity.value = DateUtils.getString(object,"describe");
                        feedBackEntities.add(entity);
                    }
                    // Collections.sort uses FeedBackEntity's natural ordering, so the feedback
                    // entry is not guaranteed to stay first.
                    Collections.sort(feedBackEntities);
                    if( listner != null ){
                        listner.success(feedBackEntities);
                    }
                    // Returning here skips the shared failure call below, which is reached only
                    // after a JSONException.
                    return;
                }catch (JSONException e){
                    e.printStackTrace();
                }
                if( listner != null ){
                    listner.error("","获取反馈详情失败");
                }
            }
            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // Only non-successful responses reach the listener, using the raw body text. A
                // failed body read falls back to the detail failure text.
                if (!response.isSuccessful()) {
                    try {
                        if( listner != null ){
                            listner.error("",""+response.body().string());
                        }
                    } catch (IOException e1) {
                        e1.printStackTrace();
                        if( listner != null ){
                            listner.error("","获取反馈详情失败");
                        }
                    }
                }
            }
        });
    }
    /**分享地址*/
    public static void shareUrl(){
    }
}
