/*
 * Base screen for the app's activities. onCreate sets the shared mContext and makes the status bar
 * translucent with dark text and a colour. It then calls the subclass hook initView, looks up the
 * common title bar, and finally calls initData. The remaining methods are helpers that subclasses
 * call afterwards: setTitle variants that fill an included title layout, toasts and logging,
 * clipboard access, and picking a gallery image with getMediaImage and reading its file path back
 * with getImagePath. Clicks on clickListener are debounced and routed to baseClick, and onDestroy
 * unregisters the activity from the default EventBus.
 */
package com.jt.microbusiness.base;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextPaint;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.githang.statusbar.StatusBarCompat;
import com.gtdev5.geetolsdk.mylibrary.base.BaseGTActivity;
import com.gtdev5.geetolsdk.mylibrary.util.PermissionUtils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.satusbar.StatusBarUtil;
import com.jt.photo.util.DensityUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends BaseGTActivity {
    public static final int cameraPermissionCode = 1101;

    protected ImageView back;
    protected TextView title;
    protected TextView rightText;
    protected View line;
    protected View layout;

    /**
     * Shared listener that subclasses can attach to their views. BaseOnClickListener drops repeat
     * taps within 300 ms and forwards the rest to baseClick, which subclasses override to dispatch
     * by view id.
     */
    protected BaseOnClickListener clickListener = new BaseOnClickListener() {
        @Override
        protected void click(View view) {
            baseClick(view);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any init hook so that helpers relying on mContext, such as showToastShort,
        // already work inside initView and initData.
        mContext = this;
        StatusBarUtil.setTranslucentStatus(this);
        setTextBlack(true);
        initStatuBar();
        // initTitle looks views up by id, so the content view must be in place by the time
        // initView returns; initData runs last so it can use the title fields.
        initView();
        initTitle();
        initData();
    }
    /**
     * Holds this activity itself; it stays null until onCreate has run.
     */
    public Context mContext;

    //初始化状态栏
    protected void initStatuBar(){
        // Colours the status bar only on API levels above 19; on older devices the bar keeps its
        // default look.
        if (Build.VERSION.SDK_INT>19){
            StatusBarCompat.setStatusBarColor(this,
                    getResources().getColor(R.color.titlebackground), false);
        }
    }
    /**
     * Same as initStatuBar() but with a caller-supplied colour resource id, which is resolved
     * through getResources().getColor.
     */
    protected void initStatuBar(int id){
        if (Build.VERSION.SDK_INT>19){
            StatusBarCompat.setStatusBarColor(this,
                    getResources().getColor(id), false);
        }
    }

    //初始化View
    protected abstract void initView();

    //初始化数据
    protected abstract void initData();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //基本的点击事件
    protected void baseClick(View view){

    }
    /**
     * Each lookup returns null when the current layout lacks that id, so every later use of these
     * fields is guarded; a found back icon finishes the activity.
     */
    private void initTitle(){
        back = (ImageView) findViewById(R.id.iv_title_back);
        title = (TextView) findViewById(R.id.tv_title_text);
        rightText = (TextView) findViewById(R.id.tv_title_rightText);
        layout = (View) findViewById(R.id.ll_g_title);
        line = (View)findViewById(R.id.view_title_line);

        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // The translucent status bar lets the title bar draw under it. Growing its height and top
        // padding by the status bar height keeps its content below the bar, e.g. 48 px + 24 px =
        // 72 px with 24 px top padding.
        if(layout!=null){
            int height=getStatusBarHeight();
            ViewGroup.LayoutParams lay=layout.getLayoutParams();
            lay.height+=height;
            layout.setLayoutParams(lay);
            layout.setPadding(layout.getPaddingLeft(),height,layout.getPaddingRight(),layout.getPaddingBottom());
        }
    }

    public void setTitle(String name){
        if(title!=null){
            title.setText(name);
        }
    }
    public void setBackImag(int id){
        if(back!=null){
            back.setImageResource(id);
        }
    }
    /**
     * Takes a colour resource id and resolves it, unlike the four-argument setTitle, which passes
     * its value straight to setBackgroundColor as a colour.
     */
    public void setTitleLayoutBackground(int id){
        if(layout!=null){
            layout.setBackgroundColor(getResources().getColor(id));
        }
    }
   //设置状态栏字体颜色
    public void setTextBlack(boolean b){
        StatusBarUtil.setStatusBarDarkTheme(this,b);
    }
    /**
     * Reads the platform dimension status_bar_height, converted to whole pixels for the current
     * screen density.
     */
    public int getStatusBarHeight() {
        Resources resources = getResources();
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }


    public void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content);
    }
    /**
     * Returns the empty string rather than null when the clipboard holds no text.
     */
    public String paste() {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        CharSequence text=cmb.getText();
        String result=text==null?"":text.toString();
        return result;
    }
    /** 判断是否需要加粗
     * @param mtv 要设置的TextView实例
     * @param isBold 是否要勾选加粗
     */
    public void setBold(TextView mtv, boolean isBold) {
        // 加粗效果
        TextPaint tp = mtv.getPaint();
        tp.setFakeBoldText(isBold);
    }

    /**
     * Inflates the custom toast_layout instead of using makeText and places it at the bottom, 67
     * dp up, converted to pixels by DensityUtils. It relies on mContext, so call it only after
     * onCreate.
     */
    public void showToastShort(String content){
        Toast toast=new Toast(mContext);
        View view=LayoutInflater.from(mContext).inflate(R.layout.toast_layout,null);

        TextView tv=(TextView)view.findViewById(R.id.toast_text);
        tv.setText(content);
        toast.setGravity(Gravity.BOTTOM,0,DensityUtils.Dp2Px(mContext,67));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    public void showToastShort(int res){
        showToastShort(getString(res));
    }
    /**
     * Uses the platform's default toast look, not toast_layout, and shows it for the long
     * duration.
     */
    public void showToastLong(String content){
        Toast.makeText(mContext, content, Toast.LENGTH_LONG).show();
    }

    /**
     * data must carry a content Uri from the picker. Returns the DATA column of the first row, the
     * stored file path, or null when the provider gives no such row or column.
     */
    public String getImagePath(Intent data) {
        final String[] columns = { MediaStore.Images.Media.DATA };
        final String orderBy = null;
        Uri contentUri = data.getData();

        Cursor imagecursor = getContentResolver().query(contentUri, columns, null, null, orderBy);
        if (imagecursor == null) {
            return null;
        }
        int idx;
        String result = null;
        // The finally block closes the cursor even if reading the column throws.
        try {
            idx = imagecursor.getColumnIndex(columns[0]);
            if (imagecursor.moveToFirst() && idx >= 0) {
                result = imagecursor.getString(idx);
            }
        } finally {
            imagecursor.close();
        }
        return result;
    }

    /**
     * Logs at error level under the tag appdbg; the setTitle variants use it to report a layout
     * without the title include.
     */
    public void showLog(String content){
        Log.e("appdbg",content);
    }

    /**
     * Fills the included title layout with id title: the left icon with its listener and the title
     * text. The right icon and its listener are set, but that view is set to GONE. Without the
     * include, only a log line is written.
     */
    public void setTitle(int left,String title,int right,View.OnClickListener leftOnClick,View.OnClickListener rightOnClick){
        View view=findViewById(R.id.title);
        if(view!=null){
            ImageView titleLeft=(ImageView)view.findViewById(R.id.iv_title_left);
            ImageView titleRight=(ImageView)view.findViewById(R.id.iv_title_right);
            TextView titleTitle=(TextView) view.findViewById(R.id.tv_title_tetxt);
            titleLeft.setImageResource(left);
            titleRight.setImageResource(right);
            titleRight.setVisibility(View.GONE);
            titleTitle.setText(title);
            titleLeft.setOnClickListener(leftOnClick);
            titleRight.setOnClickListener(rightOnClick);
        }else{
            showLog("当前activity布局中并未设置title(include)");
        }
    }

    /**
     * Updates only the title text and the right icon with its listener; the left icon and the
     * right icon's visibility stay as the layout has them.
     */
    public void setTitle(String title,int right,View.OnClickListener rightOnClick){
        View view=findViewById(R.id.title);
        if(view!=null){
            ImageView titleLeft=(ImageView)view.findViewById(R.id.iv_title_left);
            ImageView titleRight=(ImageView)view.findViewById(R.id.iv_title_right);
            TextView titleTitle=(TextView) view.findViewById(R.id.tv_title_tetxt);
            titleRight.setImageResource(right);
            titleTitle.setText(title);
            titleRight.setOnClickListener(rightOnClick);
        }else{
            showLog("当前activity布局中并未设置title(include)");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so each subclass is removed from the default EventBus when
        // the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Switches the right side to text: hides the right icon, shows tv_title_right with the given
     * text and listener, and makes the left icon finish the activity.
     */
    public void setTitle(String title,String right,View.OnClickListener rightOnClick){
        View view=findViewById(R.id.title);
        if(view!=null){
            ImageView titleLeft=(ImageView)view.findViewById(R.id.iv_title_left);
            ImageView titleRight=(ImageView)view.findViewById(R.id.iv_title_right);
            TextView titleTitle=(TextView) view.findViewById(R.id.tv_title_tetxt);
            TextView titleRightText=(TextView)view.findViewById(R.id.tv_title_right);
            if(titleRight!=null){
                titleRight.setVisibility(View.GONE);
            }
            titleRightText.setVisibility(View.VISIBLE);
            titleRightText.setText(right);
            if(titleTitle!=null){
                titleTitle.setText(title);
            }
            titleRightText.setOnClickListener(rightOnClick);
            titleLeft.setOnClickListener((v)->{
                finish();
            });


        }else{
            showLog("当前activity布局中并未设置title(include)");
        }
    }

    /**
     * bacground goes to setBackgroundColor as a colour value, not a resource id, so pass an
     * already resolved colour such as a getColor result.
     */
    public void setTitle(int left,String title,int bacground,View.OnClickListener leftOnClick){
        View view=findViewById(R.id.title);
        if(view!=null){
            ImageView titleLeft=(ImageView)view.findViewById(R.id.iv_title_left);
            TextView titleTitle=(TextView) view.findViewById(R.id.tv_title_tetxt);
            titleLeft.setImageResource(left);
            titleTitle.setText(title);
            titleLeft.setOnClickListener(leftOnClick);
            view.setBackgroundColor(bacground);
        }else{
            showLog("当前activity布局中并未设置title(include)");
        }
    }

    /**
     *
     * @param requestCode 传递过去用来过滤从相册返回的图片
     */
    public void getMediaImage(int requestCode){
        if(PermissionUtils.checkPermission(mContext)) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent,requestCode);
        }
    }


    /**
     * Uses the alternate text view l_tv_title_tetxt, makes it visible, sets its text and wires the
     * left icon to finish the activity; no icons are changed.
     */
    public void setTitle2(String title){
        View view=findViewById(R.id.title);
        if(view!=null){
            ImageView titleLeft=(ImageView)view.findViewById(R.id.iv_title_left);
            TextView titleTitle=(TextView) view.findViewById(R.id.l_tv_title_tetxt);
            titleTitle.setVisibility(View.VISIBLE);
            titleTitle.setText(title);
            titleLeft.setOnClickListener((v)->{
           finish();
            });

        }else{
            showLog("当前activity布局中并未设置title(include)");
        }

    }

}
