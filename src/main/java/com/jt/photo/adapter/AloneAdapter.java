/*
 * Backs a list of MsgAloneBean message entries, each shown as an icon, a label and a delete
 * control. getView picks the icon from image1 or image2 according to each bean's num, then
 * replaces it with a built-in image for time and system-prompt entries, and builds the label from
 * the mold tag, adding the bean's text for four tags. Deleting removes the entry from the backing
 * list and reports its position and id to the delete listener; no notify call is made here, so the
 * caller must refresh the list.
 */
package com.jt.photo.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jt.microbusiness.R;
import com.jt.photo.bean.MsgAloneBean;

import java.util.List;

public class AloneAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<MsgAloneBean> aloneItems;
    /**
     * image1 and image2 each hold either a drawable resource id written as a decimal string or a
     * file path; getView tries the first reading and falls back to the second.
     */
    private String image1;
    private String image2;
    private String wximage;

    /**
     * Only swaps the list reference; the caller must call notifyDataSetChanged for the rows to
     * change.
     */
    public void setAloneItems(List<MsgAloneBean> aloneItems) {
        this.aloneItems = aloneItems;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    private ItemDeleteListener itemDeleteListener;
    private ItemOnClickListener itemOnClickListener;

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public AloneAdapter(Context context, List<MsgAloneBean> aloneItems, String image1, String image2, String wximage) {
        this.context = context;
        this.aloneItems = aloneItems;
        this.image1 = image1;
        this.image2 = image2;
        this.wximage = wximage;
        inflater = LayoutInflater.from(context);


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
        // The row id is its position, not the bean id, so ids of later rows shift after a
        // deletion.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MsgAloneBean aloneBean = aloneItems.get(position);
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

        // num 1 selects image1; any other value selects image2.
        if (aloneBean.getNum() == 1) {
            try {
                // A string that parses as an int is used as a resource id; anything else throws
                // NumberFormatException and is decoded as a file path, and if that fails
                // decodeFile returns null and the icon is cleared.
                holder.image.setImageResource(Integer.parseInt(image1));
            } catch (Exception e) {
                holder.image.setImageBitmap(BitmapFactory.decodeFile(image1));
            }

        } else {
            try {
                holder.image.setImageResource(Integer.parseInt(image2));
            } catch (Exception e) {
                holder.image.setImageBitmap(BitmapFactory.decodeFile(image2));
            }
        }


        // For these two tags Glide replaces the icon set above. A null mold throws
        // NullPointerException here.
        if (aloneBean.getMold().equals("[时间]")) {

            Glide.with(context).load(R.mipmap.timex).into(holder.image);
        } else if (aloneBean.getMold().equals("[系统提示]")) {
            Glide.with(context).load(R.mipmap.promptx).into(holder.image);
        }

        if (aloneBean.getMold().equals("[时间]") ||
                aloneBean.getMold().equals("[视频聊天]") ||
                aloneBean.getMold().equals("[文本]") ||
                aloneBean.getMold().equals("[系统提示]")) {
            // For example mold "[文本]" with text "hi" shows "[文本]hi"; all other tags show the tag
            // alone.
            holder.text.setText(aloneBean.getMold()+aloneBean.getText());

        } else {
            holder.text.setText(aloneBean.getMold());
        }
        // The click handler is attached only if a delete listener is already set when the row is
        // bound.
        if (itemDeleteListener != null) {
            holder.delete.setOnClickListener(v -> {
                // The lambda keeps the position and bean of this binding, and the entry is removed
                // before the callback runs, so the callback already sees the shortened list.
                aloneItems.remove(position);
                itemDeleteListener.DeleteOnClick(position,aloneBean.get_id());

            });
        }
        return convertView;
    }

    public void setItemDeleteListener(ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    private interface ItemOnClickListener {
        void ItenOnClick(int position, MsgAloneBean itemBean);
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
