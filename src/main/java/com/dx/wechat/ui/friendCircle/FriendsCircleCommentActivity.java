/*
 * Builds one comment for a friends-circle post. The user picks comment or reply mode, chooses the
 * commenter and, in reply mode, the replied-to user through two SelectUserView widgets, then types
 * text and confirms with the title's OK button. On confirm the Comment is returned to the caller
 * under "Comment". It is also saved through CommentDB immediately, but only when a FriendsCircle
 * extra was supplied.
 */
package com.dx.wechat.ui.friendCircle;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dx.wechat.R;
import com.dx.wechat.base.WeChatBaseActivity;
import com.dx.wechat.db.CommentDB;
import com.dx.wechat.entity.Comment;
import com.dx.wechat.entity.FriendsCircle;
import com.jt.microbusiness.utils.Toaster;
import com.dx.wechat.utils.Utils;
import com.dx.wechat.widget.SelectUserView;

public class FriendsCircleCommentActivity extends WeChatBaseActivity implements View.OnClickListener{
    private TextView comment,reply;
    private FriendsCircle circle;
    private EditText value;
    /**
     * Mode: 1 means comment, 2 means reply. It drives setSelectLayout and decides whether otherId
     * is filled.
     */
    private int select =1;
    private SelectUserView suvComment,suvReply;
    /**
     * A single Comment is filled on confirm and returned.
     */
    private Comment eitity = new Comment();
    @Override
    protected void initView() {
        setContentView(R.layout.activity_friends_circle_comment);
        comment = findViewById(R.id.tv_friends_circle_comment_comment);
        reply = findViewById(R.id.tv_friends_circle_comment_reply);
        suvComment = findViewById(R.id.slv_friends_circle_comment_send);
        suvReply = findViewById(R.id.slv_friends_circle_comment_reply);
        value = findViewById(R.id.et_friends_circle_comment_value);

        comment.setOnClickListener(this);
        reply.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        setTitle("添加评论");
        rightOk.setVisibility(View.VISIBLE);
        rightOk.setOnClickListener(this);
        suvComment.setActivity(this,"评论人");
        suvReply.setActivity(this,"被回复人");

        setSelectLayout();
        try {
            // A missing or wrongly typed extra leaves circle null, so the comment is only
            // returned, not saved.
            circle = (FriendsCircle)getIntent().getSerializableExtra("FriendsCircle");
        }catch (Exception e) {}
    }
    private void setSelectLayout() {
        // Resets both tabs to the outlined style, then highlights the active one. Reply mode also
        // shows the replied-to picker.
        setNo(comment);
        setNo(reply);
        if(select == 1) {
            suvReply.setVisibility(View.GONE);
            setYes(comment);
        }else{
            suvReply.setVisibility(View.VISIBLE);
            setYes(reply);
        }
    }

    private void setNo(TextView tv) {
        tv.setBackgroundResource(R.drawable.storke_07c160_yuanjiao_5dp);
        tv.setTextColor(getResources().getColor(R.color.color_07C160));
    }

    private void setYes(TextView tv) {
        tv.setBackgroundResource(R.drawable.bg_07c160_yuanjiao_5dp);
        tv.setTextColor(getResources().getColor(R.color.color_FFFFFF));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.tv_friends_circle_comment_comment) {//点击评论
            select = 1;
            setSelectLayout();
        }else if(id == R.id.tv_friends_circle_comment_reply) {//点击回复
            select = 2;
            setSelectLayout();
        }else if(id == R.id.tv_title_right_ok) {//确定点击事件
            String value = this.value.getText().toString().trim();
            if(TextUtils.isEmpty(value)) {
                Toaster.toast("评论内容不能为空");
                return;
            }
            if(select == 2) {//回复时记录被回复人
                // otherId is only set in reply mode; in comment mode it keeps its default.
                eitity.otherId = suvReply.getSelectUser().id;
            }
            eitity.userId = suvComment.getSelectUser().id;
            eitity.value = value;

            if(circle != null) {
                // Saved directly only when an existing post was passed in.
                eitity.friendsId = this.circle.id ;
                CommentDB.save(eitity);
            }
            Intent intent = new Intent();
            intent.putExtra("Comment",eitity);
            setResult(RESULT_OK,intent);
            // Hides the keyboard before the screen closes.
            Utils.hideSoftInput(view);
            finish();
        }
    }
}
