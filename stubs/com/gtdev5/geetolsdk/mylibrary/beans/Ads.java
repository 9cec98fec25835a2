// Stands in for the maker's SDK (com.gtdev5.geetolsdk): an advert entry of the app configuration.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class Ads {
    private String pos;
    private String img;

    public String getPos() {
        return pos;
    }

    public String getImg() {
        return img;
    }
}
