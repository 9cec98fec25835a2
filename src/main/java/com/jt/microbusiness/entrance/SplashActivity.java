/*
 * Launch screen that shows the version, decides the web-page screenshot flag and then opens a home
 * screen after an optional splash ad and a 2-second delay. jumpToNext takes the flag from its
 * stored value, from a switch check on a first launch from a HuaWei channel, or from the IP
 * location, which is read from cache or fetched and then cached. Every path ends in nextActivity.
 * nextActivity uses isTwo to choose between startActivityHome, which routes by app type, and
 * MainActivity.
 */
package com.jt.microbusiness.entrance;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.http.AppInfoConfig;
import com.jt.microbusiness.http.UniversalHttp;
import com.jt.microbusiness.ui.MainActivity;
import com.jt.microbusiness.ui.PhotoMainBaseActivity;
import com.jt.microbusiness.ui.PhotoMainBaseActivityZuoTu;
import com.jt.microbusiness.utils.Addresss;
import com.jt.microbusiness.utils.CommonUtils;
import com.jt.microbusiness.utils.MyHttpUtils;
import com.jt.photo.adset.TTBannerAdUtil;
import com.jt.photo.app.BaseApplication;
import com.jt.photo.util.PermissionUtils;
import com.jt.teamcamera.MyApplication;
import com.jt.teamcamera.easyphotos.utils.string.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import okhttp3.Request;
import okhttp3.Response;

public class SplashActivity extends BaseLaunchActivity {

    private int time_delay = 3000;
    private Timer timer;



    private FrameLayout mAdLayout;
    private TTBannerAdUtil mAdUtils;   //广告工具类,用于展示开屏广告





    /**
     * Read with default true, so a missing key counts as a first launch; it is cleared the first
     * time the HuaWei branch runs.
     */
    private static final String APP_FRIST_GO_IN = "AppFristGoIn";   // app 是否是第一次启动

    /**
     * Key for the JSON of the last located Addresss; once it is set, later launches skip the
     * network lookup.
     */
    private static final String IP_BY_ADDRESSS = "Addresss";

    /**
     * Key caching the screenshot flag, so the HuaWei decision made on the first launch carries
     * over to later launches.
     */
    private static final String SHOW_WEBPAGE_SCREENSHOT = "Show_Webpage_Screenshot";

    /**
     * Set in jumpToNext or showHaveAddressView before nextActivity and its delayed callbacks read
     * it.
     */
    private boolean showWabPage; //是否显示网页截图的页面

    private TextView code;

