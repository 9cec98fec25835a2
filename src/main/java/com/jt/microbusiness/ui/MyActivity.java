/*
 * Builds the personal-center screen. initView inflates the layout and wires every row to the
 * shared onClick switch. initData and onResume then repeat the same refresh of the share row,
 * login label and user header, using the static UniversalHttp state and saved login data. Server
 * switch lists decide whether optional rows such as sharing appear: a row shows when a Swt entry's
 * code contains a given string and its val2 is "1", and app type picks which code to look for. The
 * activity is on the default EventBus from initView until onDestroy, so a "登录成功" string event
 * redraws the header while it lives.
 */
package com.jt.microbusiness.ui;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dx.wechat.utils.ImageUtils;
import com.gtdev5.geetolsdk.mylibrary.beans.GetNewBean;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.GTShareUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.gtdev5.geetolsdk.mylibrary.widget.GTDownloadApkDialog;
import com.jt.microbusiness.R;
import com.jt.microbusiness.base.BaseActivity;
import com.jt.microbusiness.dialog.OutLogionDialog;
import com.jt.microbusiness.dialog.UpdateDialog;
import com.jt.microbusiness.http.BaseHttpListner;
import com.jt.microbusiness.http.UniversalHttp;
import com.jt.microbusiness.share.PlatformUtil;
import com.jt.microbusiness.utils.AppInfoUtils;
import com.jt.microbusiness.utils.DateUtils;
import com.jt.microbusiness.utils.DeviceUtils;
import com.jt.photo.widget.DisclaimerDialog;
import com.jt.teamcamera.MyApplication;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.jt.teamcamera.models.UserInfo;
import com.jt.teamcamera.picedit.marker.MyMarkerActivity;
import com.jt.teamcamera.ui.LoginActivity;
import com.jt.teamcamera.ui.ModifyPwdActivity;
import com.jt.teamcamera.ui.UserInfoActivity;
import com.jt.teamcamera.utils.CommonUtils;
import com.jt.teamcamera.utils.DataSaveUtils;
import com.jt.teamcamera.utils.VipUtils;

