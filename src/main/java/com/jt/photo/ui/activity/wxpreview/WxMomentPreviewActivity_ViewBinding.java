/*
 * Binds the seventeen views of WxMomentPreviewActivity's layout onto its fields, and clears them
 * again. Either constructor looks up every view by id under a root view; the one-argument form
 * uses the window's decor view. unbind nulls the same fields and drops the held activity, after
 * which a second unbind throws.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;
import com.jt.photo.widget.MaxListView;
import com.jt.photo.widget.MyScrollview;

public class WxMomentPreviewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, and that null is what the repeat check tests.
   */
  private WxMomentPreviewActivity target;

  @UiThread
  public WxMomentPreviewActivity_ViewBinding(WxMomentPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxMomentPreviewActivity_ViewBinding(WxMomentPreviewActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Looked up without a type check, because the field is declared as a plain View.
    target.vWxtitleLeft = Utils.findRequiredView(source, R.id.v_wxtitle_left, "field 'vWxtitleLeft'");
    target.tvWxTitleText = Utils.findRequiredViewAsType(source, R.id.tv_wx_title_text, "field 'tvWxTitleText'", TextView.class);
    target.ivMomentBg = Utils.findRequiredViewAsType(source, R.id.iv_moment_bg, "field 'ivMomentBg'", ImageView.class);
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    target.imageView15 = Utils.findRequiredViewAsType(source, R.id.imageView15, "field 'imageView15'", ImageView.class);
    target.tvWxmomentMyname = Utils.findRequiredViewAsType(source, R.id.tv_wxmoment_myname, "field 'tvWxmomentMyname'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", MaxListView.class);
    target.ivNotreadIcon = Utils.findRequiredViewAsType(source, R.id.iv_notread_icon, "field 'ivNotreadIcon'", ImageView.class);
    target.tvHowmanymsg = Utils.findRequiredViewAsType(source, R.id.tv_howmanymsg, "field 'tvHowmanymsg'", TextView.class);
    target.llNotreadmsg = Utils.findRequiredViewAsType(source, R.id.ll_notreadmsg, "field 'llNotreadmsg'", LinearLayout.class);
    // This id comes from com.dx.wechat.R rather than the app's own R, yet it must still exist
    // under the same source view or binding throws.
    target.scrollView = Utils.findRequiredViewAsType(source, com.dx.wechat.R.id.scrollView, "field 'scrollView'", MyScrollview.class);
    target.constraintLayout2 = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'constraintLayout2'", ConstraintLayout.class);
    target.ivBack2 = Utils.findRequiredViewAsType(source, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    target.ivCamear = Utils.findRequiredViewAsType(source, R.id.iv_camear, "field 'ivCamear'", ImageView.class);
    target.tvTextbig = Utils.findRequiredViewAsType(source, R.id.tv_textbig, "field 'tvTextbig'", TextView.class);
    target.tvTextlitte = Utils.findRequiredViewAsType(source, R.id.tv_textlitte, "field 'tvTextlitte'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxMomentPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer holds the activity even
    // though the local copy is still used below.
    this.target = null;

    target.ivBack = null;
    target.vWxtitleLeft = null;
    target.tvWxTitleText = null;
    target.ivMomentBg = null;
    target.clTitle = null;
    target.imageView15 = null;
    target.tvWxmomentMyname = null;
    target.list = null;
    target.ivNotreadIcon = null;
    target.tvHowmanymsg = null;
    target.llNotreadmsg = null;
    target.scrollView = null;
    target.constraintLayout2 = null;
    target.ivBack2 = null;
    target.ivCamear = null;
    target.tvTextbig = null;
    target.tvTextlitte = null;
  }
}
