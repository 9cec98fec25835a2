package com.dx.wechat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dx.wechat.R;
import com.dx.wechat.base.CommonRecyclerAdapter;
import com.dx.wechat.base.RecyclerViewHolder;
import com.dx.wechat.db.ChatMsgDB;
import com.dx.wechat.db.GroupChatDB;
import com.dx.wechat.db.UserDB;
import com.dx.wechat.entity.ChatMsg;
import com.dx.wechat.entity.Conversation;
import com.dx.wechat.entity.GroupChat;
import com.dx.wechat.entity.User;
import com.dx.wechat.ui.chat.ChatMsgUtils;
import com.dx.wechat.ui.chat.MsgTimeUtils;
import com.dx.wechat.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ConversationAcapter extends CommonRecyclerAdapter<Conversation> {
    public ConversationAcapter(Context context, List<Conversation> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(RecyclerViewHolder holder, Conversation conversation, int position) {
        ImageView ivFace = holder.getView(R.id.item_wechat_main_iv_headimg);
        TextView tvCount = holder.getView(R.id.item_wechat_main_iv_unread);
        TextView tvUserName = holder.getView(R.id.item_wechat_main_tv_username);
        TextView tvContent = holder.getView(R.id.item_wechat_main_tv_lastmsg);
        TextView tvTime = holder.getView(R.id.item_wechat_main_tv_time);

        String leadName = "";
        // The stored message behind this conversation supplies the preview text and its type; the
        // row shows the conversation's time.
        ChatMsg chatMsg = ChatMsgDB.getConversationToChatMsg(conversation.id);
        // mType 2 is the group path: the preview is prefixed with the sender's name plus ':', and
        // the title and face come from the GroupChat.
        if (conversation.mType == 2) {
            User u = UserDB.queryUser(chatMsg.userId);
            leadName = u.name + ':';

            // The GroupChat is looked up on every bind and kept in the item view's tag, where the
            // tap in OneFragment reads it.
            GroupChat groupChat = GroupChatDB.queryOne(conversation.otherUserId);
            holder.itemView.setTag(R.id.groupChat, groupChat);

            if (groupChat != null) {
                tvUserName.setText(groupChat.name);
            }


            // A placeholder face is set first so the view has an image before the merged member
            // photo is applied.
            ivFace.setImageResource(R.drawable.user_no);

            getUserPhoto(groupChat, ivFace);
        } else {
            User user = UserDB.queryUser(conversation.otherUserId);
            holder.itemView.setTag(R.id.user, user);

            ImageUtils.setUserPhoto(user, ivFace);
            tvUserName.setText(user.name);
        }

        if (chatMsg.type == ChatMsgUtils.Type.red.code) {
            tvContent.setText(leadName + "[微信红包]" + conversation.value);
        } else if (chatMsg.type == ChatMsgUtils.Type.redReceive.code) {
            tvContent.setText(leadName + "[领取了红包]");
        } else if (chatMsg.type == ChatMsgUtils.Type.transfer.code) {
            if (UserDB.getmUser().id.equals(chatMsg.userId)) {
                tvContent.setText(leadName + "[转账]" + "待朋友收款");
            } else {
                tvContent.setText(leadName + "[转账]请你确认收款");
            }

        } else if (chatMsg.type == ChatMsgUtils.Type.transferReceive.code) {
            if (UserDB.getmUser().id.equals(chatMsg.userId)) {
                tvContent.setText(leadName + "[转账]" + "朋友已确认收款");
            } else {
                tvContent.setText(leadName + "[转账]" + "你已确认收款");
            }
        } else if (chatMsg.type == ChatMsgUtils.Type.img.code) {
            tvContent.setText(leadName + "[图片]");
        } else if (chatMsg.type == ChatMsgUtils.Type.videoCall.code) {
            tvContent.setText(leadName + "[视频通话]");
        } else if (chatMsg.type == ChatMsgUtils.Type.voiceCall.code) {
            // In a group, a voice-call preview shows conversation.value without the sender prefix.
            if (conversation.mType == 2) {
                tvContent.setText(conversation.value);
            } else {
                tvContent.setText("[语音通话]");
            }
        } else if (chatMsg.type == ChatMsgUtils.Type.voice.code) {
            tvContent.setText(leadName + "[语音]");
        } else {
            tvContent.setText(leadName + chatMsg.value);
        }
        MsgTimeUtils.showChatListTextTime(tvTime, conversation.time);
        // The badge is hidden unless the count is positive, so zero or negative counts show
        // nothing.
        if (conversation.count > 0) {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(conversation.count + "");
        } else {
            tvCount.setVisibility(View.GONE);
        }
    }

    /**
     * At most the first nine members are merged into one face image. For example, twelve members
     * give a nine-image merge.
     */
    public static void getUserPhoto(GroupChat groupChat, ImageView iv) {
        List<User> users = UserDB.queryUsers(groupChat.userId);

        int count = users.size() > 9 ? 9 : users.size();
        List<Integer> result = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            result.add(users.get(i).imageId);
        }

        ImageUtils.pthotoMerge(iv, toIntArray(result));
    }

    /**
     * Each stored imageId is an index into UserDB.image. For example, imageId 3 becomes
     * UserDB.image[3]; a contact added by hand (-1) gets the blank face.
     */
    private static int[] toIntArray(List<Integer> list) {
        int[] ret = new int[list.size()];
        for (int i = 0; i < ret.length; i++)
            ret[i] = list.get(i) < 0 ? R.drawable.user_no : UserDB.image[list.get(i)];
        return ret;
    }
}
