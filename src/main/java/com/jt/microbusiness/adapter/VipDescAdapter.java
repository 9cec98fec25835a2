/*
 * Fills one fixed vip_desc_item row per VipDesc with three texts: the benefit name, what VIP
 * members get and what ordinary members get. Unlike the other adapters here, the row layout is
 * hard-wired rather than passed in, and the context is used only to inflate it.
 */
package com.jt.microbusiness.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jt.microbusiness.R;
import com.jt.microbusiness.entity.VipDesc;

import java.util.List;

/**
 * 会员权益对比表：一行一项，VIP 与普通会员各一列
 */
public class VipDescAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<VipDesc> mData;

    public VipDescAdapter(Context context, List<VipDesc> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vip_desc_item, parent, false);
        // The empty anonymous subclass exists because ViewHolder is abstract; the three TextViews
        // are found again on every bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so this get stays in range unless
        // the list changes without a notify call.
        VipDesc desc = mData.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_vip_desc_name)).setText(desc.name);
        ((TextView) view.findViewById(R.id.tv_vip_desc_yes)).setText(desc.yesDesc);
        ((TextView) view.findViewById(R.id.tv_vip_desc_no)).setText(desc.noDesc);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
