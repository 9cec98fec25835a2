/*
 * Lists moments as rows showing the author's icon, the author's name and a one-line preview, with
 * an optional per-row delete button. Each bind looks up the author through ShopUserModel by the
 * moment's uid and falls back to the app name and default image when none is found. When a delete
 * listener is set, tapping delete reports the position and the moment's id to it, then drops the
 * moment from this adapter's list and refreshes.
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
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.bean.WxMomentBean;
import com.jt.photo.model.ShopUserModel;

import java.util.List;

public class WxMomentSetAdapter extends BaseAdapter  {

    private Context context;

    /**
     * Replaces the backing list without calling notifyDataSetChanged, so the caller must refresh.
     */
    public void setAloneItems(List<WxMomentBean> aloneItems) {
        this.aloneItems = aloneItems;
    }

    private List<WxMomentBean> aloneItems;

    private LayoutInflater inflater;
    public WxMomentSetAdapter(Context context, List<WxMomentBean> aloneItems) {
        this.context = context;
        this.aloneItems = aloneItems;
        inflater = LayoutInflater.from(context);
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
        // Uses the moment's own id rather than its position.
        return aloneItems.get(i).get_id();
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        WxMomentBean b = aloneItems.get(i);
        ShopUserBean sb = ShopUserModel.getInstanse(context).getUserById(b.getUid());
        ViewHolder viewHolder;
        final View v;
        if (view == null) {
            viewHolder = new ViewHolder();
            v = inflater.inflate(R.layout.item_wxmainset_adapter_layout, null);
            viewHolder.text = v.findViewById(R.id.tv_item_wxmian_text1);
            viewHolder.text2 = v.findViewById(R.id.tv_item_wxmain_text2);
            viewHolder.image = v.findViewById(R.id.iv_inc_qqredbag_usericon);
            viewHolder.delete = v.findViewById(R.id.iv_item_wxmain_delete);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
            v = view;
        }
        if (sb == null)
            sb = new ShopUserBean(null,context.getResources().getString(R.string.app_name),String.valueOf(R.mipmap.img_default));
        try {
            // A numeric image string, like the fallback user's, is loaded as a resource id.
            // parseInt throws NumberFormatException for anything else, and that value is then
            // loaded as a string.
            Glide.with(context).load(Integer.parseInt(sb.getImage())).into(viewHolder.image);
        } catch (Exception e) {
            Glide.with(context).load(sb.getImage()).into(viewHolder.image);
        }
        viewHolder.text.setText(sb.getName());
        // Any attached image replaces the text preview with the fixed label [图片], even when text
        // exists.
        if (b.getWm_images() != null && b.getWm_images().size() > 0) {
            viewHolder.text2.setText("[图片]");
        } else {
            viewHolder.text2.setText(b.getWm_text());
        }
        // Without a listener the button is hidden, so no row can be deleted through this adapter.
        if (itemDeleteListener != null) {
            viewHolder.delete.setVisibility(View.VISIBLE);
            // The listener deletes first (aloneItems is often the model's own list), then the
            // item leaves this list.
            viewHolder.delete.setOnClickListener(view1 -> {
                itemDeleteListener.DeleteOnClick(i,b.get_id());
                // Removes by equality on the captured bean, not by index i. If the listener
                // already removed the bean from this same list, this call finds nothing and
                // changes nothing.
                aloneItems.remove(b);
                notifyDataSetChanged();
            });
        } else {
            viewHolder.delete.setVisibility(View.GONE);
        }

        return v;
    }

    class ViewHolder {
        TextView text, text2;
        ImageView image, delete;
    }

    private WxMomentSetAdapter.ItemDeleteListener itemDeleteListener;

    public void setItemDeleteListener(WxMomentSetAdapter.ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    public interface ItemDeleteListener {
        /**
         * Receives the row position and the moment's id before the row leaves the list.
         */
        void DeleteOnClick(int i,Long positionid);
    }
}
