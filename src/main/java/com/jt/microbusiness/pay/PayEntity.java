/*
 * Carries a payment outcome code as an event payload; ZFBPay posts one with the Alipay success or
 * failure code.
 */
package com.jt.microbusiness.pay;

public class PayEntity {

    public static final String PAY_WX = "1";
    public static final String  PAY_ZFB_y = "3";
    public static final String  PAY_ZFB_n = "4";
    private String flag;

    public String getFlag() {
        return flag;
    }

    public PayEntity(String flag) {
        this.flag = flag;
    }
}
