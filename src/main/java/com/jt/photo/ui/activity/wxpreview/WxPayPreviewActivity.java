/*
 * Shows a list preview whose rows come from the data held by the WxPayModel instance, over an
 * optional background image whose location is read from shared preferences. initView binds the
 * views and makes the ivDis image close the screen; initData fills the list and loads the
 * background, using the list field that binding assigned.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.R;
import com.jt.photo.adapter.WxPayPreviewAdapter;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.model.WxPayModel;
import com.jt.photo.util.SPUtil;

public class WxPayPreviewActivity extends PhotoBaseActivity {


    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.iv_dis)
    ImageView ivDis;
    private WxPayPreviewAdapter adapter;

    @Override
    protected void initView() {
        // Must run before ivDis is touched below; until then the annotated fields are null.
        ButterKnife.bind(this);
        initStatuBar(com.jt.teamcamera.R.color.we_7_0_bg, true);
        ivDis.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void initData() {
        bankNum(1);
        checkVipNeed();
        adapter = new WxPayPreviewAdapter(mContext, WxPayModel.getInstance(mContext).getDatas());
        list.setAdapter(adapter);
        // An empty default means no background location was saved, and iv_bg is then left
        // untouched.
        String string = (String) SPUtil.get(mContext, "wx_pay_bg", "");
        if (Utils.isNotEmpty(string)) {
            // iv_bg is not one of the bound fields, so it is looked up directly here.
            ImageView iv_bg = (ImageView) findViewById(R.id.iv_bg);
            Glide.with(this).load(string).into(iv_bg);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_pay_preview;
    }
}
