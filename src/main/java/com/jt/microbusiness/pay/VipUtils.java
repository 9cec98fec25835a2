/*
 * Drives a VIP purchase screen. The constructor decides from the user held in UniversalHttp
 * whether the WeChat pay button is shown, then wires click listeners on the two pay layouts and on
 * the adapter's package items. Each click records the chosen channel in selectLayout and calls
 * pay(), which orders the adapter's selected package through the WeChat or Alipay endpoint of
 * UniversalHttp. The remaining helpers read the server switch list (UniversalHttp.swt) and the VIP
 * record (UniversalHttp.vip). They report whether login is required before paying, whether the
 * user is a current VIP, the VIP expiry, two feature toggles, and the expiry a purchase would
 * give.
 */
package com.jt.microbusiness.pay;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.adapter.VipBaseAdapter;
import com.jt.microbusiness.base.RecyclerOnIntemClickListener;
import com.jt.microbusiness.http.BaseHttpListner;
import com.jt.microbusiness.http.UniversalHttp;
import com.jt.microbusiness.utils.AppInfoUtils;
import com.jt.microbusiness.utils.DateUtils;
import com.jt.microbusiness.utils.Toaster;
import com.jt.teamcamera.ui.LoginActivity;
import com.jt.teamcamera.utils.CommonUtils;

public class VipUtils {

    /**
     * True only when the user has a non-empty WeChat id and its isWeChat flag set; unrelated to
     * the static isWeChat() method below, which reads a server switch.
     */
    public boolean isWeChat = false;
    private Activity activity;
    private VipBaseAdapter adapter;
    private View weChatLayout;
    private View zfbLayout;
    /**
     * 2 selects the WeChat order in pay(); any other value orders via Alipay. Starting at 1 means
     * an item tap before any layout tap pays through Alipay.
     */
    private int selectLayout = 1;


   public VipUtils (Activity activity,VipBaseAdapter adapter,View weChatLayout,View zfbLayout){
        this.activity = activity;
        this.adapter = adapter;
        this.weChatLayout = weChatLayout;
        this.zfbLayout = zfbLayout;

        // App type 1 also swaps the Alipay layout background, using vip_zfb_bg_2 when the WeChat
        // button is shown beside it and vip_zfb_bg_1 when it stands alone.
        if (AppInfoUtils.getAppType()==1){
            if (UniversalHttp.user != null&&!TextUtils.isEmpty(UniversalHttp.user.weChatId)
                    && UniversalHttp.user.isWeChat){
                isWeChat = true;
                weChatLayout.setVisibility(View.VISIBLE);
                zfbLayout.setBackgroundResource(R.drawable.vip_zfb_bg_2);
            }else {
                weChatLayout.setVisibility(View.GONE);
                zfbLayout.setBackgroundResource(R.drawable.vip_zfb_bg_1);
            }

        }else {
            if (UniversalHttp.user != null&&!TextUtils.isEmpty(UniversalHttp.user.weChatId)
                    && UniversalHttp.user.isWeChat){
                isWeChat = true;
                weChatLayout.setVisibility(View.VISIBLE);
            }else {
                weChatLayout.setVisibility(View.GONE);
            }

        }

        // Listeners are attached only after visibility is settled, so a hidden WeChat layout still
        // has a listener but cannot be tapped.
        setOkClick();
        setItemClick();
    }

