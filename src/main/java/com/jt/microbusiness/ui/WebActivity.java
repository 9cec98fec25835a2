/*
 * Shows the URL passed in the Intent inside a WebView and, when the "name" extra equals the value
 * WebPageActivity sends, shows a tap area that saves the whole page as an image. The save flow
 * runs from the click to initPermission, then to save (at once or through
 * onRequestPermissionsResult), then getWholeWebViewToBitmap, then FileUtils.saveImage. The desc
 * label tracks that flow and returns to its idle text on failure. Page loads drive the progress
 * bar and the title, and onDestroy detaches and destroys the WebView.
 */
package com.jt.microbusiness.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Picture;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jt.microbusiness.R;
import com.jt.microbusiness.base.BaseActivity;
import com.jt.microbusiness.base.BaseListener;
import com.jt.microbusiness.utils.DateUtils;
import com.jt.microbusiness.utils.FileUtils;
import com.jt.microbusiness.utils.PermissionUtils;
import com.jt.microbusiness.utils.Toaster;
import com.jt.teamcamera.easyphotos.EasyPhotos;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 网页
 */

public class WebActivity extends BaseActivity {

    private WebView mWebView;
    private ProgressBar pb;
    /**
     * Gets each finished page URL from onPageFinished, in load order; a page that finishes more
     * than once appears more than once.
     */
    private List<String> loadHistoryUrls = new ArrayList<>();
    private View layout;
    private TextView desc;

