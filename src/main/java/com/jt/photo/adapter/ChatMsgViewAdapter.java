/*
 * Binds a list of MsgAloneBean chat messages into ListView rows, using one of two row layouts
 * chosen per message by getItemViewType: num equal to 1 selects the right-hand layout, and any
 * other value selects the left. getView either inflates a row or reuses one, fetches its
 * ViewHolder from a tag key for that side, and loads that side's avatar. It then calls disAllView
 * to hide every message widget, and setViewContent shows and fills the widget group that matches
 * the bean's mold string. The bean's text field holds different data for each mold: plain text, an
 * image source, a count of seconds, a JSON document or a user id. Red-bag and transfer rows get
 * click handlers that change only the views to a received look, and backgrounds saved in setViewId
 * let a later rebind undo that change.
 */
package com.jt.photo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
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
import com.jt.photo.bean.MsgAloneBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.bean.TransferBean;
import com.jt.photo.bean.WxArticleBean;
import com.jt.photo.bean.WxRedBagBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.model.GroupInfoModel;
import com.jt.photo.ui.interfaces.OnRedBagClickListener;
import com.jt.photo.util.DensityUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Keeps the message list and the per-side avatar and name strings as fields, so every row is bound
 * from the same shared state.
 */
public class ChatMsgViewAdapter extends BaseAdapter {
    private static final String TAG = ChatMsgViewAdapter.class.getSimpleName();
    private Context ctx;

    private OnRedBagClickListener listener;
    private MediaPlayer mMediaPlayer = new MediaPlayer();
    /**
     * 数据
     */
    private List<MsgAloneBean> aloneItems;
    /**
     * 头像
     */
    private String image1, image2, wximage;
    /**
     * 名字
     */
    private String name1, name2;

    /**
     * The list is stored as passed and is not copied, so it must be non-null before getCount runs.
     * image1 and name1 belong to the right-hand side, and image2 and name2 to the left-hand side.
     * Each avatar string may be a numeric resource id or a loadable path. wximage is only tested
     * for emptiness, to restyle the time, system and red-bag-received notices.
     */
    public ChatMsgViewAdapter(Context ctx, List<MsgAloneBean> msgs1, String image1, String image2, String name1, String name2, String wximage) {
        this.ctx = ctx;
        this.aloneItems = msgs1;
        this.image1 = image1;
        this.image2 = image2;
        this.name1 = name1;
        this.name2 = name2;
        this.wximage = wximage;
        // The inflater is created once here and reused for every row; its field is declared
        // further down.
        mInflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        return aloneItems.size();
    }


    @Override
    public Object getItem(int position) {
        return aloneItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the list slot and not the message when
        // items are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Only num == 1 selects the right-hand layout; 0, 2 or any other value falls to the
        // left-hand one.
        return aloneItems.get(position).getNum() == 1 ? IMsgViewType.IMVT_TO_MSG : IMsgViewType.IMVT_COM_MSG;
    }

    public interface IMsgViewType {
        int IMVT_COM_MSG = 0; // 收到对方的消息
        int IMVT_TO_MSG = 1; // 自己发送的消息
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of IMsgViewType constants. ListView then only hands back a
        // convertView inflated for the same type, which lets getView read the holder under that
        // type's tag key.
        return 2;
    }


    private LayoutInflater mInflater;


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MsgAloneBean coloumnsBean = aloneItems.get(position);
        ViewHolder viewHolder = null;
        ViewHolder viewHolder2 = null;
        // Exactly one of the two holders is assigned below, matching type; the other stays null.
        int type = getItemViewType(position);
        if (convertView == null) {
            // Fresh rows are inflated with a null parent and get a new holder. It is stored under
            // a tag key for each side: R.id.tag_second for left rows and R.id.tag_first for right
            // rows. The reuse branch must read the same key, or it gets null and the binding below
            // is skipped.
            switch (type) {
                case IMsgViewType.IMVT_COM_MSG:
                    //左边((公众号) 消息列表项
                    convertView = mInflater.inflate(R.layout.chatting_item_msg_text_left, null);
                    viewHolder = new ViewHolder();
                    setViewId(viewHolder, convertView);
                    convertView.setTag(R.id.tag_second, viewHolder);
                    viewHolder.isRight = false;
                    break;

                case IMsgViewType.IMVT_TO_MSG:
                    //右边 消息列表项
                    convertView = mInflater.inflate(R.layout.chatting_item_msg_text_right, null);
                    viewHolder2 = new ViewHolder();
                    viewHolder2.isRight = true;
                    setViewId(viewHolder2, convertView);
                    convertView.setTag(R.id.tag_first, viewHolder2);
                    break;
            }

        } else {
            switch (type) {
                case IMsgViewType.IMVT_COM_MSG:
                    viewHolder = (ViewHolder) convertView.getTag(R.id.tag_second);
                    break;

                case IMsgViewType.IMVT_TO_MSG:
                    viewHolder2 = (ViewHolder) convertView.getTag(R.id.tag_first);
                    break;

            }
        }


