/*
 * Binds a list to a ListView or GridView. getView passes convertView, the parent and layoutId to
 * ViewHolder.get for a row holder, then hands the holder, item and position to the subclass's
 * convert, which fills the row. getCount and getItem read mDatas directly, so edits to that list
 * show once the adapter is notified.
 */
package com.dx.wechat.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jt.microbusiness.base.ViewHolder;

import java.util.List;

/**
 * BaseAdapter for ListView/GridView over a list; every item uses layoutId.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    protected int layoutId;

    public CommonAdapter(Context context, List<T> mDatas, int layoutId) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.layoutId = layoutId;
    }

    public abstract void convert(ViewHolder holder, T item, int position);

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when rows before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, layoutId, position);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }
}
