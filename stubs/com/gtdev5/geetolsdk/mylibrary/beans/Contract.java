// Stands in for the maker's SDK (com.gtdev5.geetolsdk): the contact entry of the app configuration.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class Contract {
    private String txt;
    private String num;

    public String getTxt() {
        return txt;
    }

    public String getNum() {
        return num;
    }
}
