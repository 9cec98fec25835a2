/*
 * Builds the outer rows of a grouped bill list. Each ZfbBillListAdapterBean becomes a header with
 * its period label and the totals paid out and received. Below the header sits a MaxListView that
 * lists that group's bills through a new ZfbBillListPreviewInfoAdaper. Rows are reused through a
 * holder kept in the view tag. getConVertView lets callers build a row outside the list's own
 * recycling.
 */
package com.jt.photo.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jt.microbusiness.R;
import com.jt.photo.bean.ZfbBillListAdapterBean;
import com.jt.photo.util.MoneyUtil;
import com.jt.photo.widget.MaxListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ZfbBillListPreviewMainAdapter extends BaseAdapter {

    //上下文引用
    private Context context;
    //加载器
    private LayoutInflater inflater;

    /**
     * Used only as the parent that getConVertView passes to getView.
     */
    private ListView listview;
    //数据集合
    private List<ZfbBillListAdapterBean> datas;


    public ZfbBillListPreviewMainAdapter(Context context, List<ZfbBillListAdapterBean> datas, ListView listview) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
        this.listview = listview;
        // A null list becomes an empty one, so counts and lookups need no null checks.
        if (this.datas == null) this.datas = new ArrayList<>();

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

    public View getConVertView(int position) {
        // Passing a null convertView makes getView inflate a fresh row on each call.
        return this.getView(position, null, listview);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_zfbbilllist_main_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ZfbBillListAdapterBean data = datas.get(position);
        //设置日期
        String year = new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date(System.currentTimeMillis()));
        // If the label contains the current year anywhere, its first five characters are cut off.
        // Otherwise the full label shows.
        if (data.get_time().contains(year)) {
            holder.tvAlltime.setText(data.get_time().substring(5));
        } else {
            holder.tvAlltime.setText(data.get_time());
        }
        //设置支出和收入的部分
        StringBuilder builder = new StringBuilder();
        // String.valueOf lets the numeric totals go through the string-based MoneyUtil formatter.
        String add = MoneyUtil.fmtMicrometer(String.valueOf(data.get_add()));
        String rdu = MoneyUtil.fmtMicrometer(String.valueOf(data.get_rdu()));
        // Paid-out total comes first and received total second, with two spaces between the parts.
        builder.append("支出 ¥").append(rdu).append("  收到 ¥").append(add);
        holder.tvAllinfo.setText(builder);

        //设置ListView
        ZfbBillListPreviewInfoAdaper adapter = new ZfbBillListPreviewInfoAdaper(context, data.get_datainfos());
        holder.lvMaxlist.setAdapter(adapter);

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_alltime)
        TextView tvAlltime;
        @BindView(R.id.tv_allinfo)
        TextView tvAllinfo;
        @BindView(R.id.cl_allzfbtopview)
        ConstraintLayout clAllzfbtopview;
        @BindView(R.id.lv_maxlist)
        MaxListView lvMaxlist;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
