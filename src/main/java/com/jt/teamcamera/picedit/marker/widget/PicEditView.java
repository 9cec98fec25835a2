/*
 * Builds a two-layer stack in code. A PicImgView is centered and sized to its picture through
 * adjustViewBounds, and a BrushView has its top and bottom pinned to that image, so the drawing
 * surface covers exactly the picture and not the empty margin around it. The getters hand both
 * layers to callers.
 */
package com.jt.teamcamera.picedit.marker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 编辑区：居中的图片，盖在图片上同样大小的画板，PicEditor 再往上加贴图
 */
public class PicEditView extends RelativeLayout {
    private PicImgView mPicImgView;
    private BrushView mBrushView;

    public PicEditView(Context context) {
        this(context, null);
    }

    public PicEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PicEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPicImgView = new PicImgView(context);
        // The brush layer's rules below refer to the image by id, so it needs one; generateViewId
        // gives an id that does not clash with other views.
        mPicImgView.setId(View.generateViewId());
        mPicImgView.setAdjustViewBounds(true);
        LayoutParams imgParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        imgParams.addRule(CENTER_IN_PARENT, TRUE);
        addView(mPicImgView, imgParams);

        mBrushView = new BrushView(context);
        LayoutParams brushParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        brushParams.addRule(ALIGN_TOP, mPicImgView.getId());
        brushParams.addRule(ALIGN_BOTTOM, mPicImgView.getId());
        // Added after the image, so it draws above it and is offered touches first.
        addView(mBrushView, brushParams);
    }

    public PicImgView getPicImgView() {
        return mPicImgView;
    }

    public BrushView getBrushView() {
        return mBrushView;
    }
}
