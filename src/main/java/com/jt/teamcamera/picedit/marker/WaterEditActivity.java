/*
 * Screen for filling in a watermark template. It reads PicInfos from the intent, adds one EditText
 * per text entry, loads the template image with Glide and redraws the preview on every edit.
 * compose draws each text over a copy of the template, and done stores the result as PNG bytes in
 * a Sticker and posts it on EventBus. Preview and done both wait for the template bitmap, which
 * stays null until Glide delivers it.
 */
package com.jt.teamcamera.picedit.marker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jt.teamcamera.R;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.jt.teamcamera.easyphotos.utils.bitmap.BitmapUtils;
import com.jt.teamcamera.models.EventStrings;
import com.jt.teamcamera.models.PicInfos;
import com.jt.teamcamera.picedit.marker.models.Sticker;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑水印模板上的文字；完成后把合成的水印存为贴纸并发出 "add_sticker"
 * 模板文字的 x、y 是在模板图上的相对位置（0-1，文字居中于 x、基线在 y），size 是模板图上的像素字号
 */
public class WaterEditActivity extends TeamCameraBaseActivity {
    private PicInfos mPicInfos;
    private Bitmap mTemplate;
    private ImageView mTemplateImage;

    @Override
    protected void initLayoutView() {
        setContentView(R.layout.activity_water_edit);
        mTemplateImage = findViewById(R.id.iv_template);
        // The picInfo extra must be present; without it getTexts below fails.
        mPicInfos = (PicInfos) getIntent().getSerializableExtra("picInfo");
        LinearLayout textsLayout = findViewById(R.id.ll_texts);
        for (PicInfos.TextInfo info : mPicInfos.getTexts()) {
            EditText editText = new EditText(this);
            editText.setText(info.getText());
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Writes straight into the shared TextInfo, so compose and done see the edited
                    // text; edits made before the template loads only update the data.
                    info.setText(s.toString());
                    showPreview();
                }
            });
            textsLayout.addView(editText);
        }
        Glide.with(this).load(getIntent().getStringExtra("oriPath")).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                mTemplate = resource;
                showPreview();
            }
        });
    }

    @Override
    protected void initTitleData() {
        title.setText("编辑水印");
        back.setOnClickListener(v -> finish());
        TextView doneText = findViewById(R.id.tv_done);
        doneText.setVisibility(View.VISIBLE);
        doneText.setText("完成");
        doneText.setOnClickListener(v -> done());
    }

    private void showPreview() {
        if (mTemplate != null) {
            mTemplateImage.setImageBitmap(compose());
        }
    }

    private Bitmap compose() {
        // Each call works on a fresh mutable copy, so the template stays unchanged and repeated
        // previews do not stack text.
        Bitmap bitmap = mTemplate.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        for (PicInfos.TextInfo info : mPicInfos.getTexts()) {
            // Color.parseColor throws on a colour string it cannot parse.
            paint.setColor(Color.parseColor(info.getColor()));
            paint.setTextSize(info.getSize());
            // Example: x 0.5 and y 0.9 on a 400×200 template put the text centre at 200 and its
            // baseline at 180; the size is used as bitmap pixels and is not scaled.
            canvas.drawText(info.getText(), info.getX() * bitmap.getWidth(), info.getY() * bitmap.getHeight(), paint);
        }
        return bitmap;
    }

    private void done() {
        if (mTemplate == null) {
            ToastUtils.showShortToast("水印加载中，请稍候");
            return;
        }
        Sticker sticker = new Sticker();
        sticker.setStickerType(Sticker.STICKER_WATER_MARKER);
        sticker.setImageUrl(getIntent().getStringExtra("thumPath"));
        sticker.setOrigiUrl(getIntent().getStringExtra("oriPath"));
        // The sticker holds the composed image bytes plus the thumbnail and original paths from
        // the intent.
        sticker.setPicData(BitmapUtils.bmpToByte(compose()));
        // If save returns false the screen stays open with a toast; on success the sticker is
        // posted with ADD_STICKER and the screen closes.
        if (sticker.save()) {
            EventBus.getDefault().post(new EventStrings(EventStrings.ADD_STICKER, sticker));
            finish();
        } else {
            ToastUtils.showShortToast("水印保存失败");
        }
    }
}
