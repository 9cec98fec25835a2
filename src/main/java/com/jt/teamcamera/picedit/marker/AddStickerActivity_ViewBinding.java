/*
 * Looks up AddStickerActivity's title text and two lists by id, assigns them to its fields, and
 * sends back-button taps to its onClick. unbind releases them all and may run only once.
 */
package com.jt.teamcamera.picedit.marker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jt.teamcamera.R;

public class AddStickerActivity_ViewBinding implements Unbinder {
  private AddStickerActivity target;

  private View ivBackView;

  @UiThread
  public AddStickerActivity_ViewBinding(AddStickerActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding, as initLayoutView does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStickerActivity_ViewBinding(final AddStickerActivity target, View source) {
    this.target = target;

    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
    target.mTitleRecyclerView = Utils.findRequiredViewAsType(source, R.id.title_recycler, "field 'mTitleRecyclerView'", RecyclerView.class);
    target.mStickerRecyclerView = Utils.findRequiredViewAsType(source, R.id.sticker_recycler, "field 'mStickerRecyclerView'", RecyclerView.class);
    ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // The debouncing listener drops rapid repeat taps before calling onClick.
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStickerActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mTitleRecyclerView = null;
    target.mStickerRecyclerView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