import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyActivity extends BaseActivity implements View.OnClickListener {
    private View userLayout, outLogin;
    private TextView mNameText, keFu;
    private ImageView mHeadImg;

    private UpdateDialog updateDialog;

    private View share;
    private View shareLine;
    private GetNewBean newBean;

    private UserInfo userInfo;

    private TextView version;

    private TextView mHintText;
    private TextView mLoginText;
    private FrameLayout myshow;
    private LinearLayout myMeiZu;
    private TextView vipDesc;
    /**
     * Set from DataSaveUtils.isLogin in initData and onResume; the password row reads it to choose
     * between changing the password and logging in first.
     */
    private boolean mIsLogin = false;

    @Override
    protected void initView() {
        // Registration comes before anything else so onStartMain can receive events; it is matched
        // by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_my);
        updateDialog = new UpdateDialog(this);
        version = (TextView) findViewById(R.id.tv_my_version);

        keFu = (TextView) findViewById(R.id.tv_my_keFu);
        mNameText = (TextView) findViewById(R.id.tv_my_userName);
        mHeadImg = (ImageView) findViewById(R.id.iv_my_userPhoto);
        vipDesc = (TextView) findViewById(R.id.tv_vip_desc);

        userLayout = findViewById(R.id.ll_my_userInfo);
        outLogin = findViewById(R.id.ll_my_outLogin);

        mHintText = (TextView) findViewById(R.id.tv_hint);
        mLoginText = (TextView) findViewById(R.id.tv_login_myhome);
        myMeiZu = (LinearLayout) findViewById(R.id.ll_my_show);
        myshow = (FrameLayout) findViewById(R.id.myshow);
        findViewById(R.id.ll_my_vip).setOnClickListener(this);
        findViewById(R.id.ll_my_keFu).setOnClickListener(this);
        findViewById(R.id.ll_my_fanKui).setOnClickListener(this);
        findViewById(R.id.ll_my_yinSi).setOnClickListener(this);
        findViewById(R.id.ll_my_xieYi).setOnClickListener(this);
        findViewById(R.id.ll_my_banBen).setOnClickListener(this);
        share = findViewById(R.id.ll_my_share);
        shareLine = findViewById(R.id.line_share);
        userLayout.setOnClickListener(this);
        findViewById(R.id.ll_my_updatePaw).setOnClickListener(this);
        findViewById(R.id.ll_my_outLogin).setOnClickListener(this);
        findViewById(R.id.ll_my_aboutUs).setOnClickListener(this);
        findViewById(R.id.ll_my_photo).setOnClickListener(this);

        share.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        initText();
        setUser();
        setTitle("个人中心");
        shareApp();
        line.setVisibility(View.GONE);
        version.setText(DeviceUtils.getVersionName());

        // App type 3 gets the main-color title bar; other types keep whatever background
        // BaseActivity set.
        if (AppInfoUtils.getAppType() == 3) {
            setTitleLayoutBackground(R.color.color_main);
        }
        if (!DataSaveUtils.isLogin()) {
            mLoginText.setText("注册登录");
            mIsLogin = false;
        } else {
            mLoginText.setText("已登录");
            mIsLogin = true;
        }
    }

    /**
     * Scans the switch list cached by the SDK's DataSaveUtils singleton and returns true at the
     * first entry whose code contains the string and whose val2 equals "1". A null list or no
     * match gives false. Matching uses contains, so any code holding that string as a substring
     * counts.
     */
    public static boolean isMeiZu() {
        List<Swt> swt = com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils.getInstance().getSwt();
        if (swt != null) {
            for (int i = 0; i < swt.size(); i++) {
                Swt swt1 = swt.get(i);
                if (swt1.getCode().contains("S0080030")) {
                    if (swt1.getVal2().equals("1")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same scan as isMeiZu over the SDK's cached switches, but for a different code string.
     */
    public static boolean isWeiShangMeiZu() {
        List<Swt> swt = com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils.getInstance().getSwt();
        if (swt != null) {
            for (int i = 0; i < swt.size(); i++) {
                Swt swt1 = swt.get(i);
                if (swt1.getCode().contains("S0040032")) {
                    if (swt1.getVal2().equals("1")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The share row and its divider are shown only when isShare allows it and UniversalHttp.user
     * has a non-empty shareUrl; every other case hides both. It runs in initData and again in
     * onResume, so the row follows user data that arrives later.
     */
    public void shareApp() {
        if (isShare()) {
            if (UniversalHttp.user == null || UniversalHttp.user.shareUrl == null || TextUtils.isEmpty(UniversalHttp.user.shareUrl)) {
                Log.d("sssr", "shareApp: sssr2");
                shareLine.setVisibility(View.GONE);
                share.setVisibility(View.GONE);
            } else {
                Log.d("sssr", "shareApp: sssr1");
                shareLine.setVisibility(View.VISIBLE);
                share.setVisibility(View.VISIBLE);
            }
        } else {
            Log.d("sssr", "shareApp: sssr3");
            shareLine.setVisibility(View.GONE);
            share.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // keFu holds the contact that the customer-service row passes to PlatformUtil.startQQChat,
        // so it is refreshed on each resume; while user is still null the previous text stays.
        if (UniversalHttp.user != null) {
            keFu.setText(UniversalHttp.user.contract);
        }
        shareApp();
        setUser();
        // Recomputed on every resume so that returning from login or logout updates both the label
        // and mIsLogin.
        if (!DataSaveUtils.isLogin()) {
            mLoginText.setText("注册登录");
            mIsLogin = false;
        } else {
            mLoginText.setText("已登录");
            mIsLogin = true;
        }
    }

    /**
     * Picks the switch code by MyApplication.getAppType (types 3, 1 and 2 each have their own
     * code) and scans UniversalHttp.swt for an entry whose code contains it with val2 "1". Any
     * other app type, a null list or no match returns false. Example: under app type 1, an entry
     * whose code contains S0040027 with val2 "1" returns true; the same entry under app type 3 is
     * ignored.
     */
    public boolean isShare() {
        if (MyApplication.getAppType() == 3) {
            if (UniversalHttp.swt != null) {
                for (int i = 0; i < UniversalHttp.swt.size(); i++) {
                    Swt swt = UniversalHttp.swt.get(i);
                    if (swt.getCode().contains("S0080024")) {
                        if (swt.getVal2().equals("1")) {
                            return true;
                        }
                    }
                }
            }
        } else if (MyApplication.getAppType() == 1) {
            if (UniversalHttp.swt != null) {
                for (int i = 0; i < UniversalHttp.swt.size(); i++) {
                    Swt swt = UniversalHttp.swt.get(i);
                    if (swt.getCode().contains("S0040027")) {
                        if (swt.getVal2().equals("1")) {
                            return true;
                        }
                    }
                }
            }
        } else if (MyApplication.getAppType() == 2) {
            if (UniversalHttp.swt != null) {
                for (int i = 0; i < UniversalHttp.swt.size(); i++) {
                    Swt swt = UniversalHttp.swt.get(i);
                    if (swt.getCode().contains("S0070029")) {
                        if (swt.getVal2().equals("1")) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }


    /**
     * Draws the VIP text at once from local state, then asks UniversalHttp.updata to refresh and
     * redraws the text on success. Errors leave the first text in place, and the rest of the
     * method runs without waiting for the request.
     */
    private void setUser() {
        setVipDesc();
        UniversalHttp.updata(new BaseHttpListner() {
            @Override
            public void success(Object data) {
                setVipDesc();
            }

            @Override
            public void error(String code, String message) {
            }
        });
        userInfo = DataSaveUtils.getUserInfo();
        // Login here is judged by VipUtils.isLogion; when it reports logged out, the user header
        // and logout rows are hidden and nothing else is drawn.
        if (!VipUtils.isLogion()) {
            userLayout.setVisibility(View.GONE);
            outLogin.setVisibility(View.GONE);
            return;
        } else {
            userLayout.setVisibility(View.VISIBLE);
            outLogin.setVisibility(View.VISIBLE);
        }
        // Logged in but no saved UserInfo: the name shows the not-logged-in text and app types 1
        // and 2 get a default avatar. Type 1 also resets the VIP text to my_4.
        if (userInfo == null) {
            mNameText.setText("未登录");
            if (AppInfoUtils.getAppType() == 1) {
                vipDesc.setText(getResources().getString(R.string.my_4));
                ImageUtils.circlePhoto2(R.mipmap.img_default, mHeadImg);
            } else if (AppInfoUtils.getAppType() == 2) {
                ImageUtils.circlePhoto2(R.mipmap.my_user_default, mHeadImg);
            }

            return;
        }

        //昵称
        if (!CommonUtils.isEmpty(userInfo.getNick())) {
            mNameText.setText(userInfo.getNick());
        } else if (!TextUtils.isEmpty(userInfo.getTel())) {
            // Without a nickname, the phone number is shown after passing through
            // DateUtils.phoneEncryption; with neither, a placeholder text is shown.
            mNameText.setText(DateUtils.phoneEncryption(userInfo.getTel()));
        } else {
            mNameText.setText("未设置昵称");
        }
        // A stored head-image name is turned into a URL with the local bucket. Otherwise types 1
        // and 2 fall back to their default drawable, and other types leave the image as it was.
        if (!CommonUtils.isEmpty(userInfo.getHeadimg())) {
            ImageUtils.circlePhoto2(CommonUtils.getHeadUrl(TeamCameraBaseActivity.BUCKET_LOCAL,
                    userInfo.getHeadimg()), mHeadImg);
        } else {
            if (AppInfoUtils.getAppType() == 1) {
                ImageUtils.circlePhoto2(R.mipmap.img_default, mHeadImg);
            } else if (AppInfoUtils.getAppType() == 2) {
                ImageUtils.circlePhoto2(R.mipmap.my_user_default, mHeadImg);
            }
        }
    }

    /**
     * Only app type 3 changes this text: a VIP user sees the expiry from the pay package's
     * VipUtils, others see string my_4. It runs both before and after the updata request in
     * setUser.
     */
    public void setVipDesc() {
        if (AppInfoUtils.getAppType() == 3) {
            if (com.jt.microbusiness.pay.VipUtils.isVip()) {
                vipDesc.setText("有效期：" + com.jt.microbusiness.pay.VipUtils.getVipTime());
            } else {
                vipDesc.setText(getResources().getString(R.string.my_4));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_my_photo:
                startActivity(new Intent(this, MyMarkerActivity.class));
                break;
            case R.id.ll_my_vip:
                startActivity(new Intent(getApplicationContext(), VipActivity.class));
                break;
            case R.id.ll_my_keFu:
                // The text shown in keFu, filled from UniversalHttp.user.contract on resume, is
                // the chat target.
                PlatformUtil.startQQChat(keFu.getText().toString(), this);
                break;
            case R.id.ll_my_fanKui:
                startActivity(new Intent(getApplicationContext(), FeedBackListActivity.class));
                break;
            case R.id.ll_my_yinSi:
                Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                intent.putExtra("url", "file:///android_asset/conceal.html");
                intent.putExtra("name", "隐私政策");
                startActivity(intent);
                break;
            case R.id.ll_my_xieYi:
                Intent intent1 = new Intent(getApplicationContext(), WebActivity.class);
                intent1.putExtra("url", "file:///android_asset/useragreement.html");
                intent1.putExtra("name", "用户协议");
                startActivity(intent1);
                break;
            case R.id.ll_my_banBen:
                // Without a network only a toast is shown. With one, a successful response
                // carrying hasnew opens the SDK download dialog with this FileProvider authority;
                // otherwise it toasts that the app is current. Request failures and error
                // callbacks do nothing.
                if (Utils.isNetworkAvailable(this)) {
                    HttpUtils.getInstance().postNews(new BaseCallback<GetNewBean>() {

                        @Override
                        public void onRequestBefore() {

                        }

                        @Override
                        public void onFailure(Request request, Exception e) {

                        }

                        @Override
                        public void onSuccess(Response response, GetNewBean getNewBean) {
                            if (response.isSuccessful()) {
                                if (getNewBean.isHasnew()) {
                                    //有新版本
                                    new GTDownloadApkDialog(MyActivity.this,
                                            getNewBean, "com.csshidu.jietuwang.fileprovider").show();
                                } else {
                                    showToastShort("已是最新版本");
                                    //没有新版本
                                }
                            }
                        }

                        @Override
                        public void onError(Response response, int errorCode, Exception e) {
                            //失败
                        }
                    });
                } else {
                    ToastUtils.showLongToast("请检查网络链接");
                }

                break;
            case R.id.ll_my_updatePaw:
                // Uses the mIsLogin flag from the last initData or onResume rather than a fresh
                // check.
                if (mIsLogin) {
                    startActivity(new Intent(this, ModifyPwdActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                break;
            case R.id.ll_my_share:
                // This row is visible only when shareApp found a non-empty shareUrl on
                // UniversalHttp.user.
                GTShareUtils.shareText(this, "", UniversalHttp.user.shareUrl);
                break;
            case R.id.ll_my_userInfo:
                // Returns instead of breaking so only the login screen opens; logged-in users go
                // to profile editing.
                if (!VipUtils.isLogion()) {
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getApplicationContext(), UserInfoActivity.class));

                break;
            case R.id.ll_my_outLogin:
                // Logout confirmation is left to OutLogionDialog; this screen redraws its rows on
                // the next onResume.
                new OutLogionDialog(this).myShow();
                break;
            case R.id.ll_my_aboutUs:
                startActivity(new Intent(getApplicationContext(), AboutUsActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the agreement hint with three clickable titles. In the text, 《隐私政策》 starts at 0,
     * 《用户协议》 at 7 and 《免责申明》 at 15, and each title with its brackets is 6 chars long. The spans
     * therefore cover [0,6), [7,13) and [15,21), and changing a title's length means changing its
     * +6 as well.
     */
    private void initText() {
        String text = "《隐私政策》和《用户协议》以及《免责申明》";
        int indexYinSi = text.indexOf("《隐私政策》");
        int indexXieYi = text.indexOf("《用户协议》");
        int indexDisclaimer = text.indexOf("《免责申明》");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(text);
        // Each span overrides updateDrawState without calling super, which drops the default
        // underline and link color; the color comes from the ForegroundColorSpans added below.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                intent.putExtra("url", "file:///android_asset/conceal.html");
                intent.putExtra("name", "隐私政策");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan xieYi = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                intent.putExtra("url", "file:///android_asset/useragreement.html");
                intent.putExtra("name", "用户协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {

                ds.setUnderlineText(false);
            }
        };

        ClickableSpan disclaimerSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                justShowDisclaimer();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        spannableStringBuilder.setSpan(clickableSpan, indexYinSi, indexYinSi + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(xieYi, indexXieYi, indexXieYi + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(disclaimerSpan, indexDisclaimer, indexDisclaimer + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mHintText.setText(spannableStringBuilder);

        ForegroundColorSpan yinsiSpan = new ForegroundColorSpan(Color.parseColor("#31A4FD"));
        ForegroundColorSpan yinSiSpan = new ForegroundColorSpan(Color.parseColor("#31A4FD"));
        ForegroundColorSpan yinSiSpan1 = new ForegroundColorSpan(Color.parseColor("#31A4FD"));
        // Uses the same ranges as the clickable spans, so each title is colored in the shared
        // #31A4FD over exactly its tappable area.
        spannableStringBuilder.setSpan(yinsiSpan, indexYinSi, indexYinSi + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(yinSiSpan, indexXieYi, indexXieYi + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(yinSiSpan1, indexDisclaimer, indexDisclaimer + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the titles do not
        // respond. The text is set again after the color spans and movement method so the view
        // shows all six spans.
        mHintText.setMovementMethod(LinkMovementMethod.getInstance());
        mHintText.setText(spannableStringBuilder);
        // A fully transparent highlight keeps a tapped title from flashing a background color.
        mHintText.setHighlightColor(Color.parseColor("#00000000"));
    }


    /**
     * Opens the SDK's stored help URL in teamcamera's WebActivity, which receives its title under
     * "title" rather than "name"; an empty URL does nothing.
     */
    public void help() {
        String helpUrl = com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils.getInstance().getHelpUrl();

        if (!CommonUtils.isEmpty(helpUrl)) {
            Intent intent = new Intent(this, com.jt.teamcamera.ui.WebActivity.class);
            intent.putExtra("title", "帮助");
            intent.putExtra("url", helpUrl);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 202 with RESULT_OK shows the update dialog only when newBean holds version
        // data; otherwise nothing happens.
        if (requestCode == 202 && resultCode == RESULT_OK) {
            //有新版本
            if (newBean != null) {
                updateDialog.setUrl(newBean.getDownurl(), newBean.getLog()).myShow();
            }
        }
    }

    /**
     * Runs on the main thread for any String posted to the default bus; only the exact text 登录成功
     * redraws the header through setUser.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMain(String msg) {
        if (msg.equals("登录成功")) {
            setUser();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the bus from delivering events to, or
        // holding, this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private DisclaimerDialog mDisclaimerDialog;

    /**
     * Keeps one DisclaimerDialog per activity and returns early if it is already showing. The
     * listener saves the choice under is_confirm_disclaimer (true when accepted, false otherwise)
     * and then dismisses the dialog. It is set again on each call, replacing the previous
     * listener.
     */
    public void justShowDisclaimer() {
        final MyActivity activity = MyActivity.this;
        if (mDisclaimerDialog != null && mDisclaimerDialog.isShowing()) {
            return;
        }
        if (mDisclaimerDialog == null) {
            mDisclaimerDialog = new DisclaimerDialog(activity);
        }
        mDisclaimerDialog.setOnDialogClickListener((v) -> {
            if (v) {
                SpUtils.getInstance().putBoolean("is_confirm_disclaimer", true);
            } else {
                SpUtils.getInstance().putBoolean("is_confirm_disclaimer", false);
            }
            activity.mDisclaimerDialog.dismiss();
        });
        mDisclaimerDialog.show();
    }
}
