/*
 * Finds the three views of WxAloneVoiceWaitingPreviewActivity under a root view and stores them in
 * the activity's fields; unbind nulls them once. The one-argument constructor searches the
 * window's decor view.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class WxAloneVoiceWaitingPreviewActivity_ViewBinding implements Unbinder {
  private WxAloneVoiceWaitingPreviewActivity target;

  @UiThread
  public WxAloneVoiceWaitingPreviewActivity_ViewBinding(WxAloneVoiceWaitingPreviewActivity target) {
    // The activity's content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxAloneVoiceWaitingPreviewActivity_ViewBinding(WxAloneVoiceWaitingPreviewActivity target,
      View source) {
    this.target = target;

    target.ivFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    target.ivUsericon = Utils.findRequiredViewAsType(source, R.id.iv_usericon, "field 'ivUsericon'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxAloneVoiceWaitingPreviewActivity target = this.target;
    // The target is cleared before the fields, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFinish = null;
    target.ivUsericon = null;
    target.tvUsername = null;
  }
}
