/*
 * Binds each Phiz item into a grid or list cell of the chat bottom panel, showing its name as text
 * and its photo field as an image resource id.
 */
package com.dx.wechat.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dx.wechat.R;
import com.dx.wechat.base.CommonRecyclerAdapter;
import com.dx.wechat.base.RecyclerViewHolder;
import com.dx.wechat.entity.Phiz;

import java.util.List;

public class ChatBottomAdapter extends CommonRecyclerAdapter<Phiz> {

    public ChatBottomAdapter(Context context, List<Phiz> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(RecyclerViewHolder holder, Phiz phiz, int position) {
        ImageView ivPhoto=holder.getView(R.id.iv_chat_bottom_item);
        TextView tvName=holder.getView(R.id.tv_chat_bottom_item);
        tvName.setText(phiz.name);
        ivPhoto.setImageResource(phiz.photo);
    }
}
