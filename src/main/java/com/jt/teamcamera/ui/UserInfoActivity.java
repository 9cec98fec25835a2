/*
 * Shows the user's nickname and head image and lets the user edit and save them. On start, cached
 * user info is drawn at once and then refreshed from the server. Tapping the avatar opens a
 * one-photo picker, and the chosen file is uploaded to the OSS bucket; its object key lands in
 * mHeadImg only after the upload succeeds. Tapping the nickname opens an edit dialog that writes
 * back into the text view. Tapping save merges both into the cached record and sends it, and on
 * success the record is cached and an "update_user_info" event is posted.
 */
package com.jt.teamcamera.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.beans.DataResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.AliOssAdvanceTool;
import com.gtdev5.geetolsdk.mylibrary.util.MD5Tools;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.gtdev5.geetolsdk.mylibrary.widget.roundeimage.RoundedImageView;
import com.jt.teamcamera.R;
import com.jt.teamcamera.R2;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.jt.teamcamera.constant.Key;
import com.jt.teamcamera.easyphotos.EasyPhotos;
import com.jt.teamcamera.easyphotos.models.album.entity.Photo;
import com.jt.teamcamera.http.HttpsUtils;
import com.jt.teamcamera.models.EventStrings;
import com.jt.teamcamera.models.UserInfo;
import com.jt.teamcamera.ui.widget.CenterDialog;
import com.jt.teamcamera.utils.CommonUtils;
import com.jt.teamcamera.utils.DataSaveUtils;
import com.jt.teamcamera.utils.GlideEngine;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.ArrayList;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends TeamCameraBaseActivity implements OnDateSetListener {
    @BindView(R2.id.tv_title)
    TextView mTitleText;
    @BindView(R2.id.tv_done)
    TextView mDoneText;
    @BindView(R2.id.iv_user_head)
    RoundedImageView mHeadImage;
    @BindView(R2.id.tv_user_nickname)
    TextView mNameText;

    /**
     * Object key of the last head image that finished uploading; null until then, so saving before
     * any upload keeps the cached head image.
     */
    private String mHeadImg;
    /**
     * Record being saved, kept in a field so the success callback caches the same object that was
     * sent.
     */
    private UserInfo mUserInfo;
    /**
     * Starts true and is cleared when cached info exists, so a background refresh over
     * already-shown data shows no spinner.
     */
    private boolean mShowProgress = true;

    /**
     * setContentView must come before bind because binding looks views up in the layout, and
     * initView must run before getUserInfo so cached or server values overwrite the placeholders.
     */
    @Override
    protected void initLayoutView() {
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        initView();
        getUserInfo();
    }

    private void initView() {
        mTitleText.setText("用户信息");
        mDoneText.setVisibility(View.VISIBLE);
        mDoneText.setText("保存");
        mHeadImage.setImageResource(R.mipmap.ic_launcher);
    }

    private void getUserInfo() {
        // The flag is cleared before the request starts, so onRequestBefore already sees it.
        if (DataSaveUtils.getUserInfo() != null) {
            showInfo(DataSaveUtils.getUserInfo());
            mShowProgress = false;
        }
        HttpsUtils.getUserInfo(new BaseCallback<DataResultBean<UserInfo>>() {
            @Override
            public void onRequestBefore() {
                if (mShowProgress) showProgress(true, "加载中...");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                showProgress(false, null);
            }

            @Override
            public void onSuccess(Response response, DataResultBean<UserInfo> resultBean) {
                showProgress(false, null);
                // Only a successful result updates the screen and the cache; failures and errors
                // just hide the spinner and leave the cached display as it was.
                if (resultBean != null && resultBean.getIssucc()) {
                    showInfo(resultBean.getData());
                    DataSaveUtils.setUserInfo(resultBean.getData());
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                showProgress(false, null);
            }
        });
    }

    /**
     * Starts from the cached record so fields this screen doesn't edit are kept; an empty nickname
     * or no finished upload leaves those fields at their cached values, and with no cache a fresh
     * UserInfo is filled in.
     */
    private void setUserInfo() {
        mUserInfo = DataSaveUtils.getUserInfo();
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        if (!CommonUtils.isEmpty(mNameText.getText().toString())) {
            mUserInfo.setNick(mNameText.getText().toString());
        }
        if (!CommonUtils.isEmpty(mHeadImg)) {
            mUserInfo.setHeadimg(mHeadImg);
        }
        HttpsUtils.setUserInfo(mUserInfo, new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {
                showProgress(true, "加载中...");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                showProgress(false, null);
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                showProgress(false, null);
                if (resultBean != null && resultBean.isIssucc()) {
                    ToastUtils.showShortToast("设置成功");
                    // The cache is written only after the server accepts the change, and the event
                    // lets other listeners reload the user info.
                    DataSaveUtils.setUserInfo(mUserInfo);
                    EventBus.getDefault().post(new EventStrings("update_user_info", ""));
                } else {
                    showErrorMsg(resultBean);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                showProgress(false, null);
            }
        });
    }

    /**
     * An empty nickname leaves the current text untouched, while an empty head image key falls
     * back to the default image; otherwise the key is turned into a URL with BUCKET_LOCAL.
     */
    private void showInfo(UserInfo info) {
        if (!CommonUtils.isEmpty(info.getNick()))
            mNameText.setText(info.getNick());
        if (!CommonUtils.isEmpty(info.getHeadimg())) {
            String headUrl = CommonUtils.getHeadUrl(BUCKET_LOCAL, info.getHeadimg());
            GlideEngine.getInstance().loadPhoto(this, headUrl, mHeadImage);
        } else {
            mHeadImage.setImageResource(R.mipmap.img_default);
        }
    }

    @OnClick({R2.id.iv_back, R2.id.tv_done, R2.id.iv_user_head, R2.id.tv_user_nickname})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_done) {
            setUserInfo();
        } else if (id == R.id.iv_user_head) {
            // Request code 101 is the one onActivityResult checks for the picked photo.
            EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                    .setFileProviderAuthority(Key.FILE_PROVIDER)
                    .setCount(1)//参数说明：最大选择图片数量
                    .setNeedCount(false)//参数说明：显示最大数量
                    .setPuzzleMenu(false)//参数说明：拼图功能菜单
                    .start(101);//参数说明：requestCode
        } else if (id == R.id.tv_user_nickname) {
            showEditDialog(mNameText, "昵称");
        }
    }

    /**
     * Fills the dialog with the view's current text; confirming only copies the edited text into
     * the view, and nothing reaches the server until save is tapped.
     */
    private void showEditDialog(final TextView view, String hit) {
        int[] viewId = new int[]{R.id.et_code, R.id.tv_create};
        final CenterDialog dialog = new CenterDialog(this, R.layout.dialog_create_code, viewId, true);
        dialog.setOnCenterClickListener((dialog1, view1) -> {
            if (view1.getId() == R.id.tv_create) {
                String s = dialog.getEditText(R.id.et_code);
                view.setText(s);
            }
        });
        dialog.show();
        dialog.setText(R.id.tv_create, "确定");
        dialog.setEditHint(R.id.et_code, "请输入" + hit);
        dialog.setEditText(R.id.et_code, view.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result for request 101 is handled, and an empty photo list does
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos.size() > 0) {
                    String path = resultPhotos.get(0).path;
                    // The object key is the MD5 of the user id, the current time and the picked
                    // file's name, plus ".jpg", so each upload gets its own key.
                    String name = MD5Tools.MD5(Utils.getUserId() + "_" + System.currentTimeMillis() + "_" + resultPhotos.get(0).name) + ".jpg";
                    showProgress(true, null);
                    // The local file is previewed at once, before the upload finishes; a failed
                    // upload swaps the preview back to the default image.
                    GlideEngine.getInstance().loadPhoto(mActivity, path, mHeadImage);
                    AliOssAdvanceTool.getInstance(mActivity).uploadFile(BUCKET_LOCAL, name, path, null, new AliOssAdvanceTool.OssCallBack() {
                        @Override
                        public void onSuccess(String key) {
                            // The key is also written into the stored login info along with the
                            // current user id and key.
                            mHeadImg = name;
                            Utils.setLoginInfo(Utils.getUserId(), Utils.getUserKey(), mHeadImg);
                            showProgress(false, null);
                        }

                        @Override
                        public void onFailure(String key) {
                            // mHeadImg keeps its earlier value here, so a later save does not send
                            // the failed key.
                            mHeadImage.setImageResource(R.mipmap.img_default);
                            showProgress(false, null);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {

    }
}
