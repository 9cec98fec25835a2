/*
 * Decides who receives a red packet and how much each recipient gets. myShow(users, chatMsg) loads
 * the candidate list, clears the selection, and seeds the remaining total and share count from the
 * packet message. The user then either ticks recipients or lets the random button pick them.
 * saveChatMsg builds one receive message and one RedPackage per chosen user, draws each amount
 * from getRandomMoney (which uses up remainMoney and remainSize), passes the result to the
 * listener and closes. Because the amounts depend on that shared state, each new round needs a
 * fresh myShow.
 */
package com.dx.wechat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dx.wechat.R;
import com.dx.wechat.base.CommonRecyclerAdapter;
import com.jt.microbusiness.base.RecyclerOnIntemClickListener;
import com.dx.wechat.base.RecyclerViewHolder;
import com.dx.wechat.entity.ChatMsg;
import com.dx.wechat.entity.RedPackage;
import com.dx.wechat.entity.User;
import com.dx.wechat.ui.chat.ChatMsgUtils;
import com.dx.wechat.utils.DateUtils;
import com.dx.wechat.utils.DeviceUtils;
import com.dx.wechat.utils.ImageUtils;
import com.jt.microbusiness.utils.Toaster;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 红包接收dialog
 */
public class RedPachageReceiveDialog extends BaseDialog implements View.OnClickListener {
    private CommonRecyclerAdapter<User> adapter;
    private TextView tvRandom, tvSelect;
    private RecyclerView rlv;
    /**
     * Candidate users shown in the list. myShow refills this list in place, so the adapter keeps
     * the same list object.
     */
    private List<User> mData = new ArrayList<>();
    private ChatMsg chatMsg;

    public interface RedPachageReceiveDialogListner {
        void add(List<ChatMsg> chatMsgs);
    }

    public RedPachageReceiveDialogListner listner;

    public void setListner(RedPachageReceiveDialogListner listner) {
        this.listner = listner;
    }

