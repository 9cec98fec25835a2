/*
 * Shows a pick list of five fixed system-notice templates and keeps a description view in step
 * with the chosen one. Tapping a row stores its index in select, redraws the check icons and calls
 * upDateText. The activity also calls upDateText after each sender change; it writes the template
 * to desc, fills 【对象】 from the userName view and shows the sender row only for templates
 * containing it. getChatMsg then builds a system-type ChatMsg from the selected template.
 */
package com.dx.wechat.ui.chat;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dx.wechat.R;
import com.dx.wechat.base.CommonRecyclerAdapter;
import com.jt.microbusiness.base.RecyclerOnIntemClickListener;
import com.dx.wechat.base.RecyclerViewHolder;
import com.dx.wechat.entity.ChatMsg;

import java.util.ArrayList;
import java.util.List;

/*
 * 聊天里面 发送系统提示的选择列表和描述内容的显示
 * 使用范围：聊天里面功能 发送信息回传
 */
public class ChatSendSystemUtils {
    /**
     * Placeholder found in templates 1 and 2, which upDateText replaces with the sender's name.
     */
    public static final String defaultStr = "【对象】";
    public List<String> mData;
    /**
     * Index into mData of the chosen template; it starts at 0 and drives the check icons,
     * upDateText and getChatMsg.
     */
    public int select = 0;
    public RecyclerView rlv;
    public View layout_2;
    public CommonRecyclerAdapter<String> adapter;
    public Context context;
    private TextView desc;
    private TextView userName;//选择的发送者的名称

    //传递 RecyclerView 和 选择变更的 隐藏掉布局 以及 系统描述改变的 textview
    public ChatSendSystemUtils(RecyclerView rlv, TextView desc, View layout_2, TextView userName) {
        this.context = layout_2.getContext();
        this.rlv = rlv;
        this.layout_2 = layout_2;
        this.desc = desc;
        this.userName = userName;
        this.rlv.setLayoutManager(new LinearLayoutManager(context));

        mData = new ArrayList<>();
        mData.add("以上是打招呼的内容");
        mData.add("你已经添加了【对象】，现在可以开始聊天了。");
        mData.add("【对象】撤回了一条消息");
        mData.add("如果陌生人主动添加你为朋友，请谨慎核实对方身份");
        mData.add("位置共享已结束");

        adapter = new CommonRecyclerAdapter<String>(context, mData, R.layout.chat_send_system_item) {
            @Override
            public void convert(RecyclerViewHolder holder, String item, int position) {
                ImageView selectView = holder.getView(R.id.iv_chat_send_system_item_select);
                TextView valueView = holder.getView(R.id.tv_chat_send_system_item_value);

                if (select == position) {//选中
                    selectView.setImageResource(R.drawable.xitong_xuanzhong);
                } else {
                    selectView.setImageResource(R.drawable.xitong_weixuanzhong);
                }
                valueView.setText(item);
            }
        };
        this.rlv.setAdapter(adapter);
        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View view, int position) {
                select = position;
                adapter.notifyDataSetChanged();
                upDateText();
            }
        });
    }

    //选择 含【对象】的提示时显示 userName 布局 并替换为选中的名称 其余 都隐藏
    public void upDateText() {
        // Cases must follow the list order: 1 and 2 are the entries holding the placeholder. An
        // added template without a case would leave desc and layout_2 unchanged.
        switch (select) {
            case 0:
            case 3:
            case 4:
                layout_2.setVisibility(View.GONE);
                desc.setText(mData.get(select));
                break;
            case 1:
            case 2:
                layout_2.setVisibility(View.VISIBLE);
                String value = mData.get(select).replace(defaultStr, userName.getText().toString().trim());
                desc.setText(value);
                break;
        }
    }

    public ChatMsg getChatMsg() {
        ChatMsg msg = new ChatMsg();
        msg.type = ChatMsgUtils.Type.system.code;
        msg.value = mData.get(select);
        return msg;
    }

}
