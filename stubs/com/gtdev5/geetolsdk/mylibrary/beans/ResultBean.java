// Stands in for the maker's SDK (com.gtdev5.geetolsdk): the common answer of its server.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class ResultBean {
    private boolean issucc;
    private String msg;
    private String code;

    public boolean isIssucc() {
        return issucc;
    }

    public boolean getIssucc() {
        return issucc;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }
}
