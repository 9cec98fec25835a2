/*
 * ListView or GridView adapter that shows each FunctionBean's icon and name in
 * item_function_list_all cells. Cells come from the ViewHolder helper. The list is used by
 * reference.
 */
package com.jt.microbusiness.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jt.microbusiness.R;
import com.jt.microbusiness.base.ViewHolder;
import com.jt.photo.bean.FunctionBean;

import java.util.List;

/**
 * 首页功能格子：图标和名字
 */
public class PhotoMianAdapter extends BaseAdapter {
    private Context context;
    private List<FunctionBean> mData;

    public PhotoMianAdapter(Context context, List<FunctionBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, convertView, parent, R.layout.item_function_list_all, position);
        FunctionBean bean = mData.get(position);
        ((ImageView) holder.getView(R.id.iv_function_item)).setImageResource(bean.getF_im());
        holder.setText(R.id.tv_function_item, bean.getF_ne());
        return holder.getConvertView();
    }
}
