/*
 * Shows the QR code for the string passed in under FunctionCons.QRCODE_STRING, saves the displayed
 * image to storage, or passes the same string on to BeautifyQrcodeActivity. Rendering waits for a
 * global layout pass because the code is sized to the ImageView's height, which is zero before
 * layout. Saving reads the view's drawing cache, so it stores whatever the layout listener last
 * drew.
 */
package com.jt.photo.ui.activity.caculater;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.WriterException;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.base.BaseActivity;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.google.zxing.encoding.EncodingHandler;
import com.jt.photo.util.ImageUtils;
import com.jt.photo.util.PermissionUtils;

import java.io.File;

public class QRcodePreviewActivity extends BaseActivity {
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.bt_savetophoto)
    Button btSavetophoto;
    @BindView(R.id.bt_butifull)
    Button btButifull;
    /**
     * Set in initData and read by the layout listener and BeautifyQrcode; a null or empty value
     * leaves the image view untouched.
     */
    private String result;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_qrcode_preview);
        ButterKnife.bind(this);
        initStatuBar();
        final QRcodePreviewActivity activity = QRcodePreviewActivity.this;
        btSavetophoto.setOnClickListener(view -> activity.SavePicture());
        btButifull.setOnClickListener(view -> activity.BeautifyQrcode());
    }

    private void BeautifyQrcode() {
        Intent intent = new Intent(mContext, BeautifyQrcodeActivity.class);
        intent.putExtra(FunctionCons.QRCODE_STRING, result);
        startActivity(intent);
    }

    private void SavePicture() {
        ivQrcode.setDrawingCacheEnabled(true);
        // The drawing cache is redrawn from what the view shows (the copy onGlobalLayout drew
        // on), so the saved file matches what is on screen.
        Bitmap bitmap = ivQrcode.getDrawingCache();
        if (PermissionUtils.checkPermission(mContext)) {
            // The file is written at quality 100, and the broadcast asks the media scanner to
            // index it so it appears among the device's media.
            String path = ImageUtils.writeBitmapToFile(bitmap, 100);
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(Uri.fromFile(new File(path)));
            sendBroadcast(scanIntent);
            showToastShort("保存成功");
        } else {
            // No permission is requested here; the user only gets this toast.
            showToastShort("请先授予本应用读写手机相册权限");
        }
    }

    @Override
    protected void initData() {
        setTitle("保存二维码");
        result = getIntent().getStringExtra(FunctionCons.QRCODE_STRING);
        final ViewTreeObserver treeObserver = ivQrcode.getViewTreeObserver();
        // The listener is never removed, so each global layout pass renders the code again.
        treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Utils.isNotEmpty(result)) {
                    try {
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivQrcode.getLayoutParams();
                        Bitmap logoBitmap = EncodingHandler.createQRCode(result, ivQrcode.getHeight(), getResources().getColor(com.jt.teamcamera.R.color.qq_black));
                        ivQrcode.setDrawingCacheEnabled(true);
                        // The drawing cache belongs to the view, so a mutable ARGB_8888 copy is
                        // taken for the Canvas to draw on.
                        Bitmap bitmap = ivQrcode.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
                        Canvas canvas = new Canvas(bitmap);
                        Rect src = new Rect(0, 0, logoBitmap.getHeight(), logoBitmap.getWidth());
                        Paint paint = new Paint();
                        // The code is inset by a twentieth of its size on each side: a 600 px code
                        // gives 30 and is drawn into (30,30) to (570,570).
                        int value = logoBitmap.getHeight() / 20;
                        Rect dst = new Rect(value, value, logoBitmap.getWidth() - value, logoBitmap.getHeight() - value);
                        canvas.drawBitmap(logoBitmap, src, dst, paint);
                        ivQrcode.setImageBitmap(bitmap);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
