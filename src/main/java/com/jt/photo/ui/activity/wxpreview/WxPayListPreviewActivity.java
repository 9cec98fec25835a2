/*
 * Shows a read-only bill list. initView binds the title bar, sets its title, hides the right-hand
 * text and shows the clear icon. initData reads preview rows from the WxTransactionRecordModel
 * singleton into a WxPayListPreviewAdapter attached to the list. The rows are read once in
 * initData; nothing here reloads them later.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jt.microbusiness.R;
import com.jt.photo.adapter.WxPayListPreviewAdapter;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.WxPaylistAdapterBean;
import com.jt.photo.model.WxTransactionRecordModel;

import java.util.List;

public class WxPayListPreviewActivity extends PhotoBaseActivity {

    @BindView(R.id.iv_wx_titile_left)
    ImageView ivWxTitileLeft;
    @BindView(R.id.tv_wx_titile_titletext)
    TextView tvWxTitileTitletext;
    @BindView(R.id.tv_wx_title_righttext)
    TextView tvWxTitleRighttext;
    @BindView(R.id.list)
    ListView list;
    private WxTransactionRecordModel recordModel;
    private List<WxPaylistAdapterBean> datas;
    private WxPayListPreviewAdapter adapter;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    @Override
    protected void initView() {
        bankNum(1);
        ButterKnife.bind(this);
        initStatuBar(com.jt.teamcamera.R.color.color_weixin_titile_bg2, true);
        this.tvWxTitileTitletext.setText("账单");
        this.tvWxTitleRighttext.setVisibility(View.GONE);
        this.ivClear.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        checkVipNeed();
        recordModel = WxTransactionRecordModel.getInstance(mContext);
        // datas keeps a reference to the same list handed to the adapter.
        this.datas = recordModel.getPreviewDatas();
        this.adapter = new WxPayListPreviewAdapter(datas, mContext);
        this.list.setAdapter(adapter);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_pay_list_preview;
    }
}
