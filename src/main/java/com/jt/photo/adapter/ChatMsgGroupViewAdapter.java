/*
 * Renders a list of group chat messages for a ListView: each MsgGroupBean becomes one row, placed
 * on the left when its uid differs from the current user's id and on the right otherwise. getView
 * picks the row layout through getItemViewType and reuses a ViewHolder stored as a view tag. It
 * then calls disAllView to hide every part of the reused row before setViewContent reveals and
 * fills only the part that matches the bean's mold string. Sender names and avatars come from
 * getNameById and getImageById, which query SQLdaoManager. Group-wide options, such as showing
 * names and a custom chat background, come from GroupInfoModel.
 */
package com.jt.photo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.R;
import com.jt.photo.bean.MsgGroupBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.bean.WxArticleBean;
import com.jt.photo.bean.WxRedBagBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.model.GroupInfoModel;
import com.jt.photo.util.DensityUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * BaseAdapter whose rows are built from the groupBeans list. The list is kept by reference, so
 * items added to it appear once the adapter is notified that its data changed.
 */
public class ChatMsgGroupViewAdapter extends BaseAdapter {


    private static final String TAG = "ChatMsgGroupViewAdapter";

    /**
     * View-type codes returned by getItemViewType. They must stay within 0 to
     * getViewTypeCount()-1, so the two codes are 0 and 1.
     */
    public interface IMsgViewType {
        /**
         * 普通聊天对话左侧
         */
        int IMVT_COM_MSG = 0;
        /**
         * 普通聊天对话右侧
         */
        int IMVT_TO_MSG = 1;

    }

    private List<MsgGroupBean> groupBeans;

    private LayoutInflater mInflater;
    private Context context;
    /**
     * Current user. Its _id is compared with each bean's uid to choose the row side.
     */
    private ShopUserBean myself;

    public ChatMsgGroupViewAdapter(Context context, List<MsgGroupBean> groupBeans,ShopUserBean myself) {
        this.context = context;
        this.groupBeans = groupBeans;
        this.mInflater = LayoutInflater.from(context);
        this.myself = myself;
    }

