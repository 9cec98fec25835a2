/*
 * Plain holder of four strings with no entity annotation, so it is not a table of its own; each
 * field is set and read as given.
 */
package com.jt.photo.bean;

/**
 * 转账（以 JSON 存在消息里）
 */
public class TransferBean {
    /**
     * With no naming annotations, a reflective mapper such as Gson uses these field names as JSON
     * keys, so renaming one leaves it empty when older JSON is read.
     */
    private String tran_context;
    private String tran_change;
    private String tran_sendtime;
    private String tran_gettime;

    public String getTran_context() {
        return tran_context;
    }

    public void setTran_context(String tran_context) {
        this.tran_context = tran_context;
    }

    public String getTran_change() {
        return tran_change;
    }

    public void setTran_change(String tran_change) {
        this.tran_change = tran_change;
    }

    public String getTran_sendtime() {
        return tran_sendtime;
    }

    public void setTran_sendtime(String tran_sendtime) {
        this.tran_sendtime = tran_sendtime;
    }

    public String getTran_gettime() {
        return tran_gettime;
    }

    public void setTran_gettime(String tran_gettime) {
        this.tran_gettime = tran_gettime;
    }
}
