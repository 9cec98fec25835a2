/*
 * Shows group members in a grid, followed by one extra add cell. getCount, getItem and getItemId
 * treat the position equal to the member count as that add cell. Member avatars load as a resource
 * id or as a path, and the add cell shows a fixed icon with no name.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 成员网格：每个成员一格，最后一格是添加按钮(item id 为 -1)。
 */
public class GroupUserAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<ShopUserBean> datas;

    public GroupUserAdapter(Context context, List<ShopUserBean> datas) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        setDatas(datas);
    }

    /**
     * Does not refresh; callers call notifyDataSetChanged after replacing the list.
     */
    public void setDatas(List<ShopUserBean> datas) {
        // A null list becomes an empty one, so the grid still shows the add cell alone, with a
        // count of 1.
        this.datas = datas != null ? datas : new ArrayList<>();
    }

    @Override
    public int getCount() {
        // For example, 3 members give 4 cells, with the add cell at position 3.
        return datas.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // null marks the add cell.
        return position < datas.size() ? datas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position < datas.size() ? position : -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_group_user_layout, null);
        }
        ImageView image = convertView.findViewById(R.id.iv_item_group_user);
        TextView name = convertView.findViewById(R.id.tv_item_group_user);
        if (position < datas.size()) {
            ShopUserBean user = datas.get(position);
            try {
                // Text that parses as an int is a resource id; anything else throws, and the catch
                // loads it as a path.
                Glide.with(context).load(Integer.parseInt(user.getImage())).into(image);
            } catch (Exception e) {
                Glide.with(context).load(user.getImage()).into(image);
            }
            name.setText(user.getName());
        } else {
            Glide.with(context).load(R.mipmap.tianjia_zhaopian).into(image);
            // Cleared because a recycled view may still show a member's name.
            name.setText("");
        }
        return convertView;
    }
}
