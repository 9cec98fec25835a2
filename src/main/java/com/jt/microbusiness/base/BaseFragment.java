/*
 * Base fragment that inflates the setLayout id in onCreateView and then calls initView and
 * initData. updateData refreshes content on a visible user hint once mView exists, and on each
 * onResume while the last hint was visible.
 */
package com.jt.microbusiness.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment{

    protected View mView;

    private boolean isShow=false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mView = inflater.inflate(setLayout(), container, false);
        initView();
        initData();

        return mView;
    }



    protected abstract void initView();
    protected abstract void updateData();
    protected abstract void initData();

    protected abstract int setLayout();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            if(mView!=null){
                updateData();
            }
        }
        // isShow starts false, so onResume skips updateData until a visible hint arrives.
        isShow=isVisibleToUser;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isShow){
            updateData();
        }
    }
}
