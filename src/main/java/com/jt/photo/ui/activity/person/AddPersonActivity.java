/*
 * Screen for creating one person entry. The user picks an image, crops it square, sets a name
 * through a dialog, and confirms to insert a ShopUserBean. The picked image goes through
 * Crop.pickImage once permissions are held. onActivityResult routes the pick to beginCrop and the
 * crop result to handleCrop, which shows the preview and starts SaveBitmapAsy. imageSaves and
 * confirmPending together hold off the insert until the saved image path is known.
 */
package com.jt.photo.ui.activity.person;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jt.microbusiness.R;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.util.PermissionUtils;
import com.jt.photo.util.SaveBitmapAsy;
import com.soundcloud.android.crop.Crop;

import java.io.File;

public class AddPersonActivity extends PhotoBaseActivity implements View.OnClickListener{

    private LinearLayout ll_image;
    private LinearLayout ll_name;
    private String nickname;
    private TextView tv_name;
    private ImageView iv_image;
    private String picturePath;
    /**
     * Goes up by one on each successful crop and down by one in its save callback, so two quick
     * crops keep it above zero until both have reported.
     */
    private int imageSaves;
    /**
     * Set only while a confirm is waiting, and cleared by the callback that brings imageSaves to
     * zero before it saves and closes.
     */
    private boolean confirmPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_add_person;
    }

    @Override
    protected void initView() {
        // Confirm saves, then closes. The save reads tv_name and picturePath as they are at that
        // moment, or once a pending image save has reported its path.
        setTitle("添加角色", "确定", v -> {
            if (imageSaves > 0) {
                confirmPending = true;
                return;
            }
            savePersonData();
            finish();
        });
        ll_image = findViewById(R.id.ll_add);
        ll_name = findViewById(R.id.ll_revise_nickname);
        iv_image = findViewById(R.id.iv_image);
        tv_name = findViewById(R.id.tv_name);
        ll_image.setOnClickListener(this);
        ll_name.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    private void savePersonData() {
        showToastLong("保存数据");
        // The id is passed as null. picturePath stays null if no crop was saved, and the name is
        // whatever tv_name shows, even if the dialog was never used.
        SQLdaoManager.insertShop(new ShopUserBean(null,tv_name.getText().toString(),picturePath));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 turns the returned content Uri into a file path through the MediaStore
        // DATA column and shows the decoded file without cropping.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            String[] filePathColumns = {MediaStore.Images.Media.DATA};
            Cursor c = getContentResolver().query(selectedImage, filePathColumns, null, null, null);
            c.moveToFirst();
            int columnIndex = c.getColumnIndex(filePathColumns[0]);
            picturePath = c.getString(columnIndex);
            c.close();
            Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
            iv_image.setImageBitmap(bitmap);
        } else if (requestCode == Crop.REQUEST_PICK && resultCode == Activity.RESULT_OK) {
            beginCrop(data.getData());
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_add://添加角色图片
                // Request code 3 goes to the permission helper, and pickImage runs only from its
                // callback once the permissions are held.
                PermissionUtils.checkAndRequestMorePermissions(mContext, PermissionUtils.permissions, 3, new PermissionUtils.PermissionRequestSuccessCallBack() {
                    @Override
                    public void onHasPermission() {
                        Crop.pickImage(mActivity);
                    }
                });
                break;
            case R.id.ll_revise_nickname://添加角色别名
                setNikeName();
                break;
        }
    }

    private void setNikeName()
    {
        View view= LayoutInflater.from(mContext).inflate(R.layout.dialog_revise_nickname, null);
        AlertDialog.Builder builder=new AlertDialog.Builder(mContext);
        builder.setView(view);
        // Not cancelable, so the dialog closes only through its two buttons.
        builder.setCancelable(false);
        AlertDialog dialog=builder.create();
        dialog.show();
        EditText et_name;
        et_name=(EditText)view.findViewById(R.id.et_name);
        view.findViewById(R.id.bt_nickname1).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.bt_nickname2).setOnClickListener(v -> {
            nickname=et_name.getText().toString();
            // Only the exact empty string is rejected, so a name made of spaces is accepted.
            if(nickname.equals(""))
            {
                showToastShort("昵称不能为空哦");
            }else
            {
                tv_name.setText(nickname);
                dialog.dismiss();
            }
        });
    }

    private void beginCrop(Uri source) {
        // Every crop writes to the same cache file, named cropped, so each new crop replaces the
        // previous output.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        // asSquare fixes a 1:1 crop, and the result comes back to this activity under
        // Crop.REQUEST_CROP.
        Crop.of(source, destination).asSquare().start(this);
    }

    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == Activity.RESULT_OK) {
            // The preview shows the cropped file at once, but picturePath is set only when
            // SaveBitmapAsy calls back. A confirm before that is held until the callback.
            iv_image.setImageURI(Crop.getOutput(result));
            imageSaves++;
            SaveBitmapAsy saveBitAsy = new SaveBitmapAsy(mContext, new SaveBitmapAsy.SavePathInterface() {
                @Override
                public void savePathCallback(String fileName) {
                    // When saves overlap, the path from whichever callback runs last is kept.
                    picturePath=fileName;//保存图片路径回调
                    imageSaves--;
                    if (imageSaves == 0 && confirmPending) {
                        confirmPending = false;
                        savePersonData();
                        finish();
                    }
                }
            });
            saveBitAsy.execute(Crop.getOutput(result));
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
