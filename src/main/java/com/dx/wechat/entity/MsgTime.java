/*
 * Keeps date and minute as plain integer fields, unvalidated.
 */
package com.dx.wechat.entity;

/**
 * 消息时间
 */
public class MsgTime {

    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;

}
