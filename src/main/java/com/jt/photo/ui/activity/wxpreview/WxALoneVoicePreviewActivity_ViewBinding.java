/*
 * Binds the voice preview's four view fields, searching the decor view unless another root is
 * given, and clears them on unbind. tv_time resolves through the imported com.jt.teamcamera R
 * class and the other three through com.jt.microbusiness, matching the activity's annotations.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.teamcamera.R;

public class WxALoneVoicePreviewActivity_ViewBinding implements Unbinder {
  private WxALoneVoicePreviewActivity target;

  @UiThread
  public WxALoneVoicePreviewActivity_ViewBinding(WxALoneVoicePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxALoneVoicePreviewActivity_ViewBinding(WxALoneVoicePreviewActivity target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivUsericon = Utils.findRequiredViewAsType(source, com.jt.microbusiness.R.id.iv_usericon, "field 'ivUsericon'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, com.jt.microbusiness.R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.ivFinish = Utils.findRequiredViewAsType(source, com.jt.microbusiness.R.id.iv_finish, "field 'ivFinish'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxALoneVoicePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind fails at the check above rather than clearing
    // the fields twice.
    this.target = null;

    target.tvTime = null;
    target.ivUsericon = null;
    target.tvUsername = null;
    target.ivFinish = null;
  }
}
