/*
 * Base for chat-editing screens. It loads the two stored chat parties from the person_1_id and
 * person_2_id preferences before the layout is built, and again on every resume. Its getters for
 * name, image and id accept a null user. showGroupUserChose lists members by name in a dialog and
 * reports the chosen member's id.
 */
package com.jt.photo.base;

import android.os.Bundle;
import android.view.View;
import android.widget.SimpleAdapter;

import com.jt.microbusiness.R;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.ui.dialog.CenterDialog;
import com.jt.photo.ui.interfaces.OnGroupItemClick;
import com.jt.photo.util.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天编辑类界面的基类：user1、user2 为存储的聊天双方（person_1_id、person_2_id），
 * 每次回到界面时重新读取；user3 为群聊中的发送人。
 */
public abstract class Base2Activity extends PhotoBaseActivity implements View.OnClickListener {
    protected ShopUserBean user1;
    protected ShopUserBean user2;
    protected ShopUserBean user3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //initView、initData 里就要用到 user1、user2
        loadUsers();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadUsers();
    }

    private void loadUsers() {
        // When no id was saved the lookup uses -1L; getUserName, getUserImage and getUserId treat
        // a null result as no user.
        user1 = SQLdaoManager.queryShopUserById((Long) SPUtil.get(this, "person_1_id", -1L));
        user2 = SQLdaoManager.queryShopUserById((Long) SPUtil.get(this, "person_2_id", -1L));
    }

    protected abstract void savaData();

    public String getUserName(ShopUserBean user) {
        return user == null ? "" : user.getName();
    }

    public String getUserImage(ShopUserBean user) {
        // The default is the default avatar's resource id as decimal text, the same string form
        // that trySetImage and the adapters parse.
        return user == null ? String.valueOf(R.mipmap.img_default) : user.getImage();
    }

    public Long getUserId(ShopUserBean user) {
        return user == null ? null : user.get_id();
    }

    //选择群成员
    public void showGroupUserChose(List<ShopUserBean> users, OnGroupItemClick listener) {
        // Each map holds only "name", which SimpleAdapter binds to tv_item_text.
        List<Map<String, Object>> list = new ArrayList<>();
        for (ShopUserBean user : users) {
            Map<String, Object> map = new HashMap<>();
            map.put("name", user.getName());
            list.add(map);
        }
        CenterDialog dialog = new CenterDialog(mContext, R.layout.dialog_onlylistview_layout, null);
        SimpleAdapter adapter = new SimpleAdapter(mContext, list, R.layout.item_onlyname_layout,
                new String[]{"name"}, new int[]{R.id.tv_item_text});
        dialog.show();
        dialog.initListView(R.id.lv_dialog_list, adapter, (position, id) -> {
            // position maps back to users because the dialog rows were built from users in the
            // same order.
            listener.OnItemClick(position, users.get(position).get_id());
            dialog.dismiss();
        });
    }
}
