/*
 * Contact edit screen. initData takes the User extra or starts a blank one; the photo row opens
 * the album, asking for storage permission first, and the title bar's OK button saves. The same
 * user object carries the picked image path, name and number until OK inserts it when it has no id
 * or updates it otherwise, then the screen closes.
 */
package com.dx.wechat.ui;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dx.wechat.R;
import com.dx.wechat.base.WeChatBaseActivity;
import com.dx.wechat.db.UserDB;
import com.dx.wechat.entity.User;
import com.dx.wechat.utils.ImageUtils;
import com.dx.wechat.utils.PermissionUtils;
import com.dx.wechat.utils.Utils;
import com.jt.microbusiness.utils.Toaster;

/**
 * Adds a contact, or edits the one passed as extra "User". A new contact has no avatar index
 * (imageId -1), so it can be deleted later.
 */
public class AddContactsActivity extends WeChatBaseActivity implements View.OnClickListener {
    /**
     * Request code that links onRequestPermissionsResult back to the photo tap.
     */
    private static final int permissionCode = 1102;
    private User user;
    private ImageView photo;
    private EditText name;
    private EditText perNo;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_add_contacts);
        photo = findViewById(R.id.iv_add_contacts_photo);
        name = findViewById(R.id.et_add_contacts_name);
        perNo = findViewById(R.id.et_add_contacts_perNo);
        findViewById(R.id.ll_add_contacts_photo).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        user = (User) getIntent().getSerializableExtra("User");
        if (user == null) {
            // imageId -1 marks a hand-added contact with no built-in avatar.
            user = new User("", -1);
            setTitle("添加好友");
        } else {
            setTitle("修改好友");
            name.setText(user.name);
            perNo.setText(user.perNo);
        }
        ImageUtils.setUserPhoto(user, photo);
        // rightOk comes from the base class's title bar, so this layout must include that view.
        rightOk.setVisibility(View.VISIBLE);
        rightOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_add_contacts_photo) {
            // The album opens here only when isPermission returns true; otherwise it opens from
            // onRequestPermissionsResult.
            if (PermissionUtils.isPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionCode)) {
                Utils.startAlbum(this);
            }
        } else if (v.getId() == R.id.tv_title_right_ok) {
            String text = name.getText().toString().trim();
            // An empty or all-space name is refused and nothing is saved.
            if (TextUtils.isEmpty(text)) {
                Toaster.toast("用户名不能为空");
                return;
            }
            user.name = text;
            user.perNo = perNo.getText().toString().trim();
            // No id means the contact was never stored, so insert; an edited contact arrives with
            // its id and is updated.
            if (user.id == null) {
                UserDB.insert(user);
            } else {
                UserDB.updata(user);
            }
            Toaster.toast("保存成功");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Utils.ALBUM_CODE && resultCode == RESULT_OK) {
            // The path is used only when one is resolved; an empty result keeps the old photo.
            String path = Utils.uri2Path(data.getData());
            if (!TextUtils.isEmpty(path)) {
                // The path stays on the object and reaches the database only when OK is pressed.
                user.imageUri = path;
                ImageUtils.setUserPhoto(user, photo);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The album opens only if the permission check passes.
        if (requestCode == permissionCode && PermissionUtils.verificationPermission(this, permissions, grantResults)) {
            Utils.startAlbum(this);
        }
    }
}
