/*
 * Lists group chat messages for editing, each row with an icon, a label and a delete button. The
 * icon depends on the mold: fixed icons for time and system tips, otherwise the sender's avatar
 * looked up in the database by uid. The label is the mold, with the text added for a few molds.
 * Deleting removes the row from the list, reports the position and message id to
 * ItemDeleteListener, and then refreshes. The list is the same object the caller passed in, so
 * deletions also shrink the caller's list.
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
import com.jt.photo.bean.MsgGroupBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.dao.SQLdaoManager;

import java.util.List;

/**
 * 群聊消息列表(编辑页)，每行显示发送人头像和消息类型；删除时先移出列表再回调。
 */
public class GroupAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference; the delete handler removes rows from this same list.
     */
    private List<MsgGroupBean> aloneItems;
    private ItemDeleteListener itemDeleteListener;

    public GroupAdapter(Context context, List<MsgGroupBean> aloneItems) {
        this.context = context;
        this.aloneItems = aloneItems;
        inflater = LayoutInflater.from(context);
    }

    public void setAloneItems(List<MsgGroupBean> aloneItems) {
        // Does not call notifyDataSetChanged, so the caller must refresh after swapping the list.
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
    public Object getItem(int position) {
        return aloneItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids shift down by one for rows below a deleted row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MsgGroupBean bean = aloneItems.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_msg_adapter_layout, null);
            holder.text = convertView.findViewById(R.id.tv_item_text);
            holder.image = convertView.findViewById(R.id.iv_item_wxmin_icon);
            holder.delete = convertView.findViewById(R.id.iv_item_wxmain_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 时间和系统提示没有发送人，用固定图标
        if (bean.getMold().equals("[时间]")) {
            Glide.with(context).load(R.mipmap.timex).into(holder.image);
        } else if (bean.getMold().equals("[系统提示]")) {
            Glide.with(context).load(R.mipmap.promptx).into(holder.image);
        } else {
            // A message with no uid, or whose uid matches no stored user, falls back to the
            // default avatar.
            ShopUserBean user = bean.getUid() == null ? null : SQLdaoManager.queryShopUserById(bean.getUid());
            // image holds either a resource id as decimal text or a file path; the fallback is the
            // decimal string of R.mipmap.img_default.
            String image = user != null ? user.getImage() : String.valueOf(R.mipmap.img_default);
            try {
                // parseInt succeeds only for resource-id strings; a path throws
                // NumberFormatException and the catch loads it as a path.
                Glide.with(context).load(Integer.parseInt(image)).into(holder.image);
            } catch (Exception e) {
                Glide.with(context).load(image).into(holder.image);
            }
        }
        // Only time, text and system-tip messages append their text to the mold; for example mold
        // "[文本]" with text "hi" shows "[文本]hi". Other molds show the label alone.
        if (bean.getMold().equals("[时间]") || bean.getMold().equals("[文本]") || bean.getMold().equals("[系统提示]")) {
            holder.text.setText(bean.getMold() + bean.getText());
        } else {
            holder.text.setText(bean.getMold());
        }
        // When no listener is set, no click handler is attached to the delete button here.
        if (itemDeleteListener != null) {
            holder.delete.setOnClickListener(v -> {
                // The row is removed before the callback, so the listener sees an already
                // shortened list. position is the value captured when this row was bound.
                aloneItems.remove(position);
                itemDeleteListener.DeleteOnClick(position, bean.get_id());
                notifyDataSetChanged();
            });
        }
        return convertView;
    }

    public interface ItemDeleteListener {
        void DeleteOnClick(int position, Long id);
    }

    class ViewHolder {
        TextView text;
        ImageView image;
        TextView delete;
    }
}
