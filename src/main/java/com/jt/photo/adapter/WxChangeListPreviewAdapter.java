/*
 * Fills the change-wallet detail rows for the preview screen with title, time, signed amount and
 * balance from each WxChangeBean. getIsget chooses both the sign and the color of the amount.
 */
package com.jt.photo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jt.microbusiness.R;
import com.jt.photo.bean.WxChangeBean;

import java.util.List;

/**
 * 零钱明细预览的列表：标题、时间、收入（+，橙色）或支出（-）金额、余额
 */
public class WxChangeListPreviewAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<WxChangeBean> datas;

    public WxChangeListPreviewAdapter(Context context, List<WxChangeBean> datas) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Views are looked up with findViewById on every bind, with no holder.
        if (view == null) {
            view = inflater.inflate(R.layout.item_wxchange_list_preview_layout, null);
        }
        WxChangeBean bean = datas.get(position);
        ((TextView) view.findViewById(R.id.tv_item_wxmian_text1)).setText(bean.getTitle());
        ((TextView) view.findViewById(R.id.tv_item_wxmain_text2)).setText(bean.getTime());
        TextView charge = view.findViewById(R.id.tv_paycharge);
        // The sign is added before the stored charge: with getIsget true and charge "12.50" the
        // row shows "+12.50", and with false it shows "-12.50".
        charge.setText((bean.getIsget() ? "+" : "-") + bean.getCharge());
        // The color resources come from the com.jt.teamcamera R class, while the layout and view
        // ids come from com.jt.microbusiness.R.
        charge.setTextColor(context.getResources().getColor(bean.getIsget()
                ? com.jt.teamcamera.R.color.wx_paylist_addmoney : com.jt.teamcamera.R.color.text_set));
        ((TextView) view.findViewById(R.id.tv_balance)).setText("余额 " + bean.getBalance());
        return view;
    }
}
