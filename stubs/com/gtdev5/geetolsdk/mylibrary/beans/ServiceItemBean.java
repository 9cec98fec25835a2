// Stands in for the maker's SDK (com.gtdev5.geetolsdk): one feedback entry of postGetServices.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class ServiceItemBean {
    private int id;
    private String title;
    private String describe;
    private String addtime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getAddtime() {
        return addtime;
    }
}
