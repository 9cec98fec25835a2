/*
 * Screen that builds a QR code image and hands it to the picture editor as a sticker. The text in
 * mQRCode comes from a typed dialog, a ZXing scan or an UPDATE_CODE event, and each path then
 * calls buildQRCode, which renders mBitmap and shows it. Changing the color, saving to storage and
 * the done action all work on mBitmap, and each refuses with a toast while it is null. Done stores
 * the bitmap bytes in a Sticker, saves it and posts ADD_STICKER on EventBus before closing.
 */
package com.jt.teamcamera.picedit.marker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jt.microbusiness.R;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.jt.teamcamera.constant.Key;
import com.jt.teamcamera.easyphotos.utils.bitmap.BitmapUtils;
import com.jt.teamcamera.easyphotos.utils.bitmap.SaveBitmapCallBack;
import com.jt.teamcamera.models.EventStrings;
import com.jt.teamcamera.picedit.marker.models.Sticker;
import com.jt.teamcamera.picedit.marker.widget.ColorPickerDialog;
import com.jt.teamcamera.ui.CustomScanActivity;
import com.jt.teamcamera.ui.widget.CenterDialog;
import com.jt.teamcamera.utils.CommonUtils;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddQRCodeActivity extends TeamCameraBaseActivity {

    @BindView(R.id.tv_title)
    TextView mTitleText;
    @BindView(R.id.iv_code)
    ImageView mCodeImage;
    @BindView(R.id.tv_done)
    TextView mRightText;

    /**
     * Text encoded in the current code; on done it is also stored as the sticker's image url.
     */
    private String mQRCode;
    /**
     * Last rendered code. It is null until a build produces a bitmap, and color, save and done all
     * check it first.
     */
    private Bitmap mBitmap;
    /**
     * Set once an UPDATE_CODE event supplies the text; from then on, onActivityResult ignores scan
     * results.
     */
    private boolean mIsLocalCode = false;

    /**
     * Binds the views with ButterKnife before initView, because initView uses the bound fields.
     */
    @Override
    protected void initLayoutView() {
        setContentView(com.jt.teamcamera.R.layout.activity_add_qr_code);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTitleText.setText("添加二维码");
        mRightText.setVisibility(View.VISIBLE);
        mRightText.setText("生成");
    }

    @OnClick({R.id.iv_back,
            R.id.tv_create_code,
            R.id.tv_import_code,
            R.id.tv_change_code_color,
            R.id.tv_save_code,
            R.id.tv_done})
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.jt.teamcamera.R.id.iv_back) {
            finish();
        } else if (id == com.jt.teamcamera.R.id.tv_create_code) {
            showDialog();
        } else if (id == com.jt.teamcamera.R.id.tv_import_code) {
            // Starts a scan in CustomScanActivity in any orientation; the result comes back
            // through onActivityResult.
            new IntentIntegrator(this)
                    .setOrientationLocked(false)
                    .setCaptureActivity(CustomScanActivity.class)
                    .setPrompt("")
                    .initiateScan();
        } else if (id == com.jt.teamcamera.R.id.tv_change_code_color) {
            if (mBitmap == null) {
                ToastUtils.showShortToast(getString(com.jt.teamcamera.R.string.hint_no_code));
            } else {
                changeColorDialog();
            }
        } else if (id == com.jt.teamcamera.R.id.tv_save_code) {
            if (mBitmap == null) {
                ToastUtils.showShortToast(getString(com.jt.teamcamera.R.string.hint_no_code));
            } else {
                // Writes the bitmap under Key.SAVE_PATH with the name CODE. Each callback only
                // shows a toast, so mBitmap stays as it is.
                BitmapUtils.saveBitmapToDir(this,
                        Key.SAVE_PATH,
                        "CODE",
                        mBitmap,
                        true,
                        new SaveBitmapCallBack() {
                            @Override
                            public void onSuccess(File saveFile) {
                                ToastUtils.showShortToast(getString(com.jt.teamcamera.R.string.hint_save));
                            }

                            @Override
                            public void onIOFailed(IOException e) {
                                ToastUtils.showShortToast("图片保存失败");
                            }

                            @Override
                            public void onCreateDirFailed() {
                                ToastUtils.showShortToast("图片保存失败");
                            }
                        });
            }
        } else if (id == com.jt.teamcamera.R.id.tv_done) {
            if (mBitmap == null) {
                ToastUtils.showShortToast(getString(com.jt.teamcamera.R.string.hint_no_code));
            } else {
                // Converts the bitmap to bytes so the sticker holds the image itself, alongside
                // the text kept in imageUrl.
                byte[] bytes = BitmapUtils.bmpToByte(mBitmap);
                Sticker sticker = new Sticker();
                sticker.setImageUrl(mQRCode);
                sticker.setStickerType(Sticker.STICKER_CODE);
                sticker.setPicData(bytes);

                // The event is posted only after save() returns true, so subscribers get a stored
                // sticker; on failure the screen stays open.
                if (sticker.save()) {
                    EventBus.getDefault().post(new EventStrings(EventStrings.ADD_STICKER, sticker));
                    finish();
                } else {
                    ToastUtils.showShortToast("二维码保存失败");
                }
            }
        }
    }

    private void showDialog() {
        int[] viewIds = new int[]{
                com.jt.teamcamera.R.id.et_code,
                com.jt.teamcamera.R.id.tv_create
        };
        // Dialog whose et_code and tv_create views are wired to the click listener below.
        final CenterDialog centerDialog = new CenterDialog(this, com.jt.teamcamera.R.layout.dialog_create_code, viewIds, true);
        centerDialog.setOnCenterClickListener((dialog, view) -> {
            if (view.getId() == com.jt.teamcamera.R.id.tv_create) {
                // Replaces mQRCode even when the new text is empty; buildQRCode then shows the
                // error toast and keeps the previous bitmap.
                mQRCode = centerDialog.getEditText(com.jt.teamcamera.R.id.et_code);
                buildQRCode(0, getString(com.jt.teamcamera.R.string.hint_code_create_error));
            }
        });
        centerDialog.show();
        centerDialog.setCanOutTouch(true);
    }

    private void changeColorDialog() {
        // Each picked color rebuilds the code from mQRCode rather than recoloring the existing
        // bitmap.
        new ColorPickerDialog(this, color -> buildQRCode(color, getString(com.jt.teamcamera.R.string.hint_code_create_error)))
                .show();
    }

    /**
     * Renders mQRCode as a 90 dp square, passing white and the chosen color to generateBitmap.
     * Empty text shows the noResult toast and returns before mBitmap is touched.
     */
    private void buildQRCode(int color, String noResult) {
        if (CommonUtils.isEmpty(mQRCode)) {
            ToastUtils.showShortToast(noResult);
            return;
        }
        // A color of 0 is taken as no choice and replaced by black, so a fully transparent pick
        // also gives black on white.
        if (color != 0) {
            mBitmap = CommonUtils.generateBitmap(mQRCode,
                    CommonUtils.dip2px(this, 90),
                    CommonUtils.dip2px(this, 90),
                    Color.WHITE, color);
        } else {
            mBitmap = CommonUtils.generateBitmap(mQRCode,
                    CommonUtils.dip2px(this, 90),
                    CommonUtils.dip2px(this, 90),
                    Color.WHITE, Color.BLACK);
        }
        if (mBitmap != null) {
            mCodeImage.setImageBitmap(mBitmap);
            ToastUtils.showShortToast("二维码已生成");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that do not belong to the scanner, so
        // other results go straight to super.
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (intentResult != null && !mIsLocalCode) {
            mQRCode = intentResult.getContents();
            buildQRCode(0, "没有找到扫描结果");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Delivered on the main thread, so buildQRCode can update views. Delivery needs the activity
     * registered with EventBus, and an event with a null tag would throw at the equals call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStrings event) {
        if (event.getEvent().equals(EventStrings.UPDATE_CODE)) {
            mIsLocalCode = true;
            mQRCode = event.getValue();
            buildQRCode(0, "没有找到扫描结果");
        }
    }
}
