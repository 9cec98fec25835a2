/*
 * Binds each chat message to a recycled row that holds one container per message kind: convert
 * hides every container, shows the one matching the message's type code and lets a per-type helper
 * fill it. Bubble kinds have left and right variants; the right one is used when the message's
 * userId equals the current user's id from UserDB, the left one otherwise. Left-side senders are
 * resolved from userMap in group chats (msgType 2) and from otherUer otherwise, so setUsers and
 * setOtherUer need to run before rows are bound. Time, withdraw and system notices share one
 * centered TextView and skip the avatar handling.
 */
package com.dx.wechat.ui.chat;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dx.wechat.R;
import com.dx.wechat.base.CommonRecyclerAdapter;
import com.dx.wechat.base.RecyclerViewHolder;
import com.dx.wechat.db.UserDB;
import com.dx.wechat.entity.ChatMsg;
import com.dx.wechat.entity.User;
import com.dx.wechat.ui.chat.ChatMsgUtils.Type;
import com.dx.wechat.utils.DateUtils;
import com.dx.wechat.utils.DeviceUtils;
import com.dx.wechat.utils.ImageUtils;
import com.jt.microbusiness.utils.SpannableUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 聊天适配器
 */

public class ChatAdapter extends CommonRecyclerAdapter<ChatMsg> {
	/**
	 * Peer whose avatar and name are used on the left side whenever msgType is not 2.
	 */
	public User otherUer;
	
	/**
	 * Group members keyed by user id, filled by setUsers and read whenever msgType is 2.
	 */
	public HashMap<Long, User> userMap = new HashMap<Long, User>();
	
	/**
	 * Current user captured once at construction; right-side avatars use this copy, while the side
	 * checks call UserDB.getmUser() on every bind.
	 */
	public User mUser = UserDB.getmUser();
	
	public ChatAdapter(final Context context, final List<ChatMsg> datas, final int layoutId) {
        super(context, datas, layoutId);
    }
	
	public void setOtherUer(User otherUer) {
		this.otherUer = otherUer;
	}
	
	/**
	 * Adds entries without clearing earlier ones, so a repeated id replaces the earlier user under
	 * that key; a null list is ignored.
	 */
	public void setUsers(ArrayList<User> users) {
		if (users != null) {
			for (int i = 0; i < users.size(); i++) {
				userMap.put(users.get(i).id, users.get(i));
			}
		}
	}

