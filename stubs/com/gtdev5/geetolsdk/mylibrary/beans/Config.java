// Stands in for the maker's SDK (com.gtdev5.geetolsdk): extra settings of the app configuration.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class Config {
    private String wxid;

    public String getWxid() {
        return wxid;
    }
}
