/*
 * Compound row that shows a title and one chosen user's name and picture, and lets a tap swap that
 * user. The view inflates its own layout. setActivity must be called before use: it sets the
 * title, starts with the current user and prepares a SelectUserDialog. Each tap opens that dialog
 * with all users and the current pick. A user confirmed in the dialog replaces the selection,
 * while cancelling leaves it unchanged. getSelectUser hands the pick to whoever reads the form.
 */
package com.dx.wechat.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dx.wechat.R;
import com.dx.wechat.db.UserDB;
import com.dx.wechat.dialog.BaseDialogListner;
import com.dx.wechat.dialog.SelectUserDialog;
import com.dx.wechat.entity.User;
import com.dx.wechat.utils.ImageUtils;

/**
 * A titled row showing one user; a tap picks another from all users. Starts with the current user.
 */
public class SelectUserView extends LinearLayout {
    private TextView title;
    private TextView name;
    private ImageView photo;
    private User selectUser;
    private SelectUserDialog dialog;

    public SelectUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true makes this LinearLayout the parent of the layout's
        // children, so findViewById below finds them.
        LayoutInflater.from(context).inflate(R.layout.view_select_user, this, true);
        title = findViewById(R.id.tv_select_user_title);
        name = findViewById(R.id.tv_select_user_name);
        photo = findViewById(R.id.iv_select_user_photo);
    }

    public void setActivity(Activity activity, String text) {
        title.setText(text);
        // The row always starts with the current user from UserDB, whatever was picked before.
        setSelectUser(UserDB.getmUser());
        dialog = new SelectUserDialog(activity);
        dialog.setListner(new BaseDialogListner() {
            @Override
            public void ok(Object o) {
                setSelectUser((User) o);
            }

            @Override
            public void no() {
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the full user list each time, so users added since setup are
                // included.
                dialog.myShow(UserDB.queryAll(), selectUser);
            }
        });
    }

    private void setSelectUser(User user) {
        selectUser = user;
        // user must not be null here, since its name is read straight away.
        name.setText(user.name);
        ImageUtils.setUserPhoto(user, photo);
    }

    public User getSelectUser() {
        // Null until setActivity has run.
        return selectUser;
    }
}
