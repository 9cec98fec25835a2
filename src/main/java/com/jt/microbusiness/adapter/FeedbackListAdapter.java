/*
 * RecyclerView adapter that binds each FeedBackEntity's title, value and time into rows built from
 * the layout id it is given. Row clicks go to an optional RecyclerOnIntemClickListener with the
 * row's current position. The list is used by reference, so changes to it show only after the
 * matching notify call.
 */
package com.jt.microbusiness.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jt.microbusiness.R;
import com.jt.microbusiness.base.RecyclerOnIntemClickListener;
import com.jt.microbusiness.entity.FeedBackEntity;

import java.util.List;

/**
 * 反馈列表：标题、内容、时间
 */
public class FeedbackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<FeedBackEntity> mData;
    /**
     * Whatever layout is passed must contain the three tv_feedback_item ids looked up in binding.
     */
    private int layoutId;
    private RecyclerOnIntemClickListener listener;

    public FeedbackListAdapter(Context context, List<FeedBackEntity> mData, int layoutId) {
        this.context = context;
        this.mData = mData;
        this.layoutId = layoutId;
    }

    public void setRecyclerOnIntemClickListener(RecyclerOnIntemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used. It caches
        // no child views, so each bind looks them up again.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedBackEntity entity = mData.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_feedback_item_title)).setText(entity.title);
        ((TextView) view.findViewById(R.id.tv_feedback_item_value)).setText(entity.value);
        ((TextView) view.findViewById(R.id.tv_feedback_item_time)).setText(entity.time);
        // The listener is read when the click happens, so one set after binding still works.
        // getAdapterPosition gives the row's position at click time, or -1 if it has been removed.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
