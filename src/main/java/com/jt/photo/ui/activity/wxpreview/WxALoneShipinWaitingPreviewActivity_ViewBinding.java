/*
 * Binds the five view fields of the shipin waiting preview activity to their layout ids and clears
 * them again. The one-argument constructor searches from the window's decor view, and the
 * two-argument one searches any root it is given. Each lookup throws if the id is missing or the
 * view has a different type.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class WxALoneShipinWaitingPreviewActivity_ViewBinding implements Unbinder {
  private WxALoneShipinWaitingPreviewActivity target;

  @UiThread
  public WxALoneShipinWaitingPreviewActivity_ViewBinding(
      WxALoneShipinWaitingPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxALoneShipinWaitingPreviewActivity_ViewBinding(
      WxALoneShipinWaitingPreviewActivity target, View source) {
    this.target = target;

    target.backImage = Utils.findRequiredViewAsType(source, R.id.imageView37, "field 'backImage'",
        ImageView.class);
    target.ivUsericon = Utils.findRequiredViewAsType(source, R.id.iv_usericon, "field 'ivUsericon'",
        ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'",
        TextView.class);
    target.mSyLayout = Utils.findRequiredViewAsType(source, R.id.rl_sy, "field 'mSyLayout'",
        RelativeLayout.class);
    target.mGoToVipText = Utils.findRequiredViewAsType(source, R.id.tv_goto_vip, "field 'mGoToVipText'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxALoneShipinWaitingPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call fail at the check above instead
    // of running twice.
    this.target = null;

    target.backImage = null;
    target.ivUsericon = null;
    target.tvUsername = null;
    target.mSyLayout = null;
    target.mGoToVipText = null;
  }
}
