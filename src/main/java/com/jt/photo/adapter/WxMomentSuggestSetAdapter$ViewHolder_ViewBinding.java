/*
 * Connects the four row views of WxMomentSuggestSetAdapter.ViewHolder to their views by resource
 * id when constructed, and nulls them again in unbind().
 */
package com.jt.photo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class WxMomentSuggestSetAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbound.
   */
  private WxMomentSuggestSetAdapter.ViewHolder target;

  @UiThread
  public WxMomentSuggestSetAdapter$ViewHolder_ViewBinding(WxMomentSuggestSetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes ButterKnife throw IllegalStateException
    // naming the field from the quoted description.
    target.tvItemWxmianText1 = Utils.findRequiredViewAsType(source, R.id.tv_item_wxmian_text1, "field 'tvItemWxmianText1'", TextView.class);
    target.tvItemWxmainText2 = Utils.findRequiredViewAsType(source, R.id.tv_item_wxmain_text2, "field 'tvItemWxmainText2'", TextView.class);
    target.tvPaycharge = Utils.findRequiredViewAsType(source, R.id.tv_paycharge, "field 'tvPaycharge'", TextView.class);
    target.ivItemWxmainDelete = Utils.findRequiredViewAsType(source, R.id.iv_item_wxmain_delete, "field 'ivItemWxmainDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxMomentSuggestSetAdapter.ViewHolder target = this.target;
    // Unbinding twice throws. The target is cleared before the fields so that this check still
    // works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemWxmianText1 = null;
    target.tvItemWxmainText2 = null;
    target.tvPaycharge = null;
    target.ivItemWxmainDelete = null;
  }
}
