/*
 * Runs the photo editing screen for the photos passed in the "batch_photos" extra, which are shown
 * one per page in a horizontally snapping list. The bottom tabs pick a tool: saved stickers in one
 * of four categories, horizontal or vertical text, a brush or eraser, or a filter. Each edit runs
 * on a single background thread and changes fields on the `Photo` objects. A message then goes to
 * a main-thread `Handler`, which asks `PhotoAdapter` to refresh one page index, or every page when
 * the index is -1. Batch or single mode decides whether filters and stickers go to every photo or
 * only the current one. `mCurrentPos` is the shared 1-based page number that all of these steps
 * read.
 */
package com.jt.teamcamera.picedit.marker;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jt.teamcamera.R;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.jt.teamcamera.easyphotos.models.album.entity.Photo;
import com.jt.teamcamera.models.BottomFuc;
import com.jt.teamcamera.models.BottomType;
import com.jt.teamcamera.models.EventStrings;
import com.jt.teamcamera.picedit.marker.adapter.AddedStickerAdapter;
import com.jt.teamcamera.picedit.marker.adapter.BottomAdapter;
import com.jt.teamcamera.picedit.marker.adapter.FilterAdapter;
import com.jt.teamcamera.picedit.marker.adapter.PaintColorAdapter;
import com.jt.teamcamera.picedit.marker.models.Filter;
import com.jt.teamcamera.picedit.marker.models.PicEdit;
import com.jt.teamcamera.picedit.marker.models.Sticker;
import com.jt.teamcamera.picedit.marker.models.ViewType;
import com.jt.teamcamera.ui.adapter.PhotoAdapter;
import com.jt.teamcamera.ui.widget.CenterDialog;
import com.jt.teamcamera.ui.widget.CustomLayoutManager;
import com.jt.teamcamera.utils.CommonUtils;
import com.jt.teamcamera.utils.GPUImageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

/**
 * 照片水印编辑页
 */
public class WaterMarkActivity extends TeamCameraBaseActivity {
    /**
     * ButterKnife fills every view field annotated this way inside `ButterKnife.bind(this)` in
     * `initLayoutView`, so none of them may be used before that call.
     */
    @BindView(R.id.tv_add_title)
    TextView mAddText;
    @BindView(R.id.tv_batch)
    TextView mBatchText;
    @BindView(R.id.tv_single)
    TextView mSingleText;
    @BindView(R.id.recycler_bottom)
    RecyclerView mBottomRecyclerView;
    @BindView(R.id.recycler_photo)
    RecyclerView mPhotosRecyclerView;
    @BindView(R.id.recycler_color)
    RecyclerView mColorRecyclerView;
    @BindView(R.id.recycler_filter)
    RecyclerView mFilterRecyclerView;
    @BindView(R.id.recycler_sticker)
    RecyclerView mStickerRecyclerView;
    @BindView(R.id.ll_text)
    LinearLayout mTextLibLayout;
    @BindView(R.id.sticker_ll)
    LinearLayout mStickerLibLayout;
    @BindView(R.id.ll_brush)
    LinearLayout mBrushLayout;
    @BindView(R.id.ll_opacity)
    LinearLayout mOpacityLayout;
    @BindView(R.id.ll_check_color)
    LinearLayout mCheckColorLayout;
    @BindView(R.id.iv_paint)
    ImageView mPaintImage;
    @BindView(R.id.iv_eraser)
    ImageView mEraserImage;
    @BindView(R.id.rl_root)
    RelativeLayout mRootLayout;
    @BindView(R.id.rl_title)
    FrameLayout mTitleLayout;
    @BindView(R.id.sb_size)
    SeekBar mSizeSeekBar;
    @BindView(R.id.sb_opacity)
    SeekBar mOpacitySeekBar;
    @BindView(R.id.tv_photos_count)
    TextView mPhotosCountText;
    /**
     * 底部bar标题
     */
    private String[] mTitle = new String[]{"水印", "贴纸", "标签", "文字", "画笔", "滤镜", "二维码"};
    /**
     * 底部bar icon
     */
    private int[] mSelectDrawable = new int[]{
            R.mipmap.bt_sy_s,
            R.mipmap.bt_tz_s,
            R.mipmap.bt_bq_s,
            R.mipmap.bt_wz_s,
            R.mipmap.bt_hb_s,
            R.mipmap.bt_lj_s,
            R.mipmap.bt_ewm_s};

    /**
     * Icons for the tabs when they are not selected. Each entry lines up by index with `mTitle`,
     * `mSelectDrawable` and `mBottomTypes`, so all four arrays must keep the same length and
     * order.
     */
    private int[] mUnSelectDrawable = new int[]{
            R.mipmap.bt_sy,
            R.mipmap.bt_tz,
            R.mipmap.bt_bq,
            R.mipmap.bt_wz,
            R.mipmap.bt_hb,
            R.mipmap.bt_lj,
            R.mipmap.bt_ewm};

