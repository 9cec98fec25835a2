/*
 * Edit list of change-wallet entries: each row shows title, time and a signed, colored amount,
 * with a delete button. Deleting first calls ItemDeleteListener with the position and record id,
 * then removes the bean object from the list and refreshes. Item ids are record ids from get_id,
 * not positions.
 */
package com.jt.photo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jt.microbusiness.R;
import com.jt.photo.bean.WxChangeBean;

import java.util.List;

/**
 * 零钱明细设置页的列表：标题、时间、带正负号的金额，每行可删除；行 id 为记录 id
 */
public class WxChangeSetAdapter extends BaseAdapter {

    private Context context;
    private List<WxChangeBean> aloneItems;
    private LayoutInflater inflater;
    private ItemDeleteListener itemDeleteListener;

    public WxChangeSetAdapter(Context context, List<WxChangeBean> items) {
        this.context = context;
        this.aloneItems = items;
        inflater = LayoutInflater.from(context);
    }

    public void setAloneItems(List<WxChangeBean> aloneItems) {
        // Does not refresh; the caller must call notifyDataSetChanged.
        this.aloneItems = aloneItems;
    }

    @Override
    public int getCount() {
        return aloneItems.size();
    }

    @Override
    public Object getItem(int position) {
        return aloneItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the record id, so a row's id does not change when rows above it are deleted.
        return aloneItems.get(position).get_id();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        final WxChangeBean item = aloneItems.get(position);
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_wxpay_set_layout, null);
            holder.tv_title = view.findViewById(R.id.tv_item_wxmian_text1);
            holder.tv_time = view.findViewById(R.id.tv_item_wxmain_text2);
            holder.tv_charge = view.findViewById(R.id.tv_paycharge);
            holder.delete = view.findViewById(R.id.iv_item_wxmain_delete);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_title.setText(item.getTitle());
        holder.tv_time.setText(item.getTime());
        // Income uses add_money_text here, while the preview list uses wx_paylist_addmoney.
        holder.tv_charge.setTextColor(context.getResources().getColor(item.getIsget()
                ? com.jt.teamcamera.R.color.add_money_text : com.jt.teamcamera.R.color.text_set));
        holder.tv_charge.setText((item.getIsget() ? "+" : "-") + item.getCharge());
        // The handler is set on every bind, so a recycled view always deletes the item it now
        // shows.
        holder.delete.setOnClickListener(v -> {
            //先交给仓库删除（aloneItems 常是仓库自己的列表），再从列表移除
            if (itemDeleteListener != null) itemDeleteListener.DeleteOnClick(position, item.get_id());
            // remove(Object) drops the first equal bean; if the listener already removed it from
            // this same list, this call changes nothing.
            aloneItems.remove(item);
            notifyDataSetChanged();
        });
        return view;
    }

    static class ViewHolder {
        TextView tv_title;
        TextView tv_time;
        TextView tv_charge;
        ImageView delete;
    }

    public interface ItemDeleteListener {
        /**
         * _id is the deleted record's id, and position is the one captured when the row was bound.
         */
        void DeleteOnClick(int position, Long _id);
    }

    public void setItemDeleteListener(ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }
}
