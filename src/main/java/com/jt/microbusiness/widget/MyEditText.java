/*
 * An EditText that notifies a registered listener when the user pastes through the text context
 * menu. The callback runs before the default handling, so when ok() is called the pasted text is
 * not yet in the field.
 */
package com.jt.microbusiness.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MyEditText extends EditText {
public interface  MyEditTextListener{
    void ok();
}
    private MyEditTextListener listener;
    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        switch (id) {
            case android.R.id.cut:
                // Cut adds nothing of its own and falls through to the default handling below.
                break;

            case android.R.id.paste:
                if(listener!=null)
                listener.ok();
                break;
        }
        return super.onTextContextMenuItem(id);
    }

    /**
     * Passing null stops paste notifications.
     */
    public void setListener(MyEditTextListener listener) {
        this.listener = listener;
    }
}
