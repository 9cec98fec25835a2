/*
 * Renders each FriendsCircle post as a RecyclerView row: author photo and name, text, time, a
 * photo grid, a likes line and a nested comment list. Authors, likers and commenters are all
 * resolved through one id-to-User map loaded once in the constructor, so users added later are not
 * seen until a new adapter is built. Comments are read from CommentDB on every bind, so deleting a
 * comment and calling notifyDataSetChanged makes the list re-query and redraw. The host supplies
 * the dialog-icon listener and the delete dialog through setters, and both may be left null.
 */
package com.dx.wechat.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dx.wechat.R;
import com.dx.wechat.base.CommonAdapter;
import com.dx.wechat.base.CommonRecyclerAdapter;
import com.jt.microbusiness.base.RecyclerOnIntemClickListener;
import com.dx.wechat.base.RecyclerViewHolder;
import com.jt.microbusiness.base.ViewHolder;
import com.dx.wechat.db.CommentDB;
import com.dx.wechat.db.UserDB;
import com.dx.wechat.dialog.FriendsCircleDeleteDialog;
import com.dx.wechat.entity.Comment;
import com.dx.wechat.entity.FriendsCircle;
import com.dx.wechat.entity.User;
import com.dx.wechat.ui.chat.MsgTimeUtils;
import com.dx.wechat.utils.DateUtils;
import com.dx.wechat.utils.DeviceUtils;
import com.dx.wechat.utils.ImageUtils;
import com.jt.microbusiness.utils.SpannableUtils;
import com.dx.wechat.utils.Utils;
import com.jt.photo.widget.MaxGridView;

import java.util.List;
import java.util.Map;

public class FriendsCircleAdapter extends CommonRecyclerAdapter<FriendsCircle> {
    /*key是id*/
    private Map<Long, User> userMap;
    /**
     * Optional dialog used to confirm deleting a comment; when it is null, tapping a comment does
     * nothing.
     */
    private FriendsCircleDeleteDialog deleteDialog;

    /**
     * Field initializers run after super(...) returns, so mContext here is whatever the superclass
     * constructor set. Two separate span objects are needed because one span instance can only be
     * attached once per Spannable; setting it again moves it instead of adding a second colored
     * range.
     */
    private ForegroundColorSpan colorSpan =SpannableUtils.setTextColor(mContext.getResources().getColor(R.color.color_576B95));
    private ForegroundColorSpan colorSpan2=SpannableUtils.setTextColor(mContext.getResources().getColor(R.color.color_576B95));

    /**
     * Photo cell sizes in pixels: a single photo is shown 169dp wide by 225dp high, and multiple
     * photos as 79dp squares.
     */
    private int width1=DeviceUtils.dip2px(169);
    private int width3=DeviceUtils.dip2px(79);
    private int height1=DeviceUtils.dip2px(225);

    public FriendsCircleAdapter(Context context, List<FriendsCircle> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        // Loaded once here; convert looks up every author, liker and commenter in this map.
        userMap = UserDB.queryAllUser();
    }