    @Override
    public int getCount() {
        return groupBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return groupBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts, left and right. The list only passes back a convertView inflated for the
        // same type, which lets getView rely on the tag it reads.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // A null uid goes to the right side, like the user's own messages. Any other uid goes left
        // unless it equals myself's id. Example: uid 7 with myself id 7 gives IMVT_TO_MSG, while
        // uid 8 gives IMVT_COM_MSG.
        int iRet;
        MsgGroupBean bean = groupBeans.get(position);
        if (bean.getUid()==null) {
            iRet = IMsgViewType.IMVT_TO_MSG;
        } else if (!bean.getUid().equals(myself.get_id())){
            iRet = IMsgViewType.IMVT_COM_MSG;
        }else {
            iRet = IMsgViewType.IMVT_TO_MSG;
        }
        return iRet;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final MsgGroupBean bean = groupBeans.get(position);
        int msgType = getItemViewType(position);
        ViewHolder holder = null;
        ViewHolder holderRight = null;
        // New rows are inflated without a parent and get a fresh holder stored under a tag key
        // that depends on the side: tag_second for left, tag_first for right. isRight is fixed
        // here and later drives the unread dot and the [发红包] click background.
        if (convertView == null) {
            switch (msgType) {
                case IMsgViewType.IMVT_COM_MSG:
                    convertView = mInflater.inflate(R.layout.chatting_item_msg_text_left, null);
                    holder = new ViewHolder();
                    setViewId(holder, convertView);
                    convertView.setTag(R.id.tag_second, holder);
                    holder.isRight = false;
                    break;
                case IMsgViewType.IMVT_TO_MSG:
                    convertView = mInflater.inflate(R.layout.chatting_item_msg_text_right, null);
                    holderRight = new ViewHolder();
                    setViewId(holderRight, convertView);
                    convertView.setTag(R.id.tag_first, holderRight);
                    holderRight.isRight = true;
                    break;
            }
        } else {
            // Recycled rows carry their holder under the key used when they were inflated, so this
            // key must match the branch above.
            switch (msgType) {
                case IMsgViewType.IMVT_COM_MSG:
                    holder = (ViewHolder) convertView.getTag(R.id.tag_second);
                    break;
                case IMsgViewType.IMVT_TO_MSG:
                    holderRight = (ViewHolder) convertView.getTag(R.id.tag_first);
                    break;
            }
        }
        switch (msgType) {
            case IMsgViewType.IMVT_COM_MSG:
                try {
                    // getImageById returns either a numeric string (a resource id, such as the
                    // launcher icon used for unknown users) or some other string. parseInt
                    // succeeds for the first and Glide loads the resource. Otherwise parseInt
                    // throws, and the catch loads the string itself, skipping a null result.
                    Glide.with(context).load(Integer.parseInt(getImageById(bean.getUid()))).into(holder.ivUserhead);
                }catch (Exception e){
                    if (getImageById(bean.getUid())!=null) {
                        Glide.with(context).load(getImageById(bean.getUid())).into(holder.ivUserhead);
                    }
                }
                if (holder != null) {
                    // Reset before filling, because a reused row may still show the parts of the
                    // message it held before.
                    disAllView(holder);
                    // Names appear only on left rows, and only when the group setting asks for
                    // them. This must come after disAllView, which hides the name.
                    if (GroupInfoModel.getInstance(context).getGroupInfo().isIs_show_name()) {
                        holder.tvUserName.setVisibility(View.VISIBLE);
                        holder.tvUserName.setText(getNameById(bean.getUid()));

                    }
                    setViewContent(holder, bean, msgType);
                }
                break;
            case IMsgViewType.IMVT_TO_MSG:
                try {
                    Glide.with(context).load(Integer.parseInt(getImageById(bean.getUid()))).into(holderRight.ivUserhead);
                }catch (Exception e){
                    if (getImageById(bean.getUid())!=null) {
                        Glide.with(context).load(getImageById(bean.getUid())).into(holderRight.ivUserhead);
                    }
                }
                if (holderRight != null) {
                    disAllView(holderRight);
                    setViewContent(holderRight, bean, msgType);
                }
                break;
        }

        return convertView;
    }

