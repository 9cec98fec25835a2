/*
 * Shows an editable list of bills. Each row has an icon, title, stored time text and a signed
 * charge, plus a delete button when a listener is set. The icon string is first tried as a numeric
 * resource ID and otherwise handed to Glide as the string itself. Clicking delete removes the item
 * from the held list, reports its position and id to the listener, then refreshes the rows.
 * setAloneItems swaps the backing list without refreshing.
 */
package com.jt.photo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jt.microbusiness.R;
import com.jt.photo.bean.ZfbBillBean;

import java.util.ArrayList;
import java.util.List;

public class ZfbBillSetAdapter extends BaseAdapter {
    private Context context;
    private List<ZfbBillBean> aloneItems;
    private LayoutInflater inflater;


    /**
     * Unlike the constructor, this does not replace null with an empty list. It does not refresh
     * the view either.
     */
    public void setAloneItems(List<ZfbBillBean> aloneItems) {
        this.aloneItems = aloneItems;
    }

    public ZfbBillSetAdapter(Context context, List<ZfbBillBean> aloneItems) {
        this.context = context;
        this.aloneItems = aloneItems;
        this.inflater = LayoutInflater.from(context);
        // The given list is held by reference, so removals on delete also change the caller's
        // list.
        if(this.aloneItems == null) this.aloneItems = new ArrayList<>();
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
        // Uses the bean's own id, so ids follow items rather than positions.
        return aloneItems.get(position).get_id();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        final ZfbBillBean aloneItem = aloneItems.get(position);

        // Child views are looked up once per inflated row and cached in the tag for reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_zfbbill_set_layout, null);
            holder.tv_title = view.findViewById(R.id.tv_item_wxmian_text1);
            holder.tv_time = view.findViewById(R.id.tv_item_wxmain_text2);
            holder.tv_charge = view.findViewById(R.id.tv_paycharge);
            holder.delete = view.findViewById(R.id.iv_item_wxmain_delete);
            holder.icon = view.findViewById(R.id.iv_icon);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        //设置加载图标效果
        try {
            // Integer.valueOf throws for a non-numeric icon string, e.g. "abc". The catch then
            // loads the string itself, while "123" would load resource 123.
            Glide.with(context).load(Integer.valueOf(aloneItem.getIcon())).into(holder.icon);
        }catch (Exception e){
            Glide.with(context).load(aloneItem.getIcon()).into(holder.icon);
        }
        holder.tv_title.setText(aloneItem.getDeal_title());
        // The time text is shown as stored, without the today/yesterday form.
        holder.tv_time.setText(aloneItem.getTime());
        // Sign and colour rules follow the preview rows, but each branch uses the raw charge
        // string. A closed type 5 shows that string without a sign. Types outside 0 to 5 leave the
        // amount untouched.
        switch (aloneItem.getBill_type()) {
            case 0:
                if (aloneItem.getDeal_state().equals("交易关闭")) {
                    holder.tv_charge.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.text_set));
                    holder.tv_charge.setText(aloneItem.getCharge());
                    break;
                }
                holder.tv_charge.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.zfb_add_money_text));

                holder.tv_charge.setText("+" + aloneItem.getCharge());
                break;
            case 1:
                holder.tv_charge.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.text_set));
                holder.tv_charge.setText(aloneItem.getCharge());
                break;
            case 2:
                if (aloneItem.getDeal_state().equals("交易关闭")) {
                    holder.tv_charge.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.text_set));
                    holder.tv_charge.setText(aloneItem.getCharge());
                    break;
                }
                holder.tv_charge.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.text_set));
                holder.tv_charge.setText("-" + aloneItem.getCharge());
                break;
            case 3:
                holder.tv_charge.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.text_set));
                holder.tv_charge.setText("-" + aloneItem.getCharge());
                break;
            case 4:
                holder.tv_charge.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.text_set));
                holder.tv_charge.setText("-" + aloneItem.getCharge());
                break;
            case 5:
                if (aloneItem.getDeal_state().equals("交易关闭")) {
                    holder.tv_charge.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.text_set));
                    holder.tv_charge.setText(aloneItem.getCharge());
                    break;
                }
                holder.tv_charge.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.text_set));
                holder.tv_charge.setText("-" + aloneItem.getCharge());
                break;
        }

        // The delete button is visible only while a listener is set and is hidden otherwise.
        if (itemDeleteListener != null) {
            holder.delete.setVisibility(View.VISIBLE);
            // position is captured at bind time. The click removes that index before telling the
            // listener, and notifyDataSetChanged then rebinds rows so they capture their new
            // positions.
            holder.delete.setOnClickListener(view1 -> {
                aloneItems.remove(position);
                itemDeleteListener.DeleteOnClick(position,aloneItem.get_id());
                notifyDataSetChanged();
            });
        } else {
            holder.delete.setVisibility(View.GONE);
        }
        return view;
    }

    class ViewHolder {
        TextView tv_title;
        TextView tv_time;
        ImageView delete;
        ImageView icon; //用来设置一个头像
        TextView tv_charge;//金额
    }


    /**
     * Null by default, which hides the delete buttons.
     */
    private ItemDeleteListener itemDeleteListener;

    //删除事件接口
    public interface ItemDeleteListener {
        /**
         * Receives the removed row's position and bean id after the item has already left the
         * list.
         */
        void DeleteOnClick(int position, Long id);
    }

    //设置删除事件
    public void setItemDeleteListener(ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }
}
