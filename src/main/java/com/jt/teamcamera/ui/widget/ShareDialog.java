/*
 * Bottom-anchored sharing sheet that sends a list of image URIs plus a text to one of three apps,
 * identified by package name. builder() must run before show() or any click, since it creates
 * mDialog and binds the four share views to onClick. Each tap first checks storage permission and
 * that the target package is installed, then hands off to ShareUtils. For the moment target with
 * more than one image, it instead copies the files to a temp folder on a worker thread and waits
 * for the media scanner to return a URI per copy. It then asks the user whether to post by hand or
 * through WXShareMultiImageHelper.doShare.
 */
package com.jt.teamcamera.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jt.teamcamera.R;
import com.jt.teamcamera.utils.FileUtils;
import com.jt.teamcamera.utils.ShareUtils;
import com.jt.teamcamera.utils.wxshare.WXShareMultiImageHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ShareDialog
{
    Context mContext;
    private Display mDisplay;
    /**
     * Holds the caller's list itself, not a copy, so changes made here show in the caller's list.
     */
    private List<Uri> mUriList = new ArrayList<>();
    private Dialog mDialog;
    private String mContent;

    public ShareDialog(Context context, List<Uri> lists, String content)
    {
        mContext = context;
        mUriList = lists;
        mContent = content;
        WindowManager windowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
    }

    public ShareDialog builder()
    {
        View view = LayoutInflater.from(mContext)
                                  .inflate(R.layout.dialog_share, null);
        // Full display width, so the sheet spans the screen.
        view.setMinimumWidth(mDisplay.getWidth());
        ButterKnife.bind(this, view);
        mDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        // Pinned to the bottom edge with zero x and y offset.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    private final String WX_PACKAGE_NAME = "com.tencent.mm";
    private final String QQ_PACKAGE_NAME = "com.tencent.mobileqq";
    private final String WB_PACKAGE_NAME = "com.sina.weibo";

    // tv_wx, tv_wx_moment, tv_qq, tv_weibo
    @OnClick({2131493341, 2131493342, 2131493299, 2131493340})
    public void onClick(View v)
    {
        int id = v.getId();
        if(id == R.id.tv_wx)
        {
            if(checkShareEnable(mContext, WX_PACKAGE_NAME))
            {
                ShareUtils.shareImagesToWxFriend(mContext, mContent, mUriList);
            }
        }
        else if(id == R.id.tv_wx_moment)
        {
            if(checkShareEnable(mContext, WX_PACKAGE_NAME))
            {
                // Several images take the temp-copy route; one or none goes straight to
                // ShareUtils.
                if(mUriList.size() > 1)
                {
                    savePicToTemp(mUriList, mContent);
                }
                else
                {
                    ShareUtils.shareImagesToWxPYQ(mContext, mContent, mUriList);
                }
            }
        }
        else if(id == R.id.tv_qq)
        {
            if(checkShareEnable(mContext, QQ_PACKAGE_NAME))
            {
                ShareUtils.shareImagesToQQ(mContext, mContent, mUriList);
            }
        }
        else if(id == R.id.tv_weibo)
        {
            if(checkShareEnable(mContext, WB_PACKAGE_NAME))
            {
                ShareUtils.shareToSinaFriends(mContext, mUriList, mContent);
            }
        }
        // Dismissed after any of the four taps, even when the check failed and nothing was shared.
        mDialog.dismiss();
    }

    public void show()
    {
        mDialog.show();
    }

    /**
     * Runs on a new thread: clears old temp files, copies each URI's file path into the temp
     * folder, scans the copies, then on the UI thread shows the choice dialog and closes the
     * progress dialog.
     */
    private void savePicToTemp(List<Uri> uriList, String content)
    {
        final ProgressDialog prgDlg = new ProgressDialog(mContext);
        prgDlg.setMessage("保存临时图片到相册，请稍候...");
        prgDlg.show();

        new Thread(() -> {
            WXShareMultiImageHelper.clearTmpFile(mContext);
            String dstDir = WXShareMultiImageHelper.getTmpFileDir(mContext);

            List<String> copiedPaths = new ArrayList<>();
            // Reverses the caller's list in place, which is the same list ShareActivity holds, so
            // copy index i follows the reversed order.
            Collections.reverse(uriList);
            for(int i = 0; i < uriList.size(); i++)
            {
                // Names are folder, separator, current millis and _i.jpg; with two images that
                // gives <dir>/<millis>_0.jpg and <dir>/<millis>_1.jpg, and the index keeps names
                // apart when millis repeat.
                String dstFileName = String.format("%s%s%s_%d.jpg", dstDir, File.separator, System.currentTimeMillis(), i);
                // When a copy fails, that image is skipped and not scanned.
                if(FileUtils.doCopyFile(uriList.get(i).getPath(), dstFileName))
                {
                    copiedPaths.add(dstFileName);
                }
            }

            String[] dstPaths = copiedPaths.toArray(new String[0]);
            String[] mimeTypes = new String[dstPaths.length];
            Arrays.fill(mimeTypes, "image/*");
            // With no copies no scan callback can arrive, so the progress dialog is closed here
            // instead.
            if(dstPaths.length == 0)
            {
                ((Activity) mContext).runOnUiThread(prgDlg::cancel);
                return;
            }

            MediaScannerConnection.scanFile(mContext, dstPaths, mimeTypes, new MediaScannerConnection.OnScanCompletedListener()
            {
                // Hides the outer uriList and gathers scanned URIs across callbacks.
                List uriList = new ArrayList();

                @Override
                public void onScanCompleted(String path, Uri uri)
                {
                    uriList.add(uri);
                    // Waits for one callback per copied path; with three copies the first two
                    // return early.
                    if(uriList.size() < dstPaths.length)
                    {
                        return;
                    }

                    ((Activity) mContext).runOnUiThread(() -> {
                        // The order handed on is the reverse of the order the callbacks arrived
                        // in.
                        Collections.reverse(uriList);
                        showChooseDialog(uriList, content);
                        prgDlg.cancel();
                    });
                }
            });
        }).start();
    }

    /**
     * Offers two ways to post the scanned copies: finish posts to the timeline directly, continue
     * goes through doShare.
     */
    final void showChooseDialog(List<Uri> uris, String content)
    {
        int[] listenerIds = {R.id.tv_finish, R.id.tv_continue};
        CenterDialog dialog = new CenterDialog(mContext, R.layout.dialog_exit, listenerIds, false);
        dialog.setOnCenterClickListener((d, view) -> {
            if(view.getId() == R.id.tv_finish)
            {
                WXShareMultiImageHelper.internalShareToTimeline(mContext, content, uris, false);
                dialog.dismiss();
            }
            else if(view.getId() == R.id.tv_continue)
            {
                WXShareMultiImageHelper.doShare((Activity) mContext, uris, content);
                dialog.dismiss();
            }
        });
        dialog.show();

        // The texts are set after show, on the dialog's own views.
        dialog.setText(R.id.tv_title, "新版微信不支持多图分享朋友圈，请选择手动发圈还是开启辅助服务自动发圈。");
        dialog.setText(R.id.tv_finish, "手动发圈");
        dialog.setText(R.id.tv_continue, "开启辅助服务");
    }

    /**
     * 检查分享功能是否开启
     */
    private boolean checkShareEnable(Context context, String packageName)
    {
        // Storage permission is checked before installation, so a missing permission hides the
        // not-installed message.
        boolean isPass = true;
        if(!WXShareMultiImageHelper.hasStoragePermission(context))
        {
            ToastUtils.showShortToast("没有存储权限，无法分享");
            isPass = false;
        }
        else if(!isAppInstalled(context, packageName))
        {
            // The constant fields can be case labels because they are final compile-time strings;
            // any other package shows no toast but still fails.
            switch (packageName)
            {
                case WX_PACKAGE_NAME:
                    ToastUtils.showShortToast("您还未安装微信，无法分享");
                    break;
                case QQ_PACKAGE_NAME:
                    ToastUtils.showShortToast("您还未安装QQ，无法分享");
                    break;
                case WB_PACKAGE_NAME:
                    ToastUtils.showShortToast("您还未安装新浪微博，无法分享");
                    break;
            }

            isPass = false;
        }

        return isPass;
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param packageName：应用包名
     */
    private boolean isAppInstalled(Context context, String packageName)
    {
        // Scans every installed package and compares names without regard to case, so the cost
        // grows with the number of installed apps.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);

        for(PackageInfo packageInfo : packageInfoList)
        {
            if(packageInfo.packageName.equalsIgnoreCase(packageName))
            {
                return true;
            }
        }
        return false;
    }
}
