/*
 * Fills the rows of one bill list, turning each ZfbBillBean into a row with avatar, bracketed
 * type, title, relative time, state label and a signed, coloured amount. getView reuses rows
 * through a ViewHolder kept in the view tag. It then picks colours and signs from the bill type
 * and deal state. For types 0 and 5 it looks up the user's level through ZfbShopUserModel by the
 * bill's uid. getTime turns the bill's "yyyy-MM-dd HH:mm" text into a today/yesterday label or a
 * date without the year.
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
import com.jt.photo.bean.ZfbBillBean;
import com.jt.photo.bean.ZfbShopUserBean;
import com.jt.photo.model.ZfbShopUserModel;
import com.jt.photo.util.ImageLoader;
import com.jt.photo.util.MoneyUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ZfbBillListPreviewInfoAdaper extends BaseAdapter {

    //上下文引用
    private Context context;
    //加载器
    private LayoutInflater inflater;


    //数据集合
    private List<ZfbBillBean> datas;


    /**
     * A null list is replaced by an empty one so getCount and getItem need no null checks. A
     * non-null list is held by reference, not copied.
     */
    public ZfbBillListPreviewInfoAdaper(Context context, List<ZfbBillBean> datas) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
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
        // Ids are plain positions, so they do not follow items when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and bound once. Recycled rows bring their holder back through the
        // tag, which is why the tag is set right after binding.
        if (convertView == null) {
            // Inflating with a null parent means the layout params on the item's root are not
            // applied.
            convertView = inflater.inflate(R.layout.item_zfbbilllist_listinfo_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ZfbBillBean zfbBillBean = datas.get(position);
        // Hides the divider above the first row.
        if (position == 0) holder.viewTopline.setVisibility(View.GONE);
        // For a null entry the row is returned without filling any field.
        if (zfbBillBean == null) return convertView;
        //加载头像
        ImageLoader.getInstance().loadCircleImage(context, holder.ivUserhead, zfbBillBean.getIcon());
        //隐藏用户等级图标
        holder.ivUserlevericon.setVisibility(View.GONE);
        //设置消费时间
        holder.tvBilltime.setText(getTime(zfbBillBean.getTime()));
        // Wraps the other type in brackets, e.g. "abc" shows as "[abc]". A null value would show
        // as "[null]" through string concatenation.
        String type = "[" + zfbBillBean.getOther_type() + "]";
        holder.tvBillType.setText(type);
        //对应的后边跟着的信息标题
        holder.tvBilltitle.setText(zfbBillBean.getDeal_title());
        //对应的状态信息


        if (zfbBillBean.getDeal_state() == null) zfbBillBean.setDeal_state("");
        // A null state is first replaced with an empty string in the bean itself. Switching on a
        // null String throws NullPointerException, and this also gives the later equals calls a
        // non-null value.
        String state = zfbBillBean.getDeal_state();
        // Four listed states show the label: three in the yellow colour and the closed state in
        // the other colour. Any other state, the empty one included, hides the label.
        switch (state) {
            case "待对方确认收货":
                holder.tvBillState.setVisibility(View.VISIBLE);
                holder.tvBillState.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.zfb_bill_state_yellow));
                break;
            case "待对方发货":
                holder.tvBillState.setVisibility(View.VISIBLE);
                holder.tvBillState.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.zfb_bill_state_yellow));
                break;
            case "处理中":
                holder.tvBillState.setVisibility(View.VISIBLE);
                holder.tvBillState.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.zfb_bill_state_yellow));
                break;
            case "交易关闭":
                holder.tvBillState.setVisibility(View.VISIBLE);
                holder.tvBillState.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.zfb_bill_state_gre));
                break;
            default:
                holder.tvBillState.setVisibility(View.GONE);
        }
        // Formatted once before the type switch. Some branches below show the raw charge string
        // instead of this formatted value.
        String money = MoneyUtil.fmtMicrometer(zfbBillBean.getCharge());
        // The text is set even when the label was hidden above.
        holder.tvBillState.setText(zfbBillBean.getDeal_state());
        int lever;
        ZfbShopUserBean zfbShopUserBean;
        // Type 0 shows "+" with the formatted amount in the income colour. Types 2, 3, 4 and 5
        // show "-" with the formatted amount. Type 1 shows the raw charge. When the state is the
        // closed one, type 0 and type 2 show the raw charge, and type 5 shows the formatted amount
        // without a sign. Other type values match no case, so neither the amount text nor its
        // colour is set.
        switch (zfbBillBean.getBill_type()) {
            case 0:
                // Level defaults to 1 when no shop user matches the bill's uid.
                lever = 1;
                zfbShopUserBean = ZfbShopUserModel.getInstance(context).GetDataByID(zfbBillBean.getUid());
                if (zfbShopUserBean != null) lever = zfbShopUserBean.getLevel();
                // The icon view stays hidden here, because the helper hides it and only swaps its
                // image.
                setUserLeverIcon(holder.ivUserlevericon, lever);

                if (zfbBillBean.getDeal_state().equals("交易关闭")) {
                    holder.tv_charge.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.text_set));
                    holder.tv_charge.setText(zfbBillBean.getCharge());
                    break;
                }

                holder.tv_charge.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.zfb_add_money_text));


                holder.tv_charge.setText("+" + money);
                break;
            case 1:
                holder.tv_charge.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.text_set));
                holder.tv_charge.setText(zfbBillBean.getCharge());
                break;
            case 2:
                if (zfbBillBean.getDeal_state().equals("交易关闭")) {
                    holder.tv_charge.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.text_set));
                    holder.tv_charge.setText(zfbBillBean.getCharge());

                    break;
                }
                holder.tv_charge.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.text_set));
                holder.tv_charge.setText("-" + money);
                break;
            case 3:
                holder.tv_charge.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.text_set));
                holder.tv_charge.setText("-" + money);
                break;
            case 4:
                holder.tv_charge.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.text_set));
                holder.tv_charge.setText("-" + money);
                break;
            case 5:
                lever = 1;
                zfbShopUserBean = ZfbShopUserModel.getInstance(context).GetDataByID(zfbBillBean.getUid());
                if (zfbShopUserBean != null) lever = zfbShopUserBean.getLevel();
                setUserLeverIcon(holder.ivUserlevericon, lever);

                if (zfbBillBean.getDeal_state().equals("交易关闭")) {
                    holder.tv_charge.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.text_set));
                    holder.tv_charge.setText(money);
                    break;
                }
                holder.tv_charge.setTextColor(context.getResources().getColor(com.jt.teamcamera.R.color.text_set));
                holder.tv_charge.setText("-" + money);
                break;
        }


        return convertView;
    }

    /**
     * Example: for a bill stamped today at 14:30 the result is "今天" followed by " 14:30". The
     * space comes from index 10 of the input, so two spaces appear in total. For a bill from
     * another month the result is the "MM-dd HH:mm" part.
     */
    private String getTime(String dateString) {
        Calendar current = Calendar.getInstance();
        Calendar nowCalendar = Calendar.getInstance();
        // The default drops the leading "yyyy-" (five characters). An input shorter than five
        // characters throws StringIndexOutOfBoundsException here, before the try block.
        String result = dateString.substring(5);
        try {
            // The pattern needs both date and time. On a ParseException the trimmed default from
            // above is returned.
            nowCalendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(dateString));
            int nowYear = nowCalendar.get(Calendar.YEAR);
            int currentYear = current.get(Calendar.YEAR);
            int currentMonth = current.get(Calendar.MONTH);
            int nowMonth = nowCalendar.get(Calendar.MONTH);
            // A different year or month returns the trimmed date, so the day difference below only
            // compares days within one calendar month.
            if (nowYear != currentYear) return result;
            if (currentMonth != nowMonth) return result;

            int currentDay = current.get(Calendar.DAY_OF_MONTH);
            int nowDay = nowCalendar.get(Calendar.DAY_OF_MONTH);
            // A span of 0 means today and 1 means yesterday. A later day in the month gives a
            // negative span, which falls to the default along with any span above 1.
            int daySpan = currentDay - nowDay;
            switch (daySpan) {
                case 0:
                    result = "今天 " + dateString.substring(10, 16);
                    break;
                case 1:
                    result = "昨天 " + dateString.substring(10, 16);
                    break;
                default:
                    result = dateString.substring(5);
                    break;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return result;
    }

    //用来设置用户图标
    private void setUserLeverIcon(ImageView iv, int lever) {
        // The view is hidden first, so the switch only chooses which image it holds. Levels 0 to 3
        // each have their own image, and any other value falls back to the level-0 image.
        iv.setVisibility(View.GONE);
        switch (lever) {
            case 0:
                iv.setImageResource(R.mipmap.dazhong);
                break;
            case 1:
                iv.setImageResource(R.mipmap.hongjin);
                break;
            case 2:
                iv.setImageResource(R.mipmap.bojin);
                break;
            case 3:
                iv.setImageResource(R.mipmap.zuans);
                break;
            default:
                iv.setImageResource(R.mipmap.dazhong);
        }
    }


    /**
     * The generated binding class fills these fields through ButterKnife.bind, and it needs them
     * non-private so it can assign them directly.
     */
    static class ViewHolder {
        @BindView(R.id.view_topline)
        View viewTopline;
        @BindView(R.id.iv_userhead)
        ImageView ivUserhead;
        @BindView(R.id.iv_userlevericon)
        ImageView ivUserlevericon;
        @BindView(R.id.tv_billtitle)
        TextView tvBilltitle;
        @BindView(R.id.tv_bill_type)
        TextView tvBillType;
        @BindView(R.id.tv_billtime)
        TextView tvBilltime;
        @BindView(R.id.tv_billcharge)
        TextView tv_charge;
        @BindView(R.id.tv_bill_state)
        TextView tvBillState;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
