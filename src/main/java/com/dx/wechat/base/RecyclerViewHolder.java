/*
 * Row holder whose getView finds a child by id once and keeps it in a SparseArray, so later binds
 * of a reused row skip findViewById.
 */
package com.dx.wechat.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * Holder for CommonRecyclerAdapter rows; caches the views looked up by id.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // An id that is not found is cached as null, so it is looked up again on the next call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong view type fails at the caller with
        // ClassCastException.
        return (T) view;
    }
}
