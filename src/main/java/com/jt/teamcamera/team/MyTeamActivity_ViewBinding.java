/*
 * Connects MyTeamActivity to its layout: each annotated field is set to the view with the matching
 * id, and taps on eight views are forwarded to the activity's onClick. References to the clicked
 * views are kept so that unbind can detach their listeners and clear the activity's fields. After
 * unbind, the binding cannot be used again.
 */
package com.jt.teamcamera.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gtdev5.geetolsdk.mylibrary.widget.roundeimage.RoundedImageView;
import com.jt.teamcamera.R;
import com.jt.teamcamera.ui.widget.Myscrollview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTeamActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null once unbind has run, which is how a second unbind is
   * detected.
   */
  private MyTeamActivity target;

  /**
   * Views that were given a click listener, held only so unbind can remove it.
   */
  private View headClickView;
  private View writeClickView;
  private View backClickView;
  private View doneClickView;
  private View teamMemberClickView;
  private View teamCultureClickView;
  private View teamInviteClickView;
  private View teamHelpClickView;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when no view has the id or the view has
    // another type, so every listed id must exist in the activity's layout.
    target.mBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBgImage'", ImageView.class);
    // iv_head is both stored in a field and given a click handler, so it is found once and cast
    // afterwards. The write image below follows the same pattern.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mHeadImage' and method 'onClick'");
    target.mHeadImage = Utils.castView(view, R.id.iv_head, "field 'mHeadImage'", RoundedImageView.class);
    headClickView = view;
    // DebouncingOnClickListener ignores repeat taps until the main thread runs its reset, so a
    // quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameText'", TextView.class);
    target.mSloganText = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'mSloganText'", TextView.class);
    target.mIdText = Utils.findRequiredViewAsType(source, R.id.tv_team_id, "field 'mIdText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_write, "field 'mWriteImage' and method 'onClick'");
    target.mWriteImage = Utils.castView(view, R.id.iv_write, "field 'mWriteImage'", ImageView.class);
    writeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyLayout'", LinearLayout.class);
    target.nsl = Utils.findRequiredViewAsType(source, R.id.nsl_my_team, "field 'nsl'", Myscrollview.class);
    target.header = Utils.findRequiredView(source, R.id.rl_my_team_header, "field 'header'");
    // These views get only a click handler and no field. The iv_done view here is separate from
    // mChangeImage, which the activity looks up itself.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_done, "method 'onClick'");
    doneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_member, "method 'onClick'");
    teamMemberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_culture, "method 'onClick'");
    teamCultureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_invite, "method 'onClick'");
    teamInviteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_help, "method 'onClick'");
    teamHelpClickView = view;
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
    // Clearing target first makes any later unbind throw rather than touch stale fields.
    MyTeamActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBgImage = null;
    target.mHeadImage = null;
    target.mNameText = null;
    target.mSloganText = null;
    target.mIdText = null;
    target.mRecyclerView = null;
    target.mWriteImage = null;
    target.mRefreshLayout = null;
    target.mEmptyLayout = null;
    target.nsl = null;
    target.header = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which capture
    // the activity.
    headClickView.setOnClickListener(null);
    headClickView = null;
    writeClickView.setOnClickListener(null);
    writeClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    doneClickView.setOnClickListener(null);
    doneClickView = null;
    teamMemberClickView.setOnClickListener(null);
    teamMemberClickView = null;
    teamCultureClickView.setOnClickListener(null);
    teamCultureClickView = null;
    teamInviteClickView.setOnClickListener(null);
    teamInviteClickView = null;
    teamHelpClickView.setOnClickListener(null);
    teamHelpClickView = null;
  }
}
