/*
 * Fills the conversation rows of the WeChat home preview with avatar, name, send time, last
 * message and an unread badge. For group chats, the last message gets the sender's name in front,
 * looked up through ShopUserModel by uid. The list is only read.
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
import com.jt.photo.bean.MsgWxMainBean;
import com.jt.photo.constant.Constants;
import com.jt.photo.model.ShopUserModel;

import java.util.List;

/**
 * 微信首页预览的会话列表：头像、名称、最后一条消息、时间和未读数。
 */
public class WxMainPagePreviewAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<MsgWxMainBean> datas;

    public WxMainPagePreviewAdapter(Context context, List<MsgWxMainBean> datas) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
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
        MsgWxMainBean b = datas.get(i);
        if (view == null) {
            view = inflater.inflate(R.layout.item_wx_main_page_preview_layout, null);
        }
        ImageView icon = view.findViewById(R.id.iv_item_wxmain_icon);
        TextView num = view.findViewById(R.id.tv_item_wxmain_num);
        try {
            // An icon string that parses as an int is a resource id; otherwise the catch loads it
            // as a path.
            Glide.with(context).load(Integer.parseInt(b.getMsg_icon())).into(icon);
        } catch (Exception e) {
            Glide.with(context).load(b.getMsg_icon()).into(icon);
        }
        ((TextView) view.findViewById(R.id.tv_item_wxmain_name)).setText(b.getMsg_name());
        ((TextView) view.findViewById(R.id.tv_item_wxmain_time)).setText(b.getMsg_sendtime());
        // 群聊(类型 1)的消息前面带发送人名字
        String text = b.getMsg_text();
        if (b.getMsg_type() == Constants.WX_MAIN_GROUP) {
            // The user returned by getUserById is used directly, so the uid must match an existing
            // user. A sender named A with text "hi" shows "A：hi", joined by a full-width colon.
            text = ShopUserModel.getInstanse(context).getUserById(b.getUid()).getName() + "：" + text;
        }
        ((TextView) view.findViewById(R.id.tv_item_wxmain_text)).setText(text);
        // A count of zero or below hides the badge.
        if (b.getMsg_num() > 0) {
            num.setVisibility(View.VISIBLE);
            // Counts from 1 to 99 show the number; 100 or more show an ellipsis, so 150 shows "…".
            num.setText(b.getMsg_num() < 100 ? String.valueOf(b.getMsg_num()) : "…");
        } else {
            // GONE, so a recycled row does not keep an earlier badge.
            num.setVisibility(View.GONE);
        }
        return view;
    }
}