	/**
	 * Every container is hidden first because holders are reused: a row that last showed an image
	 * would otherwise still show it after being rebound to text. A type code matching no branch
	 * leaves the row blank.
	 */
	@Override
	public void convert(final RecyclerViewHolder mHolder, final ChatMsg chat, int position) {
		
		final View ll_chat_item_txt = mHolder.getView(R.id.vs_chat_item_txt);
		final View ll_chat_item_voice = mHolder.getView(R.id.vs_chat_item_voice);
		final View ll_chat_item_img = mHolder.getView(R.id.vs_chat_item_img);
		final View ll_chat_item_red = mHolder.getView(R.id.vs_chat_item_red);
		final View ll_chat_item_redReceive = mHolder.getView(R.id.vs_chat_item_redReceive);
		final View ll_chat_item_transfer = mHolder.getView(R.id.vs_chat_item_transfer);
		final View ll_chat_item_video = mHolder.getView(R.id.vs_chat_item_video);
		final TextView tv_chat_item_withdraw = mHolder.getView(R.id.tv_chat_item_withdraw);
		
		ll_chat_item_txt.setVisibility(View.GONE);
		ll_chat_item_voice.setVisibility(View.GONE);
		ll_chat_item_img.setVisibility(View.GONE);
		ll_chat_item_red.setVisibility(View.GONE);
		ll_chat_item_redReceive.setVisibility(View.GONE);
		ll_chat_item_transfer.setVisibility(View.GONE);
		tv_chat_item_withdraw.setVisibility(View.GONE);
		ll_chat_item_video.setVisibility(View.GONE);
		
		// Both stay null for redReceive, which has no sided layout, so the avatar step at the end
		// is skipped for it.
		View leftLayout = null;
		View rightLayout = null;
		if (chat.type == Type.txt.code) {
			ll_chat_item_txt.setVisibility(View.VISIBLE);
			leftLayout = mHolder.getView(R.id.ll_chat_item_txt_left);
			rightLayout = mHolder.getView(R.id.ll_chat_item_txt_right);
			
			TextLayout(mHolder, chat);
		}else if (chat.type == Type.voice.code) {
			ll_chat_item_voice.setVisibility(View.VISIBLE);
			leftLayout = mHolder.getView(R.id.ll_chat_item_voice_leftLayout);
			rightLayout = mHolder.getView(R.id.ll_chat_item_voice_rightLayout);
			
			voiceLayout(mHolder, chat);
		}else if (chat.type == Type.img.code) {
			ll_chat_item_img.setVisibility(View.VISIBLE);
			leftLayout = mHolder.getView(R.id.ll_chat_item_img_left);
			rightLayout = mHolder.getView(R.id.ll_chat_item_img_right);
			
			imgLayout(mHolder, chat);
		}else if (chat.type == Type.red.code) {
			ll_chat_item_red.setVisibility(View.VISIBLE);
			leftLayout = mHolder.getView(R.id.ll_chat_item_red_left);
			rightLayout = mHolder.getView(R.id.ll_chat_item_red_right);
			
			redLayout(mHolder, chat);
		}else if (chat.type == Type.redReceive.code) {
			ll_chat_item_redReceive.setVisibility(View.VISIBLE);
			
			redReceiveLayout(mHolder, chat);
		}else if (chat.type == Type.transfer.code ||
				chat.type == Type.transferReceive.code) {
			ll_chat_item_transfer.setVisibility(View.VISIBLE);
			leftLayout = mHolder.getView(R.id.ll_chat_item_transfer_left);
			rightLayout = mHolder.getView(R.id.ll_chat_item_transfer_right);
			
			transferLayout(mHolder, chat);
		}else if (chat.type == Type.videoCall.code ||
				chat.type == Type.voiceCall.code) {
			
			// group voice calls are shown as a system notice
			if (chat.type == Type.voiceCall.code && chat.msgType == 2) {
				tv_chat_item_withdraw.setVisibility(View.VISIBLE);
				systemLayout(tv_chat_item_withdraw, chat);
				// Returns before the avatar step, because notices have no left or right side; the
				// withdraw, time and system branches end the same way.
				return;
			}
			
			ll_chat_item_video.setVisibility(View.VISIBLE);
			leftLayout = mHolder.getView(R.id.ll_chat_item_video_left);
			rightLayout = mHolder.getView(R.id.ll_chat_item_video_right);
			
			videoLayout(mHolder, chat);
		}else if (chat.type == Type.withdraw.code) {
			tv_chat_item_withdraw.setVisibility(View.VISIBLE);
			withdrawLayout(tv_chat_item_withdraw, chat);
			return;
		}else if (chat.type == Type.time.code) {
			tv_chat_item_withdraw.setVisibility(View.VISIBLE);
			timeLayout(tv_chat_item_withdraw, chat);
			return;
		}else if (chat.type == Type.system.code) {
			tv_chat_item_withdraw.setVisibility(View.VISIBLE);
			systemLayout(tv_chat_item_withdraw, chat);
			return;
		}
		
		// Shows exactly one side: the right side with mUser's photo for the current user's own
		// messages, otherwise the left side with the group member's or the peer's photo.
		if (leftLayout != null && rightLayout != null) {
			final ImageView leftImg = leftLayout.findViewById(R.id.iv_chat_item_user);
			final ImageView rightImg = rightLayout.findViewById(R.id.iv_chat_item_user);

			if (chat.userId.equals(UserDB.getmUser().id)) {
				leftLayout.setVisibility(View.GONE);
				rightLayout.setVisibility(View.VISIBLE);
				ImageUtils.setUserPhoto(mUser, rightImg);
			}else {
				rightLayout.setVisibility(View.GONE);
				leftLayout.setVisibility(View.VISIBLE);
				
				if (chat.msgType == 2) {
					// An id that was not passed to setUsers gives null here.
					ImageUtils.setUserPhoto(userMap.get(chat.userId), leftImg);
				}else {
					ImageUtils.setUserPhoto(otherUer, leftImg);
				}
			}
			
			// Clicking an avatar stores that sender in the static ChatActivity.sendUser, choosing
			// the group member or the peer by the same msgType rule as the photo.
			leftImg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (chat.msgType == 2) {
						ChatActivity.sendUser = userMap.get(chat.userId);
					}else {
						ChatActivity.sendUser = otherUer;
					}
				}
			});
			
			rightImg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ChatActivity.sendUser = mUser;
				}
			});
		}
	}
	
	/**
	 * Writes value only into the side that convert makes visible; the hidden side keeps whatever
	 * text a previous binding left there.
	 */
	private void TextLayout(final RecyclerViewHolder mHolder, final ChatMsg chat) {
		final TextView tv_chat_item_txt_left = mHolder.getView(R.id.tv_chat_item_txt_left);
		final TextView tv_chat_item_txt_right = mHolder.getView(R.id.tv_chat_item_txt_right);
		
		if (chat.userId.equals(UserDB.getmUser().id)) {
			tv_chat_item_txt_right.setText(chat.value);
		}else {
			tv_chat_item_txt_left.setText(chat.value);
		}
	}
	
	private void voiceLayout(final RecyclerViewHolder mHolder, final ChatMsg chat) {
		// The bubble width grows by 2 dp per unit of length on top of a 60 dp base and is then
		// converted to pixels: a length of 10 gives 80 dp.
		int voiceLength = DeviceUtils.dip2px(60 + (chat.length * 2));
		
		final View ll_chat_item_voice_left = mHolder.getView(R.id.ll_chat_item_voice_left);
		final View ll_chat_item_voice_right = mHolder.getView(R.id.ll_chat_item_voice_right);
		
		final TextView tv_chat_item_voice_leftTime = mHolder.getView(R.id.tv_chat_item_voice_leftTime);
		final TextView tv_chat_item_voice_rightTime = mHolder.getView(R.id.tv_chat_item_voice_rightTime);

		final View view_chat_item_voice_left_point = mHolder.getView(R.id.view_chat_item_voice_left_point);
		
		if (chat.userId.equals(UserDB.getmUser().id)) {
			// The length is shown followed by two apostrophes, for example 10''.
			tv_chat_item_voice_rightTime.setText(chat.length + "''");
			
			ViewGroup.LayoutParams voiceLP = ll_chat_item_voice_right.getLayoutParams();
			voiceLP.width = voiceLength;
			ll_chat_item_voice_right.setLayoutParams(voiceLP);
		}else {
			tv_chat_item_voice_leftTime.setText(chat.length + "''");
			
			ViewGroup.LayoutParams voiceLP = ll_chat_item_voice_left.getLayoutParams();
			voiceLP.width = voiceLength;
			ll_chat_item_voice_left.setLayoutParams(voiceLP);
			
			// State 1 shows the dot on incoming voice messages; any other state hides it, which
			// also clears a dot left over from a recycled row.
			if (chat.state == 1) {
				view_chat_item_voice_left_point.setVisibility(View.VISIBLE);
			}else {
				view_chat_item_voice_left_point.setVisibility(View.GONE);
			}
		}
	}
	
	private void imgLayout(final RecyclerViewHolder mHolder, final ChatMsg chat) {
		final ImageView iv_chat_item_img_left = mHolder.getView(R.id.iv_chat_item_img_left);
		final ImageView iv_chat_item_img_right = mHolder.getView(R.id.iv_chat_item_img_right);
		
		if (chat.userId.equals(UserDB.getmUser().id)) {
			ImageUtils.setChatPhoto(iv_chat_item_img_right, chat.value);
		}else {
			ImageUtils.setChatPhoto(iv_chat_item_img_left, chat.value);
		}
	}
	
	/**
	 * The claimed look (state 2, or type redReceive) swaps the envelope background and shows a
	 * status line from str_red_4 or str_red_3; otherwise the status line is hidden. The right and
	 * left branches differ only in their drawables.
	 */
	private void redLayout(final RecyclerViewHolder mHolder, final ChatMsg chat) {
		final View rl_chat_item_red_left_redPhoto = mHolder.getView(R.id.rl_chat_item_red_left_redPhoto);
		final TextView tv_chat_item_red_left_desc = mHolder.getView(R.id.tv_chat_item_red_left_desc);
		final TextView tv_chat_item_red_left_descSate = mHolder.getView(R.id.tv_chat_item_red_left_descSate);
		
		final View rl_chat_item_red_right_redPhoto = mHolder.getView(R.id.rl_chat_item_red_right_redPhoto);
		final TextView tv_chat_item_red_right_desc = mHolder.getView(R.id.tv_chat_item_red_right_desc);
		final TextView tv_chat_item_red_right_descSate = mHolder.getView(R.id.tv_chat_item_red_right_descSate);
		
		if (chat.userId.equals(UserDB.getmUser().id)) {
			if (chat.state == 2 || chat.type == Type.redReceive.code) {
				rl_chat_item_red_right_redPhoto.setBackgroundResource(R.drawable.liaotian_hongbao_lingqu);
				tv_chat_item_red_right_descSate.setVisibility(View.VISIBLE);
				
				if (chat.type == Type.redReceive.code) {
					tv_chat_item_red_right_descSate.setText(mContext.getString(R.string.str_red_4));
				}else {
					tv_chat_item_red_right_descSate.setText(mContext.getString(R.string.str_red_3));
				}
			}else {
				rl_chat_item_red_right_redPhoto.setBackgroundResource(R.drawable.liaotian_hongbao_weiling_right);
				tv_chat_item_red_right_descSate.setVisibility(View.GONE);
			}
			
			tv_chat_item_red_right_desc.setText(chat.value);
		}else {
			if (chat.state == 2 || chat.type == Type.redReceive.code) {
				rl_chat_item_red_left_redPhoto.setBackgroundResource(R.drawable.liaotian_hongbao_yilingqu);
				tv_chat_item_red_left_descSate.setVisibility(View.VISIBLE);
				
				if (chat.type == Type.redReceive.code) {
					tv_chat_item_red_left_descSate.setText(mContext.getString(R.string.str_red_4));
				}else {
					tv_chat_item_red_left_descSate.setText(mContext.getString(R.string.str_red_3));
				}
			}else {
				rl_chat_item_red_left_redPhoto.setBackgroundResource(R.drawable.liaotian_hongbao_weiling);
				tv_chat_item_red_left_descSate.setVisibility(View.GONE);
			}
			
			tv_chat_item_red_left_desc.setText(chat.value);
		}
	}
	
	/**
	 * Builds a one-line notice saying who took whose packet: in groups both names come from
	 * userMap by userId and sendUserId, and in one-to-one chats the peer's name comes from
	 * otherUer.
	 */
	private void redReceiveLayout(final RecyclerViewHolder mHolder, final ChatMsg chat) {
		final TextView tv_chat_item_red_receive_desc = mHolder.getView(R.id.tv_chat_item_red_receive_desc);
		
		String desc = "";
		
		if (chat.msgType == 2) {
			if (chat.userId.equals(UserDB.getmUser().id)) {
				desc = "你领取了" + userMap.get(chat.sendUserId).name + "的红包";
			}else {
				desc = userMap.get(chat.userId).name+ "领取了" + userMap.get(chat.sendUserId).name + "的红包";
			}
		}else {
			if (chat.userId.equals(UserDB.getmUser().id)) {
				desc = "你领取了" + otherUer.name + "的红包";
			}else {
				desc = otherUer.name + "领取了你的红包";
			}
		}
		
		// Colors only the last two characters: for a 10-character desc the span runs from index 8
		// to 10. Every desc ends with fixed text of at least three characters, so the start index
		// is never negative.
		SpannableString styledText = new SpannableString(desc);
		styledText.setSpan(SpannableUtils.setTextColor(mContext.getResources().getColor(R.color.color_FD9931)), desc.length() - 2, desc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		tv_chat_item_red_receive_desc.setText(styledText);
	}
	
	/**
	 * The background shows received (state 2 or transferReceive) or pending. The status text
	 * prefers str_red_5 for transferReceive, then value, then a fallback chosen by state. The
	 * amount line is getYuan() followed by money.
	 */
	private void transferLayout(final RecyclerViewHolder mHolder, final ChatMsg chat) {
		final View rl_chat_item_transfer_left_redPhoto = mHolder.getView(R.id.rl_chat_item_transfer_left_redPhoto);
		final TextView tv_chat_item_transfer_left_desc = mHolder.getView(R.id.tv_chat_item_transfer_left_desc);
		final TextView tv_chat_item_transfer_left_descSate = mHolder.getView(R.id.tv_chat_item_transfer_left_descSate);
		
		final View rl_chat_item_transfer_right_redPhoto = mHolder.getView(R.id.rl_chat_item_transfer_right_redPhoto);
		final TextView tv_chat_item_transfer_right_desc = mHolder.getView(R.id.tv_chat_item_transfer_right_desc);
		final TextView tv_chat_item_transfer_right_descSate = mHolder.getView(R.id.tv_chat_item_transfer_right_descSate);
		
		if (chat.userId.equals(UserDB.getmUser().id)) {
			if (chat.state == 2 || chat.type == Type.transferReceive.code) {
				rl_chat_item_transfer_right_redPhoto.setBackgroundResource(R.drawable.liaotian_zhuanzhang_yishou);
				tv_chat_item_transfer_right_descSate.setText(mContext.getString(R.string.str_red_5));
			}else {
				rl_chat_item_transfer_right_redPhoto.setBackgroundResource(R.drawable.liaotian_zhuanchu);
			}
			
			// Runs after the block above and overwrites the status text set there, so this block
			// decides what is finally shown.
			if (chat.type == Type.transferReceive.code) {
				tv_chat_item_transfer_right_descSate.setText(mContext.getString(R.string.str_red_5));
			}else {
				// An empty or null value falls back to fixed text: a claimed notice when state is
				// 2, otherwise a line naming otherUer as the recipient.
				if (TextUtils.isEmpty(chat.value)) {
					if (chat.state == 2) {
						tv_chat_item_transfer_right_descSate.setText("已被领取");
					}else {
						tv_chat_item_transfer_right_descSate.setText("转账给" + otherUer.name);
					}
				}else {
					tv_chat_item_transfer_right_descSate.setText(chat.value);
				}
			}
			
			tv_chat_item_transfer_right_desc.setText(DateUtils.getYuan() + chat.money);
		}else {
			if (chat.state == 2 || chat.type == Type.transferReceive.code) {
				rl_chat_item_transfer_left_redPhoto.setBackgroundResource(R.drawable.liaot_zhuanzhang_yiling);
			}else {
				rl_chat_item_transfer_left_redPhoto.setBackgroundResource(R.drawable.liaotian_zhuanzhang);
			}
			
			if (chat.type == Type.transferReceive.code) {
				tv_chat_item_transfer_left_descSate.setText(mContext.getString(R.string.str_red_5));
			}else {
				if (TextUtils.isEmpty(chat.value)) {
					if (chat.state == 2) {
						tv_chat_item_transfer_left_descSate.setText("已被领取");
					}else {
						tv_chat_item_transfer_left_descSate.setText("转账给你");
					}
				}else {
					tv_chat_item_transfer_left_descSate.setText(chat.value);
				}
			}
			
			tv_chat_item_transfer_left_desc.setText(DateUtils.getYuan() + chat.money);
		}
	}
	
	/**
	 * videoCall gets a side-specific video icon, while voiceCall uses the same phone icon on both
	 * sides; value is shown as the caption.
	 */
	private void videoLayout(final RecyclerViewHolder mHolder, final ChatMsg chat) {
		final ImageView iv_chat_item_video_left = mHolder.getView(R.id.iv_chat_item_video_left);
		final TextView tv_chat_item_video_left = mHolder.getView(R.id.tv_chat_item_video_left);

		final ImageView iv_chat_item_video_right = mHolder.getView(R.id.iv_chat_item_video_right);
		final TextView tv_chat_item_video_right = mHolder.getView(R.id.tv_chat_item_video_right);
		
		if (chat.userId.equals(UserDB.getmUser().id)) {
			if (chat.type == Type.videoCall.code) {
				iv_chat_item_video_right.setImageResource(R.drawable.liaotian_shipin);
			}else {
				iv_chat_item_video_right.setImageResource(R.drawable.liaotain_dianhua);
			}

			tv_chat_item_video_right.setText(chat.value);
		}else {
			if (chat.type == Type.videoCall.code) {
				iv_chat_item_video_left.setImageResource(R.drawable.liaotian_shipinzuo);
			}else {
				iv_chat_item_video_left.setImageResource(R.drawable.liaotain_dianhua);
			}
			
			tv_chat_item_video_left.setText(chat.value);
		}
	}
	
	/**
	 * Puts the actor in front of value: a fixed first-person word for the current user, otherwise
	 * the group member's or the peer's name.
	 */
	private void withdrawLayout(final TextView tv_chat_item_withdraw, final ChatMsg chat) {
		if (chat.userId.equals(UserDB.getmUser().id)) {
			tv_chat_item_withdraw.setText("我" + chat.value);
		}else {
			User user = chat.msgType == 2? userMap.get(chat.userId):otherUer;
			tv_chat_item_withdraw.setText(user.name + chat.value);
		}
	}
	
	private void timeLayout(final TextView tv_chat_item_withdraw, final ChatMsg chat) {
		MsgTimeUtils.showTextTime(tv_chat_item_withdraw, chat.value);
	}
	
	/**
	 * Replaces every occurrence of the placeholder 【对象】 in value with a name: the current user's
	 * name from UserDB for own messages, otherwise the group member's or the peer's name.
	 */
	private void systemLayout(final TextView tv_chat_item_withdraw, final ChatMsg chat) {
		String context = chat.value;
		if (chat.userId.equals(UserDB.getmUser().id)) {
			context = context.replace("【对象】", UserDB.getmUser().name);
		}else {
			User user = chat.msgType == 2? userMap.get(chat.userId):otherUer;
			context = context.replace("【对象】", user.name);
		}
		
		tv_chat_item_withdraw.setText(context);
	}
}
