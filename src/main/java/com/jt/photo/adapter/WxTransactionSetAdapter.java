/*
 * Lists TransactionRecordBean entries in the same row layout as WxPaySetAdapter: title, time,
 * signed amount and an optional delete icon. Here the title comes from the record, and the sign
 * and color depend only on getIsget, not on a type code. Rows are recycled through a ViewHolder in
 * the view tag. A delete click goes to ItemDeleteListener before the record is removed and the
 * list refreshed.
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
import com.jt.photo.bean.TransactionRecordBean;
import com.jt.photo.util.MoneyUtil;

import java.util.List;

public class WxTransactionSetAdapter extends BaseAdapter {

    private Context context; // 运行上下文
    /**
     * Kept by reference and not null-checked, so all accessors need it non-null.
     */
    private List<TransactionRecordBean> aloneItems; // 集合数据
    private LayoutInflater inflater; // 视图容器


    /**
     * Swaps the list without notifying; call notifyDataSetChanged afterwards.
     */
    public void setAloneItems(List<TransactionRecordBean> aloneItems) {
        this.aloneItems = aloneItems;
    }
    /**
     * Discription:构造函数
     * @param context
     *            上下文
     * @param items
     *            实体类集合
     */
    public WxTransactionSetAdapter(Context context, List<TransactionRecordBean> items) {
        this.context = context;
        this.aloneItems = items;
        inflater = LayoutInflater.from(context);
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
        return aloneItems.get(position).get_id();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        final TransactionRecordBean payitem = aloneItems.get(position);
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
        holder.tv_time.setText(payitem.getTime());
        holder.tv_title.setText(payitem.getTitle());
        // getIsget chooses the sign: true gives + and false gives -, each followed by the amount
        // as returned by MoneyUtil.getCharge.
        String pay = payitem.getIsget()?"+"+MoneyUtil.getCharge(payitem.getCharge()):"-"+MoneyUtil.getCharge(payitem.getCharge());

          // The same flag picks add_money_text or text_set. The color is set on every bind, so
          // recycled rows never keep the other one.
          holder.tv_charge.setTextColor(context.getResources().getColor(payitem.getIsget()?com.jt.teamcamera.R.color.add_money_text:com.jt.teamcamera.R.color.text_set));

          holder.tv_charge.setText(pay);


        // Without a listener the icon is hidden. With one, each bind installs a fresh click
        // handler for this row.
        if(itemDeleteListener!=null){
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete.setOnClickListener(v -> {
                // Notifies first, then removes the record by object from the shared list and
                // redraws.
                itemDeleteListener.DeleteOnClick(position,payitem.get_id());
                aloneItems.remove(payitem);
                notifyDataSetChanged();
            });
        }else {
            holder.delete.setVisibility(View.GONE);
        }

        return view;
    }

    class ViewHolder {
        TextView tv_title; // 标题
        TextView tv_time; // 时间
        TextView tv_charge;
        ImageView delete;
    }

    /**
     * DESCRIPTION:数量改变时的回调接口
     */
    public interface ItemDeleteListener {
        void DeleteOnClick(int position,Long _id);
    }

    public void setItemDeleteListener(ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    private ItemDeleteListener itemDeleteListener;
}
