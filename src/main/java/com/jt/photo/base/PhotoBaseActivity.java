/*
 * Base for the screenshot-tool screens. mContext and mActivity are set before the layout and the
 * init hooks run. It provides title bar wiring, toasts, image loading from a resource id or a
 * path, gallery picking with path lookup, and dialogs that open the person screens by class name
 * for a result. It also offers a disclaimer dialog, plus VIP checks that show or hide an upgrade
 * entry and a watermark. daoSession and vip are static, so every screen shares them.
 */
package com.jt.photo.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.gtdev5.geetolsdk.mylibrary.base.BaseGTActivity;
import com.gtdev5.geetolsdk.mylibrary.beans.Vip;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.jt.microbusiness.R;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.greendao.gen.DaoSession;
import com.jt.photo.ui.dialog.BottomDialog;
import com.jt.photo.ui.dialog.CenterDialog;
import com.jt.photo.ui.interfaces.OnDialogClickListener;
import com.jt.photo.util.PermissionUtils;
import com.jt.photo.widget.DisclaimerDialog;

/**
 * 截图工具各界面的基类：onCreate 里设置 getLayoutID 的布局，再依次调用 initView、initData。
 * 标题栏为 layout/photo_title（id：title、iv_title_left、tv_title_tetxt、tv_title_right）。
 */
public abstract class PhotoBaseActivity extends BaseGTActivity {
    //数据库会话，由 BaseApplication.initData 建立
    public static DaoSession daoSession;
    //启动时读到的会员信息
    public static Vip vip;

    /**
     * The same object as this, kept for use inside lambdas and dialogs.
     */
    public Context mContext;
    protected Activity mActivity;

    //基类打开的界面（按类名，不依赖这些界面的编译）
    private static final String PERSON = "com.jt.photo.ui.activity.person.";
    /**
     * Class name of the VIP screen, started through setClassName.
     */
    private static final String VIP = "com.jt.microbusiness.ui.VipActivity";

    public static DaoSession getDaoInstant() {
        // Returns the static field as it is; it stays null until the application sets it.
        return daoSession;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView and initView, so subclasses can use mContext inside them.
        mContext = this;
        mActivity = this;
        // The layout must be in place before initView looks up its views.
        setContentView(getLayoutID());
        initView();
        initData();
    }

    protected abstract int getLayoutID();

    protected abstract void initView();

    protected abstract void initData();

    //状态栏颜色
    protected void initStatuBar() {
        // Uses colorPrimary with blackText false.
        initStatuBar(R.color.colorPrimary);
    }

    protected void initStatuBar(int colorId) {
        initStatuBar(colorId, false);
    }

    protected void initStatuBar(int colorId, boolean blackText) {
        // getColor turns the resource id into the color value that StatusBarCompat needs.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(colorId), blackText);
    }

    //广告位（0：设置页，1：预览页）。广告 SDK 为替身，不展示广告
    protected void bankNum(int type) {
    }

    public void setTitle(String title) {
        // Looks for the included title bar; its back arrow finishes the screen.
        View view = findViewById(R.id.title);
        if (view != null) {
            ((TextView) view.findViewById(R.id.tv_title_tetxt)).setText(title);
            view.findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        } else {
            // Without the title include, the title is not set and only an error log is written;
            // nothing is thrown.
            showLog("当前activity布局中并未设置title(include)");
        }
    }

