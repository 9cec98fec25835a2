// Stands in for the maker's SDK (com.gtdev5.geetolsdk): a VIP plan (goods) of the app configuration.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class Gds {
    private int gid;
    private String name;
    private String price;
    private String payway;

    public int getGid() {
        return gid;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getPayway() {
        return payway;
    }
}
