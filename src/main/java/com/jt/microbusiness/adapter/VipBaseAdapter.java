/*
 * Base for plan lists that keeps the plan list, the index of the chosen plan and the click
 * listener that subclasses attach to their rows.
 */
package com.jt.microbusiness.adapter;

import android.support.v7.widget.RecyclerView;

import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.jt.microbusiness.base.RecyclerOnIntemClickListener;

import java.util.List;

/**
 * 会员套餐列表：记住选中的套餐，点击交给 VipUtils
 */
public abstract class VipBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Index into mData that starts at the first plan; it is public so click handling outside the
     * adapter can change it.
     */
    public int select = 0;
    protected List<Gds> mData;
    protected RecyclerOnIntemClickListener listener;

    public VipBaseAdapter(List<Gds> mData) {
        this.mData = mData;
    }

    public void setRecyclerOnIntemClickListener(RecyclerOnIntemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Throws if the list is empty or select is out of range.
     */
    public Gds getSelectVip() {
        return mData.get(select);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
