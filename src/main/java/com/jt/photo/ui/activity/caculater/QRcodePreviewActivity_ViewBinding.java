/*
 * Wires QRcodePreviewActivity's image view and two buttons to the views in its layout, and
 * releases those references on unbind.
 */
package com.jt.photo.ui.activity.caculater;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jt.microbusiness.R;

public class QRcodePreviewActivity_ViewBinding implements Unbinder {
  private QRcodePreviewActivity target;

  @UiThread
  public QRcodePreviewActivity_ViewBinding(QRcodePreviewActivity target) {
    // The one-argument form searches the window's decor view, so it must run after the activity's
    // content view is set; a missing id or a view of the wrong type makes findRequiredViewAsType
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRcodePreviewActivity_ViewBinding(QRcodePreviewActivity target, View source) {
    this.target = target;

    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.btSavetophoto = Utils.findRequiredViewAsType(source, R.id.bt_savetophoto, "field 'btSavetophoto'", Button.class);
    target.btButifull = Utils.findRequiredViewAsType(source, R.id.bt_butifull, "field 'btButifull'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRcodePreviewActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrcode = null;
    target.btSavetophoto = null;
    target.btButifull = null;
  }
}
