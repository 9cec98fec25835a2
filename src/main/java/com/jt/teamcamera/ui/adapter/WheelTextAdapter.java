/*
 * Feeds a list of strings to a picker wheel. The base adapter inflates item_city for each row and
 * puts getItemText into tv_city. The count and texts are read straight from the list passed in, so
 * later changes to that list show up.
 */
package com.jt.teamcamera.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jt.teamcamera.R;
import com.jzxiang.pickerview.adapters.AbstractWheelTextAdapter;

import java.util.List;

public class WheelTextAdapter extends AbstractWheelTextAdapter {
    /**
     * The items shown by the wheel
     */
    private List<String> list;

    /**
     * Constructor
     *
     * @param context the current context
     * @param list    the items to show
     */
    public WheelTextAdapter(Context context, List<String> list) {
        super(context, R.layout.item_city);
        this.list = list;
        // Tells the base adapter which view inside item_city receives each row's text.
        setItemTextResource(R.id.tv_city);
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // Adds nothing to the base implementation; the row comes back exactly as the base adapter
        // built it.
        View item = super.getItem(index, cachedView, parent);
        return item;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return list.get(index);
    }

    /**
     * Public form of getItemText for callers that want the chosen value; the index must be within
     * the list, or the list throws.
     */
    public String getText(int index) {
        return list.get(index);
    }


    @Override
    public int getItemsCount() {
        return list.size();
    }

}
