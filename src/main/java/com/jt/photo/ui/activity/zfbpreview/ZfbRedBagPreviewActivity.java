/*
 * Renders a red-bag record entirely from Intent extras, under a red title bar. initView binds the
 * views with ButterKnife and restyles the title bar, so it has to run before initData, which reads
 * the bound fields. initData looks up the sender by ID, then branches on the REDBAG_ISSEND flag.
 * For a sent bag it shows the receiver panel, either with a one-claimant summary and the receiver
 * row or with a waiting message; otherwise it shows the sender panel with the amount. Every path
 * ends by writing a freshly generated bag number.
 */
package com.jt.photo.ui.activity.zfbpreview;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.ZfbShopUserBean;
import com.jt.photo.model.ZfbShopUserModel;
import com.jt.photo.util.ImageLoader;
import com.jt.photo.util.MoneyUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/*
支付宝红包界面
 */
public class ZfbRedBagPreviewActivity extends PhotoBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_title)
    TextView ivTitle;
    @BindView(R.id.iv_title_center)
    TextView ivCenterTitle;

    @BindView(R.id.tv_sender_name)
    TextView tvSenderName;
    @BindView(R.id.iv_sender_usericon)
    ImageView ivSenderUsericon;
    @BindView(R.id.tv_sender_wish)
    TextView tvSenderWish;
    @BindView(R.id.tv_sender_charge)
    TextView tvSenderCharge;

    @BindView(R.id.ll_sender_baginfo)
    LinearLayout llSenderBaginfo; //赠送方信息

    @BindView(R.id.tv_geter_info)
    TextView tvGeterInfo;
    @BindView(R.id.iv_geter_icon)
    ImageView ivGeterIcon;
    @BindView(R.id.tv_geter_name)
    TextView tvGeterName;
    @BindView(R.id.tv_geter_charge)
    TextView tvGeterCharge;
    @BindView(R.id.tv_geter_time)
    TextView tvGeterTime;
    @BindView(R.id.cl_geter_info)
    ConstraintLayout clGeterInfo;
    @BindView(R.id.ll_geter_info)
    LinearLayout llGeterInfo; //领取方信息


    @BindView(R.id.title_line)
    View titleLine;
    @BindView(R.id.tv_redbag_number)
    TextView tv_redbag_number;
    @BindView(R.id.cl_zfb_title)
    ConstraintLayout cl_zfbtitle;

    /**
     * Users looked up from ZfbShopUserModel by the IDs passed in the Intent; either stays null
     * when the lookup finds nothing, and the views tied to it are then left as laid out.
     */
    private ZfbShopUserBean sender;
    private ZfbShopUserBean getter;

    @BindView(R.id.tv_zfb_back)
    TextView tvBackText;
    @BindView(R.id.tv_redbag_notget)
    TextView tv_redbag_notget;


    @Override
    protected void initView() {
        bankNum(1);
        // Binding has to come before any of the @BindView fields are used, because they are null
        // until then.
        ButterKnife.bind(this);
        initStatuBar(com.jt.teamcamera.R.color.zfb_statubar_bg_red);
        cl_zfbtitle.setBackgroundColor(getResources().getColor(com.jt.teamcamera.R.color.zfb_titlebar_bg_red));
        ivBack.setImageResource(R.mipmap.zfbhbf);
        ivBack.setOnClickListener(v -> onBackPressed());
        // Of the title bar's pieces only the back icon and the left-aligned title stay visible;
        // the divider, the back text and the centered title are hidden.
        titleLine.setVisibility(View.GONE);
        tvBackText.setVisibility(View.GONE);
        ivTitle.setVisibility(View.VISIBLE);
        ivTitle.setText("支付宝红包");
        ivCenterTitle.setVisibility(View.GONE);
        ivTitle.setTextColor(getResources().getColor(com.jt.teamcamera.R.color.zfb_title_text_yellow));
    }

    @Override
    protected void initData() {
        checkVipNeed();
        Intent i = getIntent();
        // A missing extra yields -1, which is still passed to the lookup; the null check below
        // covers a lookup that finds no user.
        long senderID = i.getLongExtra(FunctionCons.REDBAG_SENDER_ID, -1);
        sender = ZfbShopUserModel.getInstance(mContext).GetDataByID(senderID);
        if (sender != null) {
            trySetZfbImage(sender, ivSenderUsericon);
            tvSenderName.setText(sender.getName());
        }
        // The wish text is set in both branches, whatever the sent flag says.
        tvSenderWish.setText(i.getStringExtra(FunctionCons.REDBAG_WISH));
        // The flag defaults to false, so an Intent without it is shown as a received bag with the
        // sender panel.
        if (getIntent().getBooleanExtra(FunctionCons.REDBAG_ISSEND, false)) {
            //我发的红包
            llGeterInfo.setVisibility(View.VISIBLE);
            llSenderBaginfo.setVisibility(View.GONE);
            String messageInfoFor_receive = "";
            // A sent bag has two states: claimed shows the receiver row and a summary with the
            // total, and unclaimed hides the row and shows the not-claimed notice. The same
            // REDBAG_CHARGE amount feeds both the summary and the receiver's amount, since the
            // summary always reports exactly one claimant.
            if (i.getBooleanExtra(FunctionCons.REDBAG_HASGET, false)) {
                //领取后的默认信息
                clGeterInfo.setVisibility(View.VISIBLE);
                messageInfoFor_receive = "1人已领取，共" + MoneyUtil.fmtMicrometer(i.getStringExtra(FunctionCons.REDBAG_CHARGE)) + "元";
                long geterID = i.getLongExtra(FunctionCons.REDBAG_GETER_ID, -1);
                getter = ZfbShopUserModel.getInstance(mContext).GetDataByID(geterID);
                if (getter != null) {
                    trySetZfbImage(getter, ivGeterIcon);
                    tvGeterName.setText(getter.getName());
                    tvGeterCharge.setText(MoneyUtil.fmtMicrometer(i.getStringExtra(FunctionCons.REDBAG_CHARGE)) + "元");
                    // The time extra is shown exactly as passed in, with no parsing or formatting.
                    tvGeterTime.setText(i.getStringExtra(FunctionCons.REDBAG_TIME));
                }
                tv_redbag_notget.setVisibility(View.GONE);
            } else {
                clGeterInfo.setVisibility(View.GONE);
                messageInfoFor_receive = "红包金额" + MoneyUtil.fmtMicrometer(i.getStringExtra(FunctionCons.REDBAG_CHARGE)) + "元，等待对方领取";
                tv_redbag_notget.setVisibility(View.VISIBLE);
            }
            tvGeterInfo.setText(messageInfoFor_receive);
        } else {
            llGeterInfo.setVisibility(View.GONE);
            llSenderBaginfo.setVisibility(View.VISIBLE);
            // Unlike the receiver rows, this amount gets no currency suffix appended.
            tvSenderCharge.setText(MoneyUtil.fmtMicrometer(i.getStringExtra(FunctionCons.REDBAG_CHARGE)));
        }
        tv_redbag_number.setText(getZfbRedBagNumber());
    }

    /*
   生成一个支付宝的红包编号
    */
    private String getZfbRedBagNumber() {
        // Joins the prefix, the current device date as yyyyMMdd and MoneyUtil.getRandomInt(28).
        // Nothing is stored, so every initData call, for example after the activity is recreated,
        // shows a different number.
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        return "红包编号：" + dateFormat.format(date) + MoneyUtil.getRandomInt(28);
    }

    /**
     * Loads the user's image as a circle into iv; user must be non-null, and both callers check
     * that first.
     */
    private void trySetZfbImage(ZfbShopUserBean user, ImageView iv) {
        ImageLoader.getInstance().loadCircleImage(mContext, iv, user.getImage());
    }



    @Override
    protected int getLayoutID() {
        return R.layout.activity_zfb_red_bag_preview;
    }
}
