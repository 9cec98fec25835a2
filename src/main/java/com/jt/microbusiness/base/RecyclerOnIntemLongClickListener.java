/*
 * Callback for a long press on a RecyclerView item, given the view and the item position.
 */
package com.jt.microbusiness.base;

import android.view.View;

/***
 * RecyclerItem 长按接口
 */
public interface RecyclerOnIntemLongClickListener {
    void onLongClick(View view, int position);
}