    /**
     * 获取网页总高度截图
     *
     * @return 返回得到的位图
     */
    public Bitmap getWholeWebViewToBitmap() {
        mWebView.setDrawingCacheEnabled(true);
        mWebView.buildDrawingCache();
        // capturePicture records the full content size, not just the visible viewport. Before any
        // content is laid out its width or height is 0, and the null return is what save reports
        // as "not loaded yet".
        Picture snapShot = mWebView.capturePicture();
        if (snapShot.getWidth() <= 0 || snapShot.getHeight() <= 0) {
            return null;
        }
        // Memory grows with the page: at 4 bytes per pixel, a 1080 x 20000 page needs about 86 MB.
        Bitmap bmp = Bitmap.createBitmap(snapShot.getWidth(), snapShot.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint();
        canvas.drawBitmap(bmp, 0, snapShot.getHeight(), paint);
        // Draws the whole document only if enableSlowWholeDocumentDraw ran in onCreate; without it
        // the WebView may draw just the visible part.
        mWebView.draw(canvas);
        return bmp;
    }

    public void initPermission() {
        // Only external storage write access is requested, because saving the image is the only
        // thing that needs a permission.
        String[] PERMISSIONS_NEED_STORAGE = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // If storage permission is already held, this saves at once. Otherwise the outcome arrives
        // in onRequestPermissionsResult under request code cameraPermissionCode, which must match there.
        if (PermissionUtils.isPermission(this, PERMISSIONS_NEED_STORAGE, cameraPermissionCode)) {
            save();
        }
    }

    private void save() {
        Bitmap bmp = getWholeWebViewToBitmap();
        // A null bitmap means the page has no size yet, so the label goes back from "saving" to
        // its idle prompt.
        if (bmp == null) {
            Toaster.toast("网页尚未加载完成");
            desc.setText("获取网页截图");
            return;
        }
        // Both callbacks post their label changes to desc, so they run on the main thread
        // whichever thread calls back.
        FileUtils.saveImage(bmp, new BaseListener() {
            @Override
            public void ok(Object result) {
                desc.post(new Runnable() {
                    @Override
                    public void run() {
                        desc.setText("保存成功,可去相册查看");
                        // The ok() result is cast to File, so saveImage must hand back the saved
                        // file for the media scan to find it.
                        EasyPhotos.notifyMedia(WebActivity.this, (File) result);
                    }
                });

                Toaster.toast("保存成功");
            }

            @Override
            public void error(String result) {
                Toaster.toast(result);
                desc.post(new Runnable() {
                    @Override
                    public void run() {
                        // Resets the label so the user can tap again after a failed save.
                        desc.setText("获取网页截图");
                    }
                });
            }
        });
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // enableSlowWholeDocumentDraw must be called before any WebView is created in the
            // process, so it runs ahead of super.onCreate. The setting then applies process-wide
            // to later WebViews as well.
            if ("网页截图".equals(getIntent().getStringExtra("name"))) {
                if (Build.VERSION.SDK_INT >= 21) {
                    WebView.enableSlowWholeDocumentDraw();
                }
            }
        } catch (Exception e) {

        }
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        setContentView(R.layout.activity_web);
        pb = (ProgressBar) findViewById(R.id.pb_web);
        mWebView = (WebView) findViewById(R.id.web);
        // Makes the WebView render in software rather than through a hardware layer.
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        layout = findViewById(R.id.ll_web_layout);
        desc = (TextView) findViewById(R.id.tv_web_desc);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                desc.setText("保存中，请稍等...");
                initPermission();
            }
        });
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setDefaultTextEncodingName("UTF-8");//编码格式
        webSetting.setJavaScriptEnabled(true); // 设置支持Javascript
        // Sets the user agent to its own current value, so the default string is kept.
        webSetting.setUserAgentString(webSetting.getUserAgentString());
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webSetting.setSupportZoom(true); // 设置可以支持缩放
        webSetting.setUseWideViewPort(true); // 设置加载进来的页面自适应手机屏幕
        webSetting.setBuiltInZoomControls(true); // 设置出现缩放工具
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setDomStorageEnabled(true); /* 存储 */
        webSetting.setDatabaseEnabled(true); /* 数据库 */
        webSetting.setAppCacheEnabled(true); /* 缓存 */
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so such pages stay blank instead of
                // loading.
                handler.cancel();
            }

            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire more than once for one navigation, for example across
                // redirects.
                loadHistoryUrls.add(url);
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps link navigation inside this WebView instead of handing it
                // to another app.
                return false;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden only at exactly 100; every other value shows it and updates
                // its progress.
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                } else {
                    pb.setVisibility(View.VISIBLE);
                    pb.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            public void onReceivedTitle(WebView view, String title) {// 获取Web页中的标题
                super.onReceivedTitle(view, title);
                // The page's own title replaces the title that initData set from the Intent extra.
                setTitle(title);
            }
        });
    }

    @Override
    protected void initData() {
        // 获取值并显示网页
        Intent intent = getIntent();
        try {
            String url = intent.getStringExtra("url");
            // Any exception thrown while reading the extra or loading the URL is caught and shown
            // as a missing-link toast.
            mWebView.loadUrl(url);
        } catch (Exception e) {
            Toaster.toast("链接不存在");
        }

        try {
            String title = intent.getStringExtra("name");
            // Matches the literal that WebPageActivity puts in "name" and that onCreate checks, so
            // only screenshot launches show the save area.
            if ("网页截图".equals(title)) {
                layout.setVisibility(View.VISIBLE);
            } else {
                layout.setVisibility(View.GONE);
            }
            if (!DateUtils.isEmpty(title)) {
                setTitle(title);
            } else {
                // A missing or empty name falls back to a generic back-style title.
                setTitle("返回");
            }
        } catch (Exception e) {
        }

        mWebView.setOnKeyListener(new View.OnKeyListener() { // webView返回键功能
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Only key-down is handled. Back with no page history returns false, so the
                    // activity handles it and closes.
                    if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                        mWebView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // The WebView is removed from its parent before destroy, because a WebView still
            // attached to the view tree should not be destroyed.
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            // 退出时调用此方法(使JS终止运行)
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        // super.onDestroy runs only after the WebView teardown is finished.
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Saving resumes only when the result is for cameraPermissionCode and the permission was granted.
        if (requestCode == cameraPermissionCode && PermissionUtils.verificationPermission(this, permissions, grantResults)) {
            save();
        } else {
            Toaster.toast("同意权限，才能保存图片");
        }
    }
}