    /**
     * Binds every holder field to its view once per inflated row. Both layouts are expected to
     * contain each of these ids, since disAllView and setViewContent use the fields directly.
     */
    private void setViewId(ViewHolder holder, View convertView) {
        holder.tvSendTime = (TextView) convertView.findViewById(R.id.tv_sendtime);
        holder.tv_msgsystem = (TextView) convertView.findViewById(R.id.tv_msgsystemmsg);
        holder.tvUserName = (TextView) convertView.findViewById(R.id.tv_username);
        holder.tvContent = (TextView) convertView.findViewById(R.id.tv_chatcontent);
        holder.tvyuyingTime = (TextView) convertView.findViewById(R.id.tv_yuying_time);
        holder.ivUserhead = (ImageView) convertView.findViewById(R.id.iv_userhead);
        holder.ll_hongbao_lingqu = (LinearLayout) convertView.findViewById(R.id.ll_hongbao_lingqu);
        holder.tv_hongbao_lingqu = (TextView) convertView.findViewById(R.id.tv_hongbao_lingqu);

        holder.ll_duihua_yuying = (LinearLayout) convertView.findViewById(R.id.ll_duihua_yuying);
        holder.iv_yuying = (ImageView) convertView.findViewById(R.id.iv_yuying);
        holder.iv_yuying_weidu = (ImageView) convertView.findViewById(R.id.iv_yuying_weidu);

        holder.ll_duihua_hb = (LinearLayout) convertView.findViewById(R.id.ll_duihua_hb);
        holder.tv_duihua_hb = (TextView) convertView.findViewById(R.id.tv_duihua_hb);
        holder.tv_duihua_hb_state = (TextView) convertView.findViewById(R.id.tv_duihua_hb_state);
        holder.ll_duihua_zz = (LinearLayout) convertView.findViewById(R.id.ll_duihua_zz);
        holder.tv_duihua_zz = (TextView) convertView.findViewById(R.id.tv_duihua_zz);
        holder.tv_duihua_zz2 = (TextView) convertView.findViewById(R.id.tv_duihua_zz2);
        // The layouts have no receipt bubble of their own: [收钱] shows in the transfer bubble,
        // with the amount on its first line, as in ChatMsgViewAdapter.
        holder.ll_duihua_sq = (LinearLayout) convertView.findViewById(R.id.ll_duihua_zz);
        holder.tv_duihua_sq = (TextView) convertView.findViewById(R.id.tv_duihua_zz2);

        holder.ll_duihua_sp = (LinearLayout) convertView.findViewById(R.id.ll_duihua_sp);
        holder.tv_duihua_sp = (TextView) convertView.findViewById(R.id.tv_duihua_sp);

        holder.iv_tupian = (ImageView) convertView.findViewById(R.id.iv_tupian);
        holder.rl_allmsginfo = (RelativeLayout) convertView.findViewById(R.id.rl_chat_imageview);
        holder.iv_bigemoji = (ImageView) convertView.findViewById(R.id.iv_bigemoji);

        holder.cl_personcard = (ConstraintLayout) convertView.findViewById(R.id.cl_personcard);
        holder.iv_personcard_head = (ImageView) convertView.findViewById(R.id.iv_personcard_head);
        holder.tv_personcard_name = (TextView) convertView.findViewById(R.id.tv_personcard_name);
        holder.tv_personcard_number = (TextView) convertView.findViewById(R.id.tv_personcard_number);

        holder.cl_zhuanfa = (ConstraintLayout) convertView.findViewById(R.id.cl_zhuanfa);
        holder.iv_zhuanfa_icon = (ImageView) convertView.findViewById(R.id.iv_zhuanfa_icon);
        holder.tv_zhuanfa_title = (TextView) convertView.findViewById(R.id.tv_zhuanfa_title);
        holder.tv_zhuanfa_text = (TextView) convertView.findViewById(R.id.tv_zhuanfa_text);

        holder.cl_vedio = (ConstraintLayout) convertView.findViewById(R.id.cl_msg_vedio);
        holder.iv_vedioimag = (ImageView) convertView.findViewById(R.id.iv_video_imag);
        holder.tv_vedio_time = (TextView) convertView.findViewById(R.id.tv_vedio_time);


    }

    /**
     * Puts a row into a neutral state: every message part GONE and the avatar VISIBLE.
     * setViewContent then turns on only what the mold needs.
     */
    private void disAllView(ViewHolder holder) {
        holder.tvSendTime.setVisibility(View.GONE);
        holder.tvUserName.setVisibility(View.GONE);
        holder.tvContent.setVisibility(View.GONE);
        holder.tvyuyingTime.setVisibility(View.GONE);
        holder.ivUserhead.setVisibility(View.VISIBLE);
        holder.ll_hongbao_lingqu.setVisibility(View.GONE);
        holder.ll_duihua_yuying.setVisibility(View.GONE);
        holder.ll_duihua_hb.setVisibility(View.GONE);
        holder.ll_duihua_zz.setVisibility(View.GONE);
        holder.ll_duihua_sp.setVisibility(View.GONE);
        holder.iv_tupian.setVisibility(View.GONE);
        holder.iv_bigemoji.setVisibility(View.GONE);
        holder.cl_personcard.setVisibility(View.GONE);
        holder.cl_zhuanfa.setVisibility(View.GONE);
        holder.tv_msgsystem.setVisibility(View.GONE);
        holder.cl_vedio.setVisibility(View.GONE);

        holder.tvUserName.setVisibility(View.GONE);
    }

