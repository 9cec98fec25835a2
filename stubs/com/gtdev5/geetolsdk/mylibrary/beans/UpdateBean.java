// Stands in for the maker's SDK (com.gtdev5.geetolsdk): the app configuration answered by postUpdate.
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.util.List;

public class UpdateBean extends ResultBean {
    private Vip vip;
    private List<Ads> ads;
    private List<Gds> gds;
    private List<Swt> swt;
    private Contract contract;
    private Config config;
    private String share_url;
    private String hpurl;
    private String ip;
    private String region;

    public Vip getVip() {
        return vip;
    }

    public List<Ads> getAds() {
        return ads;
    }

    public List<Gds> getGds() {
        return gds;
    }

    public void setGds(List<Gds> gds) {
        this.gds = gds;
    }

    public List<Swt> getSwt() {
        return swt;
    }

    public Contract getContract() {
        return contract;
    }

    public Config getConfig() {
        return config;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getHpurl() {
        return hpurl;
    }

    public String getIp() {
        return ip;
    }

    public String getRegion() {
        return region;
    }
}
