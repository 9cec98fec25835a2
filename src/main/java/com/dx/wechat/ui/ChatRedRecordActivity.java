/*
 * Red packet detail screen. It builds an id-to-user map from the extras, reads the packet's shares
 * from RedPackageDB, and shows the sender, the current user's own share, a line with the taken
 * count and money total, and one row per share. Shares saved without a taker get one filled in
 * here, and the row adapter names each share by looking its user up in that map.
 */
package com.dx.wechat.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dx.wechat.R;
import com.dx.wechat.base.CommonRecyclerAdapter;
import com.dx.wechat.base.RecyclerViewHolder;
import com.dx.wechat.base.WeChatBaseActivity;
import com.dx.wechat.db.RedPackageDB;
import com.dx.wechat.db.UserDB;
import com.dx.wechat.entity.ChatMsg;
import com.dx.wechat.entity.RedPackage;
import com.dx.wechat.entity.User;
import com.dx.wechat.ui.chat.MsgTimeUtils;
import com.dx.wechat.utils.DateUtils;
import com.dx.wechat.utils.ImageUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Who took a red packet and how much. Extras: "ChatMsg" the packet, "UserList" the group members
 * (group chat) or "otherUser" the other side (single chat, where the taker is the side that did
 * not send it).
 */
public class ChatRedRecordActivity extends WeChatBaseActivity {
    private ImageView photo;
    private TextView name, desc, money, count;
    private RecyclerView rlv;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_chat_red_record);
        photo = findViewById(R.id.iv_red_record_photo);
        name = findViewById(R.id.tv_red_record_name);
        desc = findViewById(R.id.tv_red_record_desc);
        money = findViewById(R.id.tv_red_record_money);
        count = findViewById(R.id.tv_red_record_count);
        rlv = findViewById(R.id.rlv_red_record);
        rlv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        setTitle("红包详情");
        ChatMsg chatMsg = (ChatMsg) getIntent().getSerializableExtra("ChatMsg");
        User otherUser = (User) getIntent().getSerializableExtra("otherUser");
        // Unchecked cast; this extra is read only as a group member list.
        List<User> users = (List<User>) getIntent().getSerializableExtra("UserList");
        final User me = UserDB.getmUser();
        final Map<Long, User> userMap = new HashMap<>();
        if (users != null) {
            for (User user : users) {
                userMap.put(user.id, user);
            }
        } else {
            userMap.put(me.id, me);
            userMap.put(otherUser.id, otherUser);
        }
        User sender = userMap.get(chatMsg.userId);
        // Taker for shares with no recorded user: the other side when the current user sent the
        // packet, otherwise the current user. E.g. my id 1, sender 1, other 5 gives 5; sender 5
        // gives 1.
        final Long taker = me.id.equals(chatMsg.userId) ? otherUser == null ? null : otherUser.id : me.id;
        ImageUtils.setUserPhoto(sender, photo);
        name.setText(sender.name + "的红包");
        desc.setText(chatMsg.value);

        List<RedPackage> list = RedPackageDB.query(chatMsg.id);
        double sum = 0;
        // Stays hidden unless a share belonging to the current user is found in the loop.
        money.setVisibility(View.GONE);
        for (RedPackage redPackage : list) {
            // Shares saved by RedPackageDB.setChatMsg have no userId; only the in-memory object is
            // filled, the database row stays unchanged.
            if (redPackage.userId == null) {
                redPackage.userId = taker;
            }
            // money is text, so each share is parsed before adding; e.g. shares "1.20" and "3.05"
            // give 4.25.
            sum += DateUtils.strToDouble(redPackage.money);
            if (me.id.equals(redPackage.userId)) {
                money.setVisibility(View.VISIBLE);
                money.setText(redPackage.money + "元");
            }
        }
        // E.g. 2 of 5 taken, shares totalling 4.25 of a 10 packet shows 已领取2/5个，共4.25/10元; the
        // total is rounded to two places, the packet amount shown as stored.
        count.setText("已领取" + list.size() + "/" + chatMsg.count + "个，共" + String.format("%.2f", sum) + "/" + chatMsg.money + "元");
        rlv.setAdapter(new CommonRecyclerAdapter<RedPackage>(this, list, R.layout.activity_chat_red_record_item) {
            @Override
            public void convert(RecyclerViewHolder holder, RedPackage redPackage, int position) {
                // A user missing from the map gives null, and the name then shows empty.
                User user = userMap.get(redPackage.userId);
                ImageUtils.setUserPhoto(user, (ImageView) holder.getView(R.id.iv_red_record_item_photo));
                ((TextView) holder.getView(R.id.tv_red_record_item_name)).setText(user == null ? "" : user.name);
                ((TextView) holder.getView(R.id.tv_red_record_item_time)).setText(MsgTimeUtils.getRedTime(redPackage.time));
                ((TextView) holder.getView(R.id.tv_red_record_item_money)).setText(redPackage.money + "元");
            }
        });
    }
}