    /**
     * Dispatches on the bean's mold string. The text field holds the main payload, whose meaning
     * depends on the mold: plain text, an image or video address, seconds, JSON, a user id or an
     * amount. The other field holds a secondary value. rl_allmsginfo is shown first, so only [时间]
     * has to hide it.
     */
    private void setViewContent(final ViewHolder viewHolder, MsgGroupBean aloneItem, int IMsgViewType) {
        viewHolder.rl_allmsginfo.setVisibility(View.VISIBLE);
        switch (aloneItem.getMold()) {
            case "[文本]":
                viewHolder.tvContent.setVisibility(View.VISIBLE);
                viewHolder.tvContent.setText(aloneItem.getText());
                break;
            // [时间] rows are centred separators with no avatar, name or bubble area, only the time
            // text. A non-empty chat background path switches that text to black on
            // shape_time_bg2.
            case "[时间]":
                viewHolder.tvUserName.setVisibility(View.GONE);
                viewHolder.rl_allmsginfo.setVisibility(View.GONE);
                viewHolder.ivUserhead.setVisibility(View.GONE);
                viewHolder.tvSendTime.setVisibility(View.VISIBLE);
                viewHolder.tvSendTime.setText(aloneItem.getText());
                if (Utils.isNotEmpty(GroupInfoModel.getInstance(context).getGroupInfo().getChat_background_path())) {
                    viewHolder.tvSendTime.setTextColor(Color.parseColor("#000000"));
                    viewHolder.tvSendTime.setBackgroundResource(R.drawable.shape_time_bg2);
                }
                break;
            case "[收红包]":
                viewHolder.ivUserhead.setVisibility(View.GONE);
                viewHolder.ll_hongbao_lingqu.setVisibility(View.VISIBLE);
                // With num 1, the sender's name is compared with the first entry of the group's
                // shop user list, and a match selects the self wording. Any other num puts the
                // sender's name first in the wording.
                if (aloneItem.getNum()==1) {
                    String name = GroupInfoModel.getInstance(context).getShopUserList().get(0).getName();
                    String nameById = getNameById(aloneItem.getUid());
                    if (name.equals(nameById)){
                        viewHolder.tv_hongbao_lingqu.setText("你领取了自己发的");
                    }else {
                        viewHolder.tv_hongbao_lingqu.setText("你领取了"+nameById+"发的");
                    }
                }else {
                    viewHolder.tv_hongbao_lingqu.setText(getNameById(aloneItem.getUid())+"领取了你的");

                }

                if (Utils.isNotEmpty(GroupInfoModel.getInstance(context).getGroupInfo().getChat_background_path())) {
                    viewHolder.tv_hongbao_lingqu.setTextColor(Color.parseColor("#3c2c2e"));
                    viewHolder.ll_hongbao_lingqu.setBackgroundResource(R.drawable.shape_time_bg2);
                }
                break;
            case "[系统提示]":
                viewHolder.tvUserName.setVisibility(View.GONE);
                viewHolder.ivUserhead.setVisibility(View.GONE);
                viewHolder.tv_msgsystem.setVisibility(View.VISIBLE);
                String text = aloneItem.getText();
                // A self recall gets an extra coloured suffix. Tags added in this case are
                // interpreted by Html.fromHtml below.
                if (text.equals("你撤回了一条消息")){
                    text += "<font color='#838CAA'> 重新编辑</font>";
                }
                try{
                    // Wraps both quoted names of a join notice in colour tags. For “A”邀请“B”加入了群聊,
                    // substring(1, first ”) gives A, and the text after 邀请“ (3 chars) up to ”加入
                    // gives B. If a quote is missing, substring throws, the exception is printed
                    // and text keeps its previous value.
                    if (text.contains("加入了群聊") && !text.contains("二维码")){
                        text = "“<font color='#838CAA'>"+text.substring(1,text.indexOf("”"))+"</font>”邀请“<font color='#838CAA'>"+text.substring(text.indexOf("邀请“")+3,text.indexOf("”加入"))+"</font>”加入了群聊";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                try{
                    // Same rewrite for a QR-code join, where 通过扫描“ is 5 chars long. On failure,
                    // text again keeps its previous value.
                    if (text.contains("分享的二维码加入群聊")){
                        text = "“<font color='#838CAA'>"+text.substring(1,text.indexOf("”"))+"</font>”通过扫描“<font color='#838CAA'>"+text.substring(text.indexOf("通过扫描“")+5,text.indexOf("”分享"))+"</font>”分享的二维码加入群聊";
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (text.contains("修改群名为")){
                    // Splits on the rename phrase: the part before it is the person, who gets
                    // coloured, and the part after it is the new name. Example: A修改群名为B becomes
                    // "A" in colour, followed by 修改群名为B.
                    String[] ss = text.split("修改群名为");
                    text = "\"<font color='#576b95'>"+ss[0]+"</font>\" 修改群名为"+ss[1];
                }
                viewHolder.tv_msgsystem.setText(Html.fromHtml(text));
                break;
            case "[图片]":
                viewHolder.iv_tupian.setVisibility(View.VISIBLE);
                // The bean is tagged on the view so the async callback can tell whether the row
                // was rebound to another message before the bitmap arrived.
                viewHolder.iv_tupian.setTag(R.id.tag_first, aloneItem);
                // The bitmap is fetched first only to read its size. The same address is then
                // loaded a second time into the view with 4 dp rounded corners.
                Glide.with(context).load(aloneItem.getText()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (viewHolder.iv_tupian.getTag(R.id.tag_first) != aloneItem) return;
                        // Near-square images (width and height within 10 px) get a fixed 150 dp
                        // box, and others wrap their content. Example: 300x305 differs by 5,
                        // giving a 150 dp square; 300x400 differs by 100 and wraps.
                        if (Math.abs(resource.getHeight()-resource.getWidth())<10) {
                            RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) viewHolder.iv_tupian.getLayoutParams();
                            ll.width = DensityUtils.Dp2Px(context,150);
                            ll.height = DensityUtils.Dp2Px(context,150);
                            viewHolder.iv_tupian.setLayoutParams(ll);
                        }else {
                            RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) viewHolder.iv_tupian.getLayoutParams();
                            ll.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                            ll.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                            viewHolder.iv_tupian.setLayoutParams(ll);
                        }
                        Glide.with(context).load(aloneItem.getText()).bitmapTransform(new RoundedCornersTransformation(context, DensityUtils.Dp2Px(context,4),0)).into(viewHolder.iv_tupian);
                    }
                });
                break;
            case "[语音]":
                viewHolder.ll_duihua_yuying.setVisibility(View.VISIBLE);
                viewHolder.iv_yuying.setVisibility(View.VISIBLE);
                viewHolder.tvyuyingTime.setVisibility(View.VISIBLE);
                // text holds the length in seconds. It is shown with a trailing quote mark and
                // also parsed as an integer for the width.
                viewHolder.tvyuyingTime.setText(aloneItem.getText()+"\"");
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewHolder.iv_yuying.getLayoutParams();

                // Width grows linearly: 80 dp plus seconds times 124 dp over 60, in integer
                // pixels. If Dp2Px gives 160 for 80 dp and 248 for 124 dp, 30 seconds gives 160 +
                // 30*248/60 = 160 + 124 = 284 px, and 60 seconds gives 408 px.
                layoutParams.width = DensityUtils.Dp2Px(context, 80) + Integer.valueOf(aloneItem.getText()) * DensityUtils.Dp2Px(context, 124) / 60;
                viewHolder.iv_yuying.setLayoutParams(layoutParams);

                // The unread dot appears only on left rows whose hasread flag is false.
                if (!viewHolder.isRight && !aloneItem.getHasread()) {
                    viewHolder.iv_yuying_weidu.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iv_yuying_weidu.setVisibility(View.GONE);
                }

                GroupInfoModel.getInstance(context).getGroupInfo().getChat_background_path();
                break;
            case "[发红包]":
                viewHolder.ll_duihua_hb.setVisibility(View.VISIBLE);
                viewHolder.ll_duihua_hb.setBackgroundResource(R.drawable.liaotian_hongbao);
                viewHolder.tv_duihua_hb_state.setVisibility(View.GONE);
                // A non-empty text is parsed from JSON with Gson into WxRedBagBean, and its
                // bag_context is shown.
                if (aloneItem.getText() != null && !aloneItem.getText().equals("")) {
                    WxRedBagBean bag = new Gson().fromJson(aloneItem.getText(), WxRedBagBean.class);
                    viewHolder.tv_duihua_hb.setText(bag.getBag_context());
                }
                // The listener is replaced on every bind. A tap changes only this row's views: it
                // shows the state text and swaps the background to hongbao_m on right rows or
                // hongbao on left rows. Nothing is stored in the bean, so a rebind restores
                // liaotian_hongbao and hides the state.
                viewHolder.ll_duihua_hb.setOnClickListener(v -> {
                    viewHolder.tv_duihua_hb_state.setVisibility(View.VISIBLE);
                    if (viewHolder.isRight) {
                        viewHolder.ll_duihua_hb.setBackgroundResource(R.mipmap.hongbao_m);
                        viewHolder.tv_duihua_hb_state.setText("已被领完");
                    } else {
                        viewHolder.ll_duihua_hb.setBackgroundResource(R.mipmap.hongbao);
                        viewHolder.tv_duihua_hb_state.setText("已被领完");
                    }

                });
                break;
            case "[收钱]":
                viewHolder.ll_duihua_sq.setVisibility(View.VISIBLE);
                // Example: text 50 is shown as ¥50.00. Since .00 is always appended, the text is
                // expected to be a whole number.
                viewHolder.tv_duihua_sq.setText("¥" + aloneItem.getText() + ".00");
                break;
            case "[视频聊天]":
                viewHolder.ll_duihua_sp.setVisibility(View.VISIBLE);
                viewHolder.tv_duihua_sp.setText(aloneItem.getText());
                break;
            // Shares the bubble used by [视频聊天], and the text is shown as is.
            case "[语音聊天]":
                viewHolder.ll_duihua_sp.setVisibility(View.VISIBLE);
                viewHolder.tv_duihua_sp.setText(aloneItem.getText());
                break;
            case "[表情]":
                viewHolder.iv_bigemoji.setVisibility(View.VISIBLE);
                // text is the sticker address, loaded straight into the large image view.
                Glide.with(context).load(aloneItem.getText()).into(viewHolder.iv_bigemoji);
                break;
            case "[名片]":
                viewHolder.cl_personcard.setVisibility(View.VISIBLE);
                try {
                    // text holds a user id. Its avatar is resolved like the sender's, resource id
                    // first and string on failure, and its name comes through getNameById. other
                    // holds the number line.
                    Glide.with(context).load(Integer.parseInt(getImageById(Long.valueOf(aloneItem.getText())))).into(viewHolder.iv_personcard_head);
                }catch (Exception e){
                    Glide.with(context).load(getImageById(Long.valueOf(aloneItem.getText()))).into(viewHolder.iv_personcard_head);
                }
                viewHolder.tv_personcard_name.setText(getNameById(Long.valueOf(aloneItem.getText())));
                viewHolder.tv_personcard_number.setText(aloneItem.getOther());
                break;
            case "[转发]":
                viewHolder.cl_zhuanfa.setVisibility(View.VISIBLE);
                // text is parsed from JSON into WxArticleBean. Its image_path may be a resource id
                // or a path, tried in that order.
                WxArticleBean wxArticleBean = new Gson().fromJson(aloneItem.getText(), WxArticleBean.class);
                try {
                    Glide.with(context).load(Integer.parseInt(wxArticleBean.getImage_path())).into(viewHolder.iv_zhuanfa_icon);
                }catch (Exception e){
                    Glide.with(context).load(wxArticleBean.getImage_path()).into(viewHolder.iv_zhuanfa_icon);
                }
                viewHolder.tv_zhuanfa_title.setText(wxArticleBean.getTitle());
                viewHolder.tv_zhuanfa_text.setText(wxArticleBean.getContext());
                break;
            case "[视频]":
                viewHolder.cl_vedio.setVisibility(View.VISIBLE);
                // text is the cover image, rounded by 8 dp, and other is the duration text.
                Glide.with(context).load(aloneItem.getText()).bitmapTransform(new RoundedCornersTransformation(context, DensityUtils.Dp2Px(context,8), 0)).into(viewHolder.iv_vedioimag);
                viewHolder.tv_vedio_time.setText(aloneItem.getOther());
                break;
            // [转账] and unknown molds show nothing beyond the reset state plus rl_allmsginfo.
            case "[转账]":
            default:
                break;
        }

    }

