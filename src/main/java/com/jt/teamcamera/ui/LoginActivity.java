/*
 * Signs a user in with phone number and password after a verification code has been requested,
 * then fetches the profile and closes. The code button calls getCode, which stores the returned
 * code in mCode and starts a countdown that disables the button; the login button validates the
 * inputs and calls login, whose success chains into loadUserInfo. mTimeCount is shared between the
 * request callback and onDestroy, which cancels it so its ticks stop touching views after the page
 * is gone.
 */
package com.jt.teamcamera.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.beans.DataResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.LoginInfoBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MD5Tools;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jt.teamcamera.R;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.jt.teamcamera.http.HttpsUtils;
import com.jt.teamcamera.models.UserInfo;
import com.jt.teamcamera.utils.CommonUtils;
import com.jt.teamcamera.utils.DataSaveUtils;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 登录：手机号、密码和短信验证码；登录成功后取用户信息
 */
public class LoginActivity extends TeamCameraBaseActivity {

    @BindView(R.id.et_tel)
    EditText mTelEdit;
    @BindView(R.id.et_pwd)
    EditText mPwdEdit;
    @BindView(R.id.et_code)
    EditText mCodeEdit;
    @BindView(R.id.tv_code)
    TextView mCodeText;

    /**
     * Counts down the resend delay; kept in a field so onDestroy can cancel it.
     */
    private CountDownTimer mTimeCount;
    /**
     * Set only by a successful code request; login is refused while it is empty, so a code must be
     * requested in this page first.
     */
    private String mCode;

    @Override
    protected void initLayoutView() {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Opens registration on top of this page without closing it.
        findViewById(R.id.tv_register).setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
    }

    @Override
    protected void initTitleData() {
        super.initTitleData();
        setTitle("登录");
        back.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimeCount != null) {
            mTimeCount.cancel();
            mTimeCount = null;
        }
    }

    /**
     * Both buttons need a phone number; the code button stops after requesting a code, while login
     * also needs a password, a typed code and a stored code, checked in that order, each failure
     * showing its own toast.
     */
    @OnClick({R.id.tv_code, R.id.tv_login})
    public void onClick(View view) {
        String tel = mTelEdit.getText().toString();
        // isEmpty also rejects whitespace-only input.
        if (CommonUtils.isEmpty(tel)) {
            ToastUtils.showShortToast("请输入手机号");
            return;
        }
        if (view.getId() == R.id.tv_code) {
            getCode(tel);
            return;
        }
        String pwd = mPwdEdit.getText().toString();
        if (CommonUtils.isEmpty(pwd)) {
            ToastUtils.showShortToast("请输入密码");
            return;
        }
        if (CommonUtils.isEmpty(mCodeEdit.getText().toString())) {
            ToastUtils.showShortToast("请输入验证码");
            return;
        }
        if (CommonUtils.isEmpty(mCode)) {
            ToastUtils.showShortToast("验证码无效");
            return;
        }
        login(tel, pwd);
    }

    private void getCode(String tel) {
        HttpUtils.getInstance().getVarCode(tel, "STP_110151", "", new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {
                showProgress(true, null);
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Failures only hide the progress; the button was never disabled, so the user can
                // retry at once.
                showProgress(false, null);
            }

            @Override
            public void onSuccess(Response response, ResultBean data) {
                showProgress(false, null);
                if (isSuccess(data)) {
                    mCode = data.getCode();
                    mCodeText.setEnabled(false);
                    // 59 seconds at one-second ticks; with 41,300 ms left the button reads "41s",
                    // since integer division drops the fraction. The button stays disabled until
                    // onFinish restores its label.
                    mTimeCount = new CountDownTimer(59 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            mCodeText.setText(millisUntilFinished / 1000 + "s");
                        }

                        @Override
                        public void onFinish() {
                            mCodeText.setText("获取验证码");
                            mCodeText.setEnabled(true);
                        }
                    }.start();
                    ToastUtils.showShortToast("验证码发送成功");
                } else {
                    showErrorMsg(data);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                showProgress(false, null);
            }
        });
    }

    private void login(String tel, String pwd) {
        // The password is hashed with MD5Tools before it is passed to the request.
        HttpUtils.getInstance().userLogin(tel, MD5Tools.MD5(pwd), new BaseCallback<LoginInfoBean>() {
            @Override
            public void onRequestBefore() {
                showProgress(true, "登录中...");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                showProgress(false, null);
            }

            @Override
            public void onSuccess(Response response, LoginInfoBean data) {
                showProgress(false, null);
                if (isSuccess(data)) {
                    // 登录会话已由 SDK 保存，再取用户信息
                    ToastUtils.showShortToast("登录成功");
                    loadUserInfo();
                } else {
                    showErrorMsg(data);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                showProgress(false, null);
            }
        });
    }

    private void loadUserInfo() {
        // The page closes whatever the outcome; the profile is cached only when a response exists
        // and reports success, so a failed fetch leaves the previously cached profile untouched.
        HttpsUtils.getUserInfo(new BaseCallback<DataResultBean<UserInfo>>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                finish();
            }

            @Override
            public void onSuccess(Response response, DataResultBean<UserInfo> result) {
                if (result != null && result.getIssucc()) {
                    DataSaveUtils.setUserInfo(result.getData());
                }
                finish();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                finish();
            }
        });
    }
}
