/*
 * Lists people from the character library with name and avatar, and shows a letter header only on
 * the first row of each initial. getPositionForSelection finds that first row by scanning from the
 * top, and getView compares each row's position against it.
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
import com.jt.photo.bean.PersonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 角色库列表：数据须已按拼音排序，每个首字母只在它的第一行显示一次
 */
public class SortAdapter extends BaseAdapter {
    private Context context;
    private List<PersonBean> datas;

    public SortAdapter(Context context, List<PersonBean> datas) {
        this.context = context;
        this.datas = datas;
        // A null list is replaced by an empty one, so getCount returns 0.
        if (this.datas == null) this.datas = new ArrayList<>();
    }

    public void setDatas(List<PersonBean> datas) {
        this.datas = datas;
        // Refreshing redraws every header against the new list, because which row shows a header
        // depends on the whole list.
        notifyDataSetChanged();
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
        // The position is the id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item, null);
            holder = new ViewHolder();
            holder.catalog = view.findViewById(R.id.catalog);
            holder.image = view.findViewById(R.id.list_image);
            holder.name = view.findViewById(R.id.name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        PersonBean bean = datas.get(position);
        //该首字母第一次出现时显示字母
        if (position == getPositionForSelection(bean.getFirstPinYin().charAt(0))) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(bean.getFirstPinYin());
        } else {
            // GONE rather than INVISIBLE, so header rows leave no gap, and a recycled view that
            // had a header loses it.
            holder.catalog.setVisibility(View.GONE);
        }
        holder.name.setText(bean.getName());
        //头像为资源 id 或文件路径
        try {
            // Integer.valueOf succeeds for a resource id string; a path throws, and the catch
            // loads it as a path.
            Glide.with(context).load(Integer.valueOf(bean.getImag())).into(holder.image);
        } catch (Exception e) {
            Glide.with(context).load(bean.getImag()).into(holder.image);
        }
        return view;
    }

    //首字母第一次出现的位置，没有则为 -1
    public int getPositionForSelection(char selection) {
        for (int i = 0; i < datas.size(); i++) {
            // Returns the first match, so the header goes on the earliest row with that initial.
            if (datas.get(i).getFirstPinYin().charAt(0) == selection) {
                return i;
            }
        }
        return -1;
    }

    static class ViewHolder {
        TextView catalog;
        ImageView image;
        TextView name;
    }
}