    /**
     * Resolves a display name from the local database. It returns null for a null uid and the
     * stored name when a user is found. Otherwise it returns the app_name string taken through
     * org.litepal.R.
     */
    private String getNameById(Long uid) {
        ShopUserBean shopUserBean;
        if (uid!=null) {
            shopUserBean = SQLdaoManager.queryShopUserById(uid);
            if (shopUserBean!=null) {
                return shopUserBean.getName();
            }else {
                return context.getString(org.litepal.R.string.app_name);
            }
        }else {
            return null;
        }
    }
    /**
     * Resolves an avatar reference. It returns null for a null uid and the stored image string for
     * a known user. Otherwise it returns the ic_launcher mipmap id as a string, which callers
     * parse back into an int resource id.
     */
    private String getImageById(Long uid) {
        ShopUserBean shopUserBean;
        if (uid!=null) {
            shopUserBean = SQLdaoManager.queryShopUserById(uid);
            if (shopUserBean!=null) {
                return shopUserBean.getImage();
            }else {
                return String.valueOf(com.dx.wechat.R.mipmap.ic_launcher);
            }
        }else {
            return null;
        }
    }

    /**
     * Caches the views of one row so findViewById runs only on inflation.
     */
    static class ViewHolder {
        private TextView tvSendTime;
        private TextView tv_msgsystem;
        private TextView tvUserName;
        private TextView tvContent;

