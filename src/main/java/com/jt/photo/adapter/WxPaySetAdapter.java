/*
 * Shows WxPayBean records as rows with a title, time, signed amount and an optional delete icon.
 * getView recycles rows through a plain ViewHolder kept in the view tag and picks the title string
 * and sign from p_type. It wires the delete icon only when an ItemDeleteListener is set. A delete
 * notifies the listener, removes the record from the held list and refreshes the list.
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
import com.jt.photo.bean.WxPayBean;

import java.util.List;

public class WxPaySetAdapter extends BaseAdapter {

    private Context context; // 运行上下文
    /**
     * Kept by reference and never null-checked, so getCount and the other accessors need a
     * non-null list.
     */
    private List<WxPayBean> aloneItems; // 集合数据
    private LayoutInflater inflater; // 视图容器
    private String fun_names[] = {"零钱提现发起","零钱提现到账","二维码收款到账通知","支付凭证（个人）","支付凭证（商户）"};

    /**
     * Discription:构造函数
     * @param context
     *            上下文
     * @param items
     *            实体类集合
     */
    public WxPaySetAdapter(Context context, List<WxPayBean> items) {
        this.context = context;
        this.aloneItems = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Does not refresh the list; call notifyDataSetChanged afterwards.
     */
    public void setAloneItems(List<WxPayBean> aloneItems) {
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
        return aloneItems.get(position).get_id();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Fetched before the row is bound so the delete lambda can capture this exact record.
        final WxPayBean payitem = aloneItems.get(position);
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
        holder.tv_time.setText(payitem.getP_time());
        // Reset to the text_set color on every bind, so a recycled row that last showed case 37
        // does not keep the add_money_text color.
        holder.tv_charge.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.text_set));
        // Only case 37 gets a plus sign; 35, 36, 38 and 39 get a minus. For example, p_charge 8.50
        // shows as -8.50 under case 35.
        switch (payitem.getP_type()){
            case 35:
                holder.tv_title.setText(com.jt.teamcamera.R.string.wx_pay_make_cash);
                holder.tv_charge.setText("-"+payitem.getP_charge());
                break;
            case 36:
                holder.tv_title.setText(com.jt.teamcamera.R.string.wx_pay_have_cash);
                holder.tv_charge.setText("-"+payitem.getP_charge());
                break;
            case 37:
                holder.tv_title.setText(com.jt.teamcamera.R.string.wx_pay_qrcode_cash);
                holder.tv_charge.setText("+"+payitem.getP_charge());
                holder.tv_charge.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.add_money_text));
                break;
            case 38:
                holder.tv_title.setText(com.jt.teamcamera.R.string.wx_pay_person_cash);
                holder.tv_charge.setText("-"+payitem.getP_charge());
                break;
            case 39:
                holder.tv_title.setText(com.jt.teamcamera.R.string.wx_pay_business_cash);
                holder.tv_charge.setText("-"+payitem.getP_charge());
                break;
        }


        // The listener field decides for every row whether the delete icon shows. Set it before
        // the list is first drawn, or refresh afterwards.
        if(itemDeleteListener!=null){
            holder.delete.setVisibility(View.VISIBLE);
            // position and payitem are captured at this bind. Each rebind installs a new handler,
            // so they match the row as currently shown.
            holder.delete.setOnClickListener(v -> {
                // The listener runs first, while the record is still in the list, and receives the
                // position and the record's id.
                itemDeleteListener.DeleteOnClick(position,payitem.get_id());
                // Removes by object rather than by index. It changes the list passed in, which the
                // caller also holds.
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
        /**
         * Receives the row position captured at bind time and the record's id.
         */
        void DeleteOnClick(int position,Long _id);
    }

    public void setItemDeleteListener(ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    private ItemDeleteListener itemDeleteListener;
}
