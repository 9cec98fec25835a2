// Stands in for the maker's SDK (com.gtdev5.geetolsdk): the answer of the update check (postNews).
package com.gtdev5.geetolsdk.mylibrary.beans;

public class GetNewBean extends ResultBean {
    private boolean hasnew;
    private String downurl;
    private String log;

    public boolean isHasnew() {
        return hasnew;
    }

    public String getDownurl() {
        return downurl;
    }

    public String getLog() {
        return log;
    }
}