    public void setDeleteDialog(FriendsCircleDeleteDialog deleteDialog) {
        this.deleteDialog = deleteDialog;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final FriendsCircle friendsCircle, final int position) {
        ImageView ivFace = holder.getView(R.id.iv_friends_circle_item_photo);
        ImageView ivDialog = holder.getView(R.id.iv_friends_circle_item_dialog);
        TextView tvName = holder.getView(R.id.tv_friends_circle_item_name);
        TextView tvContent = holder.getView(R.id.tv_friends_circle_item_value);
        TextView tvTime = holder.getView(R.id.tv_friends_circle_item_time);
        TextView tvDelete = holder.getView(R.id.tv_friends_circle_item_delete);
        MaxGridView myGridView = holder.getView(R.id.gv_friends_circle_item_photo);
        ivDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListner != null) {
                    dialogListner.click(friendsCircle, position);
                }
            }
        });
        // May be null when the author id is not in the map; the name is then left as the recycled
        // view had it.
        User user = userMap.get(friendsCircle.userId);

        // The delete label shows only on posts by the current user; INVISIBLE rather than GONE
        // keeps the row layout the same for other authors.
        if (user != null && user.id.equals(UserDB.getmUser().id)) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.INVISIBLE);
        }

        ImageUtils.setUserPhoto(user, ivFace);

        if (user != null) {
            tvName.setText(user.name);
        }
        tvContent.setText(friendsCircle.value);
        tvTime.setText(MsgTimeUtils.friendsCircleTime(friendsCircle.time));

        // The grid width is set from the photo count: with one photo it is 169dp and one column,
        // with two or more it is three 79dp columns, 237dp wide, so a fourth photo wraps to a new
        // row.
        if (friendsCircle.photos.size() > 0) {
            myGridView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = myGridView.getLayoutParams();
            if (friendsCircle.photos.size() > 1) {
                myGridView.setNumColumns(3);
                layoutParams.width=width3*3;
            } else if(friendsCircle.photos.size()==1){
                myGridView.setNumColumns(1);
                layoutParams.width=width1;
            }
            myGridView.setLayoutParams(layoutParams);

            // A new inner adapter is built on every bind; each cell reads the post's photo count
            // to choose the square or the tall single-photo size.
            myGridView.setAdapter(new CommonAdapter<String>(mContext, friendsCircle.photos, R.layout.gv_item) {
                @Override
                public void convert(ViewHolder holder, String s, int position) {

                    ImageView imageView = holder.getView(R.id.iv_gv_item);
                    ViewGroup.LayoutParams params=imageView.getLayoutParams();

                    if (friendsCircle.photos.size() > 1) {
                        params.width=width3;
                        params.height=width3;
                    } else {
                        params.width=width1;
                        params.height=height1;
                    }
                    imageView.setLayoutParams(params);
                    ImageUtils.loadImage(s, imageView);
                }
            });

        } else {
            myGridView.setVisibility(View.GONE);
        }

        /*评论区*/
        View rllFriendLayout = holder.getView(R.id.ll_friends_circle_item_bottom);
        View ll_zan = holder.getView(R.id.ll_friends_circle_item_zan);
        TextView tv_zan_list = holder.getView(R.id.tv_friends_circle_item_zan);
        View line_friends_circle_item_comment = holder.getView(R.id.line_friends_circle_item_comment);
        RecyclerView rlv_comment_list = holder.getView(R.id.rlv_friends_circle_item_comment);

        rllFriendLayout.setVisibility(View.GONE);
        ll_zan.setVisibility(View.GONE);
        line_friends_circle_item_comment.setVisibility(View.GONE);
        rlv_comment_list.setVisibility(View.GONE);
        /*点赞区*/
        if (friendsCircle.zanId.size() > 0) {
            rllFriendLayout.setVisibility(View.VISIBLE);
            ll_zan.setVisibility(View.VISIBLE);
            String value = "";
            for (int i = 0; i < friendsCircle.zanId.size(); i++) {
                User u = userMap.get(Utils.StringToLong(friendsCircle.zanId.get(i)));
                if (u == null) {
                    continue;
                }
                value += u.name;
                if (i < friendsCircle.zanId.size() - 1) {
                    value += ", ";
                }
            }
            tv_zan_list.setText(value);
        }

        /*评论区*/
        List<Comment> commentList = getComment(friendsCircle.id);

        if (commentList != null && commentList.size() > 0) {
            rllFriendLayout.setVisibility(View.VISIBLE);
            rlv_comment_list.setVisibility(View.VISIBLE);
            rlv_comment_list.setLayoutManager(new LinearLayoutManager(mContext));

            // Each comment is shown as "name:text", or "name回复other:text" for a reply, with the
            // name parts colored by the two spans.
            CommonRecyclerAdapter<Comment> adapter=new CommonRecyclerAdapter<Comment>(mContext, commentList, R.layout.activity_friends_circle_comment_item) {
                @Override
                public void convert(RecyclerViewHolder holder, Comment comment, int position) {
                    TextView textView=holder.getView(R.id.tv_comment_item);
                    String name=userMap.get(comment.userId).name;
                    String otherName="";
                    String text;
                    if(comment.otherId!=null){
                        otherName=userMap.get(comment.otherId).name+":";
                        text=name+"回复"+otherName+comment.value;
                    }else{
                        name+=":";
                        text=name+comment.value;
                    }
                    SpannableString spannableString = new SpannableString(text);

                    // For a reply, "回复" is two characters, so the second span starts at
                    // name.length()+2. For example, "Tom回复Amy:hi" colors 0–3 and 5–9.
                    spannableString.setSpan(colorSpan, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if(comment.otherId!=null){
                        spannableString.setSpan(colorSpan2, name.length()+2, otherName.length()+name.length()+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // The comment is stored on the row view so the click listener below can get it
                    // back from the clicked view.
                    holder.itemView.setTag(comment);
                    textView.setText(spannableString);
                    DateUtils.textMedium(textView);
                }
            };

            // Tapping a comment opens the delete dialog; confirming deletes it in CommentDB,
            // closes the dialog and calls the outer adapter's notifyDataSetChanged, whose rebind
            // re-queries the comments.
            adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
                @Override
                public void onClick(View view, int position) {
                    final Comment comment=(Comment) view.getTag();
                    if(deleteDialog!=null&&comment!=null){
                        deleteDialog.delete(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommentDB.delet(comment.id);
                                deleteDialog.myDismiss();
                                notifyDataSetChanged();
                            }
                        });
                    }

                }
            });

            rlv_comment_list.setAdapter(adapter);
        }

        // The divider between likes and comments appears only when both sections are shown.
        if (friendsCircle.zanId.size() > 0&&commentList.size()>0) {
            line_friends_circle_item_comment.setVisibility(View.VISIBLE);
        }

    }

    private List<Comment> getComment(Long id) {
        return CommentDB.query(id);
    }

    /**
     * Callback for the dialog icon on a post, given the post and its adapter position.
     */
    public interface DialogListner {
        void click(FriendsCircle friendsCircle, int postion);
    }

    private DialogListner dialogListner;

    public void setDialogListner(DialogListner dialogListner) {
        this.dialogListner = dialogListner;
    }
}
