/*
 * Lets the user create or edit a shop user with a nickname and a square-cropped avatar, and stores
 * it through ShopUserModel. initData picks edit or create mode from the person_id extra, and
 * initView wires the click handlers. The avatar flow goes pick, crop, decode through
 * onActivityResult and fills the bitmap field. savaData checks the input, writes any cropped
 * bitmap to a file on a worker thread, then a main-thread Handler stores the record and finishes.
 * The imagePath and bitmap fields are shared by the image flow and saving, and together they
 * decide whether an avatar exists.
 */
package com.jt.photo.ui.activity.person;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.R;
import com.jt.photo.base.Base2Activity;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.model.GroupInfoModel;
import com.jt.photo.model.ShopUserModel;
import com.jt.photo.util.ImageUtils;
import com.jt.photo.util.PermissionUtils;
import com.jt.photo.util.SaveBitmapAsy;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.IOException;
import java.util.Random;

public class PersonSetActivity extends Base2Activity {

    @BindView(R.id.tv_include_type)
    TextView tvIncludeType;
    @BindView(R.id.iv_include_image)
    ImageView ivIncludeImage;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.iv_getramdom_name)
    ImageView ivGetramdomName;
    @BindView(R.id.bt_card_ok)
    Button btCardOk;
    @BindView(R.id.bt_card_del)
    Button btCardDel;

    /**
     * Cropped avatar kept until save; when it is non-null, savaData writes it to a file and that
     * file's path replaces imagePath.
     */
    private Bitmap bitmap;
    /**
     * Avatar reference as stored on the bean: a file path, or for a loaded record possibly a
     * numeric string that initData treats as a drawable resource id.
     */
    private String imagePath;
    private String name;
    private ShopUserBean shopUser;
    /**
     * Record id from the person_id extra; -1 means a new record is being created.
     */
    private long id;
    private ProgressDialog progressDialog;
    private SaveBitmapAsy asy;

    /**
     * Ten preset nicknames that getRandomName picks from.
     */
    String[] names = {"善良的小兔子", "Miss_", "固执的小人物", "小白菜", "胖子哥哥", "Happy_Girl", "执着", "再也不见", "樱桃小丸子", "白生"};

    @Override
    protected int getLayoutID() {
        return R.layout.activity_person_set;
    }

    @Override
    protected void initData() {
        bankNum(0);
        id = getIntent().getLongExtra("person_id", -1);
        // Edit mode: the form is filled from the stored record, and imagePath is copied so saving
        // passes the avatar check without a new pick.
        if (id != -1) {
            setTitle("修改角色");
            shopUser = ShopUserModel.getInstanse(mContext).getUserById(id);
            if (shopUser != null) {
                name = shopUser.getName();
                imagePath = shopUser.getImage();
                // A numeric image string is shown as a drawable resource; if parsing fails, the
                // same string is decoded as a file path.
                try {
                    ivIncludeImage.setImageResource(Integer.parseInt(shopUser.getImage()));
                } catch (Exception e) {
                    ivIncludeImage.setImageBitmap(BitmapFactory.decodeFile(shopUser.getImage()));
                }
                etUsername.setText(shopUser.getName());
            }
            // When getStartClassName is non-null, delete is hidden and savaData returns the id to
            // the caller instead.
            if (getStartClassName() != null)
                btCardDel.setVisibility(View.GONE);

        } else {
            shopUser = new ShopUserBean();
            shopUser.set_id(null);
            btCardDel.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        initStatuBar();
        // initData reads the bound view fields, so it depends on this bind having run first.
        ButterKnife.bind(this);

        setTitle("添加角色");

        tvIncludeType.setText("角色头像");
        findViewById(R.id.ll_setdata).setOnClickListener(v -> checkPerssionAndCrop());

        //删除角色
        btCardDel.setOnClickListener(v -> deleteUser());

        btCardOk.setOnClickListener(v -> savaData());
        ivGetramdomName.setOnClickListener(v -> getRandomName());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("保存中...");
    }

    private void getRandomName() {
        Random random = new Random();
        // With ten names, nextInt(10) yields an index from 0 to 9.
        etUsername.setText(names[random.nextInt(names.length)]);
    }

    private void deleteUser() {
        // Group membership is removed before the user record itself is deleted.
        GroupInfoModel.getInstance(mContext).removeGroupUser(id);
        ShopUserModel.getInstanse(mContext).DeleatBeanById(id);
        // If user1 or user2 held the deleted id, it moves to the first remaining shop user, or
        // null when none remain.
        if (user1 != null && user1.get_id() == id)
            user1 = SQLdaoManager.queryAllShopUser().isEmpty() ? null : SQLdaoManager.queryAllShopUser().get(0);
        if (user2 != null && user2.get_id() == id)
            user2 = SQLdaoManager.queryAllShopUser().isEmpty() ? null : SQLdaoManager.queryAllShopUser().get(0);
        finish();
    }


    private void checkPerssionAndCrop() {
        PermissionUtils.checkAndRequestMorePermissions(mContext, PermissionUtils.permissions, 1, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                // The picked image comes back through onActivityResult, which starts the crop.
                Crop.pickImage(mActivity);
            }
        });
    }

    @Override
    protected void savaData() {

        if (Utils.isEmpty(etUsername.getText().toString())) {
            showToastShort("角色昵称不能为空");
            return;
        }
        // shopUser is null only when the edit-mode lookup found no record.
        if (shopUser == null) {
            shopUser = new ShopUserBean();
        }
        // The name is written to the bean before the avatar check, so a failed check leaves the
        // bean's name changed but nothing stored.
        shopUser.setName(etUsername.getText().toString());

        // The Handler is created on the calling main thread, so handleMessage runs there even when
        // the worker thread posts to it; every save path that gets past validation ends here.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                shopUser.setImage(imagePath);
                if (id != -1) {
                    // The update is skipped if the record no longer exists under this id.
                    if (ShopUserModel.getInstanse(mContext).getUserById(shopUser.get_id()) != null) {
                        ShopUserModel.getInstanse(mContext).Updata(shopUser);
                    }
                    // The id is returned with RESULT_OK; finish is also called again below.
                    if (getStartClassName() != null) {
                        Intent intent = new Intent();
                        intent.putExtra("person_id", shopUser.get_id());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    // A new record is only added when a cropped bitmap exists; otherwise the
                    // handler returns without finishing.
                    if (bitmap == null)
                        return;
                    ShopUserModel.getInstanse(mContext).Addbean(shopUser);
                }

                finish();
            }
        };


        // Either an existing path or a freshly cropped bitmap satisfies the avatar rule.
        if (Utils.isEmpty(imagePath) && bitmap == null) {
            showToastShort("角色头像不能为空");
            return;
        }
        if (bitmap != null) {

            if (!progressDialog.isShowing())
                progressDialog.show();
            // The file write runs off the main thread, and imagePath is replaced before the
            // message is posted, so the handler stores the new path.
            new Thread() {
                @Override
                public void run() {
                    super.run();

                    imagePath = ImageUtils.writeBitmapToternerFile(mContext, bitmap, 100);
                    handler.sendEmptyMessage(0);
                }
            }.start();
        } else {
            if (!progressDialog.isShowing())
                progressDialog.show();
            // With no new bitmap, the existing imagePath is saved as it is.
            handler.sendEmptyMessage(0);
        }


    }


    /**
     * Clicks are wired with lambdas in initView, so this override does nothing.
     */
    @Override
    public void onClick(View v) {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1: the image Uri is resolved to a file path through the MediaStore DATA column,
        // which sets imagePath but not bitmap.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {


            Uri selectedImage = data.getData();//这里返回的uri为media扩展库的uri
            String[] filePathColumns = {MediaStore.Images.Media.DATA};//这里是查询媒体扩展库，查询得到了地址
            Cursor c = getContentResolver().query(selectedImage, filePathColumns, null, null, null);
            c.moveToFirst();
            int columnIndex = c.getColumnIndex(filePathColumns[0]);
            imagePath = c.getString(columnIndex);
            c.close();
            ivIncludeImage.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        } else if (requestCode == 9162 && resultCode == RESULT_OK && data != null) {
            beginCrop(data.getData());
        } else if (requestCode == 6709 && resultCode == RESULT_OK && data != null) {
            handleCrop(resultCode, data);
        }
    }


    private void beginCrop(Uri source) {
        // The crop always writes to the same cache file, so each crop overwrites the last;
        // asSquare forces a 1:1 crop.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, destination).asSquare().start(this);
    }

    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            ivIncludeImage.setImageURI(Crop.getOutput(result));
            try {
                // On IOException the bitmap field keeps its earlier value.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Crop.getOutput(result));
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (asy != null)
            asy.cancel(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog's window belongs to this activity, so it is dismissed if it is still showing.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
