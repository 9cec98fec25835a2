/*
 * Edits the current user's name, number and photo. initData takes a User from the intent extra
 * "user", falls back to UserDB.getDefaultUser, and fills the fields and the image. Tapping the
 * photo checks storage permission and opens the image picker. The picked file only changes the
 * in-memory user, so it reaches UserDB together with the text fields when save is tapped.
 */
package com.dx.wechat.ui;

import android.Manifest;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dx.wechat.R;
import com.dx.wechat.base.WeChatBaseActivity;
import com.dx.wechat.db.UserDB;
import com.dx.wechat.entity.User;
import com.dx.wechat.utils.FileUtils;
import com.dx.wechat.utils.ImageUtils;
import com.dx.wechat.utils.PermissionUtils;
import com.jt.microbusiness.utils.Toaster;

import java.io.File;

public class MeInformationActivity extends WeChatBaseActivity implements View.OnClickListener {
    private User user;
    private EditText tvModify_WeiXinHao;
    private ImageView Me_image;
    private EditText tvModify_User;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_me_information);
        Me_image = findViewById(R.id.me_image);
        tvModify_User =findViewById(R.id.tv_modify_user);
        tvModify_WeiXinHao =findViewById(R.id.tv_modify_weixinhao);
        Me_image.setOnClickListener(this);
        tvModify_User.setOnClickListener(this);
        tvModify_WeiXinHao.setOnClickListener(this);
        findViewById(R.id.tv_me_save).setOnClickListener(this);
    }


    @Override
    protected void initData() {
        setTitle("个人信息");
        user= (User) getIntent().getSerializableExtra("user");
        ModifyMeInformation();
    }

    /**
     * Runs after the intent is read, so user is set by the time the fields are filled.
     */
    private void ModifyMeInformation() {
        if(user==null){
            user= UserDB.getDefaultUser();
        }
        tvModify_User.setText(user.getName());
        tvModify_WeiXinHao.setText(user.perNo);
        ImageUtils.setUserPhoto(user,Me_image);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.me_image) {
                // When permission is already granted, the picker opens at once; otherwise the
                // outcome arrives in onRequestPermissionsResult with cameraPermissionCode.
                if (PermissionUtils.isPermission(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, cameraPermissionCode)) {
                    selectPic();
                }
        } else if (id == R.id.tv_me_save) {
                if(user==null){
                    Toaster.toast("当前用户信息出错");
                    return;
                }
                String name =tvModify_User.getText().toString().trim();
                String weixinHao =tvModify_WeiXinHao.getText().toString().trim();
                // Only the name is required; an empty number is saved as an empty string.
                if(TextUtils.isEmpty(name)){
                    Toaster.toast("用户名不能为空");
                    return;
                }
                user.name=name;
                user.perNo=weixinHao;
                UserDB.updata(user);
                Toaster.toast("修改用户成功");
                finish();
        }
    }

    /**
     * Request code for the storage permission; the picker uses request code 2.
     */
    private static final int cameraPermissionCode = 1101;

    private void selectPic() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // The picked image is shown only if the resolved file exists, and nothing is written
            // to UserDB here.
            File file = FileUtils.uri2File(data.getData(), this);
            if (file.exists()) {
                user.imageUri = file.getAbsolutePath();
                ImageUtils.setUserPhoto(user,Me_image);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The picker opens only for this request code when the grant is verified; every other case
        // shows the hint toast.
        if(requestCode == cameraPermissionCode && PermissionUtils.verificationPermission(this,permissions,grantResults)){
            selectPic();
        }else {
            Toaster.toast("请去权限管理开通权限，才能更好的使用此功能");
        }
    }
}
