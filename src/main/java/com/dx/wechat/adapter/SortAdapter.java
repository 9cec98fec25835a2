/*
 * Shows a contact list in a ListView, with a letter header above each group of users that share a
 * first letter. It assumes the list is already sorted by first letter, because a header appears
 * only at the first position where each letter occurs. Rows are reused through a view holder kept
 * in the view's tag.
 */
package com.dx.wechat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dx.wechat.R;
import com.dx.wechat.entity.User;
import com.dx.wechat.utils.ImageUtils;

import java.util.List;

public class SortAdapter extends BaseAdapter{
    private List<User> list = null;
    private Context mContext;

    public SortAdapter(Context mContext, List<User> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are stable only while the list does not change.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        User user = list.get(position);
        if (view == null) {
            viewHolder = new ViewHolder(); //获得实例
            // Inflated with a null parent, so layout params from the item's root are not applied
            // against the ListView.
            view = LayoutInflater.from(mContext).inflate(R.layout.item,null); //关联布局
            viewHolder.name = view.findViewById(R.id.name); //获取布局中的每个控件
            viewHolder.image=view.findViewById(R.id.list_image);
            viewHolder.catalog = view.findViewById(R.id.catalog);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag(); //能够起到缓存作用
        }

        //如果当前位置等于该分类首字母第一次出现的位置，则设置catalog（首字母）可见，设置name value
        if (position == getPositionForSection(user.getFirstLetter())) {
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(user.getFirstLetter().toUpperCase()); //转大写
        } else {
            viewHolder.catalog.setVisibility(View.GONE);
        }
        viewHolder.name.setText(this.list.get(position).getName());
        ImageUtils.setUserPhoto(user,viewHolder.image);
        return view;
    }

    //根据首字母获取其第一次出现的位置，没有则返回-1
    public int getPositionForSection(String sectionIndex) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getFirstLetter();//获取分类的首字母
            if (sortStr != null) {
                if (sectionIndex.equalsIgnoreCase(sortStr)) {//判断首字母是否相同
                   return i;
                }
            }
        }
        return -1;
    }

    final static class ViewHolder {
        TextView catalog; //首字母的textview
        TextView name; //对象的姓名
        ImageView image;
    }

}
