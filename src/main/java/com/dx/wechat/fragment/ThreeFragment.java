/*
 * Offers a single row that opens FriendsCircleActivity, and shows a guide pointing at that row
 * each time the tab becomes visible. It loads no data, so initData and updateData are empty.
 */
package com.dx.wechat.fragment;

import android.content.Intent;
import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.dx.wechat.R;
import com.jt.microbusiness.base.BaseFragment;
import com.dx.wechat.ui.friendCircle.FriendsCircleActivity;
import com.dx.wechat.utils.GuideUtils;

public class ThreeFragment extends BaseFragment {

    private View pyq;

    @Override
    protected int setLayout() {
        return R.layout.activity_three_fragment;
    }

    @Override
    protected void initView() {
        pyq = mView.findViewById(R.id.ll_three_friends_circle);
        // Each click starts a new FriendsCircleActivity without extras.
        pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FriendsCircleActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // pyq is set in initView; the guide uses whatever value pyq holds when the hint arrives.
        if(isVisibleToUser){
            GuideUtils.show(getActivity(),GuideUtils.lable_13,pyq,"点击它，可以进入朋友圈哦", new OnGuideChangedListener() {
                @Override
                public void onShowed(Controller controller) {

                }

                @Override
                public void onRemoved(Controller controller) {

                }
            });
        }
    }

    /**
     * Nothing to load: the only content is the row from the layout.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void updateData() {

    }
}
