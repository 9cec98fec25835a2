/*
 * Feedback record with text fields and an int type; sorting compares time strings
 * lexicographically, and a null time on either side throws.
 */
package com.jt.microbusiness.entity;

import android.support.annotation.NonNull;

public class FeedBackEntity implements Comparable<FeedBackEntity>{

    public String id;
    public String title;
    public String value;
    public String name;
    public String time;
    public int type;

    @Override
    public int compareTo(@NonNull FeedBackEntity o) {
        return this.time.compareTo(o.time);
    }
}
