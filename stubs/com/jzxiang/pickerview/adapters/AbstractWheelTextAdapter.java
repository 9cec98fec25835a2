// Stand-in for the jzxiang picker's AbstractWheelTextAdapter (com.jzxiang.pickerview.adapters).
package com.jzxiang.pickerview.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel adapter that shows each item's text in a row inflated from an item layout.
 */
public abstract class AbstractWheelTextAdapter {

    protected Context context;
    protected int itemResourceId;
    protected int itemTextResourceId;

    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this.context = context;
        this.itemResourceId = itemResource;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    /** The id of the TextView inside the item layout that gets the text. */
    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    /** The row for index (reusing cachedView), or null when index is out of range. */
    public View getItem(int index, View cachedView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = cachedView != null ? cachedView
                : LayoutInflater.from(context).inflate(itemResourceId, parent, false);
        TextView textView = itemTextResourceId == 0 ? (TextView) view : (TextView) view.findViewById(itemTextResourceId);
        CharSequence text = getItemText(index);
        textView.setText(text == null ? "" : text);
        return view;
    }
}
