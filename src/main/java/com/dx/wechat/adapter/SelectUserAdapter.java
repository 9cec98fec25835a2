/*
 * Binds user rows with a check mark, showing a user as checked when it matches the single
 * selectUser or any user in the selects list. Both fields are public and set by the caller, who
 * must refresh the adapter after changing them.
 */
package com.dx.wechat.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dx.wechat.R;
import com.dx.wechat.base.CommonRecyclerAdapter;
import com.dx.wechat.base.RecyclerViewHolder;
import com.dx.wechat.entity.User;
import com.dx.wechat.utils.ImageUtils;

import java.util.List;

public class SelectUserAdapter extends CommonRecyclerAdapter<User> {

    public User selectUser;
    public List<User> selects;

    public SelectUserAdapter(Context context, List<User> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(RecyclerViewHolder holder, User user, int position) {
        ImageView ivPhoto = holder.getView(R.id.iv_chat_send_item_userPhoto);
        TextView tvName = holder.getView(R.id.tv_chat_send_item_userName);
        ImageView ivSelct=holder.getView(R.id.iv_chat_send_item_select);
        ImageUtils.setUserPhoto(user, ivPhoto);
        tvName.setText(user.name);

        // Checked if either rule matches; ids are compared with equals, so different User objects
        // with the same id count as one.
        if(selectUser!=null&&selectUser.id.equals(user.id)){
            ivSelct.setImageResource(R.drawable.xitong_xuanzhong);
        }else if(contains(user.id)){
            ivSelct.setImageResource(R.drawable.xitong_xuanzhong);
        } else {
            ivSelct.setImageResource(R.drawable.xitong_weixuanzhong);
        }

    }

    /**
     * Linear scan of selects by id; returns false when selects is null or empty.
     */
    public boolean contains(Long id){
        if(selects==null)
            return false;

        for(int i=0;i<selects.size();i++){
            if(id.equals(selects.get(i).id))
                return true;
        }
        return false;
    }
}
