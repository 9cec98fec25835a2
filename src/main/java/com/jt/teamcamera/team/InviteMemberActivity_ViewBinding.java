/*
 * Attaches an InviteMemberActivity to its views: the constructor finds the title, avatar, name,
 * id, slogan, QR image and card layout under a source view, writes them into the activity's
 * fields, and sends clicks on the back and share buttons to the activity's single onClick. unbind
 * clears those fields and both listeners exactly once and throws if it is called again.
 */
package com.jt.teamcamera.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gtdev5.geetolsdk.mylibrary.widget.roundeimage.RoundedImageView;
import com.jt.teamcamera.R;

public class InviteMemberActivity_ViewBinding implements Unbinder {
    private InviteMemberActivity target;

    /**
     * The back and share buttons are kept so unbind can detach their listeners.
     */
    private View view2131493004;
    private View view2131493312;

    @UiThread
    public InviteMemberActivity_ViewBinding(InviteMemberActivity target) {
        // Uses the decor view as the search root, so every lookup covers the whole content view
        // set by the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteMemberActivity_ViewBinding(final InviteMemberActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup raises an error naming the quoted field if the id is missing or the
        // view has another type.
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
        target.mHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mHeadImage'", RoundedImageView.class);
        target.mNameText = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameText'", TextView.class);
        target.mIdText = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mIdText'", TextView.class);
        target.mSloganText = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'mSloganText'", TextView.class);
        target.mCodeImage = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'mCodeImage'", ImageView.class);
        target.mCodeLayout = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'mCodeLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131493004 = view;
        // Both buttons call the same onClick, which tells them apart by view id; debouncing drops
        // a second click that arrives before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
        view2131493312 = view;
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
        InviteMemberActivity target = this.target;
        // Nulling target before the rest makes a repeated unbind stop here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleText = null;
        target.mHeadImage = null;
        target.mNameText = null;
        target.mIdText = null;
        target.mSloganText = null;
        target.mCodeImage = null;
        target.mCodeLayout = null;

        // Removing the listeners drops the references they hold to the activity.
        view2131493004.setOnClickListener(null);
        view2131493004 = null;
        view2131493312.setOnClickListener(null);
        view2131493312 = null;
    }
}
