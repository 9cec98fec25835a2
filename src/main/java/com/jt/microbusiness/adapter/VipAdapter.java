/*
 * Lays out membership plans from the VipBaseAdapter list as tappable cards, each showing a name
 * and a price prefixed with the yuan sign. setWidth shares the screen width among the cards so up
 * to three fill the row. The highlighted card follows the base class's select field. A tap passes
 * the card's current position to the listener set on the base class.
 */
package com.jt.microbusiness.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.jt.microbusiness.R;
import com.jt.microbusiness.utils.DateUtils;
import com.jt.microbusiness.utils.DeviceUtils;

import java.util.List;

/**
 * 会员套餐：横向排开，选中的一项高亮
 */
public class VipAdapter extends VipBaseAdapter {
    private Context context;
    private int layoutId;
    private int itemWidth;

    public VipAdapter(Context context, List<Gds> mData, int layoutId) {
        super(mData);
        this.context = context;
        this.layoutId = layoutId;
    }

    /** 最多三项平分屏宽 */
    public void setWidth() {
        // The divisor is the item count clamped to 1..3. With 2 plans on a 1080 px screen each
        // card is 540 px; with 5 plans each is 360 px and the rest scroll. With none, max(1, ...)
        // avoids dividing by zero.
        itemWidth = DeviceUtils.getScreenWidth() / Math.max(1, Math.min(mData.size(), 3));
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Gds gds = mData.get(position);
        View view = holder.itemView;
        // itemWidth stays 0 until setWidth runs, and until then the layout's own width is kept.
        if (itemWidth > 0) {
            view.getLayoutParams().width = itemWidth;
        }
        ((TextView) view.findViewById(R.id.tv_vip_item_name)).setText(gds.getName());
        ((TextView) view.findViewById(R.id.tv_vip_item_price)).setText(DateUtils.getYuan() + gds.getPrice());
        // The highlight depends only on select, so changing select needs a notify call before it
        // shows.
        view.findViewById(R.id.ll_vip_item).setSelected(position == select);
        view.setOnClickListener(v -> {
            if (listener != null) {
                // getAdapterPosition is read at click time instead of capturing position, so the
                // index stays right after rows move; it is NO_POSITION while a row is being
                // removed.
                listener.onClick(v, holder.getAdapterPosition());
            }
        });
    }
}
