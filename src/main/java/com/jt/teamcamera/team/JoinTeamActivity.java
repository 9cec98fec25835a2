/*
 * Lets the user find a team by typed id or by QR code, shows the team's card, and sends a join
 * request. The search button, a camera scan result and an EventBus "update_code" event all end in
 * searchTeam, which queries the server and stores the found team in mTeam before showTeamInfo
 * redraws the card; the join button later reads mTeam. Joining needs a stored nickname and avatar,
 * and VIP status once two or more teams are stored. After an update_code event, camera scan
 * results are ignored.
 */
package com.jt.teamcamera.team;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.gtdev5.geetolsdk.mylibrary.beans.DataResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.teamcamera.R;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.jt.teamcamera.http.HttpsUtils;
import com.jt.teamcamera.models.EventStrings;
import com.jt.teamcamera.models.UserInfo;
import com.jt.teamcamera.team.models.Team;
import com.jt.teamcamera.ui.CustomScanActivity;
import com.jt.teamcamera.utils.CommonUtils;
import com.jt.teamcamera.utils.DataSaveUtils;
import com.jt.teamcamera.utils.GlideEngine;
import com.jt.teamcamera.utils.SoftKeyboardUtils;
import com.jt.teamcamera.utils.TimeUtils;
import com.jt.teamcamera.utils.VipUtils;

import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 加入团队
 */

public class JoinTeamActivity extends TeamCameraBaseActivity implements View.OnClickListener {

    EditText mIdEdit;
    LinearLayout mTeamLayout;
    ImageView mHeadImage;
    TextView mNameText;
    TextView mSloganText;
    TextView mIdText;
    TextView mJoinText;

    /**
     * Team from the last search; it is set to null when a search returns nothing, and join takes
     * its id.
     */
    private Team mTeam;
    /**
     * Code text from the last scan or update_code event.
     */
    private String mQRCode;

    @Override
    protected void initLayoutView() {
        setContentView(R.layout.activity_join_team);
        initView();
    }

