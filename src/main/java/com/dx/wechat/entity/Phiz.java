/*
 * Pairs an emoji name with an integer photo value.
 */
package com.dx.wechat.entity;

/**
 * 表情
 */
public class Phiz {

    public String name;
    public int photo;


}
