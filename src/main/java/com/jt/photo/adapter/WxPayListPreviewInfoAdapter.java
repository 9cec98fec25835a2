/*
 * Renders transaction records in the preview's nested lists. Each row shows a circular icon loaded
 * by ImageLoader, the title, and the record time. The time is parsed as "yyyy-MM-dd HH:mm" and
 * shown as "M月d日 HH:mm". The amount is signed and colored by whether the record is income, and is
 * drawn in a font loaded from the assets. Widgets are bound once per inflated row and reused
 * through the view's tag.
 */
package com.jt.photo.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jt.microbusiness.R;
import com.jt.photo.bean.TransactionRecordBean;
import com.jt.photo.util.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WxPayListPreviewInfoAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<TransactionRecordBean> datas;

    public WxPayListPreviewInfoAdapter(Context context, List<TransactionRecordBean> datas) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Stored as given, with no null replacement; getCount and getView call methods on it
        // directly.
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        final TransactionRecordBean bean = datas.get(position);

        if (view == null) {
            view = inflater.inflate(R.layout.item_wxpaylist_preview_info_layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        //设置头像
        ImageLoader.getInstance().loadCircleImage(context, viewHolder.ivInfoIcon, bean.getIcon());
        //设置主标题
        viewHolder.tvTitle.setText(bean.getTitle());
        //设置日期
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M月d日 HH:mm", Locale.CHINA);
        // The stored time has to match the parse pattern below, with year, month and day joined by
        // dashes, then a space and the hours and minutes.
        String dateStr = bean.getTime();
        SimpleDateFormat simpleDateParse = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // Only ParseException is caught; on a mismatch the stack trace is printed and tvDate keeps
        // its old text, which on a recycled row is the previous record's date.
        try {
            Date date = simpleDateParse.parse(dateStr);
            viewHolder.tvDate.setText(simpleDateFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //设置金额
        if (!bean.getIsget()) {
            // The colors come from the com.jt.teamcamera resource class, not from this module's R.
            viewHolder.tvPaycharge.setTextColor(context.getResources().getColor(
                    com.jt.teamcamera.R.color.qq_black));
            String charge="-"+bean.getCharge();
            viewHolder.tvPaycharge.setText(charge);
        } else {
            viewHolder.tvPaycharge.setTextColor(context.getResources().getColor(
                    com.jt.teamcamera.R.color.wx_paylist_addmoney));
            String charge="+"+bean.getCharge();
            viewHolder.tvPaycharge.setText(charge);
        }
        //设置金额字体
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "WeChatNum.ttf");
        viewHolder.tvPaycharge.setTypeface(typeface);

        return view;
    }

    static class ViewHolder {

        @BindView(R.id.iv_info_icon)
        ImageView ivInfoIcon;
        @BindView(R.id.tv_item_wxmian_text1)
        TextView tvTitle;
        @BindView(R.id.tv_item_wxmain_text2)
        TextView tvDate;
        @BindView(R.id.tv_paycharge)
        TextView tvPaycharge;

        /**
         * Butter Knife fills the four annotated fields from this row view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
