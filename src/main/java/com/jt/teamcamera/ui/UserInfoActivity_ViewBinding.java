/*
 * Connects UserInfoActivity's fields and click handlers to the views in a layout. The constructor
 * finds each required view in the source view, casts it, assigns it to the activity, and for
 * clickable views attaches a debouncing listener that forwards to onClick. Each clicked view is
 * kept in a field so unbind can detach its listener. unbind clears the activity's fields and every
 * listener, and it works only once.
 */
package com.jt.teamcamera.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gtdev5.geetolsdk.mylibrary.widget.roundeimage.RoundedImageView;
import com.jt.teamcamera.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View view2131493338;

  private View view2131493262;

  private View view2131493041;

  private View view2131493004;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches the activity's whole window for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
    // The done view is both a field and a click target, so a single lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'mDoneText' and method 'onClick'");
    target.mDoneText = Utils.castView(view, R.id.tv_done, "field 'mDoneText'", TextView.class);
    view2131493262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'mHeadImage' and method 'onClick'");
    target.mHeadImage = Utils.castView(view, R.id.iv_user_head, "field 'mHeadImage'", RoundedImageView.class);
    view2131493041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_nickname, "field 'mNameText' and method 'onClick'");
    target.mNameText = Utils.castView(view, R.id.tv_user_nickname, "field 'mNameText'", TextView.class);
    view2131493338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has only a click handler and no field, so it is looked up but never cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131493004 = view;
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
    UserInfoActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mDoneText = null;
    target.mHeadImage = null;
    target.mNameText = null;

    // Listeners are removed because each one refers back to the activity.
    view2131493338.setOnClickListener(null);
    view2131493338 = null;
    view2131493262.setOnClickListener(null);
    view2131493262 = null;
    view2131493041.setOnClickListener(null);
    view2131493041 = null;
    view2131493004.setOnClickListener(null);
    view2131493004 = null;
  }
}
