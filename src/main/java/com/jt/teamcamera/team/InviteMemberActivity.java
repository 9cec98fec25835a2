/*
 * Shows an invitation card for the team passed in the "team" intent extra: its avatar, name, id,
 * slogan and a 180dp QR code made from the code_prefix string followed by the team id. initView
 * also builds the invitation text from the current user's nickname, phone or an anonymous
 * fallback, and copies it to the clipboard. Tapping share renders the card layout to a bitmap,
 * saves it under Key.TEMP_SAVE_PATH behind a progress dialog, and opens a ShareDialog with the
 * image and text. The saved file is kept so later shares reuse it, and onDestroy closes a dialog
 * that is still showing.
 */
package com.jt.teamcamera.team;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.widget.roundeimage.RoundedImageView;
import com.jt.microbusiness.R;
import com.jt.teamcamera.R2;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.jt.teamcamera.constant.Key;
import com.jt.teamcamera.easyphotos.utils.bitmap.BitmapUtils;
import com.jt.teamcamera.easyphotos.utils.bitmap.SaveBitmapCallBack;
import com.jt.teamcamera.team.models.Team;
import com.jt.teamcamera.ui.widget.HorizontalProgressDialog;
import com.jt.teamcamera.ui.widget.ShareDialog;
import com.jt.teamcamera.utils.CommonUtils;
import com.jt.teamcamera.utils.DataSaveUtils;
import com.jt.teamcamera.utils.FileUtils;
import com.jt.teamcamera.utils.GlideEngine;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 邀请成员
 */

public class InviteMemberActivity extends TeamCameraBaseActivity {
    @BindView(R2.id.tv_title)
    TextView mTitleText;
    @BindView(R2.id.iv_head)
    RoundedImageView mHeadImage;
    @BindView(R2.id.tv_id)
    TextView mIdText;
    @BindView(R2.id.tv_name)
    TextView mNameText;
    @BindView(R2.id.tv_slogan)
    TextView mSloganText;
    @BindView(R2.id.iv_code)
    ImageView mCodeImage;
    @BindView(R2.id.ll_code)
    LinearLayout mCodeLayout;

    /**
     * Invitation text; it stays null when no team arrived in the intent, and share then only shows
     * a wait message.
     */
    private String mContent;
    /**
     * Image written by the first successful save; reused for as long as the file still exists.
     */
    private File mFile;
    /**
     * Progress dialog for saving; every save callback dismisses it and sets it back to null.
     */
    private HorizontalProgressDialog mDialog;

    @Override
    protected void initLayoutView() {
        setContentView(com.jt.teamcamera.R.layout.activity_invite_member);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Closes a dialog still shown from an unfinished save before the activity is torn down.
        if (mDialog != null && mDialog.isDialogShow()) {
            mDialog.dismiss();
            mDialog = null;
        }
        super.onDestroy();
    }

    private void initView() {
        mTitleText.setText("邀请成员");

        // Without a team none of the card, QR code or text is filled in.
        Team team = (Team) getIntent().getSerializableExtra("team");
        if (team != null) {
            if (CommonUtils.isEmpty(team.getImgurl())) {
                mHeadImage.setImageResource(com.jt.teamcamera.R.mipmap.img_default);
            } else {
                String headUrl = CommonUtils.getHeadUrl(BUCKET_LOCAL,team.getImgurl());
                GlideEngine.getInstance().loadPhoto(this,headUrl, mHeadImage);
            }
            mNameText.setText(getString(com.jt.teamcamera.R.string.team_name, team.getName()));
            mIdText.setText(getString(com.jt.teamcamera.R.string.team_id, team.getId() + ""));
            mSloganText.setText(getString(com.jt.teamcamera.R.string.team_slogan, team.getSlogan()));

            // The QR content is code_prefix plus the numeric id; JoinTeamActivity removes that
            // prefix and parses the rest as a long, so both sides depend on this format.
            Bitmap bitmap = CommonUtils.generateBitmap(getString(com.jt.teamcamera.R.string.code_prefix) + team.getId(), CommonUtils.dip2px(this, 180),
                    CommonUtils.dip2px(this, 180), Color.WHITE, Color.BLACK);
            mCodeImage.setImageBitmap(bitmap);

            // Name choice: nickname if set, else phone, else 匿名 (anonymous), also used when no
            // user info is stored. Example: nickname A and team B give "A"诚挚邀请您加入"B"团队.
            mContent = "\"" + (DataSaveUtils.getUserInfo() != null ? !CommonUtils.isEmpty(DataSaveUtils.getUserInfo().getNick()) ? DataSaveUtils.getUserInfo().getNick()
                    : (!CommonUtils.isEmpty(DataSaveUtils.getUserInfo().getTel()) ? DataSaveUtils.getUserInfo().getTel() : "匿名") : "匿名") + "\"诚挚邀请您加入\"" + team.getName() + "\"团队";
            // The text is copied to the clipboard as soon as the page opens, not when sharing.
            CommonUtils.setPrimaryClip(this,mContent);
        }
    }

    @OnClick({R2.id.iv_back, R2.id.tv_share})
    public void onClick(View v) {
        if (v.getId() == com.jt.teamcamera.R.id.iv_back) {
            finish();
        } else if (v.getId() == com.jt.teamcamera.R.id.tv_share) {
            if (mContent == null) {
                ToastUtils.showShortToast("邀请信息还未加载完，请稍等");
                return;
            }
            // An existing saved image is shared directly; otherwise the code below renders and
            // saves a new one.
            if (mFile != null && FileUtils.isFileExists(mFile.getAbsolutePath())) {
                List<Uri> urls = new ArrayList<>();
                urls.add(Uri.fromFile(mFile));
                new ShareDialog(this, urls, mContent).builder().show();
                return;
            }

            mDialog = new HorizontalProgressDialog(this, "图片保存中...");
            mDialog.showProgress(false);
            // Captures mCodeLayout as it is drawn, so the avatar, text and QR code all appear in
            // the shared image.
            Bitmap back = BitmapUtils.createBitmapFromView(mCodeLayout);
            BitmapUtils.saveBitmapToDir(this, Key.TEMP_SAVE_PATH, "invice", back, false, new SaveBitmapCallBack() {
                @Override
                public void onSuccess(File newFile) {
                    // Stored so the next tap on share skips the save.
                    mFile = newFile;
                    if (mDialog != null && mDialog.isDialogShow()) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                    List<Uri> urls = new ArrayList<>();
                    urls.add(Uri.fromFile(newFile));
                    new ShareDialog(mActivity, urls, mContent).builder().show();
                }

                @Override
                public void onIOFailed(IOException e) {
                    // A failed write only closes the dialog and shows a toast; mFile keeps its old
                    // value, so the next tap tries to save again.
                    if (mDialog != null && mDialog.isDialogShow()) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                    ToastUtils.showShortToast("图片保存失败");
                }

                @Override
                public void onCreateDirFailed() {
                    // Failing to create the directory is handled the same way as a failed write.
                    if (mDialog != null && mDialog.isDialogShow()) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                    ToastUtils.showShortToast("图片保存失败");
                }
            });
        }
    }
}
