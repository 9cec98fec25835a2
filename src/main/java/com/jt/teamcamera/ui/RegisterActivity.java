/*
 * Registers a new account by phone number in two steps. The code button sends the number to
 * getVarCode. On success, a 59-second TimeCount disables that button and counts down on it, and
 * the response's getCode() value is kept in mCode. The register button checks the phone, SMS code,
 * password length and mCode, then calls userRegister with the MD5 of the password and mCode. After
 * a successful registration, login() signs in with the same phone and password. A successful login
 * posts a string event on the default EventBus and closes the screen.
 */
package com.jt.teamcamera.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.beans.LoginInfoBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MD5Tools;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jt.teamcamera.R;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.jt.teamcamera.utils.CommonUtils;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册
 */
public class RegisterActivity extends TeamCameraBaseActivity {

    @BindView(R.id.tv_title)
    TextView mTitleText;
    @BindView(R.id.et_tel)
    EditText mTelEdit;
    @BindView(R.id.et_code)
    EditText mCodeEdit;
    @BindView(R.id.et_pwd)
    EditText mPwdEdit;
    @BindView(R.id.tv_code)
    TextView mCodeText;

    /**
     * Countdown for the code button. A new one is created for each successful code request, and it
     * is cancelled in onDestroy.
     */
    private TimeCount mTimeCount;
    /**
     * Value returned by a successful code request. It must be set before registering, and it is
     * sent along with the code the user typed.
     */
    private String mCode;

    @Override
    protected void initLayoutView() {
        setContentView(R.layout.activity_register);

        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from writing to mCodeText after the activity is
        // destroyed.
        if (mTimeCount != null) {
            mTimeCount.cancel();
            mTimeCount = null;
        }
    }

    private void initView() {
        mTitleText.setText("注册");
    }

    @OnClick({R.id.iv_back, R.id.tv_code, R.id.tv_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_code:
                String tel = mTelEdit.getText().toString();
                if (CommonUtils.isEmpty(tel)) {
                    ToastUtils.showShortToast("请输入手机号");
                    return;
                }
                // Only emptiness is checked before asking the server to send a code.
                HttpUtils.getInstance().getVarCode(tel, "STP_110151", "",
                        new BaseCallback<ResultBean>() {
                            @Override
                            public void onRequestBefore() {
                                showProgress(true, null);
                            }

                            @Override
                            public void onFailure(Request request, Exception e) {
                                showProgress(false, null);
                            }

                            @Override
                            public void onSuccess(Response response, ResultBean data) {
                                showProgress(false, null);
                                if (isSuccess(data)) {
                                    // 59 * 1000 ms with a 1000 ms interval: the label counts down
                                    // about once a second, and the button comes back after 59
                                    // seconds.
                                    mTimeCount = new TimeCount(59 * 1000, 1000);
                                    mTimeCount.start();
                                    // While this countdown runs, the disabled button lets no
                                    // second request, and so no second timer, start.
                                    mCodeText.setEnabled(false);
                                    mCode = data.getCode();
                                    ToastUtils.showShortToast("验证码发送成功");
                                } else {
                                    showErrorMsg(data);
                                }
                            }

                            @Override
                            public void onError(Response response, int errorCode,
                                    Exception e) {
                                showProgress(false, null);
                            }
                        });
                break;
            case R.id.tv_register:
                // tel2 and pwd are final because the register callback reads them later to pass to
                // login().
                final String tel2 = mTelEdit.getText().toString();
                String smsCode = mCodeEdit.getText().toString();
                final String pwd = mPwdEdit.getText().toString();
                if (CommonUtils.isEmpty(tel2)) {
                    ToastUtils.showShortToast("请输入手机号");
                    return;
                }
                if (CommonUtils.isEmpty(smsCode)) {
                    ToastUtils.showShortToast("请输入验证码");
                    return;
                }
                // Allows 6 to 12 characters: "12345" is rejected and "123456" passes.
                if (CommonUtils.isEmpty(pwd) || pwd.length() < 6 || pwd.length() > 12) {
                    ToastUtils.showShortToast("请输入正确的密码");
                    return;
                }
                // mCode is set only after a code request succeeds, so registering without
                // requesting a code first stops here.
                if (CommonUtils.isEmpty(mCode)) {
                    ToastUtils.showShortToast("验证码无效");
                    return;
                }
                HttpUtils.getInstance().userRegister(tel2, smsCode, MD5Tools.MD5(pwd), mCode,
                        new BaseCallback<ResultBean>() {
                            @Override
                            public void onRequestBefore() {
                                showProgress(true, null);
                            }

                            @Override
                            public void onFailure(Request request, Exception e) {
                                showProgress(false, null);
                            }

                            @Override
                            public void onSuccess(Response response, ResultBean data) {
                                showProgress(false, null);
                                if (isSuccess(data)) {
                                    // The plain password is passed on; login() hashes it itself,
                                    // so it is hashed once per request.
                                    login(tel2, pwd);
                                } else {
                                    showErrorMsg(data);
                                }
                            }

                            @Override
                            public void onError(Response response, int errorCode,
                                    Exception e) {
                                showProgress(false, null);
                            }
                        });
                break;
            default:
                break;
        }
    }

    private void login(String tel, String pwd) {
        // Runs only after a successful registration; its progress indicator shows a message during
        // the call.
        HttpUtils.getInstance().userLogin(tel, MD5Tools.MD5(pwd), new BaseCallback<LoginInfoBean>() {
            @Override
            public void onRequestBefore() {
                showProgress(true, "自动登录中...");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                showProgress(false, null);
            }

            @Override
            public void onSuccess(Response response, LoginInfoBean data) {
                showProgress(false, null);
                // A null result, or a failed one with an empty message, ends silently after hiding
                // the progress indicator.
                if (data != null && data.isIssucc()) {
                    ToastUtils.showShortToast("登陆成功");
                    // The posted value is a plain string; subscribers on the default bus react to
                    // it, and then this screen closes.
                    EventBus.getDefault().post("开启首页");
                    finish();
                } else if (data != null && !CommonUtils.isEmpty(
                        data.getMsg())) {
                    ToastUtils.showShortToast(data.getMsg());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                showProgress(false, null);
            }
        });
    }

    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {
        /**
         * Drives the code button label; both callbacks write to mCodeText, so the timer must not
         * outlive the views.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,以及倒计时的间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the label and re-enables the button so a new code can be requested.
            mCodeText.setText("获取验证码");
            mCodeText.setEnabled(true);

        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division truncates: 58,400 ms left shows "58s".
            mCodeText.setText(millisUntilFinished / 1000 + "s");
        }

    }
}
