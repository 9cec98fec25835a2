/*
 * Comment list for the moment preview. Each string is parsed with Html.fromHtml and set on one
 * text view, so markup in the string shows as styled text. The list is not copied.
 */
package com.jt.photo.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jt.microbusiness.R;

import java.util.List;

/**
 * 朋友圈预览里的评论列表；评论串里的名字带 font 标签，按 HTML 显示。
 */
public class WxMomentSuggestPreviewAdapter extends BaseAdapter {
    /**
     * The Context is used only to get the inflater and is not kept.
     */
    private LayoutInflater inflater;
    private List<String> datas;

    public WxMomentSuggestPreviewAdapter(Context context, List<String> datas) {
        this.datas = datas;
        inflater = LayoutInflater.from(context);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_onlyname_layout, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_item_text)).setText(Html.fromHtml(datas.get(position)));
        return convertView;
    }
}
