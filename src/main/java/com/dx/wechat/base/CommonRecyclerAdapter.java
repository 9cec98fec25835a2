/*
 * Binds a caller-owned list to a RecyclerView. onCreateViewHolder inflates layoutId into a
 * RecyclerViewHolder; onBindViewHolder lets the subclass's convert fill it from mDatas, then
 * attaches click and long-click handlers to the row. The handlers read the listener fields only
 * when the event fires, so a listener set after rows are bound still takes effect.
 */
package com.dx.wechat.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jt.microbusiness.base.RecyclerOnIntemClickListener;
import com.jt.microbusiness.base.RecyclerOnIntemLongClickListener;

import java.util.List;

/**
 * RecyclerView adapter over a list that the caller keeps and changes; every row uses layoutId.
 * Clicks and long clicks on a row report the row view and its position.
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    protected int layoutId;
    private RecyclerOnIntemClickListener clickListener;
    private RecyclerOnIntemLongClickListener longClickListener;

    public CommonRecyclerAdapter(Context context, List<T> mDatas, int layoutId) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.layoutId = layoutId;
    }

    public abstract void convert(RecyclerViewHolder holder, T item, int position);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the layout's params are resolved.
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
        // Handlers are set again on every bind because the holder is reused for other rows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // getAdapterPosition is read at click time instead of the bound position, so
                    // the reported index stays right after rows above it are inserted or removed.
                    clickListener.onClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With no listener, returning false lets the long press fall through to default
                // handling; returning true below consumes it.
                if (longClickListener == null) {
                    return false;
                }
                longClickListener.onLongClick(v, holder.getAdapterPosition());
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setRecyclerOnIntemClickListener(RecyclerOnIntemClickListener listener) {
        this.clickListener = listener;
    }

    public void setRecyclerOnIntemLongClickListener(RecyclerOnIntemLongClickListener listener) {
        this.longClickListener = listener;
    }
}