    //右侧文字按钮
    public void setTitle(String title, String right, View.OnClickListener rightOnClick) {
        // Sets the title and back arrow first; the right button is shown only if the layout has
        // tv_title_right.
        setTitle(title);
        TextView rightText = (TextView) findViewById(R.id.tv_title_right);
        if (rightText != null) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(right);
            rightText.setOnClickListener(rightOnClick);
        }
    }

    public void showToastShort(String content) {
        Toast.makeText(mContext, content, Toast.LENGTH_SHORT).show();
    }

    public void showToastShort(int res) {
        // Resolves the string resource, then shows it through the String overload.
        showToastShort(getString(res));
    }

    public void showToastLong(String content) {
        Toast.makeText(mContext, content, Toast.LENGTH_LONG).show();
    }

    public void showLog(String content) {
        // Logged at error level under the tag "appdbg".
        Log.e("appdbg", content);
    }

    /**
     * 图片为资源 id 的十进制字符串或文件路径
     */
    public void trySetImage(ImageView v, String path) {
        try {
            // Integer.valueOf succeeds for a resource id string such as the decimal text of
            // R.mipmap.img_default; a file path throws NumberFormatException, and the catch loads
            // it as a path.
            Glide.with(this).load(Integer.valueOf(path)).into(v);
        } catch (Exception e) {
            Glide.with(this).load(path).into(v);
        }
    }

    private Intent screen(String className) {
        return new Intent().setClassName(mContext, className);
    }

    /**
     * 由别的界面 startActivityForResult 启动时返回其类名，否则为 null
     */
    public String getStartClassName() {
        return getCallingActivity() == null ? null : getCallingActivity().getClassName();
    }

    public void getMediaImage(int requestCode) {
        // Opens the gallery only when checkPermission returns true; otherwise it returns without
        // starting anything here.
        if (PermissionUtils.checkPermission(mContext)) {
            // The picked image's Uri comes back in onActivityResult under requestCode, ready for
            // getImagePath.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, requestCode);
        }
    }

    public String getImagePath(Intent data) {
        final String[] columns = {MediaStore.Images.Media.DATA};
        // data must be the non-null result Intent returned by the picker.
        Uri contentUri = data.getData();
        Cursor imagecursor = getContentResolver().query(contentUri, columns, null, null, null);
        // A null cursor means the query gave no result, and the caller gets null.
        if (imagecursor == null) {
            return null;
        }
        String result = null;
        try {
            int index = imagecursor.getColumnIndex(columns[0]);
            // An empty cursor or a missing DATA column also gives null.
            if (imagecursor.moveToFirst() && index >= 0) {
                result = imagecursor.getString(index);
            }
        } finally {
            // The finally block closes the cursor on every way out of the try.
            imagecursor.close();
        }
        return result;
    }

    /**
     * 微信角色：更换（角色库选取）或编辑，结果以 person_id 回到 requestCode
     */
    public void showUserEditDialog(ShopUserBean user, int requestCode) {
        // A null user passes a null id, so choosing edit shows a toast instead of opening the
        // editor.
        showUserEditDialog(user == null ? null : user.get_id(), requestCode, false);
    }

    /**
     * isZfb 为 true 时操作支付宝角色库
     */
    public void showUserEditDialog(Long id, int requestCode, boolean isZfb) {
        BottomDialog dialog = new BottomDialog(mContext, R.layout.dialog_change_user_layout,
                new int[]{R.id.ll_group_changeuser, R.id.ll_group_edituser});
        dialog.setOnCenterClickListener((d, view) -> {
            // The change option always opens PersonListActivity with is_zfb_person_id; only the
            // edit option needs a non-null id.
            if (view.getId() == R.id.ll_group_changeuser) {
                Intent intent = screen(PERSON + "PersonListActivity");
                intent.putExtra("is_zfb_person_id", isZfb);
                startActivityForResult(intent, requestCode);
            } else if (id == null) {
                showToastShort("该对象已被删除，无法编辑，请选择新的对象");
            } else {
                // For example, isZfb true opens ZfbPersonSetActivity with person_id; the result
                // returns to this screen under requestCode.
                Intent intent = screen(PERSON + (isZfb ? "ZfbPersonSetActivity" : "PersonSetActivity"));
                intent.putExtra("person_id", id);
                startActivityForResult(intent, requestCode);
            }
        });
        dialog.show();
    }

    public void ShowTipDialog(String title, String msg, String ok, OnDialogClickListener listener) {
        CenterDialog dialog = new CenterDialog(mContext, R.layout.dialog_tip_2_bt_layout,
                new int[]{R.id.dialog_bt_dis, R.id.dialog_bt_ok});
        dialog.setOnCenterClickListener((d, view) -> {
            // Any click other than OK calls OnDialogExit; this listener does not dismiss the
            // dialog itself.
            if (view.getId() == R.id.dialog_bt_ok) {
                listener.OnDialogOK();
            } else {
                listener.OnDialogExit();
            }
        });
        dialog.show();
        dialog.setText(R.id.dialog_tv_title, title);
        dialog.setText(R.id.dialog_tv_text, msg);
        // Sets the confirm button's label; the cancel button keeps the layout's text.
        dialog.setText(R.id.dialog_bt_ok, ok);
    }

    //免责声明，同意后记录 is_confirm_disclaimer
    public void showDisclaimer() {
        DisclaimerDialog dialog = new DisclaimerDialog(mContext);
        dialog.setOnDialogClickListener(isAgree -> {
            // Stores the value passed in, so a refusal also writes false.
            SpUtils.getInstance().putBoolean("is_confirm_disclaimer", isAgree);
            dialog.dismiss();
        });
        dialog.show();
    }

    //设置页：非会员时显示布局中的“开通会员”(tv_goto_vip)
    public void setVipLayout() {
        View goVip = findViewById(R.id.tv_goto_vip);
        if (goVip != null) {
            // VIP status is read again from DataSaveUtils on every call.
            goVip.setVisibility(DataSaveUtils.getInstance().isVip() ? View.GONE : View.VISIBLE);
            // The click handler is attached even when the view is hidden.
            goVip.setOnClickListener(v -> startActivity(screen(VIP)));
        }
    }

    //预览页：非会员时盖上水印(rl_sy)，布局中没有时加上 include_vip_watermark
    public void checkVipNeed() {
        View sy = findViewById(R.id.rl_sy);
        // For a VIP, an existing watermark is hidden and nothing is added.
        if (DataSaveUtils.getInstance().isVip()) {
            if (sy != null) sy.setVisibility(View.GONE);
            return;
        }
        if (sy == null) {
            // Inflated with attachToRoot false and then added, so it becomes the last child of the
            // content view and is drawn above the screen.
            ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
            sy = LayoutInflater.from(mContext).inflate(R.layout.include_vip_watermark, content, false);
            content.addView(sy);
        }
        // Made visible in case an earlier call had hidden it.
        sy.setVisibility(View.VISIBLE);
        // The watermark layout must contain tv_goto_vip, or findViewById returns null here.
        sy.findViewById(R.id.tv_goto_vip).setOnClickListener(v -> startActivity(screen(VIP)));
    }
}
