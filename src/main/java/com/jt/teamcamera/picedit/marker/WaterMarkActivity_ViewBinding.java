/*
 * Butter Knife view binding for WaterMarkActivity. The constructor looks up each view in source,
 * stores typed references in the activity's fields and attaches debounced click listeners that
 * forward to onClick or onPaintClick; unbind clears all of them. findRequiredView throws if an id
 * is missing, so the layout must contain every id used here. A binding can be unbound only once; a
 * second unbind throws IllegalStateException.
 */
package com.jt.teamcamera.picedit.marker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jt.teamcamera.R;

public class WaterMarkActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private WaterMarkActivity target;

  /**
   * Views kept only so unbind can remove their click listeners; the ones that also have a field
   * are cast and stored in the activity.
   */
  private View tvDoneView;
  private View tvBatchView;
  private View tvSingleView;
  private View ivPaintView;
  private View ivEraserView;
  private View ivBackView;
  private View tvHengView;
  private View tvShuView;
  private View tvAddView;
  private View tvUndoView;

  @UiThread
  public WaterMarkActivity_ViewBinding(WaterMarkActivity target) {
    // Binds against the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterMarkActivity_ViewBinding(final WaterMarkActivity target, View source) {
    this.target = target;

    View view;
    // Field-only binding: a type-checked lookup with no listener.
    target.mAddText = Utils.findRequiredViewAsType(source, R.id.tv_add_title, "field 'mAddText'", TextView.class);
    // tv_done gets no field, only a click handler forwarding to onClick.
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onClick'");
    tvDoneView = view;
    // DebouncingOnClickListener ignores repeat clicks until a posted reset runs, so a double tap
    // in one frame calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound both as field and click: the view found once is cast to TextView for mBatchText and
    // also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_batch, "field 'mBatchText' and method 'onClick'");
    // castView throws if the view in the layout is not a TextView.
    target.mBatchText = Utils.castView(view, R.id.tv_batch, "field 'mBatchText'", TextView.class);
    tvBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_single, "field 'mSingleText' and method 'onClick'");
    target.mSingleText = Utils.castView(view, R.id.tv_single, "field 'mSingleText'", TextView.class);
    tvSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field lookups for the recycler views, panels, seek bars and count label; the
    // description strings are only used in error messages.
    target.mBottomRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_bottom, "field 'mBottomRecyclerView'", RecyclerView.class);
    target.mPhotosRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_photo, "field 'mPhotosRecyclerView'", RecyclerView.class);
    target.mColorRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_color, "field 'mColorRecyclerView'", RecyclerView.class);
    target.mFilterRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_filter, "field 'mFilterRecyclerView'", RecyclerView.class);
    target.mStickerRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_sticker, "field 'mStickerRecyclerView'", RecyclerView.class);
    target.mTextLibLayout = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'mTextLibLayout'", LinearLayout.class);
    target.mStickerLibLayout = Utils.findRequiredViewAsType(source, R.id.sticker_ll, "field 'mStickerLibLayout'", LinearLayout.class);
    target.mBrushLayout = Utils.findRequiredViewAsType(source, R.id.ll_brush, "field 'mBrushLayout'", LinearLayout.class);
    target.mOpacityLayout = Utils.findRequiredViewAsType(source, R.id.ll_opacity, "field 'mOpacityLayout'", LinearLayout.class);
    target.mCheckColorLayout = Utils.findRequiredViewAsType(source, R.id.ll_check_color, "field 'mCheckColorLayout'", LinearLayout.class);
    // onPaintClick receives the clicked view, so one handler serves paint, eraser and undo.
    view = Utils.findRequiredView(source, R.id.iv_paint, "field 'mPaintImage' and method 'onPaintClick'");
    target.mPaintImage = Utils.castView(view, R.id.iv_paint, "field 'mPaintImage'", ImageView.class);
    ivPaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaintClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eraser, "field 'mEraserImage' and method 'onPaintClick'");
    target.mEraserImage = Utils.castView(view, R.id.iv_eraser, "field 'mEraserImage'", ImageView.class);
    ivEraserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaintClick(p0);
      }
    });
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRootLayout'", RelativeLayout.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mTitleLayout'", FrameLayout.class);
    target.mSizeSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_size, "field 'mSizeSeekBar'", SeekBar.class);
    target.mOpacitySeekBar = Utils.findRequiredViewAsType(source, R.id.sb_opacity, "field 'mOpacitySeekBar'", SeekBar.class);
    target.mPhotosCountText = Utils.findRequiredViewAsType(source, R.id.tv_photos_count, "field 'mPhotosCountText'", TextView.class);
    // iv_back, tv_heng, tv_shu and tv_add forward to onClick and have no fields.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_heng, "method 'onClick'");
    tvHengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shu, "method 'onClick'");
    tvShuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Undo forwards to onPaintClick together with paint and eraser.
    view = Utils.findRequiredView(source, R.id.tv_undo, "method 'onPaintClick'");
    tvUndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaintClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterMarkActivity target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the check above catches any later call.
    this.target = null;

    // Nulling the activity fields drops its references to the views.
    target.mAddText = null;
    target.mBatchText = null;
    target.mSingleText = null;
    target.mBottomRecyclerView = null;
    target.mPhotosRecyclerView = null;
    target.mColorRecyclerView = null;
    target.mFilterRecyclerView = null;
    target.mStickerRecyclerView = null;
    target.mTextLibLayout = null;
    target.mStickerLibLayout = null;
    target.mBrushLayout = null;
    target.mOpacityLayout = null;
    target.mCheckColorLayout = null;
    target.mPaintImage = null;
    target.mEraserImage = null;
    target.mRootLayout = null;
    target.mTitleLayout = null;
    target.mSizeSeekBar = null;
    target.mOpacitySeekBar = null;
    target.mPhotosCountText = null;

    // Each stored view loses its listener, which holds the activity, and then the binding drops
    // the view.
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    tvBatchView.setOnClickListener(null);
    tvBatchView = null;
    tvSingleView.setOnClickListener(null);
    tvSingleView = null;
    ivPaintView.setOnClickListener(null);
    ivPaintView = null;
    ivEraserView.setOnClickListener(null);
    ivEraserView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvHengView.setOnClickListener(null);
    tvHengView = null;
    tvShuView.setOnClickListener(null);
    tvShuView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvUndoView.setOnClickListener(null);
    tvUndoView = null;
  }
}
