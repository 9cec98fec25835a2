// Stands in for the maker's SDK (com.gtdev5.geetolsdk): a switch of the app configuration.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class Swt {
    private String code;
    private String name;
    private int val1;
    private String val2;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getVal1() {
        return val1;
    }

    public String getVal2() {
        return val2;
    }
}
