/*
 * Shows and edits one team, chosen by the "id" long extra. The cached team from DataSaveUtils is
 * drawn first, then a server lookup replaces it and refreshes the cache. setTeamInfo fills the
 * views and uses the identity value to decide whether name, slogan, audit switch, head image and
 * level rows can be edited. Saving copies the edited views back into mTeam and sends it to the
 * server. The done button dissolves or quits the team, after which exitTeam drops the cached team
 * and picks the next default team, while a picked head image is uploaded and held in mImagePath
 * until saved.
 */
package com.jt.teamcamera.team;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.beans.DataResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.AliOssAdvanceTool;
import com.gtdev5.geetolsdk.mylibrary.util.MD5Tools;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.widget.roundeimage.RoundedImageView;
import com.jt.teamcamera.MyApplication;
import com.jt.teamcamera.R;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.jt.teamcamera.constant.Key;
import com.jt.teamcamera.easyphotos.EasyPhotos;
import com.jt.teamcamera.easyphotos.models.album.entity.Photo;
import com.jt.teamcamera.http.HttpsUtils;
import com.jt.teamcamera.models.EventStrings;
import com.jt.teamcamera.team.models.Team;
import com.jt.teamcamera.ui.widget.CenterDialog;
import com.jt.teamcamera.utils.CommonUtils;
import com.jt.teamcamera.utils.DataSaveUtils;
import com.jt.teamcamera.utils.GlideEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class TeamInfoActivity extends TeamCameraBaseActivity {

    @BindView(R.id.iv_head)
    RoundedImageView mHeadImage;

    @BindView(R.id.tv_team_name)
    TextView mNameText;
    @BindView(R.id.tv_team_slogan)
    TextView mSloganText;

    @BindView(R.id.switch_compat)
    SwitchCompat mSwitchCompat;

    @BindView(R.id.tv_done)
    TextView mDoneText;
    @BindView(R.id.tv_save)
    TextView mSaveText;
    @BindView(R.id.tv_title)
    TextView mTitleText;

    /**
     * The viewer's own level in the team; the level rows in mAddLevelLayout reuse the same et_jb
     * id inside each inflated item.
     */
    @BindView(R.id.et_jb)
    EditText mLevelEdit;
    @BindView(R.id.layout_level)
    LinearLayout mLevelLayout;
    @BindView(R.id.layout_add_level)
    LinearLayout mAddLevelLayout;
    @BindView(R.id.tv_add_level)
    TextView mAddLevelText;

    /**
     * Object name of the last successfully uploaded head image; it stays null until an upload
     * succeeds, and save only overwrites the team's imgurl when it is set.
     */
    private String mImagePath;
    /**
     * Team id from the launching intent; it is 0 when the extra is absent, and all lookups,
     * deletes and quits use it.
     */
    private long mId;
    /**
     * Current team shown on screen; it is set from the cache or the server result, and the save
     * and dialog handlers read and mutate it.
     */
    private Team mTeam;

    @Override
    protected void initLayoutView() {
        setContentView(R.layout.activity_team_info);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initTitleData() {
        super.initTitleData();
        // Only app type 2 shows the title line.
        if (MyApplication.getAppType() == 2) {
            setLineVISIBLE();
        }
    }

    private void initView() {
        mTitleText.setText("团队文化");
        mId = getIntent().getLongExtra("id", 0);
        // The cached copy is drawn at once so the screen is not blank while the lookup runs; the
        // server result later overwrites both the views and the cache.
        if (DataSaveUtils.getTeamById(mId) != null) {
            mTeam = DataSaveUtils.getTeamById(mId);
            setTeamInfo(mTeam);
        }
        // Failure and error callbacks do nothing, so whatever the cache showed stays on screen.
        HttpsUtils.searchTeam(mId, new BaseCallback<DataResultBean<Team>>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, DataResultBean<Team> result) {
                // Only a successful result carrying data replaces mTeam; any other response is
                // ignored.
                if (result != null && result.getIssucc() && result.getData() != null) {
                    Team team = result.getData();
                    DataSaveUtils.setTeam(team);
                    mTeam = team;
                    setTeamInfo(mTeam);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    private void setTeamInfo(Team team) {
        mNameText.setText(team.getName());
        mSloganText.setText(team.getSlogan());

        // Only need_audit 1 checks the switch; any other value unchecks it, and a later save
        // writes 2 for unchecked, so a stored 0 becomes 2.
        if (team.getNeed_audit() == 1) {
            mSwitchCompat.setChecked(true);
        } else {
            mSwitchCompat.setChecked(false);
        }
        // Identity 1 gets edit rights: controls enabled, add-level and save shown, done labelled
        // as dissolving the team; any other identity gets read-only controls and a quit label.
        if (team.getIdentity() == 1) {
            mDoneText.setVisibility(View.VISIBLE);
            mSwitchCompat.setEnabled(true);
            mHeadImage.setEnabled(true);
            mNameText.setEnabled(true);
            mSloganText.setEnabled(true);
            mAddLevelText.setVisibility(View.VISIBLE);
            mLevelEdit.setEnabled(true);

            // An empty level falls back to a default label that depends on the role.
            if (CommonUtils.isEmpty(team.getLevel())) {
                mLevelEdit.setText("创始人");
            } else {
                mLevelEdit.setText(team.getLevel());
            }
            mDoneText.setText("解散团队");
            mSaveText.setVisibility(View.VISIBLE);
        } else {
            mSwitchCompat.setEnabled(false);
            mHeadImage.setEnabled(false);
            mNameText.setEnabled(false);
            mSloganText.setEnabled(false);
            mAddLevelText.setVisibility(View.GONE);
            mLevelEdit.setEnabled(false);
            mDoneText.setVisibility(View.VISIBLE);
            mDoneText.setText("退出团队");

            if (CommonUtils.isEmpty(team.getLevel())) {
                mLevelEdit.setText("普通会员");
            } else {
                mLevelEdit.setText(team.getLevel());
            }
            mSaveText.setVisibility(View.GONE);
        }
        // Levels arrive as one comma-separated string, e.g. "a,b," splits to [a, b] because split
        // drops trailing empty parts, and "a" becomes [a]; when the string is empty setLevels is
        // not called and existing rows are left as they are.
        if (!CommonUtils.isEmpty(team.getLevels())) {
            List<String> levels;
            if (team.getLevels().contains(",")) {
                levels = Arrays.asList(team.getLevels().split(","));
            } else {
                levels = new ArrayList<>();
                levels.add(team.getLevels());
            }
            setLevels(levels, team.getIdentity() == 1 ? true : false);
        }
        if (!CommonUtils.isEmpty(team.getImgurl())) {
            // imgurl holds an object name, not a URL; the full address is built from the local
            // bucket name.
            String imageUrl = CommonUtils.getHeadUrl(BUCKET_LOCAL, team.getImgurl());
            GlideEngine.getInstance().loadPhoto(this, imageUrl, mHeadImage);
        } else {
            mHeadImage.setImageResource(R.mipmap.img_default);
        }
    }

    /**
     * One handler serves every bound click and dispatches on the view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_done, R.id.iv_head, R.id.tv_team_name,
            R.id.tv_team_slogan, R.id.tv_add_level, R.id.tv_save})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_done) {
            showExitDialog();
        } else if (view.getId() == R.id.iv_head) {
            // Opens the album for a single photo; the pick comes back in onActivityResult under
            // request code 101.
            EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                    .setFileProviderAuthority(Key.FILE_PROVIDER)
                    .setCount(1)
                    .setNeedCount(false)
                    .setPuzzleMenu(false)
                    .start(101);
        } else if (view.getId() == R.id.tv_team_name) {
            showNameDialog();
        } else if (view.getId() == R.id.tv_team_slogan) {
            showSloganDialog();
        } else if (view.getId() == R.id.tv_add_level) {
            addLevel();
        } else if (view.getId() == R.id.tv_save) {
            // 保存操作
            if (!CommonUtils.isEmpty(mImagePath)) {
                mTeam.setImgurl(mImagePath);
            }
            if (!CommonUtils.isEmpty(mNameText.getText().toString())) {
                mTeam.setName(mNameText.getText().toString());
            }
            if (!CommonUtils.isEmpty(mSloganText.getText().toString())) {
                mTeam.setSlogan(mSloganText.getText().toString());
            }

            // The server encoding is 1 for audit required and 2 for not required.
            if (mSwitchCompat.isChecked()) {
                //需要审核
                mTeam.setNeed_audit(1);
            } else {
                //不需要审核
                mTeam.setNeed_audit(2);
            }
            // Children alternate between a level row and a spacer View; spacers have no et_jb and
            // are skipped, and blank rows are dropped. If every row is blank, levels keep their
            // old value; only an empty container clears them to "".
            if (mAddLevelLayout != null && mAddLevelLayout.getChildCount() > 0) {
                List<String> levels = new ArrayList<>();
                for (int i = 0; i < mAddLevelLayout.getChildCount(); i++) {
                    View child = mAddLevelLayout.getChildAt(i);
                    if (child.findViewById(R.id.et_jb) != null) {
                        EditText editText = child.findViewById(R.id.et_jb);
                        if (!CommonUtils.isEmpty(editText.getText().toString())) {
                            levels.add(editText.getText().toString());
                        }
                    }
                }
                if (levels.size() > 0) {
                    mTeam.setLevels(CommonUtils.list2String(levels));
                }
            } else {
                mTeam.setLevels("");
            }

            // mTeam is already changed in memory before the request; the cache and the change
            // event follow only a confirmed success.
            HttpsUtils.setTeamInfo(mTeam, new BaseCallback<ResultBean>() {
                @Override
                public void onRequestBefore() {
                    showProgress(true, null);
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    showProgress(false, null);
                }

                @Override
                public void onSuccess(Response response, ResultBean result) {
                    showProgress(false, null);
                    if (isSuccess(result)) {
                        ToastUtils.showShortToast("修改成功");
                        DataSaveUtils.setTeam(mTeam);
                        // Other screens listening for this event get the team id as text so they
                        // can reload it.
                        EventBus.getDefault().post(new EventStrings("exchange_team_info", mTeam.getId() + ""));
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
    }

    /**
     * Runs only after the server confirmed a dissolve or quit. The first remaining cached team
     * becomes the default and is announced; with none left an empty id is announced, then the
     * screen closes.
     */
    final void exitTeam() {
        DataSaveUtils.removeTeamById(mId);
        List<Team> teamList = DataSaveUtils.getTeamList();

        if (teamList != null && teamList.size() > 0) {
            SpUtils.getInstance().putLong("default_team_id", teamList.get(0).getId());
            EventBus.getDefault().post(new EventStrings("exchange_team_info", teamList.get(0).getId() + ""));
        } else {
            EventBus.getDefault().post(new EventStrings("exchange_team_info", ""));
        }
        finish();
    }

    /**
     * Rebuilds the level list from scratch: each level adds a row followed by an 8dp white spacer,
     * so the container holds two children per level.
     */
    private void setLevels(List<String> levels, boolean isEdit) {
        if (mAddLevelLayout.getChildCount() > 0) {
            mAddLevelLayout.removeAllViews();
        }
        for (int i = 0; i < levels.size(); i++) {
            // 等级之间的间隔
            View spacer = new View(this);
            spacer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(this, 8)));
            spacer.setBackgroundColor(Color.WHITE);
            // Inflated with no parent, so the row is added later with the container's default
            // layout params.
            View levelView = LayoutInflater.from(this).inflate(R.layout.item_team_level, null, false);
            EditText editText = levelView.findViewById(R.id.et_jb);
            editText.setText(levels.get(i));
            ImageView imageView = levelView.findViewById(R.id.iv_delete);
            if (isEdit) {
                editText.setEnabled(true);
                imageView.setVisibility(View.VISIBLE);
                // The lambda captures this row and its own spacer, so a delete removes exactly
                // that pair whatever its position.
                imageView.setOnClickListener(view -> {
                    mAddLevelLayout.removeView(levelView);
                    mAddLevelLayout.removeView(spacer);
                });
            } else {
                editText.setEnabled(false);
                // INVISIBLE rather than GONE keeps the row layout the same width in read-only
                // mode.
                imageView.setVisibility(View.INVISIBLE);
            }
            mAddLevelLayout.addView(levelView);
            mAddLevelLayout.addView(spacer);
        }
    }

    /**
     * Appends one empty editable row plus spacer; the button that calls this is only visible to
     * identity 1, and the delete icon keeps its layout visibility.
     */
    private void addLevel() {
        // 添加等级
        View spacer = new View(this);
        spacer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(this, 8)));
        spacer.setBackgroundColor(Color.WHITE);
        View levelView = LayoutInflater.from(this).inflate(R.layout.item_team_level, null, false);
        ImageView imageView = levelView.findViewById(R.id.iv_delete);
        imageView.setOnClickListener(view -> {
            mAddLevelLayout.removeView(levelView);
            mAddLevelLayout.removeView(spacer);
        });
        mAddLevelLayout.addView(levelView);
        mAddLevelLayout.addView(spacer);
    }

    /**
     * tv_finish only dismisses; tv_continue dissolves the team for identity 1 and quits it
     * otherwise, and both paths end in exitTeam on success.
     */
    private void showExitDialog() {
        int[] listenedItems = {R.id.tv_finish, R.id.tv_continue};
        final CenterDialog dialog = new CenterDialog(this, R.layout.dialog_exit, listenedItems, false);
        dialog.setOnCenterClickListener((i, view) -> {
            if (view.getId() == R.id.tv_finish) {
                dialog.dismiss();
            } else if (view.getId() == R.id.tv_continue) {
                if (mTeam.getIdentity() == 1) {
                    HttpsUtils.deleteTeam(mId, new BaseCallback<ResultBean>() {
                        @Override
                        public void onRequestBefore() {
                            showProgress(true, null);
                        }

                        @Override
                        public void onFailure(Request request, Exception e) {
                            showProgress(false, null);
                        }

                        @Override
                        public void onSuccess(Response response, ResultBean result) {
                            showProgress(false, null);
                            // A rejected request shows the server message and keeps the screen
                            // open with the team still cached.
                            if (result.isIssucc()) {
                                exitTeam();
                            } else {
                                showErrorMsg(result);
                            }
                        }

                        @Override
                        public void onError(Response response, int code, Exception e) {
                            showProgress(false, null);
                        }
                    });
                } else {
                    HttpsUtils.quitTeam(mId, new BaseCallback<ResultBean>() {
                        @Override
                        public void onRequestBefore() {
                            showProgress(true, null);
                        }

                        @Override
                        public void onFailure(Request request, Exception e) {
                            showProgress(false, null);
                        }

                        @Override
                        public void onSuccess(Response response, ResultBean result) {
                            showProgress(false, null);
                            if (result.isIssucc()) {
                                exitTeam();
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
            }
        });
        dialog.show();
        dialog.setText(R.id.tv_finish, "取消");
        dialog.setText(R.id.tv_continue, "确定");
        // The title follows the same identity rule as the done button label.
        if (mTeam.getIdentity() == 1) {
            dialog.setText(R.id.tv_title, "确定要解散团队吗？");
        } else {
            dialog.setText(R.id.tv_title, "确定要退出团队吗？");
        }
    }

    /**
     * Reuses a generic single-input dialog; confirming only changes the name view, and nothing
     * reaches the server until save.
     */
    private void showNameDialog() {
        int[] listenedItems = {R.id.et_code, R.id.tv_create};
        final CenterDialog dialog = new CenterDialog(this, R.layout.dialog_create_code, listenedItems, true);
        dialog.setOnCenterClickListener((i, view) -> {
            if (view.getId() == R.id.tv_create) {
                mNameText.setText(dialog.getEditText(R.id.et_code));
            }
        });
        dialog.show();
        dialog.setText(R.id.tv_create, "确定");
        dialog.setEditHint(R.id.et_code, "请输入名称");
        dialog.setCanOutTouch(true);
    }

    /**
     * Same flow as the name dialog but writes into the slogan view.
     */
    private void showSloganDialog() {
        int[] listenedItems = {R.id.et_code, R.id.tv_create};
        final CenterDialog dialog = new CenterDialog(this, R.layout.dialog_create_code, listenedItems, true);
        dialog.setOnCenterClickListener((i, view) -> {
            if (view.getId() == R.id.tv_create) {
                mSloganText.setText(dialog.getEditText(R.id.et_code));
            }
        });
        dialog.show();
        dialog.setText(R.id.tv_create, "确定");
        dialog.setEditHint(R.id.et_code, "请输入口号");
        dialog.setCanOutTouch(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the album request is handled; a cancelled pick changes
        // nothing.
        if (resultCode == RESULT_OK && requestCode == 101) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos.size() > 0) {
                // Only the first photo is used, matching the album count of 1.
                String path = resultPhotos.get(0).path;
                // 上传图片
                showProgress(true, null);
                // The object name comes from the team id, the pick time and the picked file's
                // name, with ".jpg" always appended, so files with the same name get distinct names.
                String name = MD5Tools.MD5(mId + "_" + System.currentTimeMillis() + "_" + resultPhotos.get(0).name) + ".jpg";
                // On success the object name is kept for the next save and the head view previews
                // the uploaded image; on failure mImagePath keeps its previous value and only the
                // progress is hidden.
                AliOssAdvanceTool.getInstance(mActivity).uploadFile(getString(R.string.bucket_local),
                        name, path, null, new AliOssAdvanceTool.OssCallBack() {
                            @Override
                            public void onSuccess(String result) {
                                mImagePath = name;
                                String imageUrl = CommonUtils.getHeadUrl(getString(R.string.bucket_local), mImagePath);
                                GlideEngine.getInstance().loadPhoto(mActivity, imageUrl, mHeadImage);
                                showProgress(false, null);
                            }

                            @Override
                            public void onFailure(String failMessage) {
                                showProgress(false, null);
                            }
                        });
            }
        }
    }
}
