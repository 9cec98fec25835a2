/*
 * Row holder for list adapters. get inflates a new row when there is no convertView and stores the
 * holder in its tag; otherwise it returns the holder from the recycled view's tag. getView caches
 * child lookups by id in a SparseArray, so each id is found once per row, and setText returns the
 * holder for chaining.
 */
package com.jt.microbusiness.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ViewHolder {
    private View mConverView;
    private final SparseArray<View> mView;
    /**
     * Position passed when the holder was created; a holder returned for a recycled view keeps
     * that value.
     */
    private int mPosition;

    private ViewHolder(Context context, ViewGroup viewGroup, int layoutId, int position) {
        this.mView = new SparseArray<View>();
        mConverView = LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
        mPosition = position;
        mConverView.setTag(this);
    }

    public View getConvertView() {
        return mConverView;
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        } else {
            return (ViewHolder) convertView.getTag();
        }
    }

    public <T extends View> T getView(int viewId) {
        View convertView = mView.get(viewId);
        if (convertView == null) {
            convertView = mConverView.findViewById(viewId);
            mView.put(viewId, convertView);
        }
        @SuppressWarnings("unchecked")
        T t = (T) convertView;
        return t;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public int getPosition() {
        return mPosition;
    }
}
