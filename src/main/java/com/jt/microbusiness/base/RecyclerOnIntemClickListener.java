/*
 * Callback for a tap on a RecyclerView item, given the tapped view and the item position.
 */
package com.jt.microbusiness.base;

import android.view.View;

/***
 * RecyclerItemClick事件接口
 */
public interface RecyclerOnIntemClickListener {
    void onClick(View view, int position);
}
