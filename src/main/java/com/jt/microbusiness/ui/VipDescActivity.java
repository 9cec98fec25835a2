/*
 * Shows a fixed list of membership benefits, each with a member label and a non-member label. The
 * list is built once in initView, and initData only sets the page title.
 */
package com.jt.microbusiness.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jt.microbusiness.R;
import com.jt.microbusiness.adapter.VipDescAdapter;
import com.jt.microbusiness.base.BaseActivity;
import com.jt.microbusiness.entity.VipDesc;

import java.util.ArrayList;
import java.util.List;

public class VipDescActivity extends BaseActivity {
    private VipDescAdapter adapter;
    private List<VipDesc> mData;
    private RecyclerView rlv;

    @Override
    protected void initView() {
        setContentView(R.layout.vip_desc_activity);
        rlv = (RecyclerView) findViewById(R.id.rlv_vip_desc);
        rlv.setLayoutManager(new LinearLayoutManager(this));
        mData = new ArrayList<>();
        // Rows are shown in this order. Their positions decide which label pair each row gets.
        String[] strings = new String[]{
                "支付宝截图", "支付宝截图水印", "微信截图", "微信截图水印", "QQ截图", "QQ截图水印",
                "团队管理", "VIP贴纸", "批量图片加水印"
        };
        for (int i = 0; i < strings.length; i++) {
            VipDesc vipDesc = new VipDesc();
            vipDesc.name = strings[i];
            // Indices 1, 3 and 5 get the watermark pair, and index 6 gets its own pair. Every
            // other index gets usable/unusable; for example, index 4 shows "可用" and "不可用".
            if ((i == 1) || (i == 3) || (i == 5)) {
                vipDesc.yesDesc = "无水印";
                vipDesc.noDesc = "有水印";
            } else if(i==6){
                vipDesc.yesDesc = "2限";
                vipDesc.noDesc = "2个";
            }else {
                vipDesc.yesDesc = "可用";
                vipDesc.noDesc = "不可用";
            }
            mData.add(vipDesc);
        }
        // The adapter receives mData once it is fully built, so it starts with all nine rows.
        adapter = new VipDescAdapter(this, mData);
        rlv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        setTitle("会员权益");
    }
}
