/*
 * Binds PersonSetActivity's six annotated view fields to their views by id and clears them again.
 * Constructing a binding looks up each required view in the source view, casts it to the field's
 * type and assigns it. unbind nulls those fields and the target reference, so calling it a second
 * time throws.
 */
package com.jt.photo.ui.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class PersonSetActivity_ViewBinding implements Unbinder {
    private PersonSetActivity target;

    @UiThread
    public PersonSetActivity_ViewBinding(PersonSetActivity target) {
        // With no source view given, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonSetActivity_ViewBinding(PersonSetActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a wrong view type fails here, and the quoted
        // field name appears in that error.
        target.tvIncludeType = Utils.findRequiredViewAsType(source, R.id.tv_include_type, "field 'tvIncludeType'", TextView.class);
        target.ivIncludeImage = Utils.findRequiredViewAsType(source, R.id.iv_include_image, "field 'ivIncludeImage'", ImageView.class);
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
        target.ivGetramdomName = Utils.findRequiredViewAsType(source, R.id.iv_getramdom_name, "field 'ivGetramdomName'", ImageView.class);
        target.btCardOk = Utils.findRequiredViewAsType(source, R.id.bt_card_ok, "field 'btCardOk'", Button.class);
        target.btCardDel = Utils.findRequiredViewAsType(source, R.id.bt_card_del, "field 'btCardDel'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonSetActivity target = this.target;
        // The target is cleared before the fields are nulled, so a repeated unbind is detected and
        // rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIncludeType = null;
        target.ivIncludeImage = null;
        target.etUsername = null;
        target.ivGetramdomName = null;
        target.btCardOk = null;
        target.btCardDel = null;
    }
}