    private void initView() {
        mIdEdit = findViewById(R.id.et_id);
        mTeamLayout = findViewById(R.id.ll_team_info);
        mHeadImage = findViewById(R.id.iv_head);
        mNameText = findViewById(R.id.tv_name);
        mSloganText = findViewById(R.id.tv_slogan);
        mIdText = findViewById(R.id.tv_id);
        mJoinText = findViewById(R.id.tv_join);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_scan).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        mJoinText.setOnClickListener(this);
    }

    @Override
    protected void initTitleData() {
        super.initTitleData();
        setTitle("加入团队");
    }

    /**
     * Closes the keyboard before searching. A network failure or error only shows a toast and
     * leaves mTeam and the card unchanged; an unsuccessful or empty result clears mTeam and hides
     * the card.
     */
    private void searchTeam(long id) {
        SoftKeyboardUtils.closeSoftKeyboard(this);
        HttpsUtils.searchTeam(id, new BaseCallback<DataResultBean<Team>>() {
            @Override
            public void onRequestBefore() {
                showProgress(true,"查询中...");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                showProgress(false,null);
                ToastUtils.showShortToast("未找到团队");
            }

            @Override
            public void onSuccess(Response response, DataResultBean<Team> bean) {
                showProgress(false,null);
                if (bean != null && bean.getIssucc() && bean.getData() != null) {
                    mTeam = bean.getData();
                    showTeamInfo();
                } else {
                    mTeam = null;
                    showTeamInfo();
                    ToastUtils.showShortToast("未找到团队");
                }
            }

            @Override
            public void onError(Response response, int errorNum, Exception e) {
                showProgress(false,null);
                ToastUtils.showShortToast("未找到团队");
            }
        });
    }

    /**
     * Card visibility follows mTeam. The button label is 已加入 (joined) for members and 加入 (join)
     * otherwise, and onClick reads this label to decide whether to send a request.
     */
    private void showTeamInfo() {
        if (mTeam != null) {
            mTeamLayout.setVisibility(View.VISIBLE);
            mNameText.setText(getString(R.string.team_name, mTeam.getName()));
            mSloganText.setText(getString(R.string.team_slogan, mTeam.getSlogan()));
            mIdText.setText(getString(R.string.team_id, mTeam.getId() + ""));
            if (CommonUtils.isEmpty(mTeam.getImgurl())) {
                mHeadImage.setImageResource(R.mipmap.img_default);
            } else {
                String headUrl = CommonUtils.getHeadUrl( BUCKET_LOCAL,mTeam.getImgurl());
                GlideEngine.getInstance().loadPhoto(mActivity,headUrl, mHeadImage);
            }
            if (mTeam.isIs_member()) {
                mJoinText.setText("已加入");
            } else {
                mJoinText.setText("加入");
            }
        } else {
            mTeamLayout.setVisibility(View.GONE);
        }
    }

    private void joinTeam(long id) {
        UserInfo userInfo = DataSaveUtils.getUserInfo();
        // Checks the user's profile before anything else: a missing user, an empty nickname or an
        // empty avatar from Utils.getUserHead stops here without a request.
        if (userInfo == null || CommonUtils.isEmpty(userInfo.getNick()) || CommonUtils.isEmpty(Utils.getUserHead())) {
            ToastUtils.showShortToast("您还未设置昵称、头像信息");
            return;
        }
        List<Team> teams = DataSaveUtils.getTeamList();
        // Example: with two teams stored, a non-VIP user is refused a third; with zero or one
        // stored team, or no stored list, the request proceeds.
        if (teams != null && teams.size() >= 2) {
            if (!VipUtils.isVip()) {
                ToastUtils.showShortToast("开通vip才能加入更多团队喔");
                return;
            }
        }
        // Sends the team id with the current date. Success only reports that the request was sent
        // and the label stays 加入; failure and error just close the progress dialog.
        HttpsUtils.joinTeam(id, TimeUtils.getCurrentDate(), new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {
                showProgress(true,null);
            }

            @Override
            public void onFailure(Request request, Exception e) {
                showProgress(false,null);
            }

            @Override
            public void onSuccess(Response response, ResultBean bean) {
                showProgress(false,null);
                if (isSuccess(bean)) {
                    ToastUtils.showShortToast("申请已发送");
                } else {
                    showErrorMsg(bean);
                }
            }

            @Override
            public void onError(Response response, int errorNum, Exception e) {
                showProgress(false,null);
            }
        });
    }

    /**
     * Set by the first update_code event and never reset in this class, so after that
     * onActivityResult ignores scan results.
     */
    private boolean mIsLocalCode = false;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_scan) {
            // Starts a scan with CustomScanActivity as the capture screen and an empty prompt; the
            // result comes back through onActivityResult.
            new IntentIntegrator(this).setOrientationLocked(false).setCaptureActivity(CustomScanActivity.class).setPrompt("").initiateScan();
        } else if (v.getId() == R.id.tv_search) {
            if (CommonUtils.isEmpty(mIdEdit.getText().toString())) {
                ToastUtils.showShortToast("请输入ID");
                return;
            }
            // Empty input stops with a toast; otherwise the text is parsed as a long team id.
            searchTeam(Long.parseLong(mIdEdit.getText().toString()));
        } else if (v.getId() == R.id.tv_join) {
            // The label check keeps a team the user already belongs to (label 已加入) from getting
            // another request.
            if (mJoinText.getText().equals("加入")) {
                if (mTeam != null) {
                    joinTeam(mTeam.getId());
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that do not come from a scan, so those only
        // reach super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null && !mIsLocalCode) {
            mQRCode = result.getContents(); //将扫描出的信息赋值到mQRCode变量中
            if (!CommonUtils.isEmpty(mQRCode)) {
                // Example: with prefix P and contents P123, replace removes P and leaves 123,
                // which is searched. Contents without the prefix, or that leave non-digits, toast
                // 未找到团队 (team not found).
                if (mQRCode.contains(getString(R.string.code_prefix))) {
                    try {
                        searchTeam(Long.parseLong(mQRCode.replace(getString(R.string.code_prefix), "")));
                    } catch (NumberFormatException e) {
                        ToastUtils.showShortToast("未找到团队");
                    }
                } else {
                    ToastUtils.showShortToast("未找到团队");
                }
            } else {
                // Empty or null contents, as when a scan is cancelled, toast 未识别 (not recognized).
                ToastUtils.showShortToast("未识别");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStrings EventStrings) {
        // Same parsing as for a scan, for a code that arrives as an event; ThreadMode.MAIN
        // delivers it on the main thread, where searchTeam updates views.
        if (EventStrings.getEvent().equals("update_code")) {
            mIsLocalCode = true;
            mQRCode = EventStrings.getValue();
            if (!CommonUtils.isEmpty(mQRCode)) {
                if (mQRCode.contains(getString(R.string.code_prefix))) {
                    try {
                        searchTeam(Long.parseLong(mQRCode.replace(getString(R.string.code_prefix), "")));
                    } catch (NumberFormatException e) {
                        ToastUtils.showShortToast("未找到团队");
                    }
                } else {
                    ToastUtils.showShortToast("未找到团队");
                }
            } else {
                ToastUtils.showShortToast("未识别");
            }
        }
    }
}