    @Override
    protected void initView() {

        BaseApplication.initData(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        code = findViewById(R.id.VersionCode);



        code.setText(Utils.getVersion(this));  //显示现在的版本号



        mAdLayout = findViewById(R.id.splash_container);  //找到广告的从属布局.  在nextActivity中被使用
    }



    @Override
    protected void jumpToNext() {

        String mUmengChannel = CommonUtils.getChannelValue(this, "UMENG_CHANNEL");
        Log.d("TAGxx", "是否打开华为开关2" + mUmengChannel);



        showWabPage = SpUtils.getInstance().getBoolean(SHOW_WEBPAGE_SCREENSHOT,false);   //是否打开网页



        // The first-launch flag is cleared before the switch is checked, so the switch is
        // consulted only once and its result is stored. On a second launch this condition is false
        // and the stored value read above is used.
        if (StringUtils.containsStrin(mUmengChannel,"HuaWei") && SpUtils.getInstance().getBoolean(APP_FRIST_GO_IN,true)) {

            SpUtils.getInstance().putBoolean(APP_FRIST_GO_IN,false);


            //华为渠道且首次启动
            String versionCode = Utils.getVersion(this);



            //验证华为开关,只要,有一个开关,就可以打开网页截图开关
            showWabPage = CommonUtils.isOpenSwtByCodeForHuangWeiSwt(AppInfoConfig.HUAWEIJIETU_SWT, versionCode);

            Log.e("TAGxx", "是否打开华为开关" + showWabPage);
            SpUtils.getInstance().putBoolean(SHOW_WEBPAGE_SCREENSHOT ,showWabPage);

        }





        // A true flag skips the location step. Otherwise a cached address is preferred over a
        // request, and with neither a cached address nor an IP the app moves on with the flag as
        // read.
        if (showWabPage) {
            nextActivity();
        }else {


            String addresssStr = SpUtils.getInstance().getString(IP_BY_ADDRESSS, null);//缓存的数据

            if (!TextUtils.isEmpty(addresssStr)) {
                Addresss addresss = MyHttpUtils.getInstance().fromJson(addresssStr, Addresss.class);
                showHaveAddressView(addresss);

            }else {

                // Location is requested only when the update data carries an IP.
                if (!TextUtils.isEmpty(DataSaveUtils.getInstance().getUpdate().getIp())) {
                    getAddress(DataSaveUtils.getInstance().getIp());
                }else {

                    nextActivity();

                }
            }

        }
    }

    private void showHaveAddressView(Addresss addresss) {
        // Recomputes the flag from the address and the region in the update data, overriding the
        // value read from storage.
        showWabPage = CommonUtils.isShowWebPageByIpAddesss(addresss, DataSaveUtils.getInstance().getUpdate().getRegion());
        nextActivity();
    }

    /**
     * Cancels the timer if one exists and finishes, so the splash is not left on the back stack.
     */
    private void gotoMainActivity() {



        if (showWabPage) {

            startActivity(new Intent(this, MainActivity.class));
        }else{

            startActivity(new Intent(this, MainActivity.class));
        }

        if (timer != null) {
            timer.cancel();
        }

        finish();
    }

    /**
     * 判断审核为1
     */
    public boolean isTwo() {
        // True only for app type 3 with a switch whose code contains S0080017 and whose val2 is
        // "1", or for app type 1 with one containing S0040025. Any other type, or a null switch
        // list, gives false.
        if (MyApplication.getAppType() == 3){
            if (UniversalHttp.swt != null) {
                for (int i = 0;i < UniversalHttp.swt.size();i++) {
                    Swt e = UniversalHttp.swt.get(i);
                    if (e.getCode().contains("S0080017") && e.getVal2().equals("1")) {
                        return  true;
                    }
                }
            }
        }else if (MyApplication.getAppType() == 1){
            if (UniversalHttp.swt != null) {
                for (int i = 0;i < UniversalHttp.swt.size();i++) {
                    Swt e = UniversalHttp.swt.get(i);
                    if (e.getCode().contains("S0040025") && e.getVal2().equals("1")) {
                        return  true;
                    }
                }
            }
            return false;
        }
        return  false;
    }


    /**
     * 检查权限
     * @return
     */
    private boolean isGetPermissions(){
        String[] permissions;

        // API 28 and below use the getPermissions28 list, newer levels use getPermissions. The
        // check returns false at the first missing permission and true for an empty list.
        if (Build.VERSION.SDK_INT<=28){
            permissions = getPermissions28();
        }else {
            permissions = getPermissions();
        }

        for (int i = 0;i < permissions.length;i ++){
            if (!PermissionUtils.checkPermission(this,permissions[i] )){
                return  false;
            }
        }
        return true;
    }

    //根据审核开关和广告开关,延时跳转到下一个页面
    private void nextActivity() {
        // Both branches wait 2 seconds, starting after the ad finishes when the ad switch is open
        // and at once otherwise. The isTwo branch goes to startActivityHome, the other to
        // MainActivity.
        if (isTwo()){
            if (TTBannerAdUtil.isAdSwtOpen()) {     //在穿山甲页面打开了开关,则执行if中的语句
                mAdUtils = new TTBannerAdUtil(this);
                // The jump is deferred until the ad utility signals it is done, so the splash
                // stays up while the ad shows.
                mAdUtils.setOnJumpToNext(() -> new Handler().postDelayed(() -> startActivityHome(), 2000));
                mAdUtils.loadSplashAd(mAdLayout);

            }else {
                new Handler().postDelayed(() -> startActivityHome(), 2000);
            }
        }else {
            if (TTBannerAdUtil.isAdSwtOpen()) {     //在穿山甲页面打开了开关,则执行if中的语句
                mAdUtils = new TTBannerAdUtil(this);
                mAdUtils.setOnJumpToNext(() -> new Handler().postDelayed(() -> {

                    // Only the toast text depends on the flag; MainActivity is started in both
                    // cases.
                    if (!showWabPage) {
                        Toast.makeText(mContext, "微信截图页面过来的哦", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    }else {
                        Toast.makeText(mContext, "网页截图页面过来的哦", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));

                    }
                    // Finishing removes the splash, so Back from the next screen does not return
                    // here.
                    finish();

                }, 2000));
                mAdUtils.loadSplashAd(mAdLayout);

            }else {
                    new Handler().postDelayed(() -> {
                        if (showWabPage) {
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        }else {
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        }
                        finish();
                    }, 2000);
            }
        }
    }


    public void startActivityHome(){
        // Types 3, 1 and 2 each open a photo main screen with the extra back=1. Any other type
        // opens nothing but still finishes.
        if (MyApplication.getAppType() == 3){
            Intent intent = new Intent(getApplicationContext(), PhotoMainBaseActivity.class);
            intent.putExtra("back","1");
            startActivity(intent);
        }else if (MyApplication.getAppType() == 1){
            Intent intent = new Intent(getApplicationContext(), PhotoMainBaseActivityZuoTu.class);
            intent.putExtra("back","1");
            startActivity(intent);

        }else if (MyApplication.getAppType() == 2){
            Intent intent = new Intent(getApplicationContext(), PhotoMainBaseActivityZuoTu.class);
            intent.putExtra("back","1");
            startActivity(intent);

        }
        finish();
    }


    //根据IP请求地址
    public void getAddress(String ip) {

        // Posts the app key and the IP. On success the Addresss is serialised to JSON and cached,
        // so later launches read it locally.
        Map<String, String> map = new HashMap<>();
        map.put("appkey", "YOUR_APP_KEY");
        map.put("ip", ip);
        MyHttpUtils.getInstance().post("https://api.jisuapi.com/ip/location", map, new BaseCallback<Addresss>() {

            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // A failed request still continues with the current flag, so the splash does not
                // stall on the network.
                nextActivity();

            }

            @Override
            public void onSuccess(Response response, Addresss addresss) {
                Log.e("TAGxx", "555555555555555555555");
                String json = MyHttpUtils.getInstance().toJson(addresss);

                Log.e("TAGxx", "请求结果" + addresss.toString());

                SpUtils.getInstance().putString(IP_BY_ADDRESSS, json);  //缓存 Addresss 对象

                showHaveAddressView(addresss);
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // An error response is handled the same way as a failure and moves on with the
                // current flag.
                nextActivity();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mAdUtils is created only when the ad switch is open, so it may be null here.
        if (mAdUtils != null) {
            mAdUtils.destroy();
        }
    }
}
