/*
 * Shows a picker of watermarks, stickers or labels fetched from the server and hands the chosen
 * item on. The intent extra "code" selects the mode. getGroupData either loads a single label
 * group or fetches tab titles and then the first tab's items. getGroupInfo turns each tab's items
 * into Sticker objects, which fill the grid list mImages and are cached per group id in mStickers.
 * A tap on a watermark opens WaterEditActivity with its decoded config. A tap on any other item
 * reuses a stored copy or has BitmapSaveTask download and save it, then posts an "add_sticker"
 * event and closes.
 */
package com.jt.teamcamera.picedit.marker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.beans.DataResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.GsonUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jt.microbusiness.R;
import com.jt.teamcamera.adapter.TitleAdapter;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.jt.teamcamera.easyphotos.utils.bitmap.BitmapUtils;
import com.jt.teamcamera.http.HttpsUtils;
import com.jt.teamcamera.models.EventStrings;
import com.jt.teamcamera.models.GroupItem;
import com.jt.teamcamera.models.PicInfos;
import com.jt.teamcamera.models.TitleBean;
import com.jt.teamcamera.picedit.marker.adapter.StickerAdapter;
import com.jt.teamcamera.picedit.marker.models.Sticker;
import com.jt.teamcamera.team.models.BasePageDataBean;
import com.jt.teamcamera.utils.CommonUtils;
import com.jt.teamcamera.utils.VipUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class AddStickerActivity extends TeamCameraBaseActivity {

    @BindView(R.id.title_recycler)
    RecyclerView mTitleRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTitleText;
    @BindView(R.id.sticker_recycler)
    RecyclerView mStickerRecyclerView;
    private TitleAdapter mTitleAdapter;

    /**
     * Tab titles in adapter order, so a tab click position indexes this list; only filled for
     * codes other than "water.tag", since label mode never requests tabs.
     */
    private List<TitleBean> mTitles = new ArrayList<>();
    /**
     * Items currently shown in the grid; grid click positions index into this list, so it must
     * always be replaced together with the adapter data.
     */
    private List<Sticker> mImages = new ArrayList<>();
    private StickerAdapter mStickerAdapter;
    /**
     * Per-group cache keyed by group id; getGroupInfo reuses an entry only when it is non-empty.
     */
    private Map<String, List<Sticker>> mStickers = new HashMap<>();
    /**
     * Read from the intent extra "code" and compared with equals throughout, so it must be
     * non-null; it decides title, tab visibility, sticker type and tap behaviour.
     */
    private String mGroupCode;
    /**
     * Path of the image being edited, passed through unchanged to WaterEditActivity.
     */
    private String mImgPath;

    @Override
    protected void initLayoutView() {
        setContentView(com.jt.teamcamera.R.layout.activity_add_sticker);
        ButterKnife.bind(this);
        initView();
        getGroupData(mGroupCode);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }

    /**
     * Any "add_sticker" event delivered on the main thread closes this picker; getEvent() must be
     * non-null for the equals call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStrings eventObj) {
        if (eventObj.getEvent().equals("add_sticker")) {
            finish();
        }
    }

    private void initView() {
        mGroupCode = getIntent().getStringExtra("code");
        mImgPath = getIntent().getStringExtra("imgPath");
        // "water.group" is watermark mode and "water.sticker" is sticker mode; every other code is
        // treated as labels, and the tab row is hidden there because getGroupData never loads tabs
        // for "water.tag".
        if (mGroupCode.equals("water.group")) {
            mTitleText.setText("添加水印");
        } else if (mGroupCode.equals("water.sticker")) {
            mTitleText.setText("添加贴纸");
        } else {
            mTitleText.setText("添加标签");
            mTitleRecyclerView.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mTitleAdapter = new TitleAdapter(this, mTitles);
        mTitleRecyclerView.setLayoutManager(layoutManager);
        mTitleRecyclerView.setAdapter(mTitleAdapter);
        // Highlights the tapped tab and loads its group by value; a group already cached with
        // items swaps in without a request.
        mTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            mTitleAdapter.setCurrentPosition(position);
            getGroupInfo(mTitles.get(position).getValue());
        });
        //表情
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        mStickerAdapter = new StickerAdapter();
        mStickerRecyclerView.setLayoutManager(linearLayoutManager);
        mStickerRecyclerView.setAdapter(mStickerAdapter);
        mStickerAdapter.setOnItemClickListener((adapter, view, position) -> {
            Sticker sticker = mImages.get(position);
            // isvip 1 marks a paid item, while 2, given to the first free items in getGroupInfo,
            // passes; a non-VIP user only sees a toast.
            if (sticker.getIsvip() == 1 && !VipUtils.isVip()) {
                Toast.makeText(getApplicationContext(), "需要开通会员才能使用vip贴纸", Toast.LENGTH_LONG).show();
                return;
            }
            // A watermark with an empty config does nothing on tap.
            if (mGroupCode.equals("water.group")) {//选择水印
                if (!CommonUtils.isEmpty(sticker.getConfig())) {
                    // The config is Base64 JSON whose quotes arrive escaped as "&quot;". Bytes are
                    // turned into text with the platform default charset.
                    String jsonResult = new String(Base64.decode(sticker.getConfig(), Base64.DEFAULT)).replace("&quot;", "\"");
                    // The parsed layout goes to the editor with the base image path and both item
                    // URLs; this picker stays open underneath.
                    PicInfos picInfo = GsonUtils.getFromClass(jsonResult, PicInfos.class);
                    Intent intent = new Intent(AddStickerActivity.this, WaterEditActivity.class);
                    intent.putExtra("picInfo",picInfo);
                    intent.putExtra("imgPath", mImgPath);
                    intent.putExtra("oriPath", sticker.getOrigiUrl());
                    intent.putExtra("thumPath", sticker.getImageUrl());
                    startActivity(intent);
                }
            } else {
                // A stored Sticker with the same thumbnail URL is reused, so picking the same item
                // twice does not download or save it again; the stored copy, with its saved
                // fields, is what gets posted.
                List<Sticker> tempList = DataSupport.where("imageUrl = ?", sticker.getImageUrl()).find(Sticker.class);
                if (tempList != null && tempList.size() > 0) {
                    EventBus.getDefault().post(new EventStrings("add_sticker", tempList.get(0)));
                    finish();
                } else {
                    showProgress(true, "加载中...");
                    // The progress shown here is hidden in onPostExecute, after a successful
                    // save or a failed download.
                    new BitmapSaveTask(AddStickerActivity.this, sticker).execute();
                }
            }
        });
    }


    @SuppressLint("NewApi")
    private static class BitmapSaveTask extends AsyncTask<Void, Void, Bitmap> {


        private WeakReference<AddStickerActivity> activityWeakReference;
        private Sticker sticker;

        BitmapSaveTask(AddStickerActivity activity, Sticker sticker) {
            activityWeakReference = new WeakReference<>(activity);
            this.sticker = sticker;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            AddStickerActivity activity = activityWeakReference.get();
            // Skips the download when the screen is gone; onPostExecute checks again and returns
            // early.
            if (activity == null || activity.isFinishing()) {
                return null;
            }
            Bitmap bitmap = null;
            try {
                // Glide's blocking get() must not run on the main thread, hence the background
                // step; any failure is logged and yields null, which onPostExecute reports as a
                // failed load.
                bitmap = Glide.with(activity)
                        .load(sticker.getImageUrl())
                        .asBitmap()

                        .into(300, 300)
                        .get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            AddStickerActivity activity = activityWeakReference.get();
            if (activity == null || activity.isFinishing()) {
                return;

            }
            if (null != bitmap) {
                // The bytes are set before save so the stored row, later found by the imageUrl
                // query, carries the image data itself.
                byte[] bmpByte = BitmapUtils.bmpToByte(bitmap);
                sticker.setPicData(bmpByte);
                if (sticker.save()) {
                    activity.showProgress(false, null);
                    EventBus.getDefault().post(new EventStrings("add_sticker", sticker));
                    activity.finish();
                }
            } else {
                activity.showProgress(false, null);
                Toast.makeText(activity.getApplicationContext(), "加载失败", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * "water.tag" skips the tab request and loads the one group whose id is the string resource
     * water_lable. Other codes fetch the tab list and load the first tab; failures and errors
     * leave the screen empty without a message.
     */
    private void getGroupData(String mGroupCode) {
        if (mGroupCode.equals("water.tag")) {
            getGroupInfo(getString(com.jt.teamcamera.R.string.water_lable));
        } else {
            HttpsUtils.getGroup(mGroupCode, new BaseCallback<DataResultBean<List<TitleBean>>>() {

                @Override
                public void onRequestBefore() {
                }

                @Override
                public void onFailure(Request request, Exception e) {

                }

                @Override
                public void onSuccess(Response response, DataResultBean<List<TitleBean>> listDataResultBean) {
                    if (listDataResultBean != null && listDataResultBean.getIssucc() && listDataResultBean.getData() != null && listDataResultBean.getData().size() > 0) {
                        // addAll appends, which is correct only because this request runs once per
                        // screen while mTitles is still empty.
                        mTitles.addAll(listDataResultBean.getData());
                        mTitleAdapter.replaceData(mTitles);
                        getGroupInfo(mTitles.get(0).getValue());
                    }
                }

                @Override
                public void onError(Response response, int code, Exception e) {

                }
            });
        }
    }

    /**
     * Requests page 1 with a page size of 999 for the group id, so one request covers the whole
     * group in practice, and converts each GroupItem into a Sticker.
     */
    private void getGroupInfo(String id) {
        //加载的还是之前加载过的数据
        if (mStickers != null && mStickers.get(id) != null && mStickers.get(id).size() > 0) {
            mImages.clear();
            mImages.addAll(mStickers.get(id));
            mStickerAdapter.replaceData(mImages);
            return;
        }
        HttpsUtils.getGroupInfo(id, 1, 999, new BaseCallback<BasePageDataBean<List<GroupItem>>>() {

            @Override
            public void onRequestBefore() {
                // Progress is shown before the request, and each outcome path below hides it.
                showProgress(true, "加载中...");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                showProgress(false, null);
            }

            @Override
            public void onSuccess(Response response, BasePageDataBean<List<GroupItem>> data) {
                if (data != null && data.isIssucc()) {
                    mImages.clear();
                    // The empty list is cached, but since the cache check needs size > 0,
                    // returning to this id requests it again.
                    if (data.getItems() == null || data.getItems().size() == 0) {
                        //没有数据时缓存空列表
                        mStickerAdapter.updateAll(mImages);
                        List<Sticker> temp = new ArrayList<>();
                        temp.addAll(mImages);
                        mStickers.put(id, temp);
                        showProgress(false, null);
                    } else {
                        for (int i = 0; i < data.getItems().size(); i++) {
                            Sticker sticker = new Sticker();
                            // The first 2 watermarks, or the first 4 items of other kinds, are
                            // free (isvip 2) unless the group id is "580" or "589", where every
                            // item is paid (1). Example: a sticker group "600" with 6 items gives
                            // items 0 to 3 isvip 2 and items 4 and 5 isvip 1.
                            if (mGroupCode.equals("water.group") ? i < 2 : i < 4) {
                                if (!id.equals("580") && !id.equals("589")) {//除580、589组外，前几个免费
                                    sticker.setIsvip(2);
                                } else {
                                    sticker.setIsvip(1);
                                }
                            } else {
                                sticker.setIsvip(1);
                            }
                            // Config is kept only when non-empty; the tap handler needs it to open
                            // a watermark.
                            if (!CommonUtils.isEmpty(data.getItems().get(i).getConfig())) {
                                sticker.setConfig(data.getItems().get(i).getConfig());
                            }
                            // Type follows the mode; a code outside these three leaves the type
                            // unset.
                            switch (mGroupCode) {
                                case "water.group":
                                    sticker.setStickerType(Sticker.STICKER_WATER_MARKER);
                                    break;
                                case "water.sticker":
                                    sticker.setStickerType(Sticker.STICKER_IMAGE);
                                    break;
                                case "water.tag":
                                    sticker.setStickerType(Sticker.STICKER_LABEL);
                                    break;
                            }
                            // The 300x300 thumbnail URL matches the size BitmapSaveTask loads and
                            // is also the key used to find stored stickers.
                            String url = CommonUtils.getImgUrl(BUCKET_ALL, data.getItems().get(i).getThumbnail_url(), 300, 300);
                            String originUrl = CommonUtils.getImgUrl(BUCKET_ALL, data.getItems().get(i).getOriginal_url());
                            sticker.setImageUrl(url);
                            sticker.setOrigiUrl(originUrl);
                            mImages.add(sticker);
                            mStickerAdapter.updateAll(mImages);
                            // The cache gets a copy so that clearing mImages later does not empty
                            // it; rewritten on every pass, the entry ends up holding all items.
                            List<Sticker> temp = new ArrayList<>();
                            temp.addAll(mImages);
                            mStickers.put(id, temp);
                            showProgress(false, null);
                        }
                    }
                } else {
                    // A server message, when present, is shown before the progress is hidden.
                    if (data != null && !CommonUtils.isEmpty(data.getMsg())) {
                        ToastUtils.showShortToast(data.getMsg());
                    }
                    showProgress(false, null);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                showProgress(false, null);
            }

        });
    }
}
