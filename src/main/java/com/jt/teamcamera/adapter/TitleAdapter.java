/*
 * A recycler adapter for group titles that gives the row at the current position one colour and
 * every other row another colour.
 */
package com.jt.teamcamera.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jt.teamcamera.R;
import com.jt.teamcamera.models.TitleBean;

import java.util.List;

/**
 * 素材分组的标题栏，选中的分组用主题色
 */
public class TitleAdapter extends BaseQuickAdapter<TitleBean, BaseViewHolder> {
    private Context mContext;
    private int mCurrentPosition = 0;

    public TitleAdapter(Context context, List<TitleBean> titles) {
        super(R.layout.item_title, titles);
        mContext = context;
    }

    public void setCurrentPosition(int position) {
        // Rebinds every row, because both the previously highlighted row and the new one need
        // redrawing.
        mCurrentPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TitleBean item) {
        // Compares the layout position, so the highlight follows the row's position in the list
        // rather than a particular TitleBean.
        helper.setText(R.id.tv_title, item.getName());
        ((TextView) helper.getView(R.id.tv_title)).setTextColor(ContextCompat.getColor(mContext,
                helper.getLayoutPosition() == mCurrentPosition ? R.color.top_right_color : R.color.text2));
    }
}
