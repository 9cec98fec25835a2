/*
 * Membership page that lists purchasable plans, a fixed benefits table and the outcome of a
 * payment. Plans come from the shared UniversalHttp.gds list: they are shown from the cache at
 * once and shown again once UniversalHttp.updata succeeds. VipUtils receives the plan adapter and
 * the two pay views. Payment results arrive as PayEntity events on the main thread: flag "3" opens
 * the result screen and then posts an IsVip event after another refresh, while "4" shows a failure
 * toast. The EventBus registration made in initView is undone in onDestroy.
 */
package com.jt.microbusiness.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dx.wechat.entity.IsVip;
import com.jt.microbusiness.utils.Toaster;
import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.adapter.VipAdapter;
import com.jt.microbusiness.adapter.VipDescAdapter;
import com.jt.microbusiness.base.BaseActivity;
import com.jt.microbusiness.entity.GdsComparator;
import com.jt.microbusiness.entity.VipDesc;
import com.jt.microbusiness.http.BaseHttpListner;
import com.jt.microbusiness.http.UniversalHttp;
import com.jt.microbusiness.pay.PayEntity;
import com.jt.microbusiness.pay.VipUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员中心
 */

public class VipActivity extends BaseActivity {
    private View weChat, Zfb;
    private RecyclerView rlv, qyRlv;
    private VipAdapter adapter;
    private VipDescAdapter descAdapter;
    /**
     * Shared with VipAdapter, so it is cleared and refilled in place rather than replaced.
     */
    private List<Gds> mData = new ArrayList<>();
    private VipUtils utils;
    /**
     * Row names for the benefits table. Index 0 is the header row, while index 5 and the last
     * index get their own label pairs in initView.
     */
    private String[] strings = new String[]{
            "特权", "微信截图", "支付宝截图", "QQ截图",
            "银行卡截图", "创建团队","VIP贴纸", "批量图片加水印",
            "社交软件界面水印"
    };
    private List<VipDesc> vipDescs = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_vip);
        // Registered here so that no payment event can arrive before the page exists; onDestroy
        // removes the registration.
        EventBus.getDefault().register(this);
        weChat = findViewById(R.id.ll_vip_weChat);
        Zfb = findViewById(R.id.ll_vip_zfb);
        rlv = (RecyclerView) findViewById(R.id.rlv_vip);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv.setLayoutManager(layoutManager);
        adapter = new VipAdapter(this, mData, R.layout.activity_vip_item);
        rlv.setAdapter(adapter);
        findViewById(R.id.tv_vip_qy).setOnClickListener(v -> startActivity(new Intent(this, VipDescActivity.class)));
        qyRlv = (RecyclerView) findViewById(R.id.rlv_vip_desc);
        // With nested scrolling off, this list does not scroll by itself and leaves scrolling to
        // its parent.
        qyRlv.setNestedScrollingEnabled(false);
        qyRlv.setLayoutManager(new LinearLayoutManager(this));
        // The checks run in the order first, last, then index 5. With 9 names, index 0 gets the
        // member/ordinary labels, index 8 the watermark labels, index 5 the unlimited/two labels,
        // and indices 1–4, 6 and 7 the usable/unusable labels.
        for (int i = 0; i < strings.length; i++) {
            VipDesc vipDesc = new VipDesc();
            vipDesc.name = strings[i];
            if (i == 0) {
                vipDesc.yesDesc = "VIP会员";
                vipDesc.noDesc = "普通会员";
            } else if (i == strings.length - 1) {
                vipDesc.yesDesc = "无水印";
                vipDesc.noDesc = "有水印";
            } else if (i == 5) {
                vipDesc.yesDesc = "不限制";
                vipDesc.noDesc = "2个";
            } else {
                vipDesc.yesDesc = "可用";
                vipDesc.noDesc = "不可用";
            }
            vipDescs.add(vipDesc);
        }
        descAdapter = new VipDescAdapter(this, vipDescs);
        qyRlv.setAdapter(descAdapter);
    }

    /**
     * Scans the saved switch list and returns true as soon as any entry's code contains the given
     * code string and its val2 is exactly "1". A null list returns false.
     */
    public static boolean isHuaWei() {
        List<Swt> swts = DataSaveUtils.getInstance().getSwt();
        if (swts != null)
            for (int i = 0; i < swts.size(); i++) {
                Swt swt = swts.get(i);
                if (swt.getCode().contains("S0080026")) {
                    if (swt.getVal2().equals("1")) {
                        return true;
                    }
                }
            }
        return false;
    }

    @Override
    protected void initData() {
        setTitle("会员中心");
        setTextBlack(false);
        // Needs the adapter and the two pay views from initView to be non-null by this point.
        utils = new VipUtils(this, adapter, weChat, Zfb);
        // Fills the list from whatever plans are already cached, so the page is not empty while
        // the refresh is still running.
        setmData();
        UniversalHttp.updata(new BaseHttpListner() {
            @Override
            public void success(Object output) {
                setmData();
            }

            @Override
            public void error(String error, String errorMsg) {

            }
        });
    }

    private void setmData() {
        // If no plans are cached yet, the current list is left as it is.
        if (UniversalHttp.gds != null) {
            mData.clear();
            // Sorting happens on UniversalHttp.gds itself, so anyone else reading that shared list
            // also sees it in GdsComparator order.
            Collections.sort(UniversalHttp.gds, new GdsComparator());
            for (int i = 0; i < UniversalHttp.gds.size(); i++) {
                Gds gds = UniversalHttp.gds.get(i);
                mData.add(gds);
            }
            // After every reload the first plan is selected again, which keeps a stale selection
            // index from pointing past a shorter list.
            adapter.select = 0;
            adapter.notifyDataSetChanged();
            // setWidth is called after the data change has been notified.
            adapter.setWidth();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final PayEntity entity) {
        // Only flags "3" and "4" are handled; any other flag is ignored.
        if (entity.getFlag().equals("3")) {
            Intent intent = new Intent(getApplicationContext(), PayResultActivity.class);
            // The amount shown comes from the plan selected at the moment the event arrives.
            intent.putExtra("money", adapter.getSelectVip().getPrice());
            intent.putExtra("type", "充值成功");
            intent.putExtra("time", utils.getTime());
            startActivity(intent);
            UniversalHttp.updata(new BaseHttpListner() {
                @Override
                public void success(Object output) {
                    // Membership is read again after the refresh, and the result is broadcast as
                    // an IsVip event so other subscribers can update.
                    IsVip isVip = new IsVip();
                    isVip.isVip = VipUtils.isVip();
                    EventBus.getDefault().post(isVip);
                }

                @Override
                public void error(String error, String errorMsg) {

                }
            });
        } else if (entity.getFlag().equals("4")) {
            Toaster.toast("充值失败");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
