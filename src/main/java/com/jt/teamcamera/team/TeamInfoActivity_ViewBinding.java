/*
 * Wires TeamInfoActivity's views into its fields and routes their clicks to its single
 * onClick(View). The constructor looks up each required view by id under the source view and casts
 * it to the field's type. For clickable views it keeps a reference and installs a debounced
 * listener. The description string names the field and method in the exception thrown when a view
 * is missing or of the wrong type. unbind undoes all of this and may run only once.
 */
package com.jt.teamcamera.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gtdev5.geetolsdk.mylibrary.widget.roundeimage.RoundedImageView;
import com.jt.teamcamera.R;

public class TeamInfoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind call is detected.
   */
  private TeamInfoActivity target;

  /**
   * Each clickable view is held so unbind can detach its listener later.
   */
  private View headClickView;
  private View teamNameClickView;
  private View teamSloganClickView;
  private View doneClickView;
  private View saveClickView;
  private View addLevelClickView;
  /**
   * The back button has no field in the activity, so this is the only reference kept to it.
   */
  private View backClickView;

  @UiThread
  public TeamInfoActivity_ViewBinding(TeamInfoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamInfoActivity_ViewBinding(final TeamInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mHeadImage' and method 'onClick'");
    target.mHeadImage = Utils.castView(view, R.id.iv_head, "field 'mHeadImage'", RoundedImageView.class);
    headClickView = view;
    // Every listener forwards the clicked view to the same onClick, so the activity must tell the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_name, "field 'mNameText' and method 'onClick'");
    target.mNameText = Utils.castView(view, R.id.tv_team_name, "field 'mNameText'", TextView.class);
    teamNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_slogan, "field 'mSloganText' and method 'onClick'");
    target.mSloganText = Utils.castView(view, R.id.tv_team_slogan, "field 'mSloganText'", TextView.class);
    teamSloganClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switch is bound as a field without a click listener.
    target.mSwitchCompat = Utils.findRequiredViewAsType(source, R.id.switch_compat, "field 'mSwitchCompat'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'mDoneText' and method 'onClick'");
    target.mDoneText = Utils.castView(view, R.id.tv_done, "field 'mDoneText'", TextView.class);
    doneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mSaveText' and method 'onClick'");
    target.mSaveText = Utils.castView(view, R.id.tv_save, "field 'mSaveText'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views are bound as fields only; none of them gets a listener.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
    target.mLevelEdit = Utils.findRequiredViewAsType(source, R.id.et_jb, "field 'mLevelEdit'", EditText.class);
    target.mLevelLayout = Utils.findRequiredViewAsType(source, R.id.layout_level, "field 'mLevelLayout'", LinearLayout.class);
    target.mAddLevelLayout = Utils.findRequiredViewAsType(source, R.id.layout_add_level, "field 'mAddLevelLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_level, "field 'mAddLevelText' and method 'onClick'");
    target.mAddLevelText = Utils.castView(view, R.id.tv_add_level, "field 'mAddLevelText'", TextView.class);
    addLevelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up only to attach the listener; it is not stored on the target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backClickView = view;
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
    TeamInfoActivity target = this.target;
    // A repeat call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above catches a repeat call even if a later step
    // throws.
    this.target = null;

    // After this the activity's view fields are null, so any later use of them in the activity
    // meets null.
    target.mHeadImage = null;
    target.mNameText = null;
    target.mSloganText = null;
    target.mSwitchCompat = null;
    target.mDoneText = null;
    target.mSaveText = null;
    target.mTitleText = null;
    target.mLevelEdit = null;
    target.mLevelLayout = null;
    target.mAddLevelLayout = null;
    target.mAddLevelText = null;

    // Listeners are removed from the retained views so they no longer call into the activity.
    headClickView.setOnClickListener(null);
    headClickView = null;
    teamNameClickView.setOnClickListener(null);
    teamNameClickView = null;
    teamSloganClickView.setOnClickListener(null);
    teamSloganClickView = null;
    doneClickView.setOnClickListener(null);
    doneClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    addLevelClickView.setOnClickListener(null);
    addLevelClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
