/*
 * Shows a bill list in a ListView fed from the shared ZfbBillModel, with a pinned header above it
 * that shows a month label and the expense and income totals of the group at the top. initView
 * binds the views, styles the title bar and installs a one-shot layout listener that records the
 * header's window position and height. onScroll then uses those two values to slide the header up
 * as the next row meets it, and to switch the header to that row's item. initData builds the
 * adapter from the model's preview list and fills the header from the first item. onResume shows
 * the watermark strip only for non-VIP users.
 */
package com.jt.photo.ui.activity.zfbpreview;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.ui.VipActivity;
import com.jt.photo.adapter.ZfbBillListPreviewMainAdapter;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.ZfbBillListAdapterBean;
import com.jt.photo.model.ZfbBillModel;
import com.jt.photo.util.MoneyUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ZfbBillListPreviewActivity extends PhotoBaseActivity {
    @BindView(R.id.cl_zfb_title)
    ConstraintLayout clZfbTitle;
    @BindView(R.id.zfb_title_topline)
    View zfbTitleTopline;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_line)
    View titleLine;
    @BindView(R.id.iv_title)
    TextView ivTitle;
    @BindView(R.id.iv_right_icon1)
    ImageView ivRightIcon1;
    @BindView(R.id.list)
   ListView list;
    @BindView(R.id.tv_alltime)
    TextView tvAlltime;
    @BindView(R.id.tv_allinfo)
    TextView tvAllinfo;
    @BindView(R.id.cl_allzfbtopview)
    ConstraintLayout clAllzfbtopview;
    @BindView(R.id.rl_sy)
    RelativeLayout mSyLayout;
    @BindView(R.id.tv_goto_vip)
    TextView mGoToVipText;
    private ZfbBillModel billModel;
    private ZfbBillListPreviewMainAdapter adapter;
    private int clheight;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_zfb_bill_list_preview;
    }

    @Override
    protected void onResume() {
        // Read on each resume, so a VIP status change made on another screen, such as the one
        // opened from mGoToVipText, takes effect when the user returns.
        mSyLayout.setVisibility(DataSaveUtils.getInstance().isVip() ? View.GONE : View.VISIBLE);
        super.onResume();
    }

    @Override
    protected void initView() {
        bankNum(1);
        // The bound fields are null until this runs, so every view access below depends on it.
        ButterKnife.bind(this);
        zfbTitleTopline.setVisibility(View.GONE);
        initStatuBar(com.jt.teamcamera.R.color.zfb_zhangdan_statubar_gre);
        ivBack.setImageResource(R.mipmap.zfbfh);
        ivBack.setOnClickListener(v -> {
            finish();
        });
        titleLine.setVisibility(View.GONE);
        ivTitle.setText("账单");
        ivTitle.setTextColor(getResources().getColor(com.jt.teamcamera.R.color.zfb_zhangdan_title_text_black));
        clZfbTitle.setBackgroundColor(getResources().getColor(com.jt.teamcamera.R.color.colorWhite));
        ivRightIcon1.setVisibility(View.VISIBLE);
        ivRightIcon1.setImageResource(R.mipmap.zfbgd_lan);
        // Runs once after the first layout pass. It stores the header's window coordinates in
        // loacation and its measured height in clheight, then removes itself so later layouts do
        // not overwrite them. onScroll reads both values.
        clAllzfbtopview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                clAllzfbtopview.getLocationInWindow(loacation);
                // measure(0,0) passes UNSPECIFIED specs of size 0, so getMeasuredHeight gives the
                // header's natural content height.
                clAllzfbtopview.measure(0,0);
                clheight =  clAllzfbtopview.getMeasuredHeight();
                clAllzfbtopview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        list.setOnScrollListener(new AbsListView.OnScrollListener() {

            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
              // An empty list hides the header; once the list has items, it is shown again.
              if (totalItemCount==0){
                  clAllzfbtopview.setVisibility(View.GONE);
              }else {
                  clAllzfbtopview.setVisibility(View.VISIBLE);
                  // Push the pinned month header up as the next item reaches it
                  if (visibleItemCount>1){
                      // Child 1 is the second visible row. Its top y in the window is compared
                      // with the header's bottom edge, loacation[1] + clheight.
                      View view1 = view.getChildAt(1);
                      view1.getLocationInWindow(lacation);
                      View firstview = view.getChildAt(0);
                      firstview.getLocationInWindow(firstlocation);
                      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)  clAllzfbtopview.getLayoutParams();
                      // Example: with the header top at 200, a height of 80 and the second row's
                      // top at 250, 250 < 280, so the top margin becomes 250 - 80 - 200 = -30.
                      // That lifts the header 30 px, so its bottom sits on the row's top.
                      if (lacation[1]<(loacation[1] +clheight)){
                          layoutParams.setMargins(0,lacation[1] - clheight - loacation[1],0,0);
                          // When the second row comes within 10 px of the header's top, the header
                          // shows that row's item, firstVisibleItem + 1. Otherwise it keeps
                          // showing the first visible item.
                          if (lacation[1]<loacation[1]+10){
                              setClTopView(billModel.getPreviewDatas().get(firstVisibleItem + 1));
                          }else {
                              setClTopView(billModel.getPreviewDatas().get(firstVisibleItem));
                          }
                      }else {
                          // While the second row is still below the header, the margin is reset,
                          // so the header stays at its resting position.
                          layoutParams.setMargins(0,0,0,0);
                      }

                      clAllzfbtopview.setLayoutParams(layoutParams);
                  }
              }
            }
        });
        mGoToVipText.setOnClickListener(v -> {
            startActivity(new Intent(mActivity, VipActivity.class));
        });
    }
    /**
     * Buffers for getLocationInWindow, allocated once and refilled on each call: the header
     * position, the second row and the first row.
     */
    private int loacation[]= new int[2];
    private int lacation[] = new int[2];
    private int firstlocation[] = new int[2];

    /**
     * Fills the pinned header from one list item: expense and income totals formatted by
     * MoneyUtil.fmtMicrometer, and a month label. A null bean leaves the header as it was.
     */
    private void setClTopView(ZfbBillListAdapterBean bean){
        if (bean==null){
            return;
        }

        String _rdu = MoneyUtil.fmtMicrometer(String.valueOf(bean.get_rdu()));
        String _add = MoneyUtil.fmtMicrometer(String.valueOf(bean.get_add()));
        tvAllinfo.setText("支出 ￥"+_rdu+"\n  收入 ￥"+_add);
        // The item's time is parsed and reformatted with the year-month pattern, then compared
        // with the current month. The same month gives a fixed current-month label. The same first
        // five characters (the four-digit year and its year character) show the time without them
        // via substring(5). Anything else shows the raw text.
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年M月", Locale.CHINA);
        try {
            Date date1 = outputFormat.parse(bean.get_time());
            String format1 = outputFormat.format(date1);
            String format2 = outputFormat.format(new Date());
            if (format1.equals(format2)){
                tvAlltime.setText("本月");
            }else if (format1.substring(0,5).equals(format2.substring(0,5))){
                tvAlltime.setText(bean.get_time().substring(5));
            }else {
                tvAlltime.setText(bean.get_time());
            }
        } catch (Exception e) {
            tvAlltime.setText(bean.get_time());
        }
    }


    @Override
    protected void initData() {
        checkVipNeed();

        billModel = ZfbBillModel.getInstance(mContext);
        // The adapter and the scroll handler both read billModel.getPreviewDatas(), so the
        // positions in onScroll index the same list the adapter displays.
        adapter = new ZfbBillListPreviewMainAdapter(mContext,billModel.getPreviewDatas(),list);
        list.setAdapter(adapter);
        // The header is filled from item 0 only when there is data; with an empty list, onScroll
        // hides the header instead.
        if (billModel.getPreviewDatas().size()>0){
            setClTopView(billModel.getPreviewDatas().get(0));

        }

    }


}
