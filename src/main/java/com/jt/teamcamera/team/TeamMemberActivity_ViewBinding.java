/*
 * Connects TeamMemberActivity's view fields and its onClick handler to the views of a layout, and
 * disconnects them again. The one-argument constructor uses the window's decor view as the source,
 * and each required lookup names its field or method in the failure message. The back button and
 * the review text both route to target.onClick through debouncing listeners. The two view fields
 * keep those views so that unbind can detach the listeners. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.jt.teamcamera.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jt.teamcamera.R;

public class TeamMemberActivity_ViewBinding implements Unbinder {
  private TeamMemberActivity target;

  private View view2131493264;

  private View view2131493004;

  @UiThread
  public TeamMemberActivity_ViewBinding(TeamMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamMemberActivity_ViewBinding(final TeamMemberActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
    target.mMemberCountText = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'mMemberCountText'", TextView.class);
    // tv_examine is both the mExamineText field and a click source, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_examine, "field 'mExamineText' and method 'onClick'");
    target.mExamineText = Utils.castView(view, R.id.tv_examine, "field 'mExamineText'", TextView.class);
    view2131493264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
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
    TeamMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail instead of clearing the fields twice.
    this.target = null;

    target.mTitleText = null;
    target.mMemberCountText = null;
    target.mExamineText = null;
    target.mRecyclerView = null;

    view2131493264.setOnClickListener(null);
    view2131493264 = null;
    view2131493004.setOnClickListener(null);
    view2131493004 = null;
  }
}
