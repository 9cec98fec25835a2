/*
 * Shows a list of strings, one per row, and filters them by a case-insensitive substring match.
 * getFilter creates one ArrayFilter and reuses it. The first filtering run copies mDatas into
 * mOriginalValues, and each later run searches that copy. publishResults then replaces mDatas with
 * the result list and notifies the attached view.
 */
package com.dx.wechat.ui.chat;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dx.wechat.R;
import com.dx.wechat.base.CommonAdapter;
import com.jt.microbusiness.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChatSendVideoAdapter extends CommonAdapter<String> implements Filterable {

    public ChatSendVideoAdapter(Context mContext, List<String> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    /**
     * Binds one row by putting the string into the row's text view; position is not used.
     */
    @Override
    public void convert(ViewHolder holder, String item, final int position) {

        TextView tv = holder.getView(R.id.tv_chat_send_video_item);
        tv.setText(item);
    }


    /**
     * Created on the first getFilter call and returned on every later call.
     */
    private ArrayFilter mFilter;

    /**
     * Stays null until the first filtering run, then holds mDatas as it was at that moment. Later
     * filtering reads only this copy, so rows added to mDatas after that are not searched.
     */
    private ArrayList<String> mOriginalValues;

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    private class ArrayFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults filterResults = new FilterResults();
            if (mOriginalValues == null) {
                mOriginalValues = new ArrayList<String>(mDatas);
            }
            // A null or empty prefix returns a copy of the full starting list.
            if (prefix == null || prefix.length() == 0) {
                List<String> list = new ArrayList<String>(mOriginalValues);
                filterResults.values = list;
                filterResults.count = list.size();
            } else {
                // Both the query and each value are lowercased in the default locale, so "ab"
                // matches "xABy".
                String prefixString = prefix.toString().toLowerCase();
                // Filtering always searches the full starting list.
                final int count = mOriginalValues.size();
                final ArrayList<String> newValues = new ArrayList<String>(count);
                for (int i = 0; i < count; i++) {
                    final String value = mOriginalValues.get(i);
                    final String valueText = value.toLowerCase();
                    if (valueText.contains(prefixString)) {
                        newValues.add(value);
                    } else {
                        // Values that don't contain the query as a whole are also checked word by
                        // word, split on single spaces.
                        final String[] words = valueText.split(" ");
                        final int wordCount = words.length;
                        for (int k = 0; k < wordCount; k++) {
                            if (words[k].contains(prefixString)) {
                                newValues.add(value);
                                break;
                            }
                        }
                    }
                }

                filterResults.values = newValues;
                filterResults.count = newValues.size();
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            // This replaces mDatas itself; a later filter still searches the full starting list.
            mDatas = (List<String>) results.values;
            // An empty result invalidates the data set; any other result reports a plain change.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

    }

}