        // 设置数据
        switch (type) {
            //左边
            case IMsgViewType.IMVT_COM_MSG:
                // image2 is first tried as an integer resource id. A non-numeric or null string
                // makes parseInt throw, and the catch then loads the string as a path or URL. For
                // example "12345" loads resource 12345. The catch also absorbs the exception from
                // a null holder, which is why it checks viewHolder again.
                try {
                    Glide.with(ctx).load(Integer.parseInt(image2))
                            .into(viewHolder.ivUserhead);
                } catch (Exception e) {
                    //微信头像
                    if (image2 != null) {
                        if (viewHolder != null) {
                            Glide.with(ctx).load(image2).into(viewHolder.ivUserhead);
                        }
                    }
                }

                // Hiding everything first matters because a recycled row still shows whatever the
                // previous message revealed; setViewContent then turns on only its own widgets.
                if (viewHolder != null) {
                    disAllView(viewHolder);
                    setViewContent(viewHolder, coloumnsBean, type);
                }

                break;
            case IMsgViewType.IMVT_TO_MSG:
                //右边

                try {
                    // Same two-step avatar load as the left side, using image1.
                    Glide.with(ctx).load(Integer.parseInt(image1))
                            .into(viewHolder2.ivUserhead);
                } catch (Exception e) {
                    //微信头像
                    if (image1 != null) {
                        if (viewHolder2 != null) {
                            Glide.with(ctx).load(image1).into(viewHolder2.ivUserhead);
                        }
                    }
                }

                if (viewHolder2 != null) {
                    disAllView(viewHolder2);
                    setViewContent(viewHolder2, coloumnsBean, type);
                }

                break;
        }
        return convertView;
    }

    /**
     * 设置contentview下的控件ID
     * //左右公用
     */
    private void setViewId(ViewHolder viewHolder, View convertView) {
        // Each layout must contain every id looked up here. findViewById returns null for a
        // missing id, and the getBackground and getVisibility calls below would then throw while
        // the row is being built.
        viewHolder.tvSendTime = (TextView) convertView.findViewById(R.id.tv_sendtime);
        viewHolder.tv_msgsystem = convertView.findViewById(R.id.tv_msgsystemmsg);
        viewHolder.tvUserName = (TextView) convertView.findViewById(R.id.tv_username);
        //文本
        viewHolder.tvContent = (TextView) convertView.findViewById(R.id.tv_chatcontent);
        viewHolder.ivUserhead = convertView.findViewById(R.id.iv_userhead);

        //收红包
        viewHolder.ll_hongbao_lingqu = convertView.findViewById(R.id.ll_hongbao_lingqu);
        viewHolder.tv_hongbao_lingqu = convertView.findViewById(R.id.tv_hongbao_lingqu);

        //语音
        viewHolder.ll_duihua_yuying = convertView.findViewById(R.id.ll_duihua_yuying);
        viewHolder.iv_yuying = convertView.findViewById(R.id.iv_yuying);
        viewHolder.tvyuyingTime = convertView.findViewById(R.id.tv_yuying_time);
        viewHolder.iv_yuying_weidui = convertView.findViewById(R.id.iv_yuying_weidu);


        //主要发红包
        viewHolder.ll_duihua_hb = convertView.findViewById(R.id.ll_duihua_hb);
        viewHolder.tv_duihua_hb = convertView.findViewById(R.id.tv_duihua_hb);
        viewHolder.tv_duihua_hb_state = convertView.findViewById(R.id.tv_duihua_hb_state);
        // Captured once, right after inflation and before any binding or click changes them. The
        // "[发红包]" branch uses these values to restore the original bubble and state visibility on
        // a recycled row.
        viewHolder.hbBackground = viewHolder.ll_duihua_hb.getBackground();
        viewHolder.hbStateVisibility = viewHolder.tv_duihua_hb_state.getVisibility();

        //主要转账
        viewHolder.ll_duihua_zz = convertView.findViewById(R.id.ll_duihua_zz);
        // Same idea for the transfer bubble, which the "[转账]" branch restores.
        viewHolder.zzBackground = viewHolder.ll_duihua_zz.getBackground();
        viewHolder.tv_duihua_zz = convertView.findViewById(R.id.tv_duihua_zz);
        viewHolder.tv_duihua_zz2 = convertView.findViewById(R.id.tv_duihua_zz2);
        //视频聊天
        viewHolder.ll_duihua_sp = convertView.findViewById(R.id.ll_duihua_sp);
        viewHolder.tv_duihua_sp = convertView.findViewById(R.id.tv_duihua_sp);
        viewHolder.iv_duihua_sp = convertView.findViewById(R.id.iv_shipingicon);


        //图片
        viewHolder.iv_tupian = convertView.findViewById(R.id.iv_tupian);

        //视频
        viewHolder.cl_vedio = convertView.findViewById(R.id.cl_msg_vedio);
        viewHolder.iv_vedioimag = convertView.findViewById(R.id.iv_video_imag);
        //视频的时间
        viewHolder.tv_vedio_time = convertView.findViewById(R.id.tv_vedio_time);

        //大表情
        viewHolder.iv_bigemoji = convertView.findViewById(R.id.iv_bigemoji);

        //个人名片
        viewHolder.cl_personcard = convertView.findViewById(R.id.cl_personcard);
        viewHolder.iv_personcard_head = convertView.findViewById(R.id.iv_personcard_head);
        viewHolder.tv_personcard_name = convertView.findViewById(R.id.tv_personcard_name);
        viewHolder.tv_personcard_number = convertView.findViewById(R.id.tv_personcard_number);

        //转发消息(公众号)
        viewHolder.cl_zhuanfa = convertView.findViewById(R.id.cl_zhuanfa);
        viewHolder.iv_zhuanfa_icon = convertView.findViewById(R.id.iv_zhuanfa_icon);
        viewHolder.tv_zhuanfa_title = convertView.findViewById(R.id.tv_zhuanfa_title);
        viewHolder.tv_zhuanfa_text = convertView.findViewById(R.id.tv_zhuanfa_text);

        viewHolder.relativeLayout = convertView.findViewById(R.id.rl_chat_imageview);
    }

    /**
     * 隐藏所有
     *
     * @param viewHolder
     */
    private void disAllView(ViewHolder viewHolder) {

        // Only the widgets listed here are reset between bindings. The avatar is made visible by
        // default because several message kinds hide it again.
        viewHolder.relativeLayout.setVisibility(View.GONE);
        viewHolder.tvSendTime.setVisibility(View.GONE);
        viewHolder.tvUserName.setVisibility(View.GONE);
        viewHolder.tvContent.setVisibility(View.GONE);
        viewHolder.ivUserhead.setVisibility(View.VISIBLE);
        //隐藏收红包
        viewHolder.ll_hongbao_lingqu.setVisibility(View.GONE);
        //隐藏语音
        viewHolder.ll_duihua_yuying.setVisibility(View.GONE);
        viewHolder.iv_yuying.setVisibility(View.GONE);
        viewHolder.tvyuyingTime.setVisibility(View.GONE);

        //隐藏主要发红包
        viewHolder.ll_duihua_hb.setVisibility(View.GONE);

        //隐藏主要转账
        viewHolder.ll_duihua_zz.setVisibility(View.GONE);

        //隐藏主要视频聊天
        viewHolder.ll_duihua_sp.setVisibility(View.GONE);

        //隐藏图片
        viewHolder.iv_tupian.setVisibility(View.GONE);

        //隐藏视频
        viewHolder.cl_vedio.setVisibility(View.GONE);

        //大表情
        viewHolder.iv_bigemoji.setVisibility(View.GONE);

        //个人名片
        viewHolder.cl_personcard.setVisibility(View.GONE);

        //转发消息(公众号)
        viewHolder.cl_zhuanfa.setVisibility(View.GONE);

        //系统提示消息
        viewHolder.tv_msgsystem.setVisibility(View.GONE);
    }


    /**
     * 设置控件内容
     *
     * @param viewHolder     控件列表
     * @param coloumnsBean   bean类
     * @param imgViewTypeYes 设置左右 0左 1右
     */
    private void setViewContent(ViewHolder viewHolder, MsgAloneBean coloumnsBean, int imgViewTypeYes) {

        //聊天显示类型
        viewHolder.relativeLayout.setVisibility(View.VISIBLE);
        // Mold strings are matched exactly. An unknown mold leaves the container visible with
        // every message widget hidden.
        switch (coloumnsBean.getMold()) {
            //文本消息
            case "[文本]":
                //文本(文字消息)
                viewHolder.tvContent.setVisibility(View.VISIBLE);
                // Text is set as is here; only system notices are run through Html.fromHtml.
                viewHolder.tvContent.setText(coloumnsBean.getText());

                break;
            case "[图片]":
                //图片
                viewHolder.iv_tupian.setVisibility(View.VISIBLE);
                // The bean is stored on the image view so the asynchronous callback can tell
                // whether the view still belongs to this message. ListView may rebind the row to
                // another message before the bitmap arrives.
                viewHolder.iv_tupian.setTag(R.id.tag_first, coloumnsBean);
                Glide.with(ctx).load(coloumnsBean.getText()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Compares identity, not equality: a rebind stores a different bean
                        // object, so a stale result is dropped.
                        if (viewHolder.iv_tupian.getTag(R.id.tag_first) != coloumnsBean) return;
                        int imageWidth = bitmap.getWidth();
                        int imageHeight = bitmap.getHeight();
                        // Near-square images, with sides within 10 px of each other, get a fixed
                        // 150 dp square. For example, 400x405 px gives a difference of 5 and is
                        // boxed, while 400x300 px keeps wrap_content. The cast assumes the image's
                        // parent is a RelativeLayout.
                        if (Math.abs(imageHeight - imageWidth) < 10) {
                            //说明图片为正方形
                            RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams) viewHolder.iv_tupian.getLayoutParams();
                            layoutparams.width = DensityUtils.Dp2Px(ctx, 150);
                            layoutparams.height = DensityUtils.Dp2Px(ctx, 150);
                            viewHolder.iv_tupian.setLayoutParams(layoutparams);
                        } else {
                            //说明不是正方形
                            RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams) viewHolder.iv_tupian.getLayoutParams();
                            layoutparams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            layoutparams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            viewHolder.iv_tupian.setLayoutParams(layoutparams);
                        }
                        // The first load only measures the bitmap; this second load of the same
                        // source applies 4 dp rounded corners and fills the view.
                        Glide.with(ctx).load(coloumnsBean.getText())
                                .bitmapTransform(new RoundedCornersTransformation(ctx, DensityUtils.Dp2Px(ctx, 4), 0))//设置圆角弧度
                                .into(viewHolder.iv_tupian);
                    }
                });
                break;


            //语音消息
            case "[语音]":

                viewHolder.ll_duihua_yuying.setVisibility(View.VISIBLE);
                viewHolder.iv_yuying.setVisibility(View.VISIBLE);
                viewHolder.tvyuyingTime.setVisibility(View.VISIBLE);
                // Here the text holds a whole number of seconds, shown with a trailing quote mark.
                viewHolder.tvyuyingTime.setText(coloumnsBean.getText() + "\"");
                //都是设置宽度 为了体现聊天界面的语音


                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) viewHolder.iv_yuying.getLayoutParams();
                //根据时间长度调整语音的宽度
                layoutparams.width =
                        DensityUtils.Dp2Px(ctx, 73) +
                                (DensityUtils.Dp2Px(ctx, 187) * Integer.valueOf(coloumnsBean.getText()) / 60);
                // The width set here is 73 dp plus 187 dp scaled by seconds/60, using integer
                // division. At 1 px per dp, 30 seconds gives 73 + 5610/60 = 73 + 93 = 166 px, and
                // 60 seconds gives 260 px. Nothing caps the width, and the text must parse as an
                // integer for Integer.valueOf.
                viewHolder.iv_yuying.setLayoutParams(layoutparams);
                // The unread dot shows only on left-hand rows whose bean is unread; right-hand
                // rows hide it in both cases.
                if (viewHolder.isRight) {
                    //左右那种出现红点点
                    if (!coloumnsBean.getHasread())
                        viewHolder.iv_yuying_weidui.setVisibility(View.GONE);
                    else viewHolder.iv_yuying_weidui.setVisibility(View.GONE);

                } else {
                    if (!coloumnsBean.getHasread())
                        viewHolder.iv_yuying_weidui.setVisibility(View.VISIBLE);
                    else viewHolder.iv_yuying_weidui.setVisibility(View.GONE);

                }

                break;

            //时间
            case "[时间]":
                // Time rows drop the avatar and bubble container and show only the time text.
                viewHolder.ivUserhead.setVisibility(View.GONE);
                viewHolder.relativeLayout.setVisibility(View.GONE);
                viewHolder.tvSendTime.setVisibility(View.VISIBLE);
                viewHolder.tvSendTime.setText(coloumnsBean.getText());

                //如果有公众号的背景 就设置字体颜色 背景
                if (Utils.isNotEmpty(wximage)) {
                    viewHolder.tvSendTime.setTextColor(Color.parseColor("#353535"));
                    viewHolder.tvSendTime.setBackgroundResource(R.drawable.shape_time_bg2);
                }
                break;
            case "[系统提示]":
                viewHolder.tvUserName.setVisibility(View.GONE);
                viewHolder.ivUserhead.setVisibility(View.GONE);
                viewHolder.tv_msgsystem.setVisibility(View.VISIBLE);

                String msg = coloumnsBean.getText();

                // Only an exact match of this recall notice gets the HTML span appended. Every
                // system text then goes through Html.fromHtml, so markup in any of them is
                // rendered rather than shown literally.
                if (msg.equals("你撤回了一条消息")) {
                    msg += "<font color='#838CAA'> 重新编辑</font>";
                }
                viewHolder.tv_msgsystem.setText(Html.fromHtml(msg));

                //如果有公众号的背景 就设置字体颜色 背景
                if (Utils.isNotEmpty(wximage)) {
                    viewHolder.tv_msgsystem.setTextColor(Color.parseColor("#353535"));
                    viewHolder.tv_msgsystem.setBackgroundResource(R.drawable.shape_time_bg2);
                }

                break;

            //发红包
            case "[发红包]":
                viewHolder.ll_duihua_hb.setVisibility(View.VISIBLE);
                // Restores the bubble background and state-label visibility saved in setViewId,
                // undoing any received look a click left on a recycled row.
                viewHolder.ll_duihua_hb.setBackgroundDrawable(viewHolder.hbBackground);
                viewHolder.tv_duihua_hb_state.setVisibility(viewHolder.hbStateVisibility);
                //解析
                if (coloumnsBean.getText() != null && !coloumnsBean.getText().equals("")) {
                    // Reached only for non-null, non-empty text, which must be JSON that Gson can
                    // map onto WxRedBagBean.
                    Gson gson = new Gson();

                    WxRedBagBean redBagBean = gson.fromJson(coloumnsBean.getText(), WxRedBagBean.class);
                    viewHolder.tv_duihua_hb.setText(redBagBean.getBag_context());

                }

                //点击后显示为已领取

                viewHolder.ll_duihua_hb.setOnClickListener(v -> {

                    // The click changes only these views and not the bean. The received look lasts
                    // until the row is bound again, when the restore above resets it.
                    if (viewHolder.isRight) {
                        //已领取红包
                        viewHolder.ll_duihua_hb.setBackgroundResource(R.mipmap.yilingquhongbao);
                        viewHolder.tv_duihua_hb_state.setVisibility(View.VISIBLE);
                        viewHolder.tv_duihua_hb_state.setText("已领取");
                    } else {
                        viewHolder.tv_duihua_hb_state.setVisibility(View.VISIBLE);
                        viewHolder.ll_duihua_hb.setBackgroundResource(R.mipmap.zuo_hongbao_yilingqu);
                        viewHolder.tv_duihua_hb_state.setText("已领取");
                    }

                });

                break;

            case "[收红包]":
                // Received-red-bag notices have no avatar; their text is built from the side and
                // name2.
                viewHolder.ivUserhead.setVisibility(View.GONE);

                //要显示谁领的红包 名字
                //收红包
                viewHolder.ll_hongbao_lingqu.setVisibility(View.VISIBLE);
                //如果是左边的就是 xxx领取了你的红包
                //你领取了

                if (imgViewTypeYes == IMsgViewType.IMVT_TO_MSG) {
                    //自己右边


                    try {
                        // If the first user from GroupInfoModel is named name2, the own-bag
                        // wording is used. An empty list, a null name or any other exception falls
                        // back to naming name2. For example, with name2 "A" and first user "B",
                        // the text is "你领取了A发的".
                        if (GroupInfoModel.getInstance(ctx).getShopUserList().get(0).getName().equals(name2))
                            viewHolder.tv_hongbao_lingqu.setText("你领取了自己发的");
                        else viewHolder.tv_hongbao_lingqu.setText("你领取了" + name2 + "发的");
                    } catch (Exception e) {
                        e.printStackTrace();
                        viewHolder.tv_hongbao_lingqu.setText("你领取了" + name2 + "发的");
                    }

                } else {
                    //左边
                    viewHolder.tv_hongbao_lingqu.setText(name2 + "领取了你的");
                }

                //如果有公众号的背景 就设置字体颜色 背景
                if (Utils.isNotEmpty(wximage)) {
                    viewHolder.tv_hongbao_lingqu.setTextColor(Color.parseColor("#111111"));
                    viewHolder.ll_hongbao_lingqu.setBackgroundResource(R.drawable.shape_time_bg2);
                }
                break;
            case "[转账]":
                viewHolder.ll_duihua_zz.setVisibility(View.VISIBLE);
                // Restores the saved transfer background, which a click or an earlier "[收钱]"
                // binding may have replaced.
                viewHolder.ll_duihua_zz.setBackgroundDrawable(viewHolder.zzBackground);
                //解析
                if (coloumnsBean.getText() != null && !coloumnsBean.getText().equals("")) {
                    Gson gson = new Gson();
                    TransferBean transferBean = gson.fromJson(coloumnsBean.getText(), TransferBean.class);

                    // A custom tran_context takes priority; otherwise the default wording depends
                    // on the side, naming name2 on the right. The amount is tran_change prefixed
                    // with ¥, so 8.8 shows as "¥8.8".
                    if (Utils.isNotEmpty(transferBean.getTran_context())) {
                        //自定义
                        viewHolder.tv_duihua_zz.setText(transferBean.getTran_context());
                    } else {
                        if (viewHolder.isRight)
                            viewHolder.tv_duihua_zz.setText("转账给" + name2);
                        else viewHolder.tv_duihua_zz.setText("转账给你");
                    }
                    viewHolder.tv_duihua_zz2.setText("¥" + transferBean.getTran_change());
                }
                viewHolder.ll_duihua_zz.setOnClickListener(view -> {

                    if (viewHolder.isRight) {
                        viewHolder.ll_duihua_zz.setBackgroundResource(R.mipmap.you_zhuanzhan_yilingqu);
                    } else {
                        viewHolder.ll_duihua_zz.setBackgroundResource(R.mipmap.zuo_zhuanzhang_yilingqu);
                    }

                    // The handler parses the text again on each click. It switches to the side's
                    // received background and prefixes the label with "已被领取", keeping any custom
                    // text after a dash.
                    Gson gson = new Gson();
                    TransferBean transferBean = gson.fromJson(coloumnsBean.getText(), TransferBean.class);
                    if (Utils.isNotEmpty(transferBean.getTran_context())) {
                        //自定义
                        viewHolder.tv_duihua_zz.setText("已被领取-" + transferBean.getTran_context());
                    } else {
                        viewHolder.tv_duihua_zz.setText("已被领取");
                    }
                });
                break;
            case "[收钱]":

                // Unlike "[转账]", no saved background is restored here; the received background is
                // set only when the text is non-empty.
                viewHolder.ll_duihua_zz.setVisibility(View.VISIBLE);
                //解析
                if (coloumnsBean.getText() != null && !coloumnsBean.getText().equals("")) {
                    Gson gson = new Gson();
                    TransferBean transferBean = gson.fromJson(coloumnsBean.getText(), TransferBean.class);
                    viewHolder.tv_duihua_zz.setText("已收钱");

                    viewHolder.tv_duihua_zz2.setText("¥" + transferBean.getTran_change());
                    if (viewHolder.isRight) {
                        viewHolder.ll_duihua_zz.setBackgroundResource(R.mipmap.you_zhuanzhan_yilingqu);
                    } else {
                        viewHolder.ll_duihua_zz.setBackgroundResource(R.mipmap.zuo_zhuanzhang_yilingqu);
                    }
                }
                // Clearing the listener stops a handler left by an earlier "[转账]" binding on this
                // recycled row from firing.
                viewHolder.ll_duihua_zz.setOnClickListener(null);
                break;
            //视频和语音 聊天消息
            case "[视频聊天]":
                //视频聊天
                viewHolder.ll_duihua_sp.setVisibility(View.VISIBLE);

                // The text is shown as the call summary; only the icon differs by side.
                viewHolder.tv_duihua_sp.setText(coloumnsBean.getText());
                if (viewHolder.isRight) {
                    viewHolder.iv_duihua_sp.setImageResource(R.mipmap.icon_shipin);
                } else {
                    viewHolder.iv_duihua_sp.setImageResource(R.mipmap.icon_you_shipin);
                }
                break;
            case "[语音聊天]":
                //语音聊天
                viewHolder.ll_duihua_sp.setVisibility(View.VISIBLE);
                viewHolder.tv_duihua_sp.setText(coloumnsBean.getText());
                if (viewHolder.isRight) {
                    // Both sides get the same icon for voice calls.
                    viewHolder.iv_duihua_sp.setImageResource(R.mipmap.icon_dianhua);
                } else {
                    viewHolder.iv_duihua_sp.setImageResource(R.mipmap.icon_dianhua);
                }

                break;

            //视频
            case "[视频]":
                //视频
                viewHolder.cl_vedio.setVisibility(View.VISIBLE);
                // Here the text is the thumbnail source and otherString is the ready-made duration
                // label; corners are rounded at 8 dp.
                Glide.with(ctx).load(coloumnsBean.getText())
                        .bitmapTransform(new RoundedCornersTransformation(ctx, DensityUtils.Dp2Px(ctx, 8), 0))//设置圆角弧度
                        .into(viewHolder.iv_vedioimag);

                //设置视频的长度

                viewHolder.tv_vedio_time.setText(coloumnsBean.getOtherString());
                break;

            case "[表情]":
                //大表情
                viewHolder.iv_bigemoji.setVisibility(View.VISIBLE);
                Glide.with(ctx).load(coloumnsBean.getText()).into(viewHolder.iv_bigemoji);
                break;


            case "[名片]":
                viewHolder.cl_personcard.setVisibility(View.VISIBLE);
                //设置人头像
                try {
                    // The text must parse as a long user id. The result of getImageById is tried
                    // as an integer resource id, and if that throws, the same string is loaded as
                    // a path. A user missing from the database yields the launcher icon id, which
                    // takes the integer route.
                    Glide.with(ctx).load(Integer.valueOf(getImageById(Long.valueOf(coloumnsBean.getText()))))
                            .into(viewHolder.iv_personcard_head);
                } catch (Exception e) {
                    Glide.with(ctx).load(getImageById(Long.valueOf(coloumnsBean.getText())))
                            .into(viewHolder.iv_personcard_head);
                }
                //设置名字
                viewHolder.tv_personcard_name.setText(getNameById(Long.valueOf(coloumnsBean.getText())));
                //微信号
                viewHolder.tv_personcard_number.setText(coloumnsBean.getOtherString());
                break;

            //转发消息(公众号的)
            case "[转发]":
                viewHolder.cl_zhuanfa.setVisibility(View.VISIBLE);
                //设置图片 标题  副标题
                Gson gson = new Gson();
                // The text is JSON for WxArticleBean. Its image_path follows the same
                // numeric-resource-or-path rule as the avatars.
                WxArticleBean articleBean = gson.fromJson(coloumnsBean.getText(), WxArticleBean.class);
                //设置图片 资源id或url
                try {
                    Glide.with(ctx).load(Integer.valueOf(articleBean.getImage_path())).into(viewHolder.iv_zhuanfa_icon);
                } catch (Exception e) {
                    Glide.with(ctx).load(articleBean.getImage_path()).into(viewHolder.iv_zhuanfa_icon);
                }
                //设置标题
                viewHolder.tv_zhuanfa_title.setText(articleBean.getTitle());
                //副标题
                viewHolder.tv_zhuanfa_text.setText(articleBean.getContext());
                break;

            //邀请入群
            case "[邀请入群]":
                viewHolder.cl_zhuanfa.setVisibility(View.VISIBLE);
                viewHolder.tv_zhuanfa_title.setText("邀请你加入群聊");
                // The inviter is name1 on the right and name2 on the left, and otherString follows
                // "邀请你加入群聊". For a right row with name1 "A" and otherString "G", the text becomes
                // "“A”  邀请你加入群聊G，进入可查看详情". The bean's text holds the icon source.
                StringBuilder sb = new StringBuilder("“");
                if (viewHolder.isRight) sb.append(name1);
                else sb.append(name2);
                sb.append("”  邀请你加入群聊").append(coloumnsBean.getOtherString()).append("，进入可查看详情");
                viewHolder.tv_zhuanfa_text.setText(sb.toString());

                Glide.with(ctx).load(coloumnsBean.getText()).into(viewHolder.iv_zhuanfa_icon);
                break;
        }
    }

    public void setListener(OnRedBagClickListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the user by id through SQLdaoManager. A found user gives its name, a missing user
     * gives the app_name string from LitePal's resources, and a null id gives null.
     */
    private String getNameById(Long id) {
        if (id != null) {
            ShopUserBean shopUserBean = SQLdaoManager.queryShopUserById(id);
            if (shopUserBean != null) {
                return shopUserBean.getName();
            } else {
                return ctx.getString(org.litepal.R.string.app_name);
            }
        } else {
            return null;
        }
    }

    /**
     * Same lookup, returning the user's image string. A missing user gives the launcher mipmap id
     * as a decimal string, which the "[名片]" branch loads as a resource; a null id gives null.
     */
    private String getImageById(Long id) {
        if (id != null) {
            ShopUserBean shopUserBean = SQLdaoManager.queryShopUserById(id);
            if (shopUserBean != null) {
                return shopUserBean.getImage();
            } else {
                return String.valueOf(com.dx.wechat.R.mipmap.ic_launcher);
            }
        } else {
            return null;
        }
    }

    /**
     * One holder per inflated row, kept in the row's tag. Besides view references, it carries the
     * side flag and the original states saved in setViewId.
     */
    static class ViewHolder {
        public ImageView ivUserhead, iv_bigemoji;

        public TextView tvUserName, tvContent, tvSendTime, tv_hongbao_lingqu;
        public LinearLayout ll_duihua_sp, ll_hongbao_lingqu, ll_duihua_yuying, ll_duihua_zz, ll_duihua_hb;
        public TextView tvyuyingTime, tv_duihua_sp, tv_duihua_hb, tv_duihua_zz, tv_duihua_zz2;
        public ImageView iv_yuying, iv_yuying_weidui;

        //视频聊天图标 图片
        public ImageView iv_duihua_sp, iv_tupian;

        //视频聊天
        public ImageView iv_video;

        //视频
        private ConstraintLayout cl_vedio;
        private ImageView iv_vedioimag;
        private TextView tv_vedio_time;

        //发红包
        private TextView tv_duihua_hb_state;
        /**
         * Originals recorded at inflation and read back when red-bag and transfer rows are bound
         * again.
         */
        private Drawable hbBackground, zzBackground;
        private int hbStateVisibility;

        /**
         * 是否是右边布局
         */
        public boolean isRight;

        /**
         * 系统消息
         */
        private TextView tv_msgsystem;

        private RelativeLayout relativeLayout;

        //个人名片
        private ConstraintLayout cl_personcard;
        private ImageView iv_personcard_head;
        private TextView tv_personcard_name, tv_personcard_number;

        //转发消息(公众号)
        private ConstraintLayout cl_zhuanfa;
        private ImageView iv_zhuanfa_icon;
        private TextView
                tv_zhuanfa_title,//标题
                tv_zhuanfa_text//副标题
                ;

        public LinearLayout ll_duihua_sq;
        public TextView tv_duihua_sq;
    }
}
