/*
 * Edits a stored amount. The field is prefilled from SPUtils when the dialog is created.
 * Confirming pads the text to two decimal places, saves it back through SPUtils and passes it to
 * the listener, while cancel closes without saving.
 */
package com.dx.wechat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import com.dx.wechat.R;
import com.dx.wechat.utils.SPUtils;

/**
 * 修改金额
 */
public class UpdateChangeDialog extends BaseDialog {
    private EditText number;

    public interface UpdateChangeDialogListner {
        void yes(String number);
    }

    public UpdateChangeDialogListner listner;

    public void setListner(UpdateChangeDialogListner listner) {
        this.listner = listner;
    }

    public UpdateChangeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_change);
        number = findViewById(R.id.et_update_change_number);
        // Prefilled in onCreate, which Android runs once per dialog instance. Reopening the same
        // instance therefore shows the text left in the field rather than rereading SPUtils.
        number.setText(SPUtils.getNumber());
        findViewById(R.id.tv_update_change_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDismiss();
            }
        });
        findViewById(R.id.tv_update_change_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = number.getText().toString();
                // Pads by the length of the text from the dot onward. "12.5" has ".5" (length 2)
                // and becomes "12.50", and "12." becomes "12.00". Text without a dot, such as
                // "12", becomes "12.00", and empty input becomes ".00". Two or more digits after
                // the dot are left as typed.
                if (s.contains(".")) {
                    String substring = s.substring(s.indexOf("."));
                    if (substring.length() == 2) {
                        s = s + "0";
                    } else if (substring.length() == 1) {
                        s = s + "00";
                    }
                } else {
                    s = s + ".00";
                }
                // The padded text is what gets stored and reported, so later reads see the
                // normalized form.
                SPUtils.setNumber(s);
                if (listner != null) {
                    listner.yes(s);
                }
                myDismiss();
            }
        });
    }
}
