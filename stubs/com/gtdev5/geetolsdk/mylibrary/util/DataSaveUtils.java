// Stands in for the maker's SDK (com.gtdev5.geetolsdk): its cache of the last app configuration.
package com.gtdev5.geetolsdk.mylibrary.util;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;

import java.util.List;

public class DataSaveUtils {
    private static final String UPDATE = "gt_update";
    private static DataSaveUtils instance;

    public static synchronized DataSaveUtils getInstance() {
        if (instance == null) {
            instance = new DataSaveUtils();
        }
        return instance;
    }

    /** HttpUtils 每次拿到配置都存下原文 */
    public void saveUpdate(String json) {
        SpUtils.getInstance().putString(UPDATE, json);
    }

    public UpdateBean getUpdate() {
        return new Gson().fromJson(SpUtils.getInstance().getString(UPDATE), UpdateBean.class);
    }

    public List<Swt> getSwt() {
        UpdateBean update = getUpdate();
        return update == null ? null : update.getSwt();
    }

    public String getIp() {
        UpdateBean update = getUpdate();
        return update == null ? null : update.getIp();
    }

    public String getHelpUrl() {
        UpdateBean update = getUpdate();
        return update == null ? null : update.getHpurl();
    }

    public boolean isVip() {
        UpdateBean update = getUpdate();
        return update != null && update.getVip() != null && !update.getVip().isIsout();
    }
}
