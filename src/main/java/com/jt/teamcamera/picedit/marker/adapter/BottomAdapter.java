/*
 * Adapter for the bottom function bar. At most one position is selected; it is drawn with its
 * selected icon and top_right_color text, the others with their unselected icon and text2.
 */
package com.jt.teamcamera.picedit.marker.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jt.teamcamera.R;
import com.jt.teamcamera.models.BottomFuc;

import java.util.List;

/**
 * 编辑页底部功能栏，选中项显示选中图标和主题色
 */
public class BottomAdapter extends BaseQuickAdapter<BottomFuc, BaseViewHolder> {
    private Context mContext;
    /**
     * -1 means nothing is selected, since no row has that position.
     */
    private int mCurrentPosition = -1;

    public BottomAdapter(Context context, List<BottomFuc> bottoms) {
        super(R.layout.item_bottom, bottoms);
        mContext = context;
    }

    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
        // Rebinds every row so both the old and the new selection redraw.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BottomFuc item) {
        // Compares layout positions, so the selection follows a position, not an item, if the list
        // changes.
        boolean selected = helper.getLayoutPosition() == mCurrentPosition;
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setImageResource(R.id.iv_icon, selected ? item.getSelectDrawable() : item.getUnSelectDrawable());
        ((TextView) helper.getView(R.id.tv_title)).setTextColor(
                ContextCompat.getColor(mContext, selected ? R.color.top_right_color : R.color.text2));
    }
}
