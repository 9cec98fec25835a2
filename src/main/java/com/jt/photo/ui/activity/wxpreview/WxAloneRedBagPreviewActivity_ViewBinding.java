/*
 * Finds twenty views of WxAloneRedBagPreviewActivity under a root view and stores each one in a
 * field of that activity. It then gives one layout a debounced click listener that calls the
 * activity's onClick. unbind undoes both steps: it nulls every field and detaches the listener.
 * The one-argument constructor uses the window's decor view as the root, so the activity's content
 * must already be set before it runs.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

/**
 * Binds the views of WxAloneRedBagPreviewActivity and wires its root layout. Each instance serves
 * one target and can be unbound only once.
 */
public class WxAloneRedBagPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind runs; null means the bindings were already cleared, and a second unbind
   * checks for that.
   */
  private WxAloneRedBagPreviewActivity target;

  /**
   * Keeps the view that got the click listener, so unbind can detach it without looking it up
   * again.
   */
  private View view7f0901d9;

  @UiThread
  public WxAloneRedBagPreviewActivity_ViewBinding(WxAloneRedBagPreviewActivity target) {
    // All views in the window sit under the decor view, so every id below can be searched from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxAloneRedBagPreviewActivity_ViewBinding(final WxAloneRedBagPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // string names the field in that error.
    target.mSendLayout = Utils.findRequiredViewAsType(source, R.id.rl_send_redbag, "field 'mSendLayout'", RelativeLayout.class);
    target.mReceiveLayout = Utils.findRequiredViewAsType(source, R.id.rl_receive_redbag, "field 'mReceiveLayout'", RelativeLayout.class);
    target.ivImagehead = Utils.findRequiredViewAsType(source, R.id.iv_imagehead, "field 'ivImagehead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWishtext = Utils.findRequiredViewAsType(source, R.id.tv_wishtext, "field 'tvWishtext'", TextView.class);
    target.tvAllcharge = Utils.findRequiredViewAsType(source, R.id.tv_allcharge, "field 'tvAllcharge'", TextView.class);
    target.ivGetheadimage = Utils.findRequiredViewAsType(source, R.id.iv_getheadimage, "field 'ivGetheadimage'", ImageView.class);
    target.tvGetname = Utils.findRequiredViewAsType(source, R.id.tv_getname, "field 'tvGetname'", TextView.class);
    target.tvGettime = Utils.findRequiredViewAsType(source, R.id.tv_gettime, "field 'tvGettime'", TextView.class);
    target.tvGetcharge = Utils.findRequiredViewAsType(source, R.id.tv_getcharge, "field 'tvGetcharge'", TextView.class);
    target.ivImagehead1 = Utils.findRequiredViewAsType(source, R.id.iv_imagehead1, "field 'ivImagehead1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvWishtext1 = Utils.findRequiredViewAsType(source, R.id.tv_wishtext1, "field 'tvWishtext1'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.mSyLayout = Utils.findRequiredViewAsType(source, R.id.rl_sy, "field 'mSyLayout'", RelativeLayout.class);
    target.mGoToVipText = Utils.findRequiredViewAsType(source, R.id.tv_goto_vip, "field 'mGoToVipText'", TextView.class);
    target.mMyHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_myhead, "field 'mMyHeadImage'", ImageView.class);
    target.mMyNameText = Utils.findRequiredViewAsType(source, R.id.tv_myname, "field 'mMyNameText'", TextView.class);
    target.mMyTimeText = Utils.findRequiredViewAsType(source, R.id.tv_mytime, "field 'mMyTimeText'", TextView.class);
    target.mMyChargeText = Utils.findRequiredViewAsType(source, R.id.tv_mycharge, "field 'mMyChargeText'", TextView.class);
    // Only the root layout gets a listener, so a tap anywhere, the back button included, is routed
    // to the activity's onClick with the clicked view.
    view = Utils.findRequiredView(source, R.id.rl_wx_alone_redbag, "method 'onClick'");
    view7f0901d9 = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and cleared before the fields are nulled, so any later unbind fails
    // fast instead of running again.
    WxAloneRedBagPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSendLayout = null;
    target.mReceiveLayout = null;
    target.ivImagehead = null;
    target.tvName = null;
    target.tvWishtext = null;
    target.tvAllcharge = null;
    target.ivGetheadimage = null;
    target.tvGetname = null;
    target.tvGettime = null;
    target.tvGetcharge = null;
    target.ivImagehead1 = null;
    target.tvName1 = null;
    target.tvWishtext1 = null;
    target.tvCharge = null;
    target.mSyLayout = null;
    target.mGoToVipText = null;
    target.mMyHeadImage = null;
    target.mMyNameText = null;
    target.mMyTimeText = null;
    target.mMyChargeText = null;

    // Clearing the listener matters because the anonymous listener keeps a reference to the
    // activity.
    view7f0901d9.setOnClickListener(null);
    view7f0901d9 = null;
  }
}
