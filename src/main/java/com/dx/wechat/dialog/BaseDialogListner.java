/*
 * Two-method dialog callback: ok receives a result object, no receives nothing.
 */
package com.dx.wechat.dialog;

public interface BaseDialogListner {
    void ok(Object o);

    void no();
}
