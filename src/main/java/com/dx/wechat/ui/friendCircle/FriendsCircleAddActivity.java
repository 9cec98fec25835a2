/*
 * Composes a friends-circle post and saves it. The author starts as the logged-in user and can be
 * changed through SelectUserDialog. Photos come back from SelectPhotoActivity (request 1001),
 * liked-by users from FriendsCircleZanActivity (1002), and comments one at a time from
 * FriendsCircleCommentActivity (1003). The selects list drives the photo grid and can end in a
 * null slot that opens the picker when tapped; getSelects strips that slot before data leaves the
 * screen. The title's OK button saves the post, then its comments, posts the circle on EventBus
 * and resets the form.
 */
package com.dx.wechat.ui.friendCircle;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.dx.wechat.R;
import com.dx.wechat.adapter.PhotoSelectAdapter;
import com.jt.microbusiness.base.RecyclerOnIntemClickListener;
import com.dx.wechat.base.WeChatBaseActivity;
import com.dx.wechat.db.CommentDB;
import com.dx.wechat.db.FriendsCircleDB;
import com.dx.wechat.db.UserDB;
import com.dx.wechat.dialog.BaseDialogListner;
import com.dx.wechat.dialog.SelectUserDialog;
import com.dx.wechat.entity.Comment;
import com.dx.wechat.entity.FriendsCircle;
import com.dx.wechat.entity.PhotoSelect;
import com.dx.wechat.entity.User;
import com.dx.wechat.ui.chat.MsgTimeUtils;
import com.dx.wechat.utils.ImageUtils;
import com.dx.wechat.utils.PermissionUtils;
import com.jt.microbusiness.utils.Toaster;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FriendsCircleAddActivity extends WeChatBaseActivity implements View.OnClickListener{
    private PhotoSelectAdapter adapter;
    private TextView userName,time,zan,comment;
    private ImageView userPhoto;
    private  EditText value,address;
    /**
     * Starts as the logged-in user; setSelectUser renders it and the dialog's ok callback replaces
     * it.
     */
    private User selectUser = UserDB.getmUser();
    private  RecyclerView photos;
    private SelectUserDialog userDialog;
    private List<User> users;
    /**
     * The adapter is built on this same list instance, so the grid updates by mutating it and
     * calling notifyDataSetChanged. It may end with a null placeholder slot.
     */
    private ArrayList<PhotoSelect> selects =new ArrayList<>();
    /**
     * Accumulates the post: time may be set earlier by the time picker, and value, photos, zanId
     * and userId are filled on submit.
     */
    private FriendsCircle circle = new FriendsCircle();
    private ArrayList<User> selectUsers = new ArrayList<>();
    /**
     * Comments are collected before the post exists, so their friendsId is only set on submit.
     */
    private ArrayList<Comment> comments = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_friends_circle_add);
        users = UserDB.queryAll();
        userDialog = new SelectUserDialog(this);
        userDialog.setListner(new BaseDialogListner() {
            @Override
            public void ok(Object ob) {
                selectUser = (User) ob;
                setSelectUser(selectUser);
            }
            @Override
            public void no() {}
        });
        userName = findViewById(R.id.tv_chat_send_userName);
        userPhoto = findViewById(R.id.iv_chat_send_userPhoto);

        value = findViewById(R.id.et_friends_circle_add_value);
        address = findViewById(R.id.et_friends_circle_add_address);
        time = findViewById(R.id.tv_friends_circle_add_time);
        zan = findViewById(R.id.tv_friends_circle_add_zan);
        comment = findViewById(R.id.tv_friends_circle_add_comment);

        photos = findViewById(R.id.rlv_friends_circle_add);

        // Four-column photo grid.
        photos.setLayoutManager(new GridLayoutManager(this,4));
        adapter = new PhotoSelectAdapter(this,selects,R.layout.activity_friends_circle_add_item);
        adapter.type = 2;
        photos.setAdapter(adapter);

        findViewById(R.id.ll_chat_send_select).setOnClickListener(this);//选择用户
        findViewById(R.id.ll_friends_circle_add_comment).setOnClickListener(this);
        findViewById(R.id.ll_friends_circle_add_time).setOnClickListener(this);
        findViewById(R.id.ll_friends_circle_add_zan).setOnClickListener(this);

    }

    @Override
    protected void initData() {
        setSelectUser(selectUser);
        setSelectsDefault();
        adapter.setSelectListner(new PhotoSelectAdapter.SelectListner() {
            @Override
            public void ok(PhotoSelect select, int i) {
                // Toggle by photo path: a matching entry is removed and unflagged. If the loop
                // reaches the last index without a match, the tapped item is appended and flagged.
                for(int a =0;a<selects.size();a++) {
                    if(selects.get(a).photo.equals(select.photo)) {
                        selects.remove(a);
                        select.isSelect = false;
                        break;
                    }
                    if(a == selects.size()-1) {
                        select.isSelect = true;
                        selects.add(select);
                    }
                }
                // Re-adds the trailing slot if it is missing and repaints the grid.
                setSelectsDefault();
            }
        });

        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Only the null placeholder slot opens the picker. If storage permission is not
                // yet granted, the picker opens later from onRequestPermissionsResult under
                // request code 1011.
                if(selects.get(position) == null&&PermissionUtils.isPermission(FriendsCircleAddActivity.this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1011)) {
                    selectPic();
                }
            }
        });

        rightOk.setVisibility(View.VISIBLE);
        rightOk.setOnClickListener(this);
    }
    private void selectPic() {
        Intent intent = new Intent(getApplicationContext(),SelectPhotoActivity.class);
        // Only real photos are passed, so the picker can pre-mark them.
        intent.putExtra("selects", getSelects());
        startActivityForResult(intent,1001);
    }

    private void setSelectsDefault() {
        //末尾补一个空位，点击空位去选择图片
        if(selects.size() == 0||(selects.size()<9&&selects.get(selects.size()-1) != null)) {
            selects.add(null);
        }
        adapter.notifyDataSetChanged();
    }
    private ArrayList<PhotoSelect> getSelects() {
        ArrayList<PhotoSelect> list = new ArrayList<>();
        // Copies the non-null entries in order, dropping the placeholder.
        for(int a =0;a<selects.size();a++) {
            PhotoSelect select = selects.get(a);
            if(select != null) {
                list.add(select);
            }
        }
        return list;
    }
    private void setSelectUser(User selectUser) {

        ImageUtils.setUserPhoto(selectUser,userPhoto);
        // Compares with the logged-in user's id to append the "（我）" marker.
        if(selectUser.id.equals(UserDB.getmUser().id)) {
            userName.setText(selectUser.name+"（我）");
        }else{
            userName.setText(selectUser.name);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Resumes the picker once the permission requested with code 1011 is verified as granted.
        if(requestCode == 1011&& PermissionUtils.verificationPermission(this,permissions,grantResults)) {
            selectPic();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.ll_chat_send_select) {//选择用户
            userDialog.myShow(users,selectUser);
        }else if(id == R.id.tv_title_right_ok) {
            String value = this.value.getText().toString().trim();
            // The limit is size <= 1 because a post with no photos still holds the placeholder.
            // The submit is refused only when the text and the photos are both empty.
            if(TextUtils.isEmpty(value)&&selects.size()<=1) {
                Toaster.toast("内容不能全部为空");
                return;
            }
            circle.value = value;
            // Keeps a time chosen in the picker; otherwise stamps the current time.
            if (circle.time<=0) {
                circle.time=System.currentTimeMillis();
            }

            List<String > newSelect = new ArrayList<>();
            // This local list shadows the field and holds no placeholder.
            List<PhotoSelect> selects = getSelects();
            for(int a =0;a<selects.size();a++) {
                newSelect.add(selects.get(a).photo);
            }
            circle.photos = newSelect;

            List<String> zanId = new ArrayList<>();
            for(int a =0;a<selectUsers.size();a++) {
                // Ids are stored as strings.
                zanId.add(selectUsers.get(a).id+"");
            }
            circle.zanId = zanId;
            circle.userId = selectUser.id;
            // circle.id is read right after this call, so the comments below take whatever id save
            // leaves on circle.
            FriendsCircleDB.save(circle);

            if(comments.size()>0) {
                for(int a =0;a<comments.size();a++) {
                    comments.get(a).friendsId = circle.id;
                }
                CommentDB.save(comments);
            }
            // The saved circle is broadcast before clear, which swaps in a new instance rather
            // than mutating the posted one.
            EventBus.getDefault().post(circle);
            clear();
            Toaster.toast("发布成功");
        }else if(id == R.id.ll_friends_circle_add_zan) {//点赞人
            Intent intent = new Intent(getApplicationContext(),FriendsCircleZanActivity.class);
            // Passes the current likers so the zan screen pre-marks them.
            intent.putExtra("select",selectUsers);
            startActivityForResult(intent,1002);
        }else if(id == R.id.ll_friends_circle_add_comment) {//添加评论
            Intent intent = new Intent(getApplicationContext(),FriendsCircleCommentActivity.class);
            startActivityForResult(intent,1003);
        }else if(id == R.id.ll_friends_circle_add_time) {//设置时间
            // Stores epoch millis in circle.time and shows the date. Date months are 0-based and
            // years are offset by 1900. Minutes are not zero-padded, so 14:05 shows as "14:5".
            MsgTimeUtils.setLayout(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    circle.time = date.getTime();
                    time.setText((date.getYear()+1900)+"-"+(date.getMonth()+1)+"-"+date.getDate()+" "+date.getHours()+":"+date.getMinutes());
                }
            });
        }

    }

    private void clear() {
        value.setText("");
        selects.clear();
        setSelectsDefault();
        // A fresh instance, so the object already posted on EventBus is left untouched.
        circle = new FriendsCircle();
        time.setText("");
        selectUsers.clear();
        zan.setText(selectUsers.size()+"个");
        comments.clear();
        comment.setText(comments.size()+"条");
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1001&&resultCode == RESULT_OK) {
            // Replaces the contents rather than the reference, because the adapter holds this list
            // instance.
            ArrayList<PhotoSelect> selects = (ArrayList<PhotoSelect>) data.getSerializableExtra("selects");
            this.selects.clear();
            this.selects.addAll(selects);
            setSelectsDefault();
        }
        if(requestCode == 1002&&resultCode == RESULT_OK) {
            selectUsers = (ArrayList<User>)data.getSerializableExtra("select");
            zan.setText(selectUsers.size()+"个");
        }
        if(requestCode == 1003&&resultCode == RESULT_OK) {
            // Each result adds exactly one comment and bumps the count label.
            Comment comment = (Comment) data.getSerializableExtra("Comment");
            comments.add(comment);
            this.comment.setText(comments.size()+"条");
        }

    }
}
