/*
 * Connects seventeen tappable rows of a PhotoMainBaseActivityZuoTu screen to that activity's
 * single onViewClicked handler, and removes those connections again on unbind. The constructor
 * looks up each row under the given root view, keeps it in its own field and attaches a debouncing
 * listener that forwards the tapped view. Because every row calls the same handler, the handler
 * has to tell rows apart by the view it receives. unbind may run only once per binding: it clears
 * the target, every listener and every field, and a second call throws.
 */
package com.jt.microbusiness.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class PhotoMainBaseActivityZuoTu_ViewBinding implements Unbinder {
  /**
   * Activity that receives the clicks. It is set to null by unbind, and unbind uses that null to
   * detect a repeated call.
   */
  private PhotoMainBaseActivityZuoTu target;

  /**
   * Each View field keeps one bound row so that unbind can remove exactly the listener attached in
   * the constructor. The fields are filled in the same order as they are declared.
   */
  private View view2131297319;

  private View view2131297321;

  private View view2131297320;

  private View view2131297323;

  private View view2131297325;

  private View view2131297324;

  private View view2131297299;

  private View view2131297322;

  private View view2131297317;

  private View view2131297311;

  private View view2131297310;

  private View view2131297326;

  private View view2131297318;

  private View view2131297300;

  private View view2131297292;

  private View view2131297293;

  private View view2131297303;

  @UiThread
  public PhotoMainBaseActivityZuoTu_ViewBinding(PhotoMainBaseActivityZuoTu target) {
    // Uses the window's decor view as the search root, so all seventeen rows must already be in
    // the activity's view tree when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoMainBaseActivityZuoTu_ViewBinding(final PhotoMainBaseActivityZuoTu target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, and its
    // message includes the description string. A layout missing any one of these ids therefore
    // fails here rather than on a later click.
    view = Utils.findRequiredView(source, R.id.rl_wxdl_hometwo, "method 'onViewClicked'");
    view2131297319 = view;
    // DebouncingOnClickListener ignores a click that arrives right after an accepted one until the
    // main thread has run its reset. This keeps a quick double tap from running onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, which is the only thing onViewClicked has to distinguish
        // this row from the other sixteen.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wxql_hometwo, "method 'onViewClicked'");
    view2131297321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wxhb_hometwo, "method 'onViewClicked'");
    view2131297320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zfbdl_hometwo, "method 'onViewClicked'");
    view2131297323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zfbzz_hometwo, "method 'onViewClicked'");
    view2131297325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zfbtx_hometwo, "method 'onViewClicked'");
    view2131297324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same lookup and forwarding as above. A missing row id aborts construction at the first
    // absent view, and the rows before it keep their listeners.
    view = Utils.findRequiredView(source, R.id.rl_jsk_hometwo, "method 'onViewClicked'");
    view2131297299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yhk_hometwo, "method 'onViewClicked'");
    view2131297322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip_hometwo, "method 'onViewClicked'");
    view2131297317 = view;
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
    view = Utils.findRequiredView(source, R.id.rl_sypt_hometwo, "method 'onViewClicked'");
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // Each anonymous listener captures the constructor's final target parameter, not the field.
    // Setting the field to null later does not stop a listener; only removing it does.
    view = Utils.findRequiredView(source, R.id.rl_wangye_hometwo, "method 'onViewClicked'");
    view2131297318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jsq_hometwo, "method 'onViewClicked'");
    view2131297300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dxx_hometwo, "method 'onViewClicked'");
    view2131297292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ewm_hometwo, "method 'onViewClicked'");
    view2131297293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last row bound. The constructor finishes only after all seventeen lookups succeed.
    view = Utils.findRequiredView(source, R.id.rl_my_hometwo, "method 'onViewClicked'");
    view2131297303 = view;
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
    // Guards against double unbinding: a second call finds target already null and throws instead
    // of dereferencing the view fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the listeners are removed, so any later call trips the guard above.
    target = null;

    // Removing each listener drops the anonymous object that holds the activity. Setting the field
    // to null releases the view from this binding.
    view2131297319.setOnClickListener(null);
    view2131297319 = null;
    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    view2131297320.setOnClickListener(null);
    view2131297320 = null;
    view2131297323.setOnClickListener(null);
    view2131297323 = null;
    view2131297325.setOnClickListener(null);
    view2131297325 = null;
    view2131297324.setOnClickListener(null);
    view2131297324 = null;
    view2131297299.setOnClickListener(null);
    view2131297299 = null;
    view2131297322.setOnClickListener(null);
    view2131297322 = null;
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
    view2131297311.setOnClickListener(null);
    view2131297311 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131297326.setOnClickListener(null);
    view2131297326 = null;
    view2131297318.setOnClickListener(null);
    view2131297318 = null;
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
    view2131297292.setOnClickListener(null);
    view2131297292 = null;
    view2131297293.setOnClickListener(null);
    view2131297293 = null;
    // Last of the seventeen pairs; every field set in the constructor is cleared here.
    view2131297303.setOnClickListener(null);
    view2131297303 = null;
  }
}
