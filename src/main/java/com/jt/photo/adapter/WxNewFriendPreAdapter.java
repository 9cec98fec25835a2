/*
 * Supplies the rows of a new-friend list, one NewFriendBean per position. getView inflates a row
 * only when no recycled view is passed in. It caches the row's widgets in a ViewHolder stored as
 * the view's tag, so reused rows skip the lookups. Each row shows the user's icon and name, the
 * add tip, and either the confirm button or the already-added label. Icons go through TrySetImage.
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
import com.jt.photo.bean.NewFriendBean;

import java.util.ArrayList;
import java.util.List;

public class WxNewFriendPreAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The constructor swaps a null argument for an empty list, so getCount starts at zero;
     * setAloneItems stores its argument as given, with no such check.
     */
    private List<NewFriendBean> aloneItems;

    /**
     * Only replaces the reference and does not call notifyDataSetChanged, so the list view keeps
     * its old rows until something else triggers a refresh.
     */
    public void setAloneItems(List<NewFriendBean> aloneItems) {
        this.aloneItems = aloneItems;
    }

    public WxNewFriendPreAdapter(Context ct, List<NewFriendBean> aloneItems) {
        this.context = ct;
        this.aloneItems = aloneItems;
        inflater = LayoutInflater.from(context);
        // The field is assigned first and replaced here only when the caller passed null.
        if (aloneItems == null) {
            this.aloneItems = new ArrayList<>();
        }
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
        // Row ids come from the bean's _id rather than the position, so two beans with the same
        // _id share one id.
        return aloneItems.get(position).get_id();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        final NewFriendBean bean = aloneItems.get(position);
        if (view == null) {
            holder = new ViewHolder();
            /**得到各个控件的对象*/
            view = inflater.inflate(R.layout
                    .item_wx_add_friend_layout, null);
            holder.tv_name = view.findViewById(R.id.textView23);
            holder.tv_addtip = view.findViewById(R.id.textView29);
            holder.iv_icon = view.findViewById(R.id.imageView13);
            holder.bt_ok = view.findViewById(R.id.button4);
            holder.tv_has_add = view.findViewById(R.id.textView30);
            /**绑定ViewHolder对象*/
            view.setTag(holder);
        } else {
            /**取出ViewHolder对象*/
            holder = (ViewHolder) view.getTag();
        }
        // Icon and name come from the bean's user; without one they are cleared.
        if(bean.getUser()!=null){
            // TrySetImage receives null for a missing user; the numeric parse then fails and the
            // null path goes to the string load.
            TrySetImage(holder.iv_icon, bean.getUser().getImage());
            holder.tv_name.setText(bean.getUser().getName());
        }else{
            TrySetImage(holder.iv_icon, null);
            holder.tv_name.setText("");
        }
        holder.tv_addtip.setText(bean.getAdd_tip());
        // Both visibilities are set in each branch because a recycled row may still show the state
        // of the bean it held before.
        if(bean.getIs_wait()){
            holder.bt_ok.setVisibility(View.VISIBLE);
            holder.tv_has_add.setVisibility(View.GONE);
        }else{
            holder.bt_ok.setVisibility(View.GONE);
            holder.tv_has_add.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Loads path as an integer model first, which Glide treats as a resource id; Integer.valueOf
     * throws NumberFormatException for null or non-digit text such as a file path, and the catch
     * then loads the same text as a string.
     */
    private void TrySetImage(final ImageView v, final String path) {
        try {
            Glide.with(context).load(Integer.valueOf(path)).into(v);
        } catch (Exception e) {
            Glide.with(context).load(path).into(v);
        }
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_addtip;
        ImageView iv_icon;
        TextView bt_ok;
        TextView tv_has_add;
    }
}
