/*
 * Holds one home-screen function item in memory only, since it has no entity annotation: a long
 * f_id, the f_ne text, the f_im int and a need_vip flag, filled through setters.
 */
package com.jt.photo.bean;

/**
 * 首页的功能项
 */
public class FunctionBean {
    private long f_id;
    private String f_ne;
    private int f_im;
    private boolean need_vip;

    public long getF_id() {
        return f_id;
    }

    public void setF_id(long f_id) {
        this.f_id = f_id;
    }

    public String getF_ne() {
        return f_ne;
    }

    public void setF_ne(String f_ne) {
        this.f_ne = f_ne;
    }

    public int getF_im() {
        return f_im;
    }

    public void setF_im(int f_im) {
        this.f_im = f_im;
    }

    public void setNeed_vip(boolean need_vip) {
        this.need_vip = need_vip;
    }
}
