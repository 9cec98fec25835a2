/*
 * Edit list of home messages: each row shows icon, name and text, and the delete button appears
 * only when a listener is set. Deleting removes the message from MsgWxMainModel, removes the bean
 * from the adapter's list, calls the listener with position and id, and refreshes. Item ids are
 * message ids.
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
import com.jt.photo.model.MsgWxMainModel;

import java.util.List;

/**
 * 微信首页消息的编辑列表；item id 是消息 id，删除按钮直接从 MsgWxMainModel 删除该条。
 */
public class WxMianSetAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<MsgWxMainBean> aloneItems;
    private ItemDeleteListener itemDeleteListener;

    public WxMianSetAdapter(Context context, List<MsgWxMainBean> aloneItems) {
        this.context = context;
        this.aloneItems = aloneItems;
        inflater = LayoutInflater.from(context);
    }

    public void setAloneItems(List<MsgWxMainBean> aloneItems) {
        // Does not refresh; the caller must call notifyDataSetChanged.
        this.aloneItems = aloneItems;
    }

    public void setItemDeleteListener(ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    @Override
    public int getCount() {
        return aloneItems.size();
    }

    @Override
    public Object getItem(int i) {
        return aloneItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the message id, so a row's id does not change when rows above it are removed.
        return aloneItems.get(i).get_id();
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        MsgWxMainBean b = aloneItems.get(i);
        if (view == null) {
            view = inflater.inflate(R.layout.item_wxmainset_adapter_layout, null);
        }
        ImageView image = view.findViewById(R.id.iv_inc_qqredbag_usericon);
        ImageView delete = view.findViewById(R.id.iv_item_wxmain_delete);
        try {
            Glide.with(context).load(Integer.parseInt(b.getMsg_icon())).into(image);
        } catch (Exception e) {
            Glide.with(context).load(b.getMsg_icon()).into(image);
        }
        ((TextView) view.findViewById(R.id.tv_item_wxmian_text1)).setText(b.getMsg_name());
        ((TextView) view.findViewById(R.id.tv_item_wxmain_text2)).setText(b.getMsg_text());
        // Visibility is set in both branches because row views are recycled.
        if (itemDeleteListener != null) {
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(v -> {
                // Deletes from storage first, then from the in-memory list, so the listener runs
                // after both are gone.
                MsgWxMainModel.getInstance(context).deleteMsgById(b.get_id());
                // Removes by object, not by index; the captured i is only passed on to the
                // listener.
                aloneItems.remove(b);
                itemDeleteListener.DeleteOnClick(i, b.get_id());
                notifyDataSetChanged();
            });
        } else {
            delete.setVisibility(View.GONE);
        }
        return view;
    }

    public interface ItemDeleteListener {
        void DeleteOnClick(int position, Long id);
    }
}
