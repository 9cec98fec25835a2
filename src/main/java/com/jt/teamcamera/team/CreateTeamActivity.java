/*
 * Collects a team avatar, name, slogan and an approval switch, then sends them in one create
 * request. The avatar is uploaded on its own as soon as a photo is picked, and only its generated
 * object name is kept for the create call. On success the new team is saved locally and as the
 * default team id. An event then closes the team-manage screen, and MyTeamActivity is opened for
 * the new id before this screen finishes. Network failures only hide the progress dialog; rejected
 * replies show the server's message.
 */
package com.jt.teamcamera.team;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.gtdev5.geetolsdk.mylibrary.beans.DataResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.AliOssAdvanceTool;
import com.gtdev5.geetolsdk.mylibrary.util.MD5Tools;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jt.teamcamera.R;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.jt.teamcamera.constant.Key;
import com.jt.teamcamera.easyphotos.EasyPhotos;
import com.jt.teamcamera.easyphotos.models.album.entity.Photo;
import com.jt.teamcamera.http.HttpsUtils;
import com.jt.teamcamera.models.EventStrings;
import com.jt.teamcamera.team.models.Team;
import com.jt.teamcamera.utils.CommonUtils;
import com.jt.teamcamera.utils.DataSaveUtils;
import com.jt.teamcamera.utils.GlideEngine;

import java.util.ArrayList;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建团队：头像、名称、口号、入团是否审核；创建后设为默认团队并打开
 */
public class CreateTeamActivity extends TeamCameraBaseActivity implements View.OnClickListener {
    ImageView mHeadImage;
    EditText mNameEdit;
    EditText mSloganEdit;
    SwitchCompat mSwitchCompat;

    /**
     * Object name of the uploaded avatar, set only after an upload succeeds. It stays null when no
     * photo was picked or the upload failed, and createTeam then sends an empty string.
     */
    private String mImagePath;

    @Override
    protected void initLayoutView() {
        setContentView(R.layout.activity_create_team);
        mHeadImage = findViewById(R.id.iv_head);
        mNameEdit = findViewById(R.id.et_name);
        mSloganEdit = findViewById(R.id.et_slogan);
        mSwitchCompat = findViewById(R.id.switch_compat);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_create).setOnClickListener(this);
        mHeadImage.setOnClickListener(this);
    }

    @Override
    protected void initTitleData() {
        super.initTitleData();
        setTitle("创建团队");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_head) {
            // Single-photo pick under request code 101, the code onActivityResult checks for.
            EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                    .setFileProviderAuthority(Key.FILE_PROVIDER)
                    .setCount(1)
                    .setNeedCount(false)
                    .setPuzzleMenu(false)
                    .start(101);
        } else if (v.getId() == R.id.tv_create) {
            createTeam();
        }
    }

    private void createTeam() {
        // Both fields are trimmed, so input of only spaces counts as empty and is rejected below.
        String name = mNameEdit.getText().toString().trim();
        String slogan = mSloganEdit.getText().toString().trim();
        if (CommonUtils.isEmpty(name)) {
            ToastUtils.showShortToast("请输入团队名称");
            return;
        }
        if (CommonUtils.isEmpty(slogan)) {
            ToastUtils.showShortToast("请输入团队口号");
            return;
        }
        // 1 需要审核，2 不需要
        HttpsUtils.createTeam(name, slogan, CommonUtils.isEmpty(mImagePath) ? "" : mImagePath,
                mSwitchCompat.isChecked() ? 1 : 2, new BaseCallback<DataResultBean<Team>>() {
                    // The progress dialog shown here is hidden in each of the other three
                    // callbacks, so it closes whether the request fails, errors or succeeds.
                    @Override
                    public void onRequestBefore() {
                        showProgress(true, null);
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        showProgress(false, null);
                    }

                    @Override
                    public void onSuccess(Response response, DataResultBean<Team> result) {
                        showProgress(false, null);
                        // Needs both the success flag and a non-null team; a successful reply
                        // without data falls through to showErrorMsg.
                        if (isSuccess(result) && result.getData() != null) {
                            ToastUtils.showShortToast("创建成功");
                            Team team = result.getData();
                            // Caches the team and stores its id under default_team_id, the same
                            // key TeamListActivity reads, so screens that read the default find
                            // the new team.
                            DataSaveUtils.setTeam(team);
                            SpUtils.getInstance().putLong("default_team_id", team.getId());
                            // TeamManageActivity's subscriber finishes on this event.
                            EventBus.getDefault().post(new EventStrings("finish_team_manage", ""));
                            // 已打开的团队页关掉，换成新团队
                            Intent intent = new Intent(mActivity, MyTeamActivity.class);
                            intent.putExtra("team_id", team.getId());
                            // With CLEAR_TOP, an existing MyTeamActivity in the task has
                            // everything above it cleared. The finish below covers the case where
                            // there is none.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        } else {
                            showErrorMsg(result);
                        }
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {
                        showProgress(false, null);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the album launch; a cancelled pick returns another resultCode and is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 101) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (photos.size() > 0) {
                // Object name is the MD5 of the current millis, an underscore and the picked
                // file's name, with .jpg appended. For example, millis plus "_IMG_1.jpg" is hashed
                // and then ".jpg" is added, so picking the same file twice still gives distinct
                // names.
                String name = MD5Tools.MD5(System.currentTimeMillis() + "_" + photos.get(0).name) + ".jpg";
                showProgress(true, null);
                AliOssAdvanceTool.getInstance(mActivity).uploadFile(BUCKET_LOCAL, name, photos.get(0).path, null,
                        new AliOssAdvanceTool.OssCallBack() {
                            @Override
                            public void onSuccess(String key) {
                                // mImagePath changes only here, after the upload reports success,
                                // so a failed upload keeps any earlier avatar name. The preview is
                                // then loaded back from the bucket URL.
                                mImagePath = name;
                                GlideEngine.getInstance().loadPhoto(mActivity, CommonUtils.getHeadUrl(BUCKET_LOCAL, name), mHeadImage);
                                showProgress(false, null);
                            }

                            @Override
                            public void onFailure(String key) {
                                showProgress(false, null);
                                ToastUtils.showShortToast("图片上传失败");
                            }
                        });
            }
        }
    }
}
