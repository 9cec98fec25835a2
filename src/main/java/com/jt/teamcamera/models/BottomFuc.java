/*
 * Holds one bottom-bar entry: a title and two int drawable ids, one for the selected state and one
 * for the unselected state. It has a getter and setter for each field, and a toString that lists
 * all three.
 */
package com.jt.teamcamera.models;

public class BottomFuc {

    private String title;
    /**
     * Drawable resource id shown while the entry is selected; unSelectDrawable is its counterpart
     * for the unselected state.
     */
    private int selectDrawable;
    private int unSelectDrawable;

    public BottomFuc(String title, int selectDrawable, int unSelectDrawable) {
        this.title = title;
        this.selectDrawable = selectDrawable;
        this.unSelectDrawable = unSelectDrawable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSelectDrawable() {
        return selectDrawable;
    }

    public void setSelectDrawable(int selectDrawable) {
        this.selectDrawable = selectDrawable;
    }

    public int getUnSelectDrawable() {
        return unSelectDrawable;
    }

    public void setUnSelectDrawable(int unSelectDrawable) {
        this.unSelectDrawable = unSelectDrawable;
    }

    @Override
    public String toString() {
        return "BottomFuc{" +
                "title='" + title + '\'' +
                ", selectDrawable=" + selectDrawable +
                ", unSelectDrawable=" + unSelectDrawable +
                '}';
    }
}
