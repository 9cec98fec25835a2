/*
 * Lets the user place a QR code of text passed in through the launching intent onto one of ten
 * picture backgrounds, then save the result as an image. A horizontal list shows thumbnails, and
 * the adapter's item callback re-renders with the tapped index. That index selects the entry at
 * the same position in each parallel array: background, offset, width and color. Rendering waits
 * for the ImageView's next layout, draws the generated code into a copy of its drawing cache and
 * shows that composite, which the save button writes to storage.
 */
package com.jt.photo.ui.activity.caculater;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.WriterException;
import com.gtdev5.geetolsdk.mylibrary.util.PermissionUtils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.base.BaseActivity;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.adapter.BottomImageAdapter;
import com.jt.photo.google.zxing.encoding.EncodingHandler;
import com.jt.photo.util.DensityUtils;
import com.jt.photo.util.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @package_name: com.jt.photo.ui.activity.caculater
 * @des: 生成二维码的ui图
 */

public class BeautifyQrcodeActivity extends BaseActivity {

    @BindView(R.id.rv_bottom_pic)
    RecyclerView rvBottomPic;
    @BindView(R.id.iv_image)
    ImageView imageView;
    @BindView(R.id.bt_save)
    Button bt_save;
    private BottomImageAdapter adapter;
    /**
     * Thumbnails for the bottom list. Index i here must match index i in imageBgs, res_dimens,
     * widths and colors, because a clicked position indexes all of them.
     */
    private int[] images = new int[]{
            R.mipmap.dashu_s,
            R.mipmap.hh_s,
            R.mipmap.juhua_s,
            R.mipmap.qiang_s,
            R.mipmap.fangzhis,
            R.mipmap.qiqs,
            R.mipmap.xiangks,
            R.mipmap.panzis,
            R.mipmap.chanans,
            R.mipmap.apples};

    /**
     * Full backgrounds shown in the ImageView; the QR code is drawn over the one at the chosen
     * index.
     */
    private int[] imageBgs = new int[]{
            R.mipmap.dashu,
            R.mipmap.hhh,
            R.mipmap.juhua,
            R.mipmap.qiang,
            R.mipmap.fangzi,
            R.mipmap.qiq,
            R.mipmap.ziangk,
            R.mipmap.panzhi,
            R.mipmap.chanan,
            R.mipmap.apple};

    private String result;
    /**
     * For each background, the {left, top} offset in dp of the QR code's square, converted to
     * pixels before drawing.
     */
    private int[][] res_dimens = new int[][]{
            {66, 100},
            {41, 56},
            {73, 75},
            {53, 132},
            {49, 91},
            {38, 42},
            {14, 45},
            {65, 68},
            {10, 13},
            {64, 77}};
    /**
     * Side length in dp of the QR code for each background, used both as the generated code's size
     * and as the square's width and height on the canvas.
     */
    private int[] widths = new int[]{80, 85, 79, 62, 108, 105, 149, 82, 100, 93};
    /**
     * Color resources, read with getColor and passed to the QR encoder for the matching
     * background.
     */
    private int[] colors = new int[]{com.jt.teamcamera.R.color.qrcode_shu, com.jt.teamcamera.R.color.qrcode_qiqiu, com.jt.teamcamera.R.color.qrcode_shu, com.jt.teamcamera.R.color.qrcode_zhiwen, com.jt.teamcamera.R.color.qrcode_fangzi, com.jt.teamcamera.R.color.qrcode_qiqiu, com.jt.teamcamera.R.color.qrcode_shu, com.jt.teamcamera.R.color.qrcode_panzi, com.jt.teamcamera.R.color.qrcode_zhiwen, com.jt.teamcamera.R.color.qrcode_apple};
    private int currentPosition = 0;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_butty_qrcode);
        ButterKnife.bind(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvBottomPic.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter = new BottomImageAdapter(mContext, getDatas(), new BottomImageAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                setQRcodeImage(position);
            }
        });
        rvBottomPic.setAdapter(adapter);
        // Saving reads the ImageView's drawing cache, so it captures whatever composite is on
        // screen at that moment.
        bt_save.setOnClickListener( view -> savePicture());
    }

    //保存有图片的二维码
    private void savePicture() {
        imageView.setDrawingCacheEnabled(true);//开启绘图缓存
        Bitmap bitmap = imageView.getDrawingCache();
        // Without the permission nothing is written and only a toast is shown.
        if (PermissionUtils.checkPermission(mContext)) {
            String imagePath = ImageUtils.writeBitmapToFile(bitmap, 100);
            // Asks the media scanner to index the new file so it shows up in the gallery.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(imagePath));
            intent.setData(uri);
            sendBroadcast(intent);
            showToastShort("保存成功");
        } else {
            showToastShort("请先授予本应用读写手机相册权限");
        }
    }

    private void setQRcodeImage(int position) {
        imageView.setImageResource(imageBgs[position]);
        // The new background is not in the drawing cache until the view lays out again, so
        // composing is deferred to the next global layout pass.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    Bitmap qrBitmap = EncodingHandler.createQRCode(result, DensityUtils.Dp2Px(mContext, widths[position]), getResources().getColor(colors[position]));
                    imageView.setDrawingCacheEnabled(true);//开启绘图缓存
                    // Copied as a mutable ARGB_8888 bitmap because a Canvas needs a mutable
                    // target.
                    Bitmap bitmap = imageView.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(bitmap);
                    // Trims one twentieth of the height from every side of the code; for example,
                    // a 200 x 200 px code gives size 10 and source rectangle (10, 10, 190, 190).
                    int size = qrBitmap.getHeight() / 20;
                    Rect targetRectangle = new Rect(size, size, qrBitmap.getWidth() - size, qrBitmap.getHeight() - size);
                    Paint paint = new Paint();
                    paint.setColor(mContext.getResources().getColor(com.jt.teamcamera.R.color.groupimageback));
                    // Scales the trimmed code into a square at this position's offset; for
                    // position 0 that is left Dp2Px(66), top Dp2Px(100), with both sides
                    // Dp2Px(80).
                    canvas.drawBitmap(qrBitmap, targetRectangle, new Rect(DensityUtils.Dp2Px(mContext, res_dimens[position][0]),
                            DensityUtils.Dp2Px(mContext, res_dimens[position][1]),
                            DensityUtils.Dp2Px(mContext, res_dimens[position][0]) + DensityUtils.Dp2Px(mContext, widths[position]),
                            DensityUtils.Dp2Px(mContext, res_dimens[position][1]) + DensityUtils.Dp2Px(mContext, widths[position])), paint);
                    imageView.setImageBitmap(bitmap);
                    // Removing the listener after success stops later layouts from drawing the
                    // code again over the composed image. If encoding throws, the listener stays
                    // registered and retries on the next layout.
                    imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Boxes the thumbnail ids in array order, so list positions match the parallel array indices.
     */
    private List<Integer> getDatas() {
        List<Integer> data = new ArrayList<>();
        for (int i : images) {
            data.add(i);
        }
        return data;
    }

    @Override
    protected void initData() {
        setTitle("生成二维码");
        // Must be read before the first render, because the layout callback encodes result; a
        // missing extra leaves it null.
        result = getIntent().getStringExtra(FunctionCons.QRCODE_STRING);
        setQRcodeImage(currentPosition);
    }
}
