/*
 * Shows a list of change records as a preview screen, with a fixed title and a close icon. The
 * list data comes from the WxChangeListModel singleton and is wrapped in
 * WxChangeListPreviewAdapter. The VIP link opens VipActivity. On every resume the VIP prompt
 * layout is hidden for VIP users and shown otherwise.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.ui.VipActivity;
import com.jt.photo.adapter.WxChangeListPreviewAdapter;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.model.WxChangeListModel;

public class WxChangeListPreviewActivity extends PhotoBaseActivity {

    @BindView(R.id.iv_wx_titile_left)
    ImageView ivWxTitileLeft;
    @BindView(R.id.tv_wx_titile_titletext)
    TextView tvWxTitileTitletext;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_wx_title_righttext)
    TextView tvWxTitleRighttext;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.rl_sy)
    RelativeLayout mSyLayout;
    @BindView(R.id.tv_goto_vip)
    TextView mGoToVipText;
    private WxChangeListModel listModel;
    private WxChangeListPreviewAdapter adapter;

    @Override
    protected void initView() {
        bankNum(1);
        ButterKnife.bind(this);
        initStatuBar(com.jt.teamcamera.R.color.we_7_0_bg, true);
        tvWxTitileTitletext.setText("零钱明细");
        // The shared title bar is adjusted for this screen: view2 is hidden, the right-hand text
        // is blanked and the left icon is swapped.
        view2.setVisibility(View.GONE);
        tvWxTitleRighttext.setText("");
        ivWxTitileLeft.setImageResource(R.mipmap.x);
        ivWxTitileLeft.setOnClickListener((view) -> {
            finish();
        });
        mGoToVipText.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, VipActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        // This is re-checked on each resume so the prompt reflects a VIP purchase made in
        // VipActivity.
        mSyLayout.setVisibility(DataSaveUtils.getInstance().isVip() ? View.GONE : View.VISIBLE);
        super.onResume();
    }

    @Override
    protected void initData() {
        checkVipNeed();

        listModel = WxChangeListModel.getInstance(mContext);
        // The adapter gets the model's list once here; entries added to the model later only show
        // if that same list object changes and the adapter is notified.
        adapter = new WxChangeListPreviewAdapter(mContext, listModel.getRepleceBydateDatas());
        list.setAdapter(adapter);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_change_list_preview;
    }
}
