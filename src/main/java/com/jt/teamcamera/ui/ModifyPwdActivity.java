/*
 * Lets a signed-in user change the password. The confirm button reads three fields and checks them
 * in order, stopping at the first failure with a toast. It then sends MD5 hashes of the old and
 * new password through the shared HttpUtils client. The callback shows a progress indicator around
 * the request. On a successful result it clears the stored login info, opens LoginActivity and
 * finishes, so the user must sign in again.
 */
package com.jt.teamcamera.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MD5Tools;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.teamcamera.R;
import com.jt.teamcamera.MyApplication;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.jt.teamcamera.utils.CommonUtils;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 修改密码
 */
public class ModifyPwdActivity extends TeamCameraBaseActivity {

    @BindView(R.id.tv_title)
    TextView mTitleText;
    @BindView(R.id.et_old_pwd)
    EditText mOldPwdEdit;
    @BindView(R.id.et_new_pwd)
    EditText mNewPwdEdit;
    @BindView(R.id.et_confirm_pwd)
    EditText mConfirmPwdEdit;

    @Override
    protected void initLayoutView() {
        setContentView(R.layout.activity_modify_pwd);

        // Binding must follow setContentView, because the views are looked up in the layout just
        // set; initView then needs mTitleText already bound.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTitleText.setText("修改密码");
    }

    @Override
    protected void initTitleData() {
        super.initTitleData();
        // Only app type 2 calls setLineVISIBLE; other types keep the base title setup unchanged.
        if (MyApplication.getAppType() == 2) {
            setLineVISIBLE();
        }
    }

    /**
     * Handles both views; the binding class routes their clicks here, and the view id tells them
     * apart.
     */
    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                String oldPwd = mOldPwdEdit.getText().toString();
                String newPwd = mNewPwdEdit.getText().toString();
                String confirmPwd = mConfirmPwdEdit.getText().toString();
                if (CommonUtils.isEmpty(oldPwd)) {
                    ToastUtils.showShortToast("请输入旧密码");
                    return;
                }
                // Length counts characters: "abc12" (5) and any 13-character entry are rejected,
                // while "abc123" (6) passes.
                if (CommonUtils.isEmpty(newPwd) || newPwd.length() < 6 || newPwd.length() > 12) {
                    ToastUtils.showShortToast("请输入正确的新密码");
                    return;
                }
                // Only an exact, case-sensitive match passes; for example "abc123" against
                // "Abc123" is rejected.
                if (CommonUtils.isEmpty(confirmPwd) || !newPwd.equals(confirmPwd)) {
                    ToastUtils.showShortToast("请确认密码");
                    return;
                }
                // Both passwords go out as MD5 hashes rather than as typed.
                HttpUtils.getInstance().modifyPwd(MD5Tools.MD5(oldPwd), MD5Tools.MD5(newPwd),
                        new BaseCallback<ResultBean>() {
                            @Override
                            public void onRequestBefore() {
                                showProgress(true, null);
                            }

                            @Override
                            public void onFailure(Request request, Exception e) {
                                // Failure and error paths only hide the progress indicator and
                                // show no message.
                                showProgress(false, null);
                            }

                            @Override
                            public void onSuccess(Response response, ResultBean data) {
                                showProgress(false, null);
                                if (isSuccess(data)) {
                                    ToastUtils.showShortToast("修改成功");
                                    // Saved login info is cleared before going to LoginActivity,
                                    // so the next screen starts without the old sign-in data.
                                    Utils.setLoginInfo(null, null, null);
                                    Intent intent = new Intent(mActivity, LoginActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    // A result that isSuccess rejects is reported through the base
                                    // class's showErrorMsg.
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
}
