/*
 * Lets the user choose which image paths, passed in the launching intent under "path", to share.
 * They are shown in a three-column grid with every item preselected, and the share button runs a
 * permission check and then a progress dialog. That dialog copies the intent's "content" text to
 * the clipboard and downloads any selected images not yet under the sticker save folder through
 * AliOssBatchPicUtils. It then turns the saved files into file URIs in mUriList, and only after
 * goToShare has filled that list does the dialog's share button open ShareDialog. Permission
 * results and the return from app settings both re-enter showShareDialog.
 */
package com.jt.teamcamera.ui.widget;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jt.microbusiness.R;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.jt.teamcamera.easyphotos.models.album.entity.Photo;
import com.jt.teamcamera.easyphotos.utils.permission.PermissionUtil;
import com.jt.teamcamera.easyphotos.utils.settings.SettingsUtils;
import com.jt.teamcamera.team.models.ShareItem;
import com.jt.teamcamera.ui.adapter.ShareAdapter;
import com.jt.teamcamera.utils.AliOssBatchPicUtils;
import com.jt.teamcamera.utils.CommonUtils;
import com.jt.teamcamera.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareActivity extends TeamCameraBaseActivity
{
    @BindView(R.id.tv_title)
    TextView mTitleText;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private ShareAdapter mAdapter;
    /**
     * One entry per intent path, in intent order; list positions match adapter positions, which
     * both click listeners rely on.
     */
    private List<ShareItem> mLists = new ArrayList<>();
    /**
     * Full paths (save folder plus relative path) of the selected images, rebuilt before each
     * goToShare.
     */
    private List<String> mSharePics = new ArrayList<>();
    /**
     * Handed to ShareDialog by reference; goToShare clears and refills this same list object.
     */
    private List<Uri> mUriList = new ArrayList<>();
    private String mSavePath;
    private String mContent;

    @Override
    protected void initLayoutView()
    {
        setContentView(com.jt.teamcamera.R.layout.activity_share);
        ButterKnife.bind(this);
        // Set before any share flow can run, since the existence checks and the download target
        // both prefix every relative path with it.
        mSavePath = FileUtils.getSavePath(this, "sticker/");
        initView();
    }

    private void initView()
    {
        mTitleText.setText("选择图片");
        final List<String> datas = getIntent().getStringArrayListExtra("path");
        mContent = getIntent().getStringExtra("content");

        // With no paths the grid gets no adapter and nothing can be selected, so the share button
        // only ever shows the select-images toast.
        if(datas != null && datas.size() > 0)
        {
            for(String path : datas)
            {
                // Every image starts selected, so sharing right away sends all of them.
                ShareItem item = new ShareItem(path, true);
                mLists.add(item);
            }

            GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mAdapter = new ShareAdapter(mLists);
            mRecyclerView.setAdapter(mAdapter);

            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if(view.getId() == com.jt.teamcamera.R.id.iv_check)
                {
                    ShareItem item = mLists.get(position);
                    // Toggles only the tapped item; notifyDataSetChanged then redraws the whole
                    // grid.
                    item.setSelect(!item.isSelect());
                    mAdapter.notifyDataSetChanged();
                }
            });

            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                ArrayList<Photo> lists = new ArrayList<>();
                for(int i = 0; i < datas.size(); i++)
                {
                    // The preview gets every intent path, selected or not, each turned into a URL
                    // for the local bucket.
                    String fileUrl = CommonUtils.getImgUrl(mContext.getString(com.jt.teamcamera.R.string.bucket_local), datas.get(i));
                    lists.add(new Photo("", fileUrl,
                                        0, 0, 0, 0, ".png", 0));
                }
                Intent intent = new Intent(ShareActivity.this, ScanViewActivity.class);
                // ++position makes the index one-based: tapping the first cell sends index 1.
                intent.putExtra("index", ++position);
                intent.putParcelableArrayListExtra("batch_photos", lists);
                startActivity(intent);
            });
        }
    }

    /**
     * Relative paths of the selected items in list order; an empty selection gives an empty list,
     * not null.
     */
    private List<String> getSelectPics()
    {
        List<String> data = new ArrayList<>();
        for(ShareItem item : mLists)
        {
            if(item.isSelect())
            {
                data.add(item.getPath());
            }
        }
        return data;
    }

    /**
     * Same selection as getSelectPics, but each path is prefixed by plain concatenation with no
     * separator added: prefix P and item a.png give Pa.png, so the prefix must already end with
     * one.
     */
    private List<String> getSelectSavePics(String path)
    {
        List<String> data = new ArrayList<>();
        for(ShareItem item : mLists)
        {
            if(item.isSelect())
            {
                data.add(path + item.getPath());
            }
        }
        return data;
    }

    /**
     * Keeps, in selection order, the selected paths whose file already exists at path plus
     * relative path.
     */
    private List<String> getSavedPics(String path)
    {
        List<String> savedPics = new ArrayList<>();
        List<String> selectPics = getSelectPics();
        for(int i = 0; i < selectPics.size(); i++)
        {
            String filePath = path + selectPics.get(i);
            File file = new File(filePath);
            boolean exists = file.exists();
            if(exists)
            {
                savedPics.add(selectPics.get(i));
            }
        }

        return savedPics;
    }

    /**
     * Selected paths not yet on disk. Example: selected a, b, c with only b saved gives a and c;
     * when none are saved the whole selection is returned. Matching is by string, so equal paths
     * are kept or dropped together.
     */
    private List<String> getUnSavedPic(String path)
    {
        List<String> selectPics = getSelectPics();
        List<String> savedPics = getSavedPics(path);
        List<String> data = new ArrayList<>();

        if(savedPics.size() > 0)
        {
            for(String str : selectPics)
            {
                if(!savedPics.contains(str))
                {
                    data.add(str);
                }
            }
        }
        else
        {
            data.addAll(selectPics);
        }

        return data;
    }

    @OnClick({R.id.iv_back, R.id.tv_share})
    public void onClick(View v)
    {
        int id = v.getId();
        if(id == com.jt.teamcamera.R.id.iv_back)
        {
            ShareActivity.this.onBackPressed();
        }
        else if(id == com.jt.teamcamera.R.id.tv_share)
        {
            // An empty selection stops here, before any permission request.
            if(getSelectPics() == null || getSelectPics().size() <= 0)
            {
                ToastUtils.showShortToast("请选择图片");
                return;
            }

            // When this returns false, the dialog is opened later from onRequestPermissionsResult
            // or onActivityResult instead.
            if(PermissionUtil.checkAndRequestPermissionsInActivity(this, getPermissions()))
            {
                showShareDialog();
            }
        }
    }

    private void showShareDialog()
    {
        int[] listenerIds = {com.jt.teamcamera.R.id.tv_share, com.jt.teamcamera.R.id.tv_success1,
                com.jt.teamcamera.R.id.tv_success2, com.jt.teamcamera.R.id.progress1, com.jt.teamcamera.R.id.progress2};
        CenterDialog dialog = new CenterDialog(this, com.jt.teamcamera.R.layout.dialog_share_hint, listenerIds, false);
        dialog.setOnCenterClickListener((d, view) -> {
            if(view.getId() == com.jt.teamcamera.R.id.tv_share)
            {
                // Receives mUriList itself, so it sees the URIs goToShare put there.
                ShareDialog shareDialog = new ShareDialog(ShareActivity.this, mUriList, mContent);
                shareDialog.builder().show();
                dialog.dismiss();
            }
        });
        dialog.show();
        // The share button stays disabled until goToShare finishes, so ShareDialog cannot open
        // before the URI list is filled.
        dialog.setTextEnable(com.jt.teamcamera.R.id.tv_share, false);

        // The text goes to the clipboard before any download, and the first step is marked done at
        // once.
        CommonUtils.setPrimaryClip(this, mContent);
        dialog.setTextVisible(com.jt.teamcamera.R.id.tv_success1, true);
        dialog.setProgressVisible(com.jt.teamcamera.R.id.progress1, false);
        List<String> downLoadFile = getUnSavedPic(mSavePath);
        if(downLoadFile.size() > 0)
        {
            // Only missing files are downloaded into mSavePath. The callback goes on only when
            // resultTaskIds is non-empty; otherwise the dialog stays open with share disabled.
            AliOssBatchPicUtils.getInstance(this).downLoadBatchFile(null, BUCKET_LOCAL, downLoadFile, mSavePath, (resultTaskIds, otherTaskIds) -> {
                if(resultTaskIds != null && resultTaskIds.size() > 0)
                {
                    mSharePics.clear();
                    // Rebuilt from the whole selection, including files that already existed
                    // before this download.
                    mSharePics.addAll(getSelectSavePics(mSavePath));
                    goToShare(dialog);
                }
            });
        }
        else
        {
            // Every selected file is already on disk, so URIs are built straight away.
            mSharePics.clear();
            mSharePics.addAll(getSelectSavePics(mSavePath));
            goToShare(dialog);
        }
    }

    /**
     * Turns each path in mSharePics into a file URI, broadcasts a media-scanner request for it,
     * then marks the second step done and enables the share button. Clearing first keeps repeated
     * attempts from piling up old URIs.
     */
    private void goToShare(CenterDialog dialog)
    {
        if(mUriList.size() > 0)
        {
            mUriList.clear();
        }

        for(int i = 0; i < mSharePics.size(); i++)
        {
            Uri uri = Uri.fromFile(new File(mSharePics.get(i)));
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(uri);
            mContext.sendBroadcast(scanIntent);
            mUriList.add(uri);
        }
        dialog.setTextVisible(com.jt.teamcamera.R.id.tv_success2, true);
        dialog.setProgressVisible(com.jt.teamcamera.R.id.progress2, false);
        dialog.setTextEnable(com.jt.teamcamera.R.id.tv_share, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Three outcomes: granted opens the dialog, a rationale case asks again, and a refusal
        // sends the user to the app's settings page.
        PermissionUtil.onPermissionResult(this, permissions, grantResults, new PermissionUtil.PermissionCallBack()
        {
            @Override
            public void onSuccess()
            {
                showShareDialog();
            }

            @Override
            public void onShouldShow()
            {
                // Checks and requests again, opening the dialog only if everything is now granted.
                if(PermissionUtil.checkAndRequestPermissionsInActivity(mActivity, getPermissions()))
                {
                    showShareDialog();
                }
            }

            @Override
            public void onFailed()
            {
                // The return from this settings screen arrives in onActivityResult.
                SettingsUtils.startMyApplicationDetailsForResult(mActivity, getPackageName());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // 14: returning from the app settings screen
        if(requestCode == 14)
        {
            // Permissions granted in settings open the dialog; if some are still missing, the
            // check requests them again.
            if(PermissionUtil.checkAndRequestPermissionsInActivity(mActivity, getPermissions()))
            {
                showShareDialog();
            }
        }
    }
}
