/*
 * Builds the outer list of a payment-list preview, one WxPaylistAdapterBean per row. Each row
 * shows a date header and a line with expense and income totals. It also holds a nested
 * MaxListView, which gets a fresh WxPayListPreviewInfoAdapter over the bean's transaction records.
 * Butter Knife fills the ViewHolder once per inflated row, and the holder is then reused from the
 * view's tag.
 */
package com.jt.photo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jt.microbusiness.R;
import com.jt.photo.bean.WxPaylistAdapterBean;
import com.jt.photo.util.MoneyUtil;
import com.jt.photo.widget.MaxListView;

import java.util.ArrayList;
import java.util.List;

public class WxPayListPreviewAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<WxPaylistAdapterBean> datas;

    public WxPayListPreviewAdapter(List<WxPaylistAdapterBean> lists, Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.datas = lists;
        // A null list becomes an empty one, so getCount returns zero instead of failing.
        if (datas == null) {
            datas = new ArrayList<>();
        }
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
        // Ids are plain positions, so they change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        final WxPaylistAdapterBean bean = datas.get(position);

        if (view == null) {
            view = inflater.inflate(R.layout.item_wxpaylist_preview_main_layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Only the row at position 0 shows this icon; both branches set visibility because rows
        // are recycled.
        if(position == 0){
            viewHolder.ivShuaxuanIcon.setVisibility(View.VISIBLE);
        }else{
            viewHolder.ivShuaxuanIcon.setVisibility(View.GONE);
        }

        // For a null bean the recycled row keeps its previous texts and nested adapter.
        if(bean!=null){
            //设置日期
            viewHolder.itvTopDate.setText(bean.get_time());
            //设置信息
            String strInfo = "支出 ¥"+ MoneyUtil.getCharge(String.valueOf(bean.get_rdu()))
                 +" "+"收入 ¥"+MoneyUtil.getCharge(String.valueOf(bean.get_add()));
            viewHolder.tvInfo.setText(strInfo);

            //设置数据
            WxPayListPreviewInfoAdapter adapter = new WxPayListPreviewInfoAdapter(context,
                    bean.get_datainfos());
            viewHolder.list.setAdapter(adapter);
        }

        return view;
    }

    static class ViewHolder {

        @BindView(R.id.itv_top_date)
        TextView itvTopDate;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.iv_shuaxuan_icon)
        ImageView ivShuaxuanIcon;
        @BindView(R.id.list1)
        MaxListView list;

        /**
         * Butter Knife fills the four annotated fields from this row view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
