/*
 * Connects WebActivity's title text, web view and refresh layout fields to the views in a layout,
 * and forwards back-button clicks to the activity's onClick through a debouncing listener. unbind
 * reverses this once by nulling the fields and removing the listener.
 */
package com.jt.teamcamera.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jt.teamcamera.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View view2131493004;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The back view only gets a click handler, but it is kept so unbind can remove the listener.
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
    WebActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise reach a cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mWebView = null;
    target.mRefreshLayout = null;

    view2131493004.setOnClickListener(null);
    view2131493004 = null;
  }
}
