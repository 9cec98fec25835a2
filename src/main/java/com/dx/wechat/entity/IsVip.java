/*
 * Holds a single public VIP flag, defaulting to false.
 */
package com.dx.wechat.entity;

public class IsVip {

    public boolean isVip;

}
