/*
 * A full-screen photo browser that reads a list of Photo objects and a starting number from the
 * intent. The photos appear in a horizontal RecyclerView that snaps one page at a time, with an
 * "n/total" counter. A long press offers a sheet that saves the chosen photo behind a progress
 * dialog, and the back button closes the activity.
 */
package com.jt.teamcamera.ui.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jt.microbusiness.R;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.jt.teamcamera.constant.Key;
import com.jt.teamcamera.easyphotos.models.album.entity.Photo;
import com.jt.teamcamera.ui.adapter.ScanAdapter;
import com.jt.teamcamera.utils.DownLoadPhotoUtils;

import java.util.ArrayList;

/**
 * 图片浏览
 */
public class ScanViewActivity extends TeamCameraBaseActivity {

    @BindView(R.id.tv_title)
    TextView mTitleText;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_photos_count)
    TextView mCountText;

    private ScanAdapter mScanAdapter;
    //当前选择哪一张
    private int mPosition;
    private PagerSnapHelper mSnapHelper;
    /**
     * Filled once from the intent and handed to the adapter.
     */
    private ArrayList<Photo> mPhotos = new ArrayList<>();
    private CustomProgressDialog mProgressDialog;

    @Override
    protected void initLayoutView() {
        // ButterKnife looks views up in the current layout, so binding must come after
        // setContentView.
        setContentView(com.jt.teamcamera.R.layout.activity_scan_img);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps an open save dialog from outliving the activity.
        if (mProgressDialog != null && mProgressDialog.isDialogShow()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    private void initData() {
        mTitleText.setText("图片浏览");
        // The intent must carry a list under "batch_photos", because ArrayList.addAll throws on
        // null.
        mPhotos.addAll(getIntent().getParcelableArrayListExtra("batch_photos"));
        // The "index" extra counts from 1 (default 1). The list scrolls to mPosition - 1 while the
        // counter shows mPosition itself, so index 3 of 10 opens the third photo labelled 3/10.
        mPosition = getIntent().getIntExtra("index", 1);
        //水平线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mScanAdapter = new ScanAdapter(this, mPhotos);
        mRecyclerView.setAdapter(mScanAdapter);
        //通过API方法获取到目标位置并进行手动滚动
        mSnapHelper = new PagerSnapHelper();
        // The snap helper makes each fling stop with one photo centred, like a pager.
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.scrollToPosition(mPosition - 1);
        mCountText.setText(mPosition + "/" + mPhotos.size());
        //监听滑动到屏幕中心位置的View的下标
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With a single photo the counter is left alone; otherwise mPosition is recomputed
                // from the snap helper on every scroll-state change.
                if (mPhotos.size() > 1) {
                    mPosition = mSnapHelper.findTargetSnapPosition(layoutManager, 1, mRecyclerView.getHeight() / 2);
                    mCountText.setText(mPosition + "/" + mPhotos.size());
                }

            }
        });
        // A long press opens a cancelable bottom sheet whose one item saves the pressed photo's
        // path.
        mScanAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            BottomDialog bottomDialog = new BottomDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true);
            bottomDialog.addSheetItem("保存", BottomDialog.SheetItemColor.Black,
                    which -> savePhotos(mPhotos.get(position).path));
            bottomDialog.show();
            return false;
        });
    }

    /**
     * Opens a progress dialog, then downloads imgUrl into Key.SAVE_PATH; the callback shows a
     * toast and closes the dialog if it is still showing.
     */
    private void savePhotos(String imgUrl) {
        mProgressDialog = new CustomProgressDialog(this, "保存中...");
        new DownLoadPhotoUtils(this, imgUrl, Key.SAVE_PATH, path -> {
            ToastUtils.showShortToast(getString(com.jt.teamcamera.R.string.hint_save));
            if (mProgressDialog != null && mProgressDialog.isDialogShow()) {
                mProgressDialog.dismiss();
            }
        });
    }


    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        finish();
    }

}
