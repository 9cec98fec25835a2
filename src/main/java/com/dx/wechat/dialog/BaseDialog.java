package com.dx.wechat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

import com.dx.wechat.R;

/**
 * Base of the simulator's dialogs. Subclasses set their layout in onCreate, which runs on the
 * first myShow, so views are found only after that.
 */
public class BaseDialog extends Dialog {
    protected Context context;
    /**
     * Public and not called here; subclasses decide when to call it.
     */
    public BaseDialogListner listner;

    public BaseDialog(@NonNull Context context) {
        // Every dialog uses the style dx_dialog.
        super(context, R.style.dx_dialog);
        this.context = context;
    }

    public void setListner(BaseDialogListner listner) {
        this.listner = listner;
    }

    public void myShow() {
        show();
    }

    public void myDismiss() {
        dismiss();
    }

    /**
     * false: neither back nor a touch outside closes the dialog.
     */
    public void setmCancelable(boolean cancelable) {
        // true sets both, so back and a touch outside close the dialog again.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }
}