    /**
     * Maps a tapped tab position to the tool it stands for. The tab listener indexes this array
     * with the adapter position, so it must line up item for item with the list that `getBottoms`
     * builds.
     */
    private BottomType[] mBottomTypes = new BottomType[]{
            BottomType.WATER_MARKER,
            BottomType.IMAGE_STICKER,
            BottomType.LABEL,
            BottomType.TEXT,
            BottomType.PAINT,
            BottomType.FILTER,
            BottomType.QR_CODE};

    /**
     * Filter ids that `GPUImageUtil.createFilterForType` receives. Position i here lines up with
     * title i and thumbnail i in `getFilters`, and the filter list click reads
     * `mFilterTypes[position]`.
     */
    int[] mFilterTypes = new int[]{1001, 7, 42, 11, 21, 53, 55, 0, 2, 46, 50};

    private BottomAdapter mBottomAdapter;
    private PagerSnapHelper mSnapHelper;
    private PhotoAdapter mAdapter;
    private FilterAdapter mFilterAdapter;
    private AddedStickerAdapter mAddedStickerAdapter;
    private BottomType mBottomType = BottomType.WATER_MARKER;
    /**
     * Mode flags are compared with `==` against `mOperationType`. Batch mode sends filters and
     * stickers to every photo, and single mode sends them only to the current page.
     */
    private int OPERATION_BATCH = 0;//多选导出模式
    private int OPERATION_SINGLE = 1;//单选导出模式
    private int mOperationType = OPERATION_BATCH;
    /**
     * 1-based number of the page on screen. Helpers read photo `mCurrentPos - 1` and fall back to
     * index 0 when the value is 0 or less. It starts at 1 so the first photo is the target before
     * any scroll.
     */
    private int mCurrentPos = 1;
    /**
     * Same value as `mFilterTypes[0]`, so the starting filter is the first entry in the filter
     * list.
     */
    private int mFilterType = 1001;
    /**
     * Photos edited on this screen. The executor thread and the main thread both read and change
     * the same `Photo` objects, and the thread steps are ordered by posting to `mHandler`.
     */
    private ArrayList<Photo> mPhotos = new ArrayList<>();
    /**
     * Stickers of the category now shown in the sticker library. Tab clicks and `add_sticker`
     * events replace this list, and the sticker adapter's click listeners look up positions in it.
     */
    private List<Sticker> mSavedStickers = new ArrayList<>();
    private boolean mIsPaint = true;//是否是画笔，true：画笔，false：橡皮擦
    /**
     * Brush state is kept here so it can be sent again whenever the paint panel opens or the tool
     * changes between brush and eraser.
     */
    private int mPaintSize = 10;
    private int mPaintColor;
    private int mOpacity = 100;
    private List<Integer> mColors = new ArrayList<>();
    private CustomLayoutManager mCustomLayoutManager;
    /**
     * A single worker thread runs the photo-changing tasks one at a time, in the order they were
     * sent. Two quick edits therefore cannot interleave on the same `Photo`.
     */
    private ExecutorService mService = Executors.newSingleThreadExecutor();

    @Override
    protected void initLayoutView() {
        setContentView(R.layout.activity_water_mark);
        ButterKnife.bind(this);
        if (mTitleLayout != null) {
            int statusHeight = getStatusBarHeight();
            ViewGroup.LayoutParams layoutParams = mTitleLayout.getLayoutParams();
            layoutParams.height += statusHeight;
            mTitleLayout.setLayoutParams(layoutParams);
            mTitleLayout.setPadding(mTitleLayout.getPaddingLeft(),
                    statusHeight,
                    mTitleLayout.getPaddingRight(),
                    mTitleLayout.getPaddingBottom());
        }
        // Called only after `ButterKnife.bind`, because every setup step below uses the bound
        // views.
        initData();
    }

    /**
     * 控件初始化
     */
    private void initData() {
        // Each setup step wires views and listeners. The listeners only fire after all steps have
        // run, so the tab listener can safely use `mAddedStickerAdapter` even though it is created
        // later.
        mAddText.setText("添加水印");
        setPhotoData();
        setBottomData();
        setFilterData();
        setSavedStickerData();
        setBrushData();
    }

