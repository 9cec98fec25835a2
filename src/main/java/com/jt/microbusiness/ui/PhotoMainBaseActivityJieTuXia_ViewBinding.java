/*
 * Connects the home tiles of PhotoMainBaseActivityJieTuXia to its onViewClicked handler and can
 * undo that connection. The constructor looks up each of the 17 tile views under a given root
 * view. For each one it keeps a reference and sets a debouncing click listener that passes the
 * clicked view to target.onViewClicked. unbind clears the target first, then removes every
 * listener and reference, and can succeed only once per binding.
 */
package com.jt.microbusiness.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class PhotoMainBaseActivityJieTuXia_ViewBinding implements Unbinder {
  /**
   * Activity that receives the clicks; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private PhotoMainBaseActivityJieTuXia target;

  /**
   * Each view field keeps one looked-up tile so unbind can detach its listener later; the ids
   * match those listed on onViewClicked.
   */
  private View viewRlWxdlHometwo;

  private View viewRlWxqlHometwo;

  private View viewRlWxhbHometwo;

  private View viewRlZfbdlHometwo;

  private View viewRlZfbzzHometwo;

  private View viewRlZfbtxHometwo;

  private View viewRlJskHometwo;

  private View viewRlYhkHometwo;

  private View viewRlVipHometwo;

  private View viewRlTeamHometwo;

  private View viewRlSyptHometwo;

  private View viewRlZpptHometwo;

  private View viewRlWangyeHometwo;

  private View viewRlJsqHometwo;

  private View viewRlDxxHometwo;

  private View viewRlEwmHometwo;

  private View viewRlMyHometwo;

  /**
   * Uses the activity window's decor view as the search root, so every tile id must be present in
   * the activity's current layout.
   */
  @UiThread
  public PhotoMainBaseActivityJieTuXia_ViewBinding(PhotoMainBaseActivityJieTuXia target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses Utils.findRequiredView, which fails when the id is absent; the text argument
   * names the handler method for that failure message.
   */
  @UiThread
  public PhotoMainBaseActivityJieTuXia_ViewBinding(final PhotoMainBaseActivityJieTuXia target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_wxdl_hometwo, "method 'onViewClicked'");
    viewRlWxdlHometwo = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap on a tile is handled once before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wxql_hometwo, "method 'onViewClicked'");
    viewRlWxqlHometwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wxhb_hometwo, "method 'onViewClicked'");
    viewRlWxhbHometwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zfbdl_hometwo, "method 'onViewClicked'");
    viewRlZfbdlHometwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zfbzz_hometwo, "method 'onViewClicked'");
    viewRlZfbzzHometwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zfbtx_hometwo, "method 'onViewClicked'");
    viewRlZfbtxHometwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jsk_hometwo, "method 'onViewClicked'");
    viewRlJskHometwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yhk_hometwo, "method 'onViewClicked'");
    viewRlYhkHometwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip_hometwo, "method 'onViewClicked'");
    viewRlVipHometwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_team_hometwo, "method 'onViewClicked'");
    viewRlTeamHometwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sypt_hometwo, "method 'onViewClicked'");
    viewRlSyptHometwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zppt_hometwo, "method 'onViewClicked'");
    viewRlZpptHometwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wangye_hometwo, "method 'onViewClicked'");
    viewRlWangyeHometwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jsq_hometwo, "method 'onViewClicked'");
    viewRlJsqHometwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dxx_hometwo, "method 'onViewClicked'");
    viewRlDxxHometwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ewm_hometwo, "method 'onViewClicked'");
    viewRlEwmHometwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_hometwo, "method 'onViewClicked'");
    viewRlMyHometwo = view;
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
    PhotoMainBaseActivityJieTuXia target = this.target;
    // A second call finds target already null and throws, so unbinding is one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the views' hold on the anonymous listeners, which reference the
    // activity; nulling each field then releases this object's hold on the views.
    viewRlWxdlHometwo.setOnClickListener(null);
    viewRlWxdlHometwo = null;
    viewRlWxqlHometwo.setOnClickListener(null);
    viewRlWxqlHometwo = null;
    viewRlWxhbHometwo.setOnClickListener(null);
    viewRlWxhbHometwo = null;
    viewRlZfbdlHometwo.setOnClickListener(null);
    viewRlZfbdlHometwo = null;
    viewRlZfbzzHometwo.setOnClickListener(null);
    viewRlZfbzzHometwo = null;
    viewRlZfbtxHometwo.setOnClickListener(null);
    viewRlZfbtxHometwo = null;
    viewRlJskHometwo.setOnClickListener(null);
    viewRlJskHometwo = null;
    viewRlYhkHometwo.setOnClickListener(null);
    viewRlYhkHometwo = null;
    viewRlVipHometwo.setOnClickListener(null);
    viewRlVipHometwo = null;
    viewRlTeamHometwo.setOnClickListener(null);
    viewRlTeamHometwo = null;
    viewRlSyptHometwo.setOnClickListener(null);
    viewRlSyptHometwo = null;
    viewRlZpptHometwo.setOnClickListener(null);
    viewRlZpptHometwo = null;
    viewRlWangyeHometwo.setOnClickListener(null);
    viewRlWangyeHometwo = null;
    viewRlJsqHometwo.setOnClickListener(null);
    viewRlJsqHometwo = null;
    viewRlDxxHometwo.setOnClickListener(null);
    viewRlDxxHometwo = null;
    viewRlEwmHometwo.setOnClickListener(null);
    viewRlEwmHometwo = null;
    viewRlMyHometwo.setOnClickListener(null);
    viewRlMyHometwo = null;
  }
}
