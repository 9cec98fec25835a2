/*
 * Shows a read-only preview of a moments feed built from the WxMomentModel singleton. initView
 * wires both the back arrow and the title bar to close the screen. initData fills the header
 * (owner avatar, name and cover), the post list and an unread-messages row. The title bar clTitle
 * is then driven by MyScrollview callbacks: while the cover is in view, the bar stays transparent
 * and its height follows the cover's remaining height, up to 68dp. Past the cover it becomes a
 * solid 68dp bar with dark icons. curent_scroll_y and isCanChange are the only state carried
 * between callbacks, and below KitKat the bar is fixed at 48dp instead.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.graphics.Color;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.jt.microbusiness.R;
import com.jt.photo.adapter.WxMomentPreviewAdapter;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.bean.WxMomentBean;
import com.jt.photo.model.ShopUserModel;
import com.jt.photo.model.WxMomentModel;
import com.jt.photo.util.DensityUtils;
import com.jt.photo.widget.MaxListView;
import com.jt.photo.widget.MyScrollview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WxMomentPreviewActivity extends PhotoBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_moment_bg)
    ImageView ivMomentBg;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.imageView15)
    ImageView imageView15;
    @BindView(R.id.tv_wxmoment_myname)
    TextView tvWxmomentMyname;
    @BindView(R.id.list)
    MaxListView list;
    @BindView(R.id.iv_notread_icon)
    ImageView ivNotreadIcon;
    @BindView(R.id.tv_howmanymsg)
    TextView tvHowmanymsg;
    @BindView(R.id.ll_notreadmsg)
    LinearLayout llNotreadmsg;
    @BindView(com.dx.wechat.R.id.scrollView)
    MyScrollview scrollView;
    @BindView(R.id.constraintLayout2)
    ConstraintLayout constraintLayout2;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.iv_camear)
    ImageView ivCamear;
    @BindView(R.id.tv_textbig)
    TextView tvTextbig;
    @BindView(R.id.tv_textlitte)
    TextView tvTextlitte;
    @BindView(R.id.v_wxtitle_left)
    View vWxtitleLeft;
    @BindView(R.id.tv_wx_title_text)
    TextView tvWxTitleText;

    private WxMomentModel momentModel;
    private WxMomentPreviewAdapter adapter;
    private ShopUserModel userModel;
    /**
     * The scroll offset last recorded by the listener, in scrollY units. It is compared with the
     * current offset to tell an upward scroll of more than 20 from a further downward one.
     */
    private int curent_scroll_y = 0;
    /**
     * Flipped on each callback in the past-the-cover branch, so curent_scroll_y is refreshed only
     * on every other such callback.
     */
    private boolean isCanChange = true;
    @Override
    protected void initView() {
        bankNum(1);
        ButterKnife.bind(this);
        initStatuBar(com.jt.teamcamera.R.color.home_back_grey);
        setTheme(R.style.AppTheme_NoActionBar);
        //透明状态栏
        StatusBarCompat.setTranslucent(getWindow(), true);
        WxMomentPreviewActivity act = this;
        // The back arrow and the whole title bar both just close the screen.
        this.ivBack.setOnClickListener(view ->{
            act.finish();
        });
        this.clTitle.setOnClickListener(view ->{
            act.finish();
        });

    }

    @Override
    protected void initData() {
        checkVipNeed();
        momentModel = WxMomentModel.getInstance(mContext);
        userModel = ShopUserModel.getInstanse(mContext);
        // The model's entries are copied into a new list before reversing, so Collections.reverse
        // reorders only this copy and not the list GetDatas returned; the adapter receives them
        // last-first.
        List<WxMomentBean> datas = new ArrayList<>();
        datas.clear();
        List<WxMomentBean> gooddata = momentModel.GetDatas();
        datas.addAll(gooddata);
        Collections.reverse(datas);
        // The adapter also gets the owner's uid, the same uid used just below to look up the
        // header's user.
        adapter = new WxMomentPreviewAdapter(mContext, datas, momentModel.getMy_uid());
        ShopUserBean userinfo = userModel.getUserById(momentModel.getMy_uid());
        // When the owner's uid matches no stored user, a placeholder stands in: a null id, the app
        // name, and the default image's resource id as a string. This way the header always has a
        // name and image to show.
        if (userinfo == null) {
            userinfo = new ShopUserBean(null, mContext.getResources().getString(org.litepal.R.string.app_name), String.valueOf(R.mipmap.img_default));
        }
        trySetImage(this.imageView15, userinfo.getImage());
        if (userinfo != null) {
            this.tvWxmomentMyname.setText(userinfo.getName());
        }
        // The cover image comes from the model's wm_bg value, not from the user record.
        trySetImage(this.ivMomentBg, momentModel.getWm_bg());
        list.setAdapter(adapter);
        // The unread row is hidden only when the count is exactly 0. Otherwise the icon is set
        // only when notread_uid matches an existing user. A count
        // of 3 shows "3条未读消息".
        if (momentModel.getWm_msg_notread() == 0) {
            this.llNotreadmsg.setVisibility(View.GONE);
        } else {
            ShopUserBean notreadUser = ShopUserModel.getInstanse(mContext).getUserById(momentModel.getNotread_uid());
            if (notreadUser != null) {
                trySetImage(this.ivNotreadIcon, notreadUser.getImage());
            }
            // The count is prefixed directly to the fixed suffix, so the number always comes
            // first.
            String notreadtext = momentModel.getWm_msg_notread() + "条未读消息";
            this.tvHowmanymsg.setText(notreadtext);
        }

        //设置滚动高度
        this.scrollView.post(new Runnable() {
            @Override
            public void run() {
                // Run from a posted task so the jump to the top happens after the work already
                // queued for the newly attached list, not before it.
                scrollView.scrollTo(0, 0);
            }
        });

        // The scroll listener is installed only on KitKat and later; older versions take the else
        // branch and get a fixed bar with no scroll handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            this.scrollView.setListener(new MyScrollview.OnScrollListener() {
                // Scroll direction is worked out from curent_scroll_y rather than from the down
                // flag.
                @Override
                public void onScroll(boolean down, int scrollY) {
                    Log.e("zeoy", String.valueOf(down) + String.valueOf(scrollY));


                    // The title's bottom edge (its height plus scroll offset scrollY) has passed the
                    // bottom of the background.
                    if(WxMomentPreviewActivity.this.clTitle.getHeight() + scrollY > WxMomentPreviewActivity.this.ivMomentBg.getHeight()){//高度超出
                        // The bar shrinks only while it is taller than 48dp and a 48dp bar would
                        // still end above the cover's bottom. For example, with cover 600, scrollY
                        // 500 and 48dp at 144 px, 644 is not below 600, so control goes to the
                        // solid-bar branch.
                        if(WxMomentPreviewActivity.this.clTitle.getHeight() > DensityUtils.Dp2Px(mContext,48) && DensityUtils.Dp2Px(mContext,48) + scrollY < WxMomentPreviewActivity.this.ivMomentBg.getHeight()){ //标题高度大于最小高度并且最小高度加滚动距离小于背景高
                            //让背景不加深
                            WxMomentPreviewActivity.this.clTitle.setBackgroundColor(Color.parseColor("#00000000"));
                            // The edited params must be passed back through setLayoutParams for
                            // the new height to be applied on the next layout.
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) WxMomentPreviewActivity.this.clTitle.getLayoutParams();
                            // This reduces to backgroundHeight - scrollY. For example, 600 - 560 = 40,
                            // which the next line raises to 48dp.
                            params.height = params.height - (params.height + scrollY - WxMomentPreviewActivity.this.ivMomentBg.getHeight());//设置新高

                            params.height = params.height < DensityUtils.Dp2Px(mContext,48)?DensityUtils.Dp2Px(mContext,48):params.height;
                            WxMomentPreviewActivity.this.clTitle.setLayoutParams(params);

                        }else{
                            // Example: recorded 800, now 770 gives 30 > 20, so the full bar is
                            // restored with back and camera shown. An upward move of 20 or less
                            // changes nothing.
                            if(curent_scroll_y - scrollY  > 20){//往回滚动超过20时改变样式
                                WxMomentPreviewActivity.this.ivBack2.setImageResource(R.mipmap.fanhui22);
                                WxMomentPreviewActivity.this.ivCamear.setImageResource(R.mipmap.icon_xianxinghei_xiangji);

                                WxMomentPreviewActivity.this.ivBack2.setVisibility(View.VISIBLE);
                                WxMomentPreviewActivity.this.ivCamear.setVisibility(View.VISIBLE);
                                WxMomentPreviewActivity.this.tvTextlitte.setVisibility(View.GONE);
                                WxMomentPreviewActivity.this.tvTextbig.setVisibility(View.VISIBLE);
                                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) WxMomentPreviewActivity.this.clTitle.getLayoutParams();
                                params.height = DensityUtils.Dp2Px(mContext,68);//设置新高
                                WxMomentPreviewActivity.this.clTitle.setLayoutParams(params);
                                WxMomentPreviewActivity.this.clTitle.setBackgroundColor(Color.parseColor("#ededed"));
                            }else if(WxMomentPreviewActivity.this.curent_scroll_y < scrollY){
                                WxMomentPreviewActivity.this.ivBack2.setImageResource(R.mipmap.fanhui22);
                                WxMomentPreviewActivity.this.ivCamear.setImageResource(R.mipmap.icon_xianxinghei_xiangji);
                                WxMomentPreviewActivity.this.tvTextlitte.setVisibility(View.GONE);
                                WxMomentPreviewActivity.this.tvTextbig.setVisibility(View.VISIBLE);
                                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) WxMomentPreviewActivity.this.clTitle.getLayoutParams();
                                params.height = DensityUtils.Dp2Px(mContext,68);//设置新高
                                WxMomentPreviewActivity.this.clTitle.setLayoutParams(params);
                                WxMomentPreviewActivity.this.clTitle.setBackgroundColor(Color.parseColor("#ededed"));

                            }
                            // isCanChange starts true. The first callback here flips it to false
                            // and records nothing. Every later callback flips it to true, records
                            // scrollY, then sets it back to false.
                            isCanChange = !isCanChange;
                            if(isCanChange){
                                curent_scroll_y = scrollY;
                                isCanChange = false;
                            }
                        }
                    }else{//不能超
                        // The test is strict, so when the title's bottom lands exactly on the
                        // cover's bottom neither outer branch changes anything.
                        if(WxMomentPreviewActivity.this.ivMomentBg.getHeight() > WxMomentPreviewActivity.this.clTitle.getHeight() + scrollY){//拉高回来
                            // A bar already taller than 68dp is left as it is here; only bars at
                            // or under 68dp are switched to the transparent style.
                            if(WxMomentPreviewActivity.this.clTitle.getHeight() <= DensityUtils.Dp2Px(mContext,68)){//原高度未超过标准的大小
                                //让背景不加深
                                WxMomentPreviewActivity.this.clTitle.setBackgroundColor(Color.parseColor("#00000000"));
                                // Over the cover the icons switch to the other image set, and both
                                // titles are hidden so only the icons sit on the image.
                                WxMomentPreviewActivity.this.ivBack2.setImageResource(R.mipmap.fanhui3);
                                WxMomentPreviewActivity.this.ivBack2.setVisibility(View.VISIBLE);
                                WxMomentPreviewActivity.this.ivCamear.setVisibility(View.VISIBLE);
                                WxMomentPreviewActivity.this.ivCamear.setImageResource(R.mipmap.icon_bai_xiangji);
                                WxMomentPreviewActivity.this.tvTextlitte.setVisibility(View.GONE);
                                WxMomentPreviewActivity.this.tvTextbig.setVisibility(View.GONE);
                                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) WxMomentPreviewActivity.this.clTitle.getLayoutParams();
                                // This reduces to backgroundHeight - scrollY. For example, 600 - 500 =
                                // 100, which the next line caps at 68dp.
                                params.height = params.height + WxMomentPreviewActivity.this.ivMomentBg.getHeight() - params.height - scrollY;//设置新高

                                params.height = params.height > DensityUtils.Dp2Px(mContext,68)?DensityUtils.Dp2Px(mContext,68):params.height;

                                WxMomentPreviewActivity.this.clTitle.setLayoutParams(params);
                            }
                        }
                    }

                }
            });
        } else {
            // Pre-KitKat fallback: a fixed 48dp bar with a solid background, the large title, and
            // back and camera visible.
            this.ivBack2.setImageResource(R.mipmap.fanhui22);
            this.ivCamear.setImageResource(R.mipmap.xiangji2);
            this.ivBack2.setVisibility(View.VISIBLE);
            this.ivCamear.setVisibility(View.VISIBLE);
            this.tvTextlitte.setVisibility(View.GONE);
            this.tvTextbig.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) WxMomentPreviewActivity.this.clTitle.getLayoutParams();
            params.height = DensityUtils.Dp2Px(mContext,48);//设置新高
            WxMomentPreviewActivity.this.clTitle.setLayoutParams(params);
            WxMomentPreviewActivity.this.clTitle.setBackgroundColor(Color.parseColor("#c1c1c1"));

        }
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_moment_preview;
    }
}