    public RedPachageReceiveDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_msg_red_package_receive);
        tvRandom = findViewById(R.id.tv_msg_red_package_receive_random);
        tvSelect = findViewById(R.id.tv_msg_red_package_receive_select);
        tvRandom.setOnClickListener(this);
        tvSelect.setOnClickListener(this);
        rlv = findViewById(R.id.rlv_msg_red_package_receive);
        rlv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommonRecyclerAdapter<User>(context, mData, R.layout.activity_chat_send_item) {
            @Override
            public void convert(RecyclerViewHolder holder, User user, int position) {
                ImageView ivPhoto = holder.getView(R.id.iv_chat_send_item_userPhoto);
                TextView tvName = holder.getView(R.id.tv_chat_send_item_userName);
                ImageView ivSelect = holder.getView(R.id.iv_chat_send_item_select);
                ImageUtils.setUserPhoto(user, ivPhoto);
                tvName.setText(user.name);
                // The tick icon reflects membership in selectUser, so every change to the
                // selection is followed by a full refresh.
                if (!selectUser.contains(user)) {
                    ivSelect.setImageResource(R.drawable.xitong_weixuanzhong);
                } else {
                    ivSelect.setImageResource(R.drawable.xitong_xuanzhong);
                }
            }
        };
        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View v, int position) {
                User user = mData.get(position);
                if (!selectUser.contains(user)) {
                    // Selection is capped at the packet's count. Once that many users are ticked,
                    // ticking another only shows a toast, while unticking is always allowed.
                    if (selectUser.size() == chatMsg.count) {
                        Toaster.toast("当前红包个数为" + chatMsg.count + "个");
                        return;
                    }
                    selectUser.add(user);
                } else {
                    selectUser.remove(user);
                }
                adapter.notifyDataSetChanged();
            }
        });
        rlv.setAdapter(adapter);
        setmCancelable(false);
    }

    /**
     * Chosen recipients in the order they were picked. That order decides which user receives
     * which drawn amount.
     */
    private List<User> selectUser = new ArrayList<>();

    public void myShow(List<User> users, ChatMsg chatMsg) {
        if (chatMsg == null) {
            Toaster.toast("当前红包消息为空");
            return;
        }
        // The list and adapter are only touched after the show call, since rlv and adapter are
        // created in onCreate.
        myShow();
        mData.clear();
        mData.addAll(users);
        // With more than five users the list gets a fixed 350dp height. Shorter lists keep
        // whatever height the list already has.
        if (mData.size() > 5) {
            ViewGroup.LayoutParams lp = rlv.getLayoutParams();
            lp.height = DeviceUtils.dip2px(350);
            rlv.setLayoutParams(lp);
        }
        adapter.notifyDataSetChanged();
        selectUser.clear();
        this.chatMsg = chatMsg;
        // Seeds the split: the packet's money string becomes the remaining total, and its count
        // becomes the number of shares left.
        remainMoney = DateUtils.strToDouble(chatMsg.money);
        remainSize = chatMsg.count;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_msg_red_package_receive_random:
                RandomUser();
                saveChatMsg();
                break;
            case R.id.tv_msg_red_package_receive_select:
                // Drops users from the end until at most count remain. Given the cap in the click
                // handler, this normally changes nothing. An empty selection still saves and
                // produces empty lists.
                while (selectUser.size() > chatMsg.count && selectUser.size() > 0) {
                    selectUser.remove(selectUser.size() - 1);
                }
                saveChatMsg();
                break;
        }
    }

    private void RandomUser() {
        selectUser.clear();
        // When count equals the number of candidates, everyone is taken. Otherwise distinct random
        // indices are drawn until count users or all candidates are chosen. For example, with 5
        // users and count 3 it keeps drawing, skipping repeats, until three different users are in
        // the list.
        if (chatMsg.count != mData.size()) {
            Random mRandom = new Random();
            // 随机挑选不重复的用户，直到数量等于红包个数
            while (selectUser.size() < chatMsg.count && selectUser.size() < mData.size()) {
                int index = mRandom.nextInt(mData.size());
                User user = mData.get(index);
                if (!selectUser.contains(user)) {
                    selectUser.add(user);
                }
            }
        } else {
            selectUser.addAll(mData);
        }
    }

    /**
     * Builds the receive records in selection order. The local chatMsg shadows the field, so the
     * packet itself is reached as this.chatMsg.
     */
    private void saveChatMsg() {
        List<ChatMsg> list = new ArrayList<>();
        List<RedPackage> redPackages = new ArrayList<>();
        for (int i = 0; i < selectUser.size(); i++) {
            ChatMsg chatMsg = new ChatMsg();
            chatMsg.userId = selectUser.get(i).id;
            chatMsg.state = 2;
            chatMsg.sendUserId = this.chatMsg.userId;
            chatMsg.type = ChatMsgUtils.Type.redReceive.code;
            ChatMsgUtils.getTYChat(chatMsg);
            list.add(chatMsg);
            RedPackage redPackage = new RedPackage();
            redPackage.chatMsgId = this.chatMsg.id;
            // Adds a random offset of 0 to 1999 ms to the current time, so the shares get
            // differing timestamps.
            redPackage.time = System.currentTimeMillis() + new Random().nextInt(2000);
            redPackage.userId = selectUser.get(i).id;
            redPackage.sendUserId = this.chatMsg.userId;
            // Each call consumes one share of remainMoney and remainSize.
            redPackage.money = getRandomMoney() + "";
            redPackages.add(redPackage);
        }
        // The two lists are index-aligned, so entry i of each belongs to the same user. They go
        // together to ChatMsgUtils.redReceive, and its result goes to the listener.
        List<ChatMsg> received = ChatMsgUtils.redReceive(list, redPackages);
        if (listner != null) {
            listner.add(received);
        }
        this.myDismiss();
    }

    private double remainMoney; // 剩余的总额
    private int remainSize; // 剩余的个数

    /**
     * 生成随机金额
     */
    public double getRandomMoney() {
        // remainSize 剩余的红包数量
        // remainMoney 剩余的钱

        if (remainSize == 1) {
            // The last share takes whatever total is left, rounded to cents.
            remainSize--;
            return (double) Math.round(remainMoney * 100) / 100;
        }
        Random r = new Random();
        double min = 0.01;
        // Each draw is uniform between 0 and twice the current average share. With 10.00 left and
        // 4 shares, max is 5.0, so a draw of 0.3712 gives 1.856, floored to 1.85, leaving 8.15
        // over 3 shares.
        double max = remainMoney / remainSize * 2;
        double money = r.nextDouble() * max;
        // Draws at or below one cent are raised to 0.01, so no share is zero. Flooring to cents
        // keeps each share at or below its drawn value.
        money = money <= min ? 0.01 : money;
        money = Math.floor(money * 100) / 100;
        remainSize--;
        remainMoney -= money;
        return money;
    }
}
