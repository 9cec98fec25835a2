/*
 * Shows function entries in a grid, one cell per FunctionBean, with its image and name. The whole
 * list is swapped in through setDatas, and cell views are reused through the project's
 * ViewHolder.get helper.
 */
package com.jt.photo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jt.microbusiness.R;
import com.jt.microbusiness.base.ViewHolder;
import com.jt.photo.bean.FunctionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能列表格子；item id 就是功能 id，点击时按它找页面
 */
public class FunctionListAllAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts empty, so getCount returns 0 until setDatas is called.
     */
    private List<FunctionBean> datas = new ArrayList<>();

    public FunctionListAllAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<FunctionBean> datas) {
        // Keeps the caller's list itself, not a copy, so later edits to that list show after the
        // next refresh.
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns F_id rather than the position, so the id a click handler receives stays the same
        // if the list order changes.
        return datas.get(position).getF_id();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, convertView, parent, R.layout.item_function_list_all, position);
        FunctionBean bean = datas.get(position);
        ((ImageView) holder.getView(R.id.iv_function_item)).setImageResource(bean.getF_im());
        holder.setText(R.id.tv_function_item, bean.getF_ne());
        return holder.getConvertView();
    }
}
