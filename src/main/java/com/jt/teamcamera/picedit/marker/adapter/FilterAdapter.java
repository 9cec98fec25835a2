/*
 * Binds each Filter's preview image and title into a row. Only the title of the row at
 * mCurrentPosition gets the accent color; every other row gets the secondary text color.
 */
package com.jt.teamcamera.picedit.marker.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jt.teamcamera.R;
import com.jt.teamcamera.picedit.marker.models.Filter;

import java.util.List;

/**
 * 滤镜列表，选中项的名称用主题色
 */
public class FilterAdapter extends BaseQuickAdapter<Filter, BaseViewHolder> {
    /**
     * Starts at 0, so the first filter shows as selected before setCurrentPosition is ever called.
     * No range check is made, so a position outside the list highlights no row.
     */
    private int mCurrentPosition = 0;

    public FilterAdapter(List<Filter> filters) {
        super(R.layout.item_filter, filters);
    }

    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
        // Rebinds every row rather than just the old and new one, so the previous highlight is
        // cleared in the same pass.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Filter item) {
        helper.setImageResource(R.id.iv_filter, item.getResource());
        helper.setText(R.id.tv_filter, item.getTitle());
        ((TextView) helper.getView(R.id.tv_filter)).setTextColor(ContextCompat.getColor(mContext,
                helper.getLayoutPosition() == mCurrentPosition ? R.color.top_right_color : R.color.text2));
    }
}
