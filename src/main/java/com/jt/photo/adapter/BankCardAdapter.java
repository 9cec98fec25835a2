/*
 * Backs a list of BankCardBean entries, each row showing the card's icon, a "name (last4)" title
 * and a tip line. Rows reuse their child views through a ViewHolder kept in the row's tag, and
 * each row id comes from the bean's stored id rather than its position.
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
import com.jt.photo.bean.BankCardBean;

import java.util.List;

public class BankCardAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<BankCardBean> aloneItems;

    /**
     * Only swaps the list reference; the caller must call notifyDataSetChanged for the rows to
     * change.
     */
    public void setAloneItems(List<BankCardBean> aloneItems) {
        this.aloneItems = aloneItems;
    }

    public BankCardAdapter(Context context, List<BankCardBean> aloneItems) {
        this.context = context;
        this.aloneItems = aloneItems;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        BankCardBean aloneBean = aloneItems.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_bank_card_layout, null);
            holder.text = convertView.findViewById(R.id.tv_item_wxmian_text1);
            holder.text2 = convertView.findViewById(R.id.tv_item_wxmain_text2);
            holder.image = convertView.findViewById(R.id.iv_inc_qqredbag_usericon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // icon may be a resource id or a path
        try {
            // Integer.valueOf throws NumberFormatException for any non-numeric icon, such as a
            // path, and the catch then hands the string itself to Glide.
            Glide.with(context).load(Integer.valueOf(aloneBean.getIcon())).into(holder.image);
        } catch (Exception e) {
            Glide.with(context).load(aloneBean.getIcon()).into(holder.image);
        }


        String name = aloneBean.getName();
        String last4 = aloneBean.getLast4();
        // For example name "Visa" and last4 "1234" give "Visa (1234)"; a null part is printed as
        // "null".
        holder.text.setText(name + " (" + last4 + ")");
        holder.text2.setText(aloneBean.getTip());

        return convertView;
    }

    class ViewHolder {
        TextView text;
        TextView text2;
        ImageView image;

    }
}
