/*
 * Shows up to four square tiles in a grid, one per entry returned by GroupCallUserModel, plus the
 * call time passed in the launching intent. initData fetches the list and hands each entry, along
 * with its matching set of bound tile views, to setBeanToView. That method makes the tile visible,
 * sizes it from the screen width, loads the entry's image into the tile icon and chooses which
 * indicator views to show from the entry's call state. Every view touched there is an @BindView
 * field, so binding must be done before initData runs.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.GroupCallUserBean;
import com.jt.photo.model.GroupCallUserModel;

import java.util.List;

public class WxGroupCallPreviewActivity extends PhotoBaseActivity {
    @BindView(R.id.linearLayout15)
    LinearLayout linearLayout;
    @BindView(R.id.imageView18)
    ImageView iv_back;
    private List<GroupCallUserBean> datas;
    @BindView(R.id.view_groupcall_0)
    View viewGroupcall0;
    @BindView(R.id.iv_groupcall_dian_0)
    ImageView ivGroupcallDian0;
    @BindView(R.id.iv_groupcall_bottom_0)
    ImageView ivGroupcallBottom0;
    @BindView(R.id.rl_groupcall_0)
    RelativeLayout rlGroupcall0;
    @BindView(R.id.view_groupcall_1)
    View viewGroupcall1;
    @BindView(R.id.iv_groupcall_dian_1)
    ImageView ivGroupcallDian1;
    @BindView(R.id.iv_groupcall_bottom_1)
    ImageView ivGroupcallBottom1;
    @BindView(R.id.rl_groupcall_1)
    RelativeLayout rlGroupcall1;
    @BindView(R.id.view_groupcall_2)
    View viewGroupcall2;
    @BindView(R.id.iv_groupcall_dian_2)
    ImageView ivGroupcallDian2;
    @BindView(R.id.iv_groupcall_bottom_2)
    ImageView ivGroupcallBottom2;
    @BindView(R.id.rl_groupcall_2)
    RelativeLayout rlGroupcall2;
    @BindView(R.id.view_groupcall_3)
    View viewGroupcall3;
    @BindView(R.id.iv_groupcall_dian_3)
    ImageView ivGroupcallDian3;
    @BindView(R.id.iv_groupcall_bottom_3)
    ImageView ivGroupcallBottom3;
    @BindView(R.id.rl_groupcall_3)
    RelativeLayout rlGroupcall3;
    @BindView(R.id.ll_users_bottom)
    LinearLayout llUsersBottom;
    @BindView(R.id.tv_call_time)
    TextView tvCallTime;
    @BindView(R.id.iv_usericon_0)
    ImageView ivUsericon0;
    @BindView(R.id.iv_usericon_1)
    ImageView ivUsericon1;
    @BindView(R.id.iv_usericon_2)
    ImageView ivUsericon2;
    @BindView(R.id.iv_usericon_3)
    ImageView ivUsericon3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_group_call_preview;
    }

    @Override
    protected void initView() {
        // Binds the annotated fields to the layout's views, so that iv_back here and the views
        // used by initData are not null.
        ButterKnife.bind(this);
        iv_back.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        bankNum(1);
        checkVipNeed();
        datas = GroupCallUserModel.getInstance(mContext).GetDatas();
        if (datas != null) {
            // Indexes by size minus one and relies on fall-through. With three entries the switch
            // enters at case 2 and fills tiles 2, 1 and 0 in turn before the break. An empty list
            // gives -1 and more than four entries give a value above 3, so no case matches and
            // every tile keeps its layout visibility.
            switch (datas.size() - 1) {
                case 3:
                    setBeanToView(datas.get(3), rlGroupcall3, viewGroupcall3, ivGroupcallDian3, ivGroupcallBottom3, ivUsericon3);
                case 2:
                    setBeanToView(datas.get(2), rlGroupcall2, viewGroupcall2, ivGroupcallDian2, ivGroupcallBottom2, ivUsericon2);
                case 1:
                    setBeanToView(datas.get(1), rlGroupcall1, viewGroupcall1, ivGroupcallDian1, ivGroupcallBottom1, ivUsericon1);
                case 0:
                    setBeanToView(datas.get(0), rlGroupcall0, viewGroupcall0, ivGroupcallDian0, ivGroupcallBottom0, ivUsericon0);
                    break;

            }
        }
        // A missing extra yields null, which the TextView shows as empty text.
        tvCallTime.setText(getIntent().getStringExtra(FunctionCons.TIME));
    }

    private void setBeanToView(GroupCallUserBean bean, RelativeLayout groupcall0, View viewGroupcall0, ImageView ivGroupcallDian0, ImageView ivBottom0, ImageView userIcon0) {
        groupcall0.setVisibility(View.VISIBLE);
        // These casts need the tile's parent to be a LinearLayout, the icon's parent a
        // RelativeLayout and linearLayout's parent a ConstraintLayout. Any other hierarchy throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) groupcall0.getLayoutParams();
        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // Half the screen width gives two tiles per row. On a 1080-pixel-wide screen each tile and
        // its icon become 540 by 540.
        width = width / 2;
        layoutParams.width = width;
        layoutParams.height = width;
        groupcall0.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) userIcon0.getLayoutParams();
        layoutParams1.width = width;
        layoutParams1.height = width;
        userIcon0.setLayoutParams(layoutParams1);
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) linearLayout.getLayoutParams();
        // The container is made as tall as the screen is wide, so two rows of 540 fit exactly in
        // the 1080 example.
        layoutParams2.height = outMetrics.widthPixels;
        linearLayout.setLayoutParams(layoutParams2);
        trySetImage(userIcon0, bean.getUserBean().getImage());
        // State 0 hides all three indicators. State 1 shows only the bottom image. State 2 shows
        // ivGroupcallDian0 and viewGroupcall0 but not the bottom image. Any other value leaves
        // their visibility unchanged.
        switch (bean.getCalls_tate()) {
            case 0:
                ivGroupcallDian0.setVisibility(View.GONE);
                viewGroupcall0.setVisibility(View.GONE);
                ivBottom0.setVisibility(View.GONE);
                break;
            case 1:
                ivGroupcallDian0.setVisibility(View.GONE);
                viewGroupcall0.setVisibility(View.GONE);
                ivBottom0.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivGroupcallDian0.setVisibility(View.VISIBLE);
                viewGroupcall0.setVisibility(View.VISIBLE);
                ivBottom0.setVisibility(View.GONE);
                break;
        }
    }
}
