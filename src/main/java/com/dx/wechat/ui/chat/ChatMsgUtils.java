/*
 * Builds outgoing chat messages and stores them: each builder fills in the sender, type code and
 * content, then sendChat stamps the time, conversation id and chat kind and saves the message
 * through ChatMsgDB. The conversation id lives in a static field that setConversationId fills once
 * and then reuses. Type maps each message kind to the numeric code stored in ChatMsg.type.
 */
package com.dx.wechat.ui.chat;

import com.dx.wechat.db.ChatMsgDB;
import com.dx.wechat.db.ConversationDB;
import com.dx.wechat.db.RedPackageDB;
import com.dx.wechat.db.UserDB;
import com.dx.wechat.entity.ChatMsg;
import com.dx.wechat.entity.RedPackage;
import com.dx.wechat.entity.User;
import com.dx.wechat.utils.DateUtils;

import java.util.List;

/**
 * 发送消息
 */

public class ChatMsgUtils {
	/**
	 * Read by every sendChat; it stays null until setConversationId runs or the field is assigned,
	 * and messages are stamped with null until then.
	 */
	public static Long conversationId = null;
	
	/**
	 * Only the first call reaches ConversationDB; later calls return the cached id even when given
	 * different arguments, so the field has to be set back to null before a new conversation.
	 */
	public static Long setConversationId(Long sendUserId, Long chatId) {
		if (conversationId != null) {
			return conversationId;
		}
		
		conversationId = ConversationDB.save(sendUserId, chatId, ChatActivity.type);
		return conversationId;
	}
	
	public static enum Type {
		txt(1, "文本消息"),
		img(11, "图片"),
		video(12, "视频"),
		voice(21, "语音"),
		red(31, "红包"),
		redReceive(32, "领取红包"),
		transfer(41, "转账"),
		transferReceive(42, "领取转账"),
		videoCall(51, "视频通话"),
		voiceCall(52, "语音通话"),
		system(60, "系统提示"),
		time(61, "时间"),
		greet(62, "打招呼"),
		add(63, "添加用户生成的消息"),
		withdraw(64, "撤回了一条消息"),
		strangerDesc(65, "陌生人提示语句"),
		location(66, "位置结束");
		
		public int code;
		public String value;
		
		Type(int code, String value) {
			this.code = code;
			this.value = value;
		}
		
		/**
		 * Returns the code itself when it is known and -1 otherwise: 31 gives 31, and 30 gives -1.
		 */
		public static int getCode(int code) {
			for (Type type : Type.values()) {
				if (type.code == code) {
					return type.code;
				}
			}
			
			return -1;
		}
		
		/**
		 * Unboxes code, so the argument must not be null; an unknown code gives null.
		 */
		public static String getValue(Integer code) {
			for (Type type : Type.values()) {
				if (type.code == code.intValue()) {
					return type.value;
				}
			}
			
			return null;
		}
	}
	
	public static ChatMsg txt(String text, User sendUser) {
		ChatMsg chat = new ChatMsg();
		chat.userId = sendUser.id;
		chat.value = text;
		chat.type = Type.txt.code;
		
		return sendChat(chat);
	}
	
	/**
	 * The clone, with its id cleared, becomes a new redReceive message from userId with state 2; a
	 * second clone of the original is then handed to RedPackageDB.
	 */
	public static ChatMsg redReceive(ChatMsg chat, Long userId) {
		ChatMsg receive = chat.clone();
		receive.id = null;
		receive.userId = userId;
		
		receive.state = 2;
		receive.type = Type.redReceive.code;
		
		receive = sendChat(receive);
		
		RedPackageDB.setChatMsg(chat.clone());
		
		return receive;
	}
	
	/**
	 * Stores both lists as given, without stamping them through sendChat.
	 */
	public static List<ChatMsg> redReceive(List<ChatMsg> chatList, List<RedPackage> redPackages) {
		ChatMsgDB.saveList(chatList);
		RedPackageDB.save(redPackages);
		
		return chatList;
	}
	
	public static ChatMsg transferReceive(ChatMsg chat, Long userId) {
		ChatMsg receive = chat.clone();
		receive.id = null;
		receive.userId = userId;
		
		receive.state = 2;
		receive.type = Type.transferReceive.code;
		
		return sendChat(receive);
	}
	
	public static ChatMsg groupVoiceCall() {
		ChatMsg chat = new ChatMsg();
		chat.userId = UserDB.getmUser().id;
		chat.value = "语言通话已结束";
		chat.type = Type.voiceCall.code;
		
		return sendChat(chat);
	}
	
	public static ChatMsg sendChat(ChatMsg msg) {
		getTYChat(msg);
		
		ChatMsgDB.saveChatMsg(msg);
		return msg;
	}
	
	/**
	 * Called by sendChat before saving, so each message carries the current time in milliseconds,
	 * the shared conversation id and ChatActivity.type as msgType.
	 */
	public static void getTYChat(ChatMsg tyChat) {
		tyChat.time = System.currentTimeMillis();
		tyChat.conversationId = conversationId;
		tyChat.msgType = ChatActivity.type;
	}
	
	/**
	 * Pads single digits to two characters: "7" gives "07", and "12" stays "12".
	 */
	public static String getTime(String time) {
		int t = DateUtils.StrToInt(time);
		
		if (t < 10) {
			return "0" + t;
		}else {
			return "" + t;
		}
	}
}
