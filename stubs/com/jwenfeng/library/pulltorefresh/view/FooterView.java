// Stand-in for the pull-to-refresh library's FooterView (com.jwenfeng.library.pulltorefresh.view).
package com.jwenfeng.library.pulltorefresh.view;

import android.view.View;

/** A pull-to-refresh footer: told when a pull begins, how far it is, and when it loads or rests. */
public interface FooterView {
    void begin();

    void progress(float progress, float all);

    void finishing(float progress, float all);

    void loading();

    void normal();

    View getView();
}
