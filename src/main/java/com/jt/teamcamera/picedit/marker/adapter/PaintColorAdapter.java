/*
 * Fills each row's color view with the int color from the list and puts the border drawable behind
 * the whole item only at the selected position. Resource 0 clears the background on every other
 * row, so a recycled row that once held the border loses it.
 */
package com.jt.teamcamera.picedit.marker.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jt.teamcamera.R;

import java.util.List;

/**
 * 画笔和文字的颜色条，选中的颜色带边框
 */
public class PaintColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private int mCurrentPosition = 0;

    public PaintColorAdapter(List<Integer> colors) {
        super(R.layout.item_paint_color, colors);
    }

    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
        // Every visible row re-runs convert, which is how the border moves to the new position.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.getView(R.id.v_color).setBackgroundColor(item);
        helper.itemView.setBackgroundResource(helper.getLayoutPosition() == mCurrentPosition ? R.drawable.pic_edit_border : 0);
    }
}
