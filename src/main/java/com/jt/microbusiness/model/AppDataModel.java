/*
 * Keeps the app's configuration bean as a lazily created singleton, read once as JSON from SpUtils
 * under the appconfig key when the instance is first built. saveUpdate replaces the cached bean
 * and writes it back as JSON. The VIP-expiry helpers call saveUpdate, so an expiry they detect is
 * also stored. The other getters read ads by position code, contract text, switch flags and VIP
 * state from that one cached bean, and most of them return null, false or an empty list when it is
 * absent.
 */
package com.jt.microbusiness.model;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.Ads;
import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.beans.Vip;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppDataModel {
    private static AppDataModel instance;
    private static final String APPDATA = "appconfig";
    private Gson gson = new Gson();
    /**
     * Gson returns null for a null string, so this stays null until a config has been saved once;
     * several getters check for that.
     */
    private UpdateBean data;

    private AppDataModel() {
        String appConfigData = SpUtils.getInstance().getString(APPDATA);
        data = gson.fromJson(appConfigData, UpdateBean.class);
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each building an instance and reading storage twice.
     */
    public static AppDataModel getInstance() {
        if (instance == null) {
            synchronized (AppDataModel.class) {
                if (instance == null) {
                    instance = new AppDataModel();
                }
            }
        }
        return instance;
    }

    public UpdateBean getData() {
        return data;
    }

    /**
     * Memory and storage are updated together, so getData and the next process start both see the
     * same bean.
     */
    public void saveUpdate(UpdateBean updateBean) {
        this.data = updateBean;
        SpUtils.getInstance().putString(APPDATA, gson.toJson(updateBean));
    }

    public void setVipOut() {
        data.getVip().setIsout(true);
        saveUpdate(data);
    }

    /**
     * A missing goods list is replaced by an empty one in memory only; it reaches storage only on
     * the next saveUpdate.
     */
    public List<Gds> getGds() {
        if (data.getGds() == null) {
            data.setGds(new ArrayList<Gds>());
        }
        return data.getGds();
    }

    public String getHelpUrl() {
        return data.getHpurl();
    }

    public Vip getVip() {
        if (data != null) {
            return data.getVip();
        }
        return null;
    }

    /**
     * Returns true when there is no VIP record or it is marked out. A VIP not yet marked out is
     * first checked against its yyyy-MM-dd time, and an expiry found here is stored as well.
     */
    public boolean IsVipOutOffTime() {
        try {

            if (getVip() != null && !getVip().isIsout()) {
                Date d = new Date(System.currentTimeMillis());//当前系统时间
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                // The parsed date is midnight at the start of that day, so a VIP whose date is
                // today already counts as expired.
                if (sdf.parse(getVip().getTime()).before(d)) {
                    data.getVip().setIsout(true);
                    saveUpdate(data);
                }
            }
        } catch (ParseException e) {
            // A time that does not parse marks the VIP out, except for the literal 永久 value, which
            // keeps it active.
            if (!data.getVip().getTime().equals("永久")) {
                data.getVip().setIsout(true);
                saveUpdate(data);
            }
            e.printStackTrace();

        }
        // No data or no VIP record counts as expired.
        if (data == null || data.getVip() == null) return true;
        return data.getVip().isIsout();
    }

    /**
     * Returns the first ad whose position is 145, in config order, or null.
     */
    public Ads getSplashADS() {
        if (data == null || data.getAds() == null) return null;
        for (Ads ads : data.getAds()) {
            if (ads.getPos().equals("145")) return ads;
        }
        return null;
    }

    /**
     * Collects every ad with position 144 in config order; the result is never null.
     */
    public List<Ads> getBannerADS() {
        List<Ads> list = new ArrayList<>();
        if (data == null) return list;
        List<Ads> ads = data.getAds();
        if (ads == null) return list;
        for (Ads a : ads) {
            if (a.getPos().equals("144")) list.add(a);
        }
        return list;
    }

    public String getContrctType() {
        if (data != null && data.getContract() != null) return data.getContract().getTxt();
        return null;
    }

    public String getContrct() {
        if (data != null && data.getContract() != null) return data.getContract().getNum();
        return null;
    }

    /**
     * The first switch with a matching code decides, and it is open only when val1 equals 1; later
     * entries with the same code are not read.
     */
    public boolean isSwtOpen(String code) {
        if (data == null || data.getSwt() == null || data.getSwt().size() <= 0) return false;
        for (Swt s : data.getSwt()) {
            if (s.getCode().equals(code)) return s.getVal1() == 1;
        }
        return false;
    }

    /**
     * The S0130133 switch shows it for everyone; otherwise only an unexpired VIP sees it. The
     * expiry check may store a status change as a side effect.
     */
    public boolean isOldJieTuShow() {
        if (isSwtOpen("S0130133")) return true;

        return !IsVipOutOffTime();
    }

    public boolean isJieTuBtnShow() {
        return isSwtOpen("S0130426");
    }

    public String getUserDoc(){
       return "http://help.example/h5/help/detail-13-28.html" ;
    }
}