    /**
     * 这里采用了两种支付模式，一个微信支付、另一个支付宝支付
     */
    private void setOkClick(){
        weChatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be set before pay(), which reads selectLayout to pick the order endpoint.
                selectLayout = 2;
                pay();
            }
        });

        zfbLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLayout = 1;
                pay();
            }
        });
    }

    /**
     * 这里面要经过的有无账号，之后对账号的有效性
     */
    private void setItemClick(){
        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View view, int select) {
                // The tapped index is stored before pay() so getSelectVip() returns this package
                // rather than the previous one; the redraw shows the new selection.
                adapter.select = select;
                adapter.notifyDataSetChanged();
                if (isLogion()){
                    pay();
                } else {
                    // Reaching here means isLogion() was false, which happens only when the login
                    // switch is on and no user id exists, so the user is sent to log in instead of
                    // paying.
                    if (isLogin()){
                        Toaster.toast("请先登录在购买VIP");
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    }else {
                        pay();
                    }

                }
            }
        });
    }

    //是否存在账号信息。注：在支付是否需要登录
    public boolean isLogion(){
        // Returns false only when the server requires login before paying and Utils.getUserId() is
        // empty; with the switch off it returns true even without an account.
        if (isLogin()){
            if (CommonUtils.isEmpty(Utils.getUserId())){
                return false;
            }else {
                return true;
            }
        }
        return true;
    }

    /**
     * 调用购买的接口
     */
    public void pay (){
        // Price and gid come from the adapter's current selection; gid is concatenated to a string
        // for the request. Success callbacks do nothing here, and any error only shows a toast.
        Gds gds = adapter.getSelectVip();
        if (selectLayout == 2){
            UniversalHttp.orderWeChat(activity, gds.getPrice(), gds.getGid() + "", new BaseHttpListner() {
                @Override
                public void success(Object o) {
                }

                @Override
                public void error(String errorCode, String errorMessage) {
                    Toaster.toast("支付失败");
                }
            });
        }else {
            UniversalHttp.orderZFB(activity, gds.getPrice(), gds.getGid() + "", new BaseHttpListner() {
                @Override
                public void success(Object o) {
                }

                @Override
                public void error(String errorCode, String errorMessage) {
                    Toaster.toast("支付失败");
                }
            });
        }
    }

    /**
     * 获取购买后的时间
     * @return
     */
    public String getTime(){
       try {
           String time = "";
           // The base date is the current VIP expiry when still valid, otherwise today; e.g. an
           // expired VIP with select 1 gets today plus 90 days.
           if (isVip()){
               time = UniversalHttp.vip.getTime();
           }
           if (TextUtils.isEmpty(time)){
               time = DateUtils.getCurrentData("yyyy-MM-dd");
           }
           int day = 365;
           // Index 0 adds 365 days, 1 adds 90, and any other index adds 30. Any exception from
           // parsing or date arithmetic yields the text "时间错误".
           if (adapter.select == 0){
               day = 365;
           }else if (adapter.select == 1){
               day = 90;
           }else {
               day = 30;
           }
           return  DateUtils.getDesignationDayTime(time, day);
       }catch (Exception e){
           return "时间错误";
       }

    }

    /**
     * 查看是否已登陆VIP 和过期时间
     * @return
     */
    public static boolean isVip(){

        // Needs a non-null record that is not flagged expired and has a non-empty expiry time.
        return UniversalHttp.vip != null
                && !UniversalHttp.vip.isIsout()
                && !TextUtils.isEmpty(UniversalHttp.vip.getTime());
    }

    /**
     * Returns the part before the first space, which drops a time-of-day part written after a
     * space; a value without a space comes back unchanged. UniversalHttp.vip must be non-null, so
     * callers check isVip() first.
     */
    public static String getVipTime(){
        if (!TextUtils.isEmpty(UniversalHttp.vip.getTime()) && UniversalHttp.vip.getTime().contains(" "))
        return UniversalHttp.vip.getTime().substring(0,UniversalHttp.vip.getTime().indexOf(" "));
        else return  UniversalHttp.vip.getTime();
    }

    /**
     * Despite the name, this reports whether the server requires login to pay: true when any
     * switch whose name contains "支付登录" has val2 "1". A null list gives false.
     */
    public boolean isLogin (){
        if (UniversalHttp.swt != null){
            for (int i = 0; i < UniversalHttp.swt.size(); i++) {
                Swt vi = UniversalHttp.swt.get(i);
                if (vi.getName().contains("支付登录") && vi.getVal2().equals("1")){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only the first switch named exactly "截图入口开关" decides: val2 "2" gives true, anything else
     * false; a missing switch or list gives false.
     */
    public static boolean isWebPage(){
       if (UniversalHttp.swt != null){
           for (int i = 0; i < UniversalHttp.swt.size(); i++) {
               Swt vi = UniversalHttp.swt.get(i);
               if (vi.getName().equals("截图入口开关")){
                   if (vi.getVal2().equals("2")){
                       return true;
                   }else {
                       return false;
                   }
               }
           }
       }
       return false;
    }

    /**
     * Same lookup on "截图版本", but a missing switch or null list defaults to true rather than false.
     */
    public static boolean isWeChat(){
        if (UniversalHttp.swt != null){
            for (int i = 0; i < UniversalHttp.swt.size(); i++) {
                Swt vi = UniversalHttp.swt.get(i);
                if (vi.getName().equals("截图版本")){
                    if (vi.getVal2().equals("2")){
                        return true;
                    }else {
                        return false;
                    }
                }
            }
        }
       return true;
    }

}
