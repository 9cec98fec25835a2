/*
 * Shows a video-call style preview built from two screenshots and a time string passed in the
 * launching intent. The own-screen image can be dragged: its touch listener records the press
 * point and moves the image by changing its layout margins. A back image closes the screen, and
 * the VIP link opens VipActivity. On every resume the VIP prompt layout is shown only to users who
 * are not VIP.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.microbusiness.ui.VipActivity;
import com.jt.photo.base.PhotoBaseActivity;

/**
 * 个人单聊--视频截屏
 */
public class WxAloneShipinPreviewActivity extends PhotoBaseActivity {

    @BindView(R.id.iv_other_screen)
    ImageView ivOtherScreen;
    @BindView(R.id.iv_my_screen)
    ImageView ivMyScreen;
    @BindView(R.id.imageView37)
    ImageView backImage;
    @BindView(R.id.rl_sy)
    RelativeLayout mSyLayout;
    @BindView(R.id.tv_goto_vip)
    TextView mGoToVipText;
    @BindView(com.jt.teamcamera.R.id.tv_time)
    TextView tvTime;
    /**
     * These hold the press point in the image's own coordinates, recorded on ACTION_DOWN; each
     * move measures the finger's offset against it.
     */
    private float xmargin;
    private float ymargin;

    @Override
    protected void initView() {
        bankNum(1);
        checkVipNeed();
        // Binding must come before the listener setup below, because the bound fields are null
        // until then.
        ButterKnife.bind(this);
        initStatuBar(com.jt.teamcamera.R.color.wx_shipingstatubair);


        // Returning true for every action claims the whole gesture, so MOVE events keep arriving
        // after DOWN.
        ivMyScreen.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    xmargin = event.getX();
                    ymargin = event.getY();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Example: pressed at (50,40) and moved to (60,45), this gives rightDelta
                    // 50-60 = -10 and topDelta 45-40 = 5. The right margin then shrinks by 10 and
                    // the top margin grows by 5. The press point is never reset, and the
                    // coordinates are relative to the moving image, so the offset shrinks as the
                    // image catches up with the finger.
                    setViewLocation((int) (xmargin - event.getX()), (int) (event.getY() - ymargin));
                    break;
                case MotionEvent.ACTION_HOVER_MOVE:
                    break;
                case MotionEvent.ACTION_HOVER_EXIT:
                    break;
            }

            return true;
        });

        backImage.setOnClickListener((view) -> {
            finish();
        });
        mGoToVipText.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, VipActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        // This is checked on each resume, so coming back from VipActivity after becoming VIP hides
        // the prompt.
        mSyLayout.setVisibility(DataSaveUtils.getInstance().isVip() ? View.GONE : View.VISIBLE);
        super.onResume();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The screenshots and the time come as string extras under FunctionCons keys.
        trySetImage(ivMyScreen, intent.getStringExtra(FunctionCons.SCREEN_MY));
        trySetImage(ivOtherScreen, intent.getStringExtra(FunctionCons.SCREEN_OTHER));
        tvTime.setText(intent.getStringExtra(FunctionCons.TIME));
    }

    private void setViewLocation(int rightDelta, int topDelta) {
        // The cast only works while the image's parent is a ConstraintLayout; any other parent
        // throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivMyScreen.getLayoutParams();


        layoutParams.topMargin += topDelta;
        layoutParams.rightMargin += rightDelta;

        // Setting the params again is what makes the view lay out at its new margins.
        ivMyScreen.setLayoutParams(layoutParams);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_alone_shipin_preview;
    }


}
