/*
 * Shows a feedback conversation in a RecyclerView, one row per FeedBackEntity, using a row layout
 * the caller passes in. Each row layout holds both a left bubble with a name and a right bubble.
 * onBindViewHolder always sets the time, then reads the entry's type to show one side and hide the
 * other. The list is stored as the same object the caller passed, so the caller must call a notify
 * method after changing it.
 */
package com.jt.microbusiness.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jt.microbusiness.R;
import com.jt.microbusiness.entity.FeedBackEntity;

import java.util.List;

/**
 * 反馈对话：type 为 1 是用户（靠右），其余是客服（靠左，带名字）
 */
public class UserFeedBackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<FeedBackEntity> mData;
    private int layoutId;

    public UserFeedBackAdapter(Context context, List<FeedBackEntity> mData, int layoutId) {
        this.context = context;
        this.mData = mData;
        this.layoutId = layoutId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The empty anonymous subclass is needed only because RecyclerView.ViewHolder is abstract;
        // views are looked up by id again on every bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedBackEntity entity = mData.get(position);
        View view = holder.itemView;
        // Only type 1 counts as the user's own message; any other value is drawn as a staff reply
        // on the left.
        boolean user = entity.type == 1;
        ((TextView) view.findViewById(R.id.tv_feedback_item_time)).setText(entity.time);
        // Both visibilities are set on every bind because a recycled row may come from the other
        // side; setting only one could leave both bubbles showing.
        view.findViewById(R.id.ll_feedback_left).setVisibility(user ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.tv_feedback_right).setVisibility(user ? View.VISIBLE : View.GONE);
        if (user) {
            ((TextView) view.findViewById(R.id.tv_feedback_right)).setText(entity.value);
        } else {
            ((TextView) view.findViewById(R.id.tv_feedback_left_name)).setText(entity.name);
            ((TextView) view.findViewById(R.id.tv_feedback_left)).setText(entity.value);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
