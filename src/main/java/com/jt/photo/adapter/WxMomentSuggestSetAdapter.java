/*
 * Shows a list of encoded comment strings. Each string is decoded into a header saying who
 * commented or replied and a line holding the body, with a delete button that reports to an
 * optional listener. addString, updataString and delete taps edit the list in place, and each is
 * followed by notifyDataSetChanged. Two static helpers join a list into one string with the
 * /#zeoysugest#/ separator and split that string back into a list.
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

import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;

import java.util.ArrayList;
import java.util.List;

public class WxMomentSuggestSetAdapter extends BaseAdapter {

    private Context context;

    private List<String> datas;

    private LayoutInflater inflater;

    private OnDeleteClickListener listener;

    public WxMomentSuggestSetAdapter(Context context, List<String> datas) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.datas = datas;
        // A null list becomes an empty one, so getCount and the edit methods need no null checks.
        if (this.datas == null)
            this.datas = new ArrayList<>();

    }

    /**
     * Returns the live list, so edits made through it appear after the next refresh.
     */
    public List<String> getDatas() {
        return datas;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_wxpay_set_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        setStringToHolder(datas.get(i),holder,i);
        return view;
    }

    private void setStringToHolder(String s, ViewHolder holder, final int position) {
        //0是谁评论，1是回复谁,2是评论内容
        String[] split = s.split(FunctionCons.FONTEND);
        StringBuilder builder = new StringBuilder();
        builder.append(split[0].replace(FunctionCons.FONTSTART,""));

        if(split.length > 2){
            builder.append(" (回复) ");
            builder.append(split[1].replace("回复"+FunctionCons.FONTSTART,""));
            // substring(1) drops the first character of the body part.
            holder.tvItemWxmainText2.setText(split[2].substring(1));
        }

        if(split.length == 2){
            builder.append(" (评论)");
            holder.tvItemWxmainText2.setText(split[1].substring(1));
        }
        holder.tvItemWxmianText1.setText(builder.toString());
        holder.tvPaycharge.setVisibility(View.GONE);
        if(listener != null){
            // The listener sees the position before the item is removed by index.
            holder.ivItemWxmainDelete.setOnClickListener(view->{
                listener.OndeleteClick(position);
                datas.remove(position);
                notifyDataSetChanged();
            });
        }
    }

    public void setListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }

    public void addString(String content){
        datas.add(content);
        notifyDataSetChanged();
    }

    /**
     * Replaces the entry at position. The position must already exist, or remove throws.
     */
    public void updataString(int position,String content) {
        datas.remove(position);
        datas.add(position,content);
        notifyDataSetChanged();
    }
    public interface OnDeleteClickListener{
        public void OndeleteClick(int position);
    }
    static class ViewHolder {
        @BindView(R.id.tv_item_wxmian_text1)
        TextView tvItemWxmianText1;
        @BindView(R.id.tv_item_wxmain_text2)
        TextView tvItemWxmainText2;
        @BindView(R.id.tv_paycharge)
        TextView tvPaycharge;
        @BindView(R.id.iv_item_wxmain_delete)
        ImageView ivItemWxmainDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Each item is followed by the separator, so [a, b] gives a/#zeoysugest#/b/#zeoysugest#/, and
     * a null or empty list gives an empty string.
     */
    public static String PasueListString(List<String> lists){
        StringBuilder builder = new StringBuilder();
        if(lists != null)
        for (String s : lists) {
           builder.append(s);
           builder.append("/#zeoysugest#/");
        }
        return builder.toString();
    }

    public static List<String> PasueString(String str){
        List<String> strings = new ArrayList<>();
        strings.clear();
        if(Utils.isEmpty(str)) return strings;
        // The separator holds no regex metacharacters, so it matches literally. split drops
        // trailing empty strings, so the final separator adds nothing and
        // a/#zeoysugest#/b/#zeoysugest#/ returns [a, b].
        String[] split = str.split("/#zeoysugest#/");
        for (String s : split) {
             s.replace("/#zeoysugest#/","");
             strings.add(s);
        }
        return strings;
    }
}
