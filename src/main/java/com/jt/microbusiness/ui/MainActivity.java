/*
 * Home screen of the app. initView inflates the layout, registers this activity as click listener
 * for the menu views and pushes the banner below the status bar. initData lengthens the inherited
 * layout view by the status bar height. onClick routes each view id to another screen or to a
 * starter method inherited from MainBaseActivity. isMeiZu and isHuaWei check switches in the
 * cached DataSaveUtils list, and getMyTeamListData picks which team screen to open. VipUtils here
 * is the com.jt.teamcamera.utils class, not the one in the pay package.
 */
package com.jt.microbusiness.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.utils.DeviceUtils;
import com.jt.teamcamera.team.MyTeamActivity;
import com.jt.teamcamera.ui.widget.TeamDialog;
import com.jt.teamcamera.utils.VipUtils;

import java.util.List;

/**
 * MainActivity是 另一个主Activity
 */
public class MainActivity extends MainBaseActivity implements View.OnClickListener {
    private ImageView myVip;
    private boolean hasnew;

    @Override
    protected void initView() {
        // The base setup runs before this screen's own layout is set, and setTextBlack(false) is
        // called before setContentView.
        super.initView();
        setTextBlack(false);
        setContentView(R.layout.activity_main);
        myVip = (ImageView) findViewById(R.id.iv_main_vip);

        findViewById(R.id.iv_main_my).setOnClickListener(this);
        // The VIP icon and the banner both open VipActivity, handled by a shared case in onClick.
        findViewById(R.id.iv_main_vip).setOnClickListener(this);
        findViewById(R.id.ll_main_pinTu).setOnClickListener(this);
        findViewById(R.id.ll_main_pTu).setOnClickListener(this);
        findViewById(R.id.ll_main_tuanDui).setOnClickListener(this);
        findViewById(R.id.ll_main_zuoTu).setOnClickListener(this);
        findViewById(R.id.iv_main_banner).setOnClickListener(this);

        // view and view2 are fields declared below; view2 is looked up but not used further here.
        view = findViewById(R.id.iv_main_banner);
        view2 = findViewById(R.id.iv_main_banner2);

        // The cast requires the banner's parent to be a LinearLayout; the top margin becomes the
        // status bar height plus 17dp converted to pixels.
        LinearLayout.LayoutParams layoutParams =  (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(0,getStatusBarHeight()+ DeviceUtils.dip2px(17),0,0);
    }

    private View view, view2;

    @Override
    protected void initData() {
        super.initData();

        // layout is inherited and may be null, in which case no adjustment happens.
        if (layout != null) {
            int statusBarHeight = getStatusBarHeight();//此处拿到对应的状态栏高度
            ViewGroup.LayoutParams param = layout.getLayoutParams();
            // The height grows by the status bar height, e.g. 150px plus a 60px status bar gives
            // 210px.
            param.height = param.height + statusBarHeight;
            layout.setLayoutParams(param);
            // Top padding is zeroed while the other three paddings are kept.
            layout.setPadding(layout.getPaddingLeft(), 0, layout.getPaddingRight(), layout.getPaddingBottom());
        }
    }

    @Override
    public void onClick(View v) {
        // Routing follows the ids as written: ll_main_zuoTu calls startWeChat and ll_main_pTu
        // calls startShuiYing. Ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.iv_main_my:
                startActivity(new Intent(getApplicationContext(), MyActivity.class));
                break;
            case R.id.ll_main_pinTu:
                startPingTu();
                break;
            case R.id.ll_main_tuanDui:
                getMyTeamListData2();
                break;
            case R.id.ll_main_zuoTu:
                startWeChat();
               break;
            case R.id.ll_main_pTu:
                startShuiYing();
                break;
            case R.id.iv_main_vip:
            case R.id.iv_main_banner:
                startActivity(new Intent(getApplicationContext(), VipActivity.class));
                break;
        }
    }

    /**
     * True when any cached switch whose code contains "S0080030" has val2 "1"; a null list or no
     * match gives false. This reads DataSaveUtils, not UniversalHttp.swt.
     */
    public static boolean isMeiZu (){
        List<Swt> data = DataSaveUtils.getInstance().getSwt();
        if (data != null){
            for (int i = 0; i < data.size(); i++) {
                Swt vi = data.get(i);
                if (vi.getCode().contains("S0080030") && vi.getVal2().equals("1")){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same check as isMeiZu for a code containing "S0080026".
     */
    public static boolean isHuaWei (){
        List<Swt> data = DataSaveUtils.getInstance().getSwt();
        if (data != null){
            for (int i = 0; i < data.size(); i++) {
                Swt vi = data.get(i);
                if (vi.getCode().contains("S0080026") && vi.getVal2().equals("1")){
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    protected void getMyTeamListData() {
        // Without an account the team dialog is shown and nothing else runs.
        if (!VipUtils.isLogion()) {
            new TeamDialog(this).myShow();
            return;
        }
        // A non-empty cached team list opens MyTeamActivity with the stored default team, or the
        // first cached team when none is stored.
        if (com.jt.teamcamera.utils.DataSaveUtils.getTeamList() != null
                && com.jt.teamcamera.utils.DataSaveUtils.getTeamList().size() > 0) {
            Intent intent = new Intent(getApplicationContext(), MyTeamActivity.class);
            // 0 is returned when no default is saved and is treated as no default.
            long teamId = SpUtils.getInstance().getLong("default_team_id", 0); // 获取默认团队的id值
            if (teamId != 0){                                       // 如果不等于0
                intent.putExtra("team_id", teamId);                 // 就把默认的团队的 id 给穿递过去
            }else {
                intent.putExtra("team_id", com.jt.teamcamera.utils.DataSaveUtils.getTeamList().get(0).getId());
            }
            startActivity(intent);
        } else if (team != null) {
            Intent intent = new Intent(getApplicationContext(), MyTeamActivity.class);
            intent.putExtra("team_id", team.getId());
            startActivity(intent);
        } else {
            new TeamDialog(this).myShow();
        }
    }
}