        private TextView tvyuyingTime;
        private ImageView ivUserhead;
        /**
         * True for rows from the right layout, set once in getView.
         */
        private boolean isRight;
        private LinearLayout ll_hongbao_lingqu;
        private TextView tv_hongbao_lingqu;

        private LinearLayout ll_duihua_yuying;
        private ImageView iv_yuying;
        private ImageView iv_yuying_weidu;

        private LinearLayout ll_duihua_hb;
        private TextView tv_duihua_hb;
        private TextView tv_duihua_hb_state;
        private LinearLayout ll_duihua_zz;
        private TextView tv_duihua_zz;
        private TextView tv_duihua_zz2;
        private LinearLayout ll_duihua_sq;
        private TextView tv_duihua_sq;
        private LinearLayout ll_duihua_sp;
        private TextView tv_duihua_sp;

        private ImageView iv_tupian;
        private ImageView iv_bigemoji;
        private ImageView iv_video;
        private RelativeLayout rl_allmsginfo;

        private ConstraintLayout cl_personcard;

        private ImageView iv_personcard_head;
        private TextView tv_personcard_name;
        private TextView tv_personcard_number;

        private ConstraintLayout cl_zhuanfa;
        private ImageView iv_zhuanfa_icon;
        private TextView tv_zhuanfa_title;
        private TextView tv_zhuanfa_text;

        private ConstraintLayout cl_vedio;
        private ImageView iv_vedioimag;
        private TextView tv_vedio_time;
    }

}