    /**
     * 底部bar
     */
    private void setBottomData() {
        // Builds the seven-tab bar. A tap sets `mBottomType` and then shows or hides the panels
        // for that tool.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBottomAdapter = new BottomAdapter(this, getBottoms());
        mBottomRecyclerView.setLayoutManager(linearLayoutManager);
        mBottomRecyclerView.setAdapter(mBottomAdapter);
        mBottomAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Every tab first clears the adapter's undo flag, so the next refresh is not treated
            // as an undo. Only the undo button sets it back to true.
            mBottomAdapter.setCurrentPosition(position);
            mBottomType = mBottomTypes[position];
            mAdapter.setCanUndo(false);
            switch (mBottomType) {
                case WATER_MARKER:
                    if (mTextLibLayout.isShown()) {
                        mTextLibLayout.setVisibility(View.GONE);
                    }
                    if (mFilterRecyclerView.isShown()) {
                        mFilterRecyclerView.setVisibility(View.GONE);
                    }
                    if (mBrushLayout.isShown()) {
                        mBrushLayout.setVisibility(View.GONE);
                    }
                    if (!mTitleLayout.isShown()) {
                        mTitleLayout.setVisibility(View.VISIBLE);
                    }
                    // Posting scroll_enable true lets `onEventMainThread` turn paging back on.
                    // Because the flag is true, that handler also ends paint drawing on the
                    // current photo.
                    EventBus.getDefault().post(new EventStrings("scroll_enable", true));
                    // Reloads the saved stickers of this category from LitePal and gives them to
                    // the sticker adapter. Clicks then resolve positions against the list that is
                    // now on screen.
                    mSavedStickers = DataSupport.where("stickerType = ?",
                            String.valueOf(Sticker.STICKER_WATER_MARKER)).find(Sticker.class);
                    mAddedStickerAdapter.replaceData(mSavedStickers);
                    mAddedStickerAdapter.notifyDataSetChanged();
                    // The label text records which category the open library shows. A second tap
                    // on the same tab closes it. If the library is open for another category, it
                    // stays open and is switched over. If it is closed, it opens.
                    if (mStickerLibLayout.isShown()) {
                        if (mAddText.getText().equals("添加水印")) {
                            mStickerLibLayout.setVisibility(View.GONE);
                        }
                    } else {
                        mStickerLibLayout.setVisibility(View.VISIBLE);
                    }
                    // The label is set after the check above, so the check compares against the
                    // category the panel had before this tap.
                    mAddText.setText("添加水印");
                    break;
                case IMAGE_STICKER:
                    if (mTextLibLayout.isShown()) {
                        mTextLibLayout.setVisibility(View.GONE);
                    }
                    if (mFilterRecyclerView.isShown()) {
                        mFilterRecyclerView.setVisibility(View.GONE);
                    }
                    if (mBrushLayout.isShown()) {
                        mBrushLayout.setVisibility(View.GONE);
                    }
                    if (!mTitleLayout.isShown()) {
                        mTitleLayout.setVisibility(View.VISIBLE);
                    }
                    EventBus.getDefault().post(new EventStrings("scroll_enable", true));
                    mSavedStickers = DataSupport.where("stickerType = ?",
                            String.valueOf(Sticker.STICKER_IMAGE)).find(Sticker.class);
                    mAddedStickerAdapter.replaceData(mSavedStickers);
                    mAddedStickerAdapter.notifyDataSetChanged();
                    if (mStickerLibLayout.isShown()) {
                        if (mAddText.getText().equals("添加贴纸")) {
                            mStickerLibLayout.setVisibility(View.GONE);
                        }
                    } else {
                        mStickerLibLayout.setVisibility(View.VISIBLE);
                    }
                    mAddText.setText("添加贴纸");
                    break;
                case TEXT:
                    if (mStickerLibLayout.isShown()) {
                        mStickerLibLayout.setVisibility(View.GONE);
                    }
                    if (mFilterRecyclerView.isShown()) {
                        mFilterRecyclerView.setVisibility(View.GONE);
                    }
                    if (mBrushLayout.isShown()) {
                        mBrushLayout.setVisibility(View.GONE);
                    }
                    if (!mTitleLayout.isShown()) {
                        mTitleLayout.setVisibility(View.VISIBLE);
                    }
                    EventBus.getDefault().post(new EventStrings("scroll_enable", true));
                    // Tapping the text tab again closes the text panel.
                    if (!mTextLibLayout.isShown()) {
                        mTextLibLayout.setVisibility(View.VISIBLE);
                    } else {
                        mTextLibLayout.setVisibility(View.GONE);
                    }
                    break;
                case PAINT:
                    if (mTextLibLayout.isShown()) {
                        mTextLibLayout.setVisibility(View.GONE);
                    }
                    if (mFilterRecyclerView.isShown()) {
                        mFilterRecyclerView.setVisibility(View.GONE);
                    }
                    if (mStickerLibLayout.isShown()) {
                        mStickerLibLayout.setVisibility(View.GONE);
                    }
                    // The brush panel works as a toggle. Opening it hides the title bar and posts
                    // scroll_enable false so page swipes don't fight with drawing, then sends the
                    // current brush or eraser settings to the page on screen. Closing it does the
                    // reverse.
                    if (mBrushLayout.isShown()) {
                        mBrushLayout.setVisibility(View.GONE);
                        mTitleLayout.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new EventStrings("scroll_enable", true));
                    } else {
                        mBrushLayout.setVisibility(View.VISIBLE);
                        mTitleLayout.setVisibility(View.GONE);
                        EventBus.getDefault().post(new EventStrings("scroll_enable", false));
                        if (mIsPaint) {
                            sendPaintMessage(mPaintSize, mOpacity, mPaintColor);
                        } else {
                            sendEraserMessage(mPaintSize);
                        }
                    }
                    break;
                case LABEL:
                    if (mTextLibLayout.isShown()) {
                        mTextLibLayout.setVisibility(View.GONE);
                    }
                    if (mFilterRecyclerView.isShown()) {
                        mFilterRecyclerView.setVisibility(View.GONE);
                    }
                    if (mBrushLayout.isShown()) {
                        mBrushLayout.setVisibility(View.GONE);
                    }
                    if (!mTitleLayout.isShown()) {
                        mTitleLayout.setVisibility(View.VISIBLE);
                    }
                    EventBus.getDefault().post(new EventStrings("scroll_enable", true));
                    mSavedStickers = DataSupport.where("stickerType = ?",
                            String.valueOf(Sticker.STICKER_LABEL)).find(Sticker.class);
                    mAddedStickerAdapter.replaceData(mSavedStickers);
                    mAddedStickerAdapter.notifyDataSetChanged();
                    if (mStickerLibLayout.isShown()) {
                        if (mAddText.getText().equals("添加标签")) {
                            mStickerLibLayout.setVisibility(View.GONE);
                        }
                    } else {
                        mStickerLibLayout.setVisibility(View.VISIBLE);
                    }
                    mAddText.setText("添加标签");
                    break;
                case FILTER:
                    if (mTextLibLayout.isShown()) {
                        mTextLibLayout.setVisibility(View.GONE);
                    }
                    if (mStickerLibLayout.isShown()) {
                        mStickerLibLayout.setVisibility(View.GONE);
                    }
                    if (mBrushLayout.isShown()) {
                        mBrushLayout.setVisibility(View.GONE);
                    }
                    if (!mTitleLayout.isShown()) {
                        mTitleLayout.setVisibility(View.VISIBLE);
                    }
                    EventBus.getDefault().post(new EventStrings("scroll_enable", true));
                    // Tapping the filter tab again closes the filter list.
                    if (!mFilterRecyclerView.isShown()) {
                        mFilterRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        mFilterRecyclerView.setVisibility(View.GONE);
                    }
                    break;
                case QR_CODE:
                    if (mTextLibLayout.isShown()) {
                        mTextLibLayout.setVisibility(View.GONE);
                    }
                    if (mFilterRecyclerView.isShown()) {
                        mFilterRecyclerView.setVisibility(View.GONE);
                    }
                    if (mBrushLayout.isShown()) {
                        mBrushLayout.setVisibility(View.GONE);
                    }
                    if (!mTitleLayout.isShown()) {
                        mTitleLayout.setVisibility(View.VISIBLE);
                    }
                    EventBus.getDefault().post(new EventStrings("scroll_enable", true));
                    mSavedStickers = DataSupport.where("stickerType = ?",
                            String.valueOf(Sticker.STICKER_CODE)).find(Sticker.class);
                    mAddedStickerAdapter.replaceData(mSavedStickers);
                    mAddedStickerAdapter.notifyDataSetChanged();
                    if (mStickerLibLayout.isShown()) {
                        if (mAddText.getText().equals("添加二维码")) {
                            mStickerLibLayout.setVisibility(View.GONE);
                        }
                    } else {
                        mStickerLibLayout.setVisibility(View.VISIBLE);
                    }
                    mAddText.setText("添加二维码");
                    break;
            }
        });
    }

    /**
     * 图片
     */
    private void setPhotoData() {
        // Copies the photo list passed in by the caller and clears the undo flag on every photo
        // before the adapter first binds them.
        mPhotos.addAll(getIntent().getParcelableArrayListExtra("batch_photos"));
        if (mPhotos != null && mPhotos.size() > 0) {
            for (int i = 0; i < mPhotos.size(); i++) {
                mPhotos.get(i).setCanUndo(false);
            }
        }
        // The page counter shows only when there is more than one photo. For 4 photos it starts as
        // "1/4".
        if (mPhotos.size() > 1) {
            mPhotosCountText.setVisibility(View.VISIBLE);
            mPhotosCountText.setText("1/" + mPhotos.size());
        } else {
            mPhotosCountText.setVisibility(View.GONE);
        }
        mAdapter = new PhotoAdapter(this, mPhotos);
        mCustomLayoutManager = new CustomLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mPhotosRecyclerView.setLayoutManager(mCustomLayoutManager);
        mPhotosRecyclerView.setAdapter(mAdapter);

        // `PagerSnapHelper` makes each fling settle on one whole photo page.
        mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(mPhotosRecyclerView);

        // With a view cache size of 0, pages that scroll off are not held in the cache and are
        // bound again from the adapter when they come back, so the current `Photo` state is
        // redrawn.
        mPhotosRecyclerView.setItemViewCacheSize(0);
        // After each scroll state change with more than one photo, the snap helper is asked for a
        // target, given an x velocity of 1 and a y of half the list height. The result is stored
        // as the 1-based current page and shown in the counter, but only when it is positive.
        mPhotosRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mPhotos.size() > 1) {
                    mCurrentPos = mSnapHelper.findTargetSnapPosition(mCustomLayoutManager, 1, mPhotosRecyclerView.getHeight() / 2);
                    if (mCurrentPos > 0) {
                        mPhotosCountText.setText(mCurrentPos + "/" + mPhotos.size());
                    }
                }
            }
        });
    }

    /**
     * 滤镜
     */
    private void setFilterData() {
        // Builds the filter strip. Picking an item stores its filter id, and the photos are
        // changed on the worker thread.
        mFilterAdapter = new FilterAdapter(getFilters());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mFilterRecyclerView.setLayoutManager(linearLayoutManager);
        mFilterRecyclerView.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
            mFilterAdapter.setCurrentPosition(position);
            mFilterType = mFilterTypes[position];
            mService.execute(() -> {
                // Turns the 1-based page into a list index, for example page 3 becomes index 2.
                // Any value of 0 or below goes to index 0.
                int emptyPos;
                if (mCurrentPos > 0) {
                    emptyPos = mCurrentPos - 1;
                } else {
                    emptyPos = 0;
                }
                Photo photo = mPhotos.get(emptyPos);
                // `createFilterForType` is called once to test for null and again to get the
                // filter set on the photo. A null result clears the photo's filter.
                if(GPUImageUtil.createFilterForType(mFilterType) != null){
                    photo.setFilter(GPUImageUtil.createFilterForType(mFilterType));
                }else {
                    photo.setFilter(null);
                }
                Message msg = Message.obtain();
                // In batch mode every photo, the current one included, gets the filter and the
                // message asks for a full refresh with index -1. In single mode only this index is
                // refreshed.
                if (mOperationType == OPERATION_BATCH) {
                    for (int i = 0; i < mPhotos.size(); i++) {
                        Photo photo2 = mPhotos.get(i);
                        if(GPUImageUtil.createFilterForType(mFilterType) != null){
                            photo2.setFilter(GPUImageUtil.createFilterForType(mFilterType));
                        }else {
                            photo2.setFilter(null);
                        }
                    }
                    msg.arg1 = -1;
                    msg.what = MSG_REFRESH_ALL;
                } else {
                    msg.arg1 = emptyPos;
                    msg.what = MSG_REFRESH_ONE;
                }
                mHandler.sendMessage(msg);
            });
        });
    }

    /**
     * 添加的水印
     */
    private void setSavedStickerData() {
        // Starts the sticker library on the watermark category, which matches the default
        // `mBottomType` and the label checked by the tab listener.
        mAddText.setText("添加水印");
        // The full table is loaded only for the null check. The list that is shown is the
        // watermark-type query.
        List<Sticker> stickers = DataSupport.findAll(Sticker.class);
        if (stickers != null) {
            mSavedStickers = DataSupport.where("stickerType = ?",
                    String.valueOf(Sticker.STICKER_WATER_MARKER)).find(Sticker.class);
        }
        mAddedStickerAdapter = new AddedStickerAdapter(mSavedStickers);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mStickerRecyclerView.setLayoutManager(linearLayoutManager);
        mStickerRecyclerView.setAdapter(mAddedStickerAdapter);
        // The listener reads the `mSavedStickers` field when clicked, not the list captured here,
        // so it stays in step after tab switches replace the field. Only stickers with image bytes
        // are placed, and the library then closes.
        mAddedStickerAdapter.setOnItemClickListener((adapter, view, position) -> {
            Sticker sticker = mSavedStickers.get(position);
            if (sticker.getPicData() != null && sticker.getPicData().length > 0) {
                sendStickerMessage(new PicEdit(ViewType.IMAGE, sticker.getPicData()));
                mStickerLibLayout.setVisibility(View.GONE);
            }
        });
        mAddedStickerAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            showDeleteDialog(mSavedStickers.get(position));
            // Returning true consumes the long click, so the normal click does not also fire.
            return true;
        });
    }

    /**
     * Asks before deleting a saved sticker. `tv_finish`, labelled 取消, only closes the dialog, and
     * `tv_continue`, labelled 确定, deletes.
     */
    private void showDeleteDialog(Sticker sticker) {
        final int[] ids = {R.id.tv_finish, R.id.tv_continue};
        CenterDialog centerDialog = new CenterDialog(WaterMarkActivity.this, R.layout.dialog_exit, ids, false);
        centerDialog.setOnCenterClickListener((baseDialog, v) -> {
            if (v.getId() == R.id.tv_finish) {
                centerDialog.dismiss();
            } else if (v.getId() == R.id.tv_continue) {
                //删除
                DataSupport.deleteAll(Sticker.class, "imageUrl=?", sticker.getImageUrl());
                // The database delete matches on `imageUrl`, so every stored row with that url
                // goes. Only this one object is removed from the in-memory list before the adapter
                // is refreshed.
                mSavedStickers.remove(sticker);
                mAddedStickerAdapter.replaceData(mSavedStickers);
                mAddedStickerAdapter.notifyDataSetChanged();
                centerDialog.dismiss();
            }
        });
        centerDialog.show();
        // The dialog texts are set after `show()`, using the same view ids passed to the
        // constructor.
        centerDialog.setText(R.id.tv_title, "确定删除该贴纸？");
        centerDialog.setText(R.id.tv_finish, "取消");
        centerDialog.setText(R.id.tv_continue, "确定");
    }

    /**
     * 画笔
     */
    private void setBrushData() {
        // Loads the brush colours from `R.array.color_array`. The code expects at least one entry,
        // because the default colour is read with `mColors.get(0)`.
        int[] colors = mContext.getResources().getIntArray(R.array.color_array);
        for (int j = 0; j < colors.length; j++) {
            mColors.add(colors[j]);
        }
        PaintColorAdapter paintColorAdapter = new PaintColorAdapter(mColors);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mColorRecyclerView.setLayoutManager(linearLayoutManager);
        mColorRecyclerView.setAdapter(paintColorAdapter);

        //默认选中第一个颜色
        paintColorAdapter.setCurrentPosition(0);
        mPaintColor = mColors.get(0);
        // Picking a colour always sends brush settings, which switches the current photo to brush
        // drawing with that colour.
        paintColorAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setCanUndo(false);
            paintColorAdapter.setCurrentPosition(position);
            mPaintColor = mColors.get(position);
            sendPaintMessage(mPaintSize, mOpacity, mPaintColor);
        });

        mSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mAdapter.setCanUndo(false);
                mPaintSize = progress;
                if (mIsPaint) {
                    sendPaintMessage(mPaintSize, mOpacity, mPaintColor);
                } else {
                    sendEraserMessage(mPaintSize);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mAdapter.setCanUndo(false);
                mOpacity = progress;
                sendPaintMessage(mPaintSize, mOpacity, mPaintColor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * 撤回上一步涂鸦
     */
    private void sendUndoMessage() {
        // Marks only the current photo for undo and refreshes that page. `onPaintClick` sets the
        // adapter's own undo flag just before this is sent.
        mService.execute(() -> {
            int emptyPos;
            if (mCurrentPos > 0) {
                emptyPos = mCurrentPos - 1;
            } else {
                emptyPos = 0;
            }
            Photo photo = mPhotos.get(emptyPos);
            photo.setCanUndo(true);
            Message msg = Message.obtain();
            msg.arg1 = emptyPos;
            msg.what = MSG_REFRESH_ONE;
            mHandler.sendMessage(msg);
        });
    }

    /**
     * 关闭画板，这里只关闭单张图片的
     */
    private void sendClosePaintMessage() {
        mService.execute(() -> {
            int emptyPos;
            if (mCurrentPos > 0) {
                emptyPos = mCurrentPos - 1;
            } else {
                emptyPos = 0;
            }
            Photo photo = mPhotos.get(emptyPos);
            // Ends drawing mode on the current photo only. It runs whenever `onEventMainThread`
            // receives scroll_enable true, meaning paging is allowed again.
            photo.setPaintDrawMode(false);
            Message msg = Message.obtain();
            msg.arg1 = emptyPos;
            msg.what = MSG_REFRESH_ONE;
            mHandler.sendMessage(msg);
        });
    }

    /**
     * 发送画笔消息
     */
    private void sendPaintMessage(final int size, final int opacity, final int color) {
        // Sends every brush setting to the current photo on the worker thread. `setPaint(true)`
        // marks it as brush, not eraser, and `setPaintDrawMode(true)` turns on drawing for that
        // page.
        mService.execute(() -> {
            int emptyPos;
            if (mCurrentPos > 0) {
                emptyPos = mCurrentPos - 1;
            } else {
                emptyPos = 0;
            }
            Photo photo = mPhotos.get(emptyPos);
            photo.setPaint(true);
            photo.setPaintDrawMode(true);
            photo.setPaintSize(size);
            photo.setOpacity(opacity);
            photo.setPaintColor(color);
            Message msg = Message.obtain();
            msg.arg1 = emptyPos;
            msg.what = MSG_REFRESH_ONE;
            mHandler.sendMessage(msg);
        });
    }

    /**
     * 发送橡皮擦消息
     */
    private void sendEraserMessage(final int size) {
        mService.execute(() -> {
            int emptyPos;
            if (mCurrentPos > 0) {
                emptyPos = mCurrentPos - 1;
            } else {
                emptyPos = 0;
            }
            Photo photo = mPhotos.get(emptyPos);
            // `setPaint(false)` switches the current photo to eraser. Only the eraser size is set,
            // so brush colour and opacity stay as they were.
            photo.setPaint(false);
            photo.setPaintDrawMode(true);
            photo.setEraserSize(size);
            Message msg = Message.obtain();
            msg.arg1 = emptyPos;
            msg.what = MSG_REFRESH_ONE;
            mHandler.sendMessage(msg);
        });
    }

    /**
     * 发送贴图消息
     */
    private void sendStickerMessage(final PicEdit picEdit) {
        // Adds one edit item to the current photo, creating its edit list on first use, and turns
        // its drawing mode off.
        mService.execute(() -> {
            int emptyPos;
            if (mCurrentPos > 0) {
                emptyPos = mCurrentPos - 1;
            } else {
                emptyPos = 0;
            }
            Photo emptyPhoto = mPhotos.get(emptyPos);
            if (emptyPhoto.getPicEdits() != null) {
                emptyPhoto.getPicEdits().add(picEdit);
            } else {
                List<PicEdit> picEdits = new ArrayList<>();
                picEdits.add(picEdit);
                emptyPhoto.setPicEdits(picEdits);
            }
            emptyPhoto.setPaintDrawMode(false);
            Message msg = Message.obtain();
            // In batch mode the same `PicEdit` object is added to every other photo's list as
            // well, and all pages are refreshed with index -1. Otherwise only the current index is
            // refreshed.
            if (mOperationType == OPERATION_BATCH) {
                for (int i = 0; i < mPhotos.size(); i++) {
                    if (i != emptyPos) {
                        Photo photo = mPhotos.get(i);
                        if (photo.getPicEdits() != null) {
                            photo.getPicEdits().add(picEdit);
                        } else {
                            List<PicEdit> picEdits = new ArrayList<>();
                            picEdits.add(picEdit);
                            photo.setPicEdits(picEdits);
                        }
                        photo.setPaintDrawMode(false);
                    }
                }
                msg.arg1 = -1;
                msg.what = MSG_REFRESH_ALL;
            } else {
                msg.arg1 = emptyPos;
                msg.what = MSG_REFRESH_ONE;
            }
            mHandler.sendMessage(msg);
        });
    }


    /**
     * Message codes for `mHandler`. `arg1` holds a photo index, or -1 for every photo.
     */
    private static int MSG_REFRESH_ONE = 101;
    private static int MSG_REFRESH_ALL = 102;
    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * it delivers worker-thread results to the main thread. Both codes pass `arg1` straight to
     * `setChange`.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_REFRESH_ALL) {
                mAdapter.setChange(msg.arg1);
            } else if (msg.what == MSG_REFRESH_ONE) {
                mAdapter.setChange(msg.arg1);
            }
        }
    };

    /**
     * Builds one tab per title by taking the title and its two icons at the same index. The loop
     * uses `mTitle.length`, so both icon arrays must be at least that long.
     */
    public List<BottomFuc> getBottoms() {
        List<BottomFuc> bottoms = new ArrayList<>();
        for (int i = 0; i < mTitle.length; i++) {
            bottoms.add(new BottomFuc(mTitle[i], mSelectDrawable[i], mUnSelectDrawable[i]));
        }
        return bottoms;
    }

    /**
     * Builds the 11 filter items, pairing each title and thumbnail with the filter id at the same
     * index in `mFilterTypes`. Removing or reordering an entry in one array changes which filter a
     * thumbnail applies.
     */
    public List<Filter> getFilters() {
        String[] titles = new String[]{"原图", "怀旧", "柔光", "浮雕", "晕影", "素描", "卡通", "变亮", "反色", "模糊", "黑白"};
        int[] resources = new int[]{R.mipmap.filter_none, R.mipmap.filter_7, R.mipmap.filter_42,
                R.mipmap.filter_11, R.mipmap.filter_21, R.mipmap.filter_53, R.mipmap.filter_55,
                R.mipmap.filter_0, R.mipmap.filter_2, R.mipmap.filter_46, R.mipmap.filter_50};
        List<Filter> filters = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            filters.add(new Filter(titles[i], resources[i], mFilterTypes[i]));
        }
        return filters;
    }

    @OnClick({R.id.iv_back, R.id.tv_batch, R.id.tv_single, R.id.tv_done, R.id.tv_heng, R.id.tv_shu, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Switching mode only restyles the two tabs, sets `mOperationType` and tells the
            // adapter. Edits made earlier stay as they are, and later filters and stickers follow
            // the new mode.
            case R.id.tv_batch:
                //导出方式设置为批量
                Drawable drawable = getResources().getDrawable(R.drawable.line_hori_theme);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBatchText.setTextColor(ContextCompat.getColor(this, R.color.top_right_color));
                mBatchText.setCompoundDrawables(null, null, null, drawable);
                mBatchText.setTextSize(18);
                mSingleText.setTextColor(ContextCompat.getColor(this, R.color.text2));
                mSingleText.setCompoundDrawables(null, null, null, null);
                mSingleText.setTextSize(14);
                mOperationType = OPERATION_BATCH;
                ToastUtils.showShortToast("切换成批量模式");
                mAdapter.setIsBatch(true);
                break;
            case R.id.tv_single:
                //导出方式设置为单张
                Drawable drawable2 = getResources().getDrawable(R.drawable.line_hori_theme);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                mBatchText.setTextColor(ContextCompat.getColor(this, R.color.text2));
                mBatchText.setCompoundDrawables(null, null, null, null);
                mBatchText.setTextSize(14);
                mSingleText.setTextColor(ContextCompat.getColor(this, R.color.top_right_color));
                mSingleText.setCompoundDrawables(null, null, null, drawable2);
                mSingleText.setTextSize(18);
                mOperationType = OPERATION_SINGLE;
                ToastUtils.showShortToast("切换成单张模式");
                mAdapter.setIsBatch(false);
                break;
            case R.id.tv_done:
                // Saving is handed to the photo adapter.
                mAdapter.saveBitmap();
                break;
            // Horizontal and vertical text items share the placeholder 点击编辑 and black colour. They
            // differ only in the fifth constructor argument, 0 here and 1 for `tv_shu`, and they
            // follow the batch or single mode like any sticker.
            case R.id.tv_heng:
                //添加横向文本
                sendStickerMessage(new PicEdit(ViewType.TEXT, "点击编辑",
                        Color.BLACK, 1, 0, 0));
                mTextLibLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_shu:
                //添加纵向文本
                sendStickerMessage(new PicEdit(ViewType.TEXT, "点击编辑",
                        Color.BLACK, 1, 1, 0));
                mTextLibLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_add:
                // Opens the QR code page for the QR tab and the sticker picker for every other
                // tab. The picker gets a group code only for the watermark, sticker and label
                // tabs.
                if (mBottomType == BottomType.QR_CODE) {
                    Intent intent = new Intent(this, AddQRCodeActivity.class);
                    // Passes the current photo's path when `mCurrentPos` is between 1 and the
                    // photo count, or the first photo's path when it is 0 or less. For example,
                    // page 5 with 3 photos sends no path.
                    if (mCurrentPos > 0 && mPhotos.size() >= mCurrentPos) {
                        intent.putExtra("imgPath", mPhotos.get(mCurrentPos - 1).path);
                    } else if (mCurrentPos <= 0 && mPhotos.size() > 0) {
                        intent.putExtra("imgPath", mPhotos.get(0).path);
                    }
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, AddStickerActivity.class);
                    if (mBottomType == BottomType.WATER_MARKER) {
                        intent.putExtra("code", "water.group");
                    } else if (mBottomType == BottomType.IMAGE_STICKER) {
                        intent.putExtra("code", "water.sticker");
                    } else if (mBottomType == BottomType.LABEL) {
                        intent.putExtra("code", "water.tag");
                    }
                    if (mCurrentPos > 0 && mPhotos.size() >= mCurrentPos) {
                        intent.putExtra("imgPath", mPhotos.get(mCurrentPos - 1).path);
                    } else if (mCurrentPos <= 0 && mPhotos.size() > 0) {
                        intent.putExtra("imgPath", mPhotos.get(0).path);
                    }
                    startActivity(intent);
                }
                mStickerLibLayout.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.iv_paint, R.id.iv_eraser, R.id.tv_undo})
    public void onPaintClick(View view) {
        // Brush and eraser clear the undo flag, swap the highlighted icon and send their settings
        // at once. The opacity and colour rows show only for the brush.
        switch (view.getId()) {
            case R.id.iv_paint:
                //画笔
                mAdapter.setCanUndo(false);
                mIsPaint = true;
                mPaintImage.setImageResource(R.mipmap.ic_paint_s);
                mEraserImage.setImageResource(R.mipmap.ic_eraser);
                mOpacityLayout.setVisibility(View.VISIBLE);
                mCheckColorLayout.setVisibility(View.VISIBLE);
                sendPaintMessage(mPaintSize, mOpacity, mPaintColor);
                break;
            case R.id.iv_eraser:
                //橡皮擦
                mAdapter.setCanUndo(false);
                mIsPaint = false;
                mPaintImage.setImageResource(R.mipmap.ic_paint);
                mEraserImage.setImageResource(R.mipmap.ic_eraser_s);
                mOpacityLayout.setVisibility(View.GONE);
                mCheckColorLayout.setVisibility(View.GONE);
                sendEraserMessage(mPaintSize);
                break;
            case R.id.tv_undo:
                //撤回上一步操作，只作用于当前图片
                mAdapter.setCanUndo(true);
                sendUndoMessage();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the VM for a garbage collection after teardown. The VM may ignore the request.
        System.gc();
    }

    @Override
    public void onBackPressed() {
        // The title bar is hidden only while the brush panel is open, so Back first closes that
        // panel and posts scroll_enable true. It shows the exit dialog only when no panel hides
        // the title.
        if (!mTitleLayout.isShown()) {
            mTitleLayout.setVisibility(View.VISIBLE);
            mBrushLayout.setVisibility(View.GONE);
            EventBus.getDefault().post(new EventStrings("scroll_enable", true));
        } else {
            CommonUtils.showExitDialog(this);
        }
    }

    /**
     * Runs on the main thread, so it can change views and the layout manager directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStrings event) {
        if (event.getEvent().equals("scroll_enable")) {
            // Turns horizontal paging on or off in the custom layout manager, then sets the
            // manager on the list again. Turning paging back on also ends drawing on the current
            // photo.
            if (event.isCanScroll()) {
                mCustomLayoutManager.setHorizontalScrollEnabled(true);
            } else {
                mCustomLayoutManager.setHorizontalScrollEnabled(false);
            }
            mPhotosRecyclerView.setLayoutManager(mCustomLayoutManager);
            if (event.isCanScroll()) {
                sendClosePaintMessage();
            }
        } else if (event.getEvent().equals("add_sticker")) {
            // A sticker with image bytes is placed straight onto the photo or photos. When its
            // type is non-zero, the saved list reloads for that type. With type 0 the existing
            // list stays and is only refreshed.
            if (event.getSticker() != null) {
                Sticker sticker = event.getSticker();
                if (sticker.getPicData() != null && sticker.getPicData().length > 0) {
                    sendStickerMessage(new PicEdit(ViewType.IMAGE, sticker.getPicData()));
                }
                if (sticker.getStickerType() != 0) {
                    mSavedStickers = DataSupport.where("stickerType = ?",
                            String.valueOf(sticker.getStickerType())).find(Sticker.class);
                }
                mAddedStickerAdapter.replaceData(mSavedStickers);
                mAddedStickerAdapter.notifyDataSetChanged();
            }
        }
    }
}
