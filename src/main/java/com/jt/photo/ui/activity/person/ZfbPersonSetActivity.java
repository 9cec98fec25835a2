/*
 * Lets the user create or edit a ZfbShopUserBean, with avatar, nickname, phone number, real name,
 * member level and a switch for showing the full real name, and stores it through
 * ZfbShopUserModel. initData picks edit or create mode from the person_id extra and fills the form
 * through setBeanToView; initView wires the click handlers. The avatar flow goes pick, square
 * crop, decode through onActivityResult into the bitmap field. savaData checks the fields in
 * order, writes any cropped bitmap to a file on a worker thread, then a main-thread Handler adds
 * or updates the record and finishes.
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
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.R;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.ZfbShopUserBean;
import com.jt.photo.model.ZfbShopUserModel;
import com.jt.photo.ui.dialog.CenterDialog;
import com.jt.photo.util.ImageUtils;
import com.jt.photo.util.MoneyUtil;
import com.jt.photo.util.PermissionUtils;
import com.jt.photo.util.SaveBitmapAsy;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ZfbPersonSetActivity extends PhotoBaseActivity {
    @BindView(R.id.tv_include_type)
    TextView tvIncludeType;
    @BindView(R.id.iv_include_image)
    ImageView ivIncludeImage;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.iv_getramdom_name)
    ImageView ivGetramdomName;
    @BindView(R.id.tv_viplever)
    TextView tvViplever;
    @BindView(R.id.iv_getramdom_number)
    ImageView ivGetramdomNumber;
    @BindView(R.id.cl_setlever)
    ConstraintLayout clSetlever;
    @BindView(R.id.et_usernumeber)
    EditText etUsernumeber;
    @BindView(R.id.et_truename)
    EditText etTruename;
    @BindView(R.id.tv_include_text)
    TextView tvIncludeText;
    @BindView(R.id.sc_include_swithbar)
    SwitchCompat scIncludeSwithbar;
    @BindView(R.id.bt_card_ok)
    Button btCardOk;
    @BindView(R.id.bt_card_del)
    Button btCardDel;


    /**
     * Ten preset nicknames that getRandomName picks from.
     */
    String[] names = {"善良的小兔子", "Miss_", "固执的小人物", "小白菜", "胖子哥哥", "Happy_Girl", "执着", "再也不见", "樱桃小丸子", "白生"};
    /**
     * Member level names; a bean's level is an index into this array, so it must stay between 0
     * and 3.
     */
    String[] levers = {"大众会员","黄金会员","铂金会员","钻石会员"};

    private ZfbShopUserBean userBean;
    private ZfbShopUserModel userModel;
    private String name;
    private String imagePath;
    /**
     * Record id from the person_id extra; -1 means create mode.
     */
    private long id;
    private Bitmap bitmap;
    private SaveBitmapAsy asy;
    private ProgressDialog progressDialog;


    @Override
    protected void initView() {
        bankNum(0);
        // Views are bound here before any click handler or initData can use them.
        ButterKnife.bind(this);
        initStatuBar();
        tvIncludeType.setText("角色头像");
        tvIncludeText.setText("是否显示完整真实名字");
        findViewById(R.id.ll_setdata).setOnClickListener(v -> checkPerssionAndCrop());

        //获得随机用户名
        ivGetramdomName.setOnClickListener(v -> getRandomName());

        //等级选择
        clSetlever.setOnClickListener(v -> showLeverChooseDialog());

        //获取随机手机号码
        ivGetramdomNumber.setOnClickListener(v -> getRandonNumber());

        //删除角色
        btCardDel.setOnClickListener(v -> {
            // The delete button is visible only in edit mode when getStartClassName is null, so id
            // is a stored record's id here.
            userModel.DeleatBeanById(id);
            finish();
        });

        //保存角色
        btCardOk.setOnClickListener(v -> savaData());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("保存中...");
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_zfb_person_set;
    }

    private void savaData() {
        // Each field is written to the bean as soon as it passes its check, so a later failure
        // leaves the earlier fields changed but nothing stored.
        if (Utils.isEmpty(etUsername.getText().toString())) {
            showToastShort("角色昵称不能为空");
            return;
        }
        userBean.setName(etUsername.getText().toString());

        if (Utils.isEmpty(etUsernumeber.getText().toString())) {
            showToastShort("用户手机号码不能为空");
            return;
        }
        userBean.setPhone_num(etUsernumeber.getText().toString());

        if (Utils.isEmpty(etTruename.getText().toString())) {
            showToastShort("用户真实名字不能为空");
            return;
        }

        userBean.setTrue_name(etTruename.getText().toString());

        userBean.setIs_show_allname(scIncludeSwithbar.isChecked());


        // Created on the main thread, so handleMessage runs there even when the worker thread
        // posts to it.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (id != -1) {
                    // In edit mode the bean is updated without first checking that the record
                    // still exists.
                    userModel.Updata(userBean);
                    if (getStartClassName() != null) {
                        Intent intent = new Intent();
                        intent.putExtra("person_id", userBean.get_id());
                        // The extra flag tells the caller that the returned id belongs to this
                        // kind of user; finish is also called again below.
                        intent.putExtra("is_zfb_person_id", true);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    userModel.Addbean(userBean);
                }

                finish();
            }
        };



        // An avatar counts as present if imagePath was loaded from the record or a cropped bitmap
        // exists.
        if (Utils.isEmpty(imagePath) && bitmap == null) {
            showToastShort("角色头像不能为空");
            return;
        }
        if (bitmap != null) {

            progressDialog.show();
            new Thread() {
                @Override
                public void run() {
                    super.run();

                    // The bitmap is written to a file off the main thread, and the bean's image is
                    // set before the message is posted, so the handler stores the new path.
                    imagePath = ImageUtils.writeBitmapToternerFile(mContext, bitmap, 100);
                    userBean.setImage(imagePath);
                    handler.sendEmptyMessage(0);
                }
            }.start();
        } else {
            progressDialog.show();
            // Without a new bitmap the bean keeps the image it already had; imagePath is not
            // copied onto it here.
            handler.sendEmptyMessage(0);
        }


    }


    //点击获得随机手机号码
    private void getRandonNumber() {
        // Twenty-two three-digit prefixes; one is chosen at random and the result of
        // MoneyUtil.getRandomInt(8) is appended, so a "139" draw gives "139" followed by that
        // value.
        String[] startPhoneNum = {"139", "138", "137", "136", "135", "134", "159", "158", "157", "150",
                "151", "152", "188", "130", "131", "132", "156", "155", "133", "153", "189", "166"};
        Random random = new Random();
        String phoneNum = startPhoneNum[random.nextInt(startPhoneNum.length)] + MoneyUtil.getRandomInt(8);
        etUsernumeber.setText(phoneNum);
    }

    @Override
    protected void initData() {
        // Delete is hidden when another class started this screen, and also below in create mode.
        if (getStartClassName() != null)
            btCardDel.setVisibility(View.GONE);
        userModel = ZfbShopUserModel.getInstance(mContext);
        id = getIntent().getLongExtra("person_id", -1);
        if (id != -1) {
            setTitle("修改角色");
            userBean = userModel.GetDataByID(id);
            setBeanToView();
        } else {
            btCardDel.setVisibility(View.GONE);

            setTitle("新增角色");
            userBean = new ZfbShopUserBean();
            // A new bean starts at level 0, which shows as the first entry of levers.
            userBean.set_id(null);
            userBean.setLevel(0);

        }
    }

    //把bean对象设配到view上
    private void setBeanToView() {
        // imagePath is copied so an edit can pass the avatar check without picking a new image.
        imagePath = userBean.getImage();
        trySetImage(ivIncludeImage, userBean.getImage());
        etUsername.setText(userBean.getName());
        // A stored level outside 0 to 3 would throw here when indexing levers.
        tvViplever.setText(levers[userBean.getLevel()]);
        etUsernumeber.setText(userBean.getPhone_num());
        etTruename.setText(userBean.getTrue_name());
        scIncludeSwithbar.setChecked(userBean.getIs_show_allname());
    }

    private void checkPerssionAndCrop() {
        PermissionUtils.checkAndRequestMorePermissions(mContext, PermissionUtils.permissions, 1, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                // The picked image returns through onActivityResult, which starts the crop.
                Crop.pickImage(mActivity);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1: the Uri is resolved to a file path through the MediaStore DATA column, which
        // sets imagePath but not bitmap.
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
            // The 9162 result carries the picked image's Uri, which is passed on to cropping.
            beginCrop(data.getData());
        } else if (requestCode == 6709 && resultCode == RESULT_OK && data != null) {
            // The 6709 result carries the cropped output.
            handleCrop(resultCode, data);
        }
    }


    private void beginCrop(Uri source) {
        // The crop always writes to the same cache file, overwriting the previous one; asSquare
        // forces a 1:1 crop.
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

    private void getRandomName() {
        Random random = new Random();
        // With ten names, nextInt(10) gives an index from 0 to 9.
        etUsername.setText(names[random.nextInt(names.length)]);
    }


    private void showLeverChooseDialog() {
        // The rows are built in the same order as levers, so a clicked position is also the level
        // index: position 2 shows levers[2] and stores level 2.
        List<Map<String, Object>> listData = new ArrayList<>();
        for (String lever : levers) {
            Map<String, Object> map = new HashMap<>();
            map.put("name", lever);
            listData.add(map);
        }
        CenterDialog mDialog = new CenterDialog(mContext, R.layout.dialog_onlylistview_layout, null);
            SimpleAdapter adapter = new SimpleAdapter(mContext, listData, R.layout.item_onlyname_layout,
                    new String[]{"name"}, new int[]{R.id.tv_item_text});
            mDialog.show();

            mDialog.initListView(R.id.lv_dialog_list, adapter, (mPosition, itemId) -> {
                tvViplever.setText(levers[mPosition]);
                // The level is stored on the bean at once but is only saved when savaData
                // succeeds.
                userBean.setLevel(mPosition);
                mDialog.dismiss();
            });

    }

}
