/*
 * Composes a text post with up to nine photos for the team given by the "team_id" extra, and
 * publishes it. Picked photos pile up in mPhotos, which the grid adapter shares; the album is
 * opened from the grid's last cell and its result arrives in onActivityResult. Publishing gives
 * each photo a hashed .jpg name and batch-uploads the photos to OSS. It collects the names that
 * succeeded in imageList and passes them, joined, to sendDynamics. That method calls the server
 * with the team id, text and current date, and on success posts an "add_dynamic" event and closes
 * the screen.
 */
package com.jt.teamcamera.team;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.MD5Tools;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jt.microbusiness.R;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.jt.teamcamera.constant.Key;
import com.jt.teamcamera.easyphotos.EasyPhotos;
import com.jt.teamcamera.easyphotos.models.album.entity.Photo;
import com.jt.teamcamera.http.HttpsUtils;
import com.jt.teamcamera.models.EventStrings;
import com.jt.teamcamera.team.adapter.SendDynamicAdapter;
import com.jt.teamcamera.team.widget.MyGridView;
import com.jt.teamcamera.utils.AliOssBatchPicUtils;
import com.jt.teamcamera.utils.CommonUtils;
import com.jt.teamcamera.utils.GlideEngine;
import com.jt.teamcamera.utils.PicInfo;
import com.jt.teamcamera.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class SendDynamicsActivity extends TeamCameraBaseActivity {
    @BindView(R.id.tv_title)
    TextView mTitleText;
    @BindView(R.id.tv_done)
    TextView mDoneText;
    @BindView(R.id.et_content)
    EditText mContentEdit;
    @BindView(R.id.gridView)
    MyGridView mGridView;
    private SendDynamicAdapter mAdapter;
    private long mId;
    /**
     * The adapter is given this same list instance, so appends show up after notifyDataSetChanged.
     */
    private List<Photo> mPhotos = new ArrayList<>();//适配器传图
    private List<String> imageList = new ArrayList<>();//已上传到oss的图片名

    @Override
    protected void initLayoutView() {
        setContentView(R.layout.activity_send_dynamics);
        // Binding has to run before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTitleText.setText("发布动态");
        mDoneText.setText("发布");
        mDoneText.setVisibility(View.VISIBLE);
        // Falls back to 0 when the intent has no "team_id" extra.
        mId = getIntent().getLongExtra("team_id", 0);
        mAdapter = new SendDynamicAdapter(this, mPhotos);
        mGridView.setAdapter(mAdapter);

        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            if (position == parent.getChildCount() - 1 && position != 8) {
                // Only a tap on the last grid cell opens the album, and not when that cell is at
                // position 8, the ninth cell. The album is limited to the slots left: with 3
                // photos chosen, up to 6 more can be picked.
                EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                        .setFileProviderAuthority(Key.FILE_PROVIDER)
                        .setCount(9 - mPhotos.size())
                        .setNeedCount(false)
                        .setPuzzleMenu(false)
                        .start(101);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // This check uses the untrimmed text, unlike publishing, so text made only of spaces still
        // brings up the exit dialog.
        if (CommonUtils.isEmpty(mContentEdit.getText().toString()) && mPhotos.size() == 0) {
            finish();
        } else {
            CommonUtils.showExitDialog(this);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_done})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.tv_done:
                // Publishing needs either non-blank text or at least one photo.
                if (CommonUtils.isEmpty(mContentEdit.getText().toString().trim()) &&
                        (mPhotos == null || mPhotos.size() <= 0)) {
                    ToastUtils.showShortToast("请输入内容");

                } else {
                    // The progress dialog stays up until the upload fails or the server call ends.
                    showProgress(true, "发布中...");

                    if (mPhotos == null || mPhotos.size() <= 0) {
                        // Without photos the post is sent with an empty image-name string.
                        sendDynamics("");

                    } else {
                        List<PicInfo> picInfos = new ArrayList<>();

                        for (int i = 0; i < mPhotos.size(); i++) {
                            Photo photo = mPhotos.get(i);
                            // The stored name is the MD5 of the team id, the time, the index and the
                            // photo's name, plus ".jpg", so photos with the same name get distinct names.
                            String fileName = MD5Tools.MD5(mId + "_" + System.currentTimeMillis() + "_" + i + "_" + photo.name) + ".jpg";
                            String path = photo.path;
                            PicInfo picInfo = new PicInfo(fileName, path);
                            picInfos.add(picInfo);
                        }
                        // The callback receives the PicInfos that uploaded and the ones that
                        // failed.
                        AliOssBatchPicUtils.getInstance(this).uploadBatchFile(BUCKET_LOCAL, picInfos, (ossList, errList) -> {
                            if (ossList != null && ossList.size() > 0) {
                                // Cleared first so a second publish attempt does not carry names
                                // from the earlier one. Only names in ossList are sent and errList
                                // is not read, so a partly failed upload still posts.
                                imageList.clear();
                                for (PicInfo success : ossList) {
                                    imageList.add(success.getName());
                                }

                                sendDynamics(CommonUtils.list2String(imageList));
                            } else {
                                // This branch moves to the UI thread before hiding the dialog and
                                // showing the toast.
                                runOnUiThread(() -> {
                                    showProgress(false, null);
                                    ToastUtils.showShortToast("图片上传失败");
                                });
                            }
                        });
                    }
                }
                break;
        }
    }

    private void sendDynamics(String imageNames) {
        String date = TimeUtils.getCurrentDate();
        String content = mContentEdit.getText().toString();
        // The request carries the team id, the untrimmed text, the current date and the joined
        // image names.
        HttpsUtils.addDynamics(mId, content, date, imageNames, new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Failure and error only hide the progress, with no message, and the screen stays
                // open so the user can publish again.
                showProgress(false, null);
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                showProgress(false, null);
                // isSuccess and showErrorMsg come from the base activity and judge the server's
                // ResultBean.
                if (isSuccess(resultBean)) {
                    ToastUtils.showShortToast("发布成功");
                    // 抛出一个发布动态成功的事件
                    EventBus.getDefault().post(new EventStrings("add_dynamic", ""));
                    finish();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request 101, the album opened in initView, adds photos.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 101) {
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    // New picks are appended rather than replacing the list, so earlier photos are
                    // kept.
                    mPhotos.addAll(resultPhotos);
                    mAdapter.notifyDataSetChanged();
                }
                break;

            default:
                break;
        }
    }

}
