/*
 * Connects four clickable views of PhotoMainBaseActivity to its onViewClicked handler and detaches
 * them on unbind. Three of them are the rl_sypt, rl_zppt and rl_team rows also bound in the ZuoTu
 * binding, and the fourth is tv_right_hometwo. Each view is stored in a field and given a
 * debouncing listener that forwards the tapped view. unbind is allowed once.
 */
package com.jt.microbusiness.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class PhotoMainBaseActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is rejected.
   */
  private PhotoMainBaseActivity target;

  private View view2131297310;

  private View view2131297326;

  private View view2131297311;

  private View view2131297969;

  @UiThread
  public PhotoMainBaseActivity_ViewBinding(PhotoMainBaseActivity target) {
    // Searches the window's decor view, so the four views must already be inside it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoMainBaseActivity_ViewBinding(final PhotoMainBaseActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the handler method if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_sypt_hometwo, "method 'onViewClicked'");
    view2131297310 = view;
    // Drops rapid repeat clicks so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so the handler can branch on which of the four it was.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zppt_hometwo, "method 'onViewClicked'");
    view2131297326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_team_hometwo, "method 'onViewClicked'");
    view2131297311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_hometwo, "method 'onViewClicked'");
    view2131297969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated unbind throws here instead of touching the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners releases the references back to the activity that the anonymous
    // listeners hold.
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131297326.setOnClickListener(null);
    view2131297326 = null;
    view2131297311.setOnClickListener(null);
    view2131297311 = null;
    view2131297969.setOnClickListener(null);
    view2131297969 = null;
  }
}
