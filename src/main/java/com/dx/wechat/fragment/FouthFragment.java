/*
 * Shows the default user's photo, name and number on the "me" tab, and opens the profile, balance
 * and settings screens from three rows. initView binds views and the click handler before initData
 * and updateData both fill the views through setData. The user loaded there is shared with
 * onClick, which hands it to the profile screen. Each time the tab becomes visible, three guide
 * overlays run in sequence, each started from the previous one's removal callback.
 */
package com.dx.wechat.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.dx.wechat.R;
import com.jt.microbusiness.base.BaseFragment;
import com.dx.wechat.db.UserDB;
import com.dx.wechat.entity.User;
import com.dx.wechat.ui.MeInformationActivity;
import com.dx.wechat.ui.SettingActivity;
import com.dx.wechat.ui.ZhiFuActivity;
import com.dx.wechat.utils.GuideUtils;
import com.dx.wechat.utils.ImageUtils;

public class FouthFragment extends BaseFragment implements View.OnClickListener {
    ImageView circle;
    TextView Me_Name;
    TextView WeiXinHao;
    View setting;
    View layout_ZhiFu;
    View layout_MeInformation;
    private User user;
    @Override
    protected int setLayout() {
        return R.layout.activity_fouth_fragment;
    }

    @Override
    protected void initView() {
        layout_ZhiFu = mView.findViewById(R.id.layout_ZhiFu);
        circle = mView.findViewById(R.id.icon_circle);
        Me_Name = mView.findViewById(R.id.me_name);
        WeiXinHao = mView.findViewById(R.id.me_weixinhao);
        layout_MeInformation = mView.findViewById(R.id.layout_MeInformation);
        setting = mView.findViewById(R.id.ll_setting);

        layout_ZhiFu.setOnClickListener(this);
        layout_MeInformation.setOnClickListener(this);
        setting.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        setData();
    }

    @Override
    protected void updateData() {
        setData();
    }

    /**
     * Reloads the user on every refresh, so changes saved elsewhere show up when the tab updates.
     */
    private void setData() {
        user=UserDB.getDefaultUser();
        // With no default user the views keep their old content and user stays null.
        if (user == null) {
            return;
        }
        ImageUtils.setUserPhoto(user, circle);
        Me_Name.setText(user.getName());
        WeiXinHao.setText(user.getPerNo());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The profile guide comes first; the balance guide starts only after it is removed.
        if (isVisibleToUser) {
            GuideUtils.show(getActivity(), GuideUtils.lable_4, layout_MeInformation, "点这里修改你的头像、昵称", new OnGuideChangedListener() {
                @Override
                public void onShowed(Controller controller) {

                }

                @Override
                public void onRemoved(Controller controller) {
                    // Started from onRemoved, so it appears only after the profile hint is gone.
                    GuideUtils.show(getActivity(), GuideUtils.lable_5, layout_ZhiFu, "打开这里可以修改你的余额~", new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {

                        }

                        @Override
                        public void onRemoved(Controller controller) {

                            // The last step passes a null listener, which ends the chain.
                            GuideUtils.show(getActivity(), GuideUtils.lable_10, setting, "点击这里可以删除缓存、再次开启新手引导、查看使用帮助", null);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves all three rows registered in initView, so it dispatches by view id.
        int id = v.getId();
        if (id == R.id.layout_MeInformation) {
            Intent intent = new Intent(getActivity(), MeInformationActivity.class);
            // Passes the user from the last setData call, which is null if no default user was
            // found.
            intent.putExtra("user",user);
            startActivity(intent);
        } else if (id == R.id.layout_ZhiFu) {
            startActivity(new Intent(getActivity(), ZhiFuActivity.class));
        } else if (id == R.id.ll_setting) {
            startActivity(new Intent(getActivity(), SettingActivity.class));
        }
    }

}
