// Stands in for the maker's SDK (com.gtdev5.geetolsdk): the VIP state of the app configuration.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class Vip {
    private boolean isout;
    private String time;

    public boolean isIsout() {
        return isout;
    }

    public void setIsout(boolean isout) {
        this.isout = isout;
    }

    public String getTime() {
        return time;
    }
}
