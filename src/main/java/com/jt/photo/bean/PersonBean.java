/*
 * Plain in-memory holder with a Long id, name, imag and two pinyin strings; it has no entity
 * annotation, so nothing here is stored in the database.
 */
package com.jt.photo.bean;

/**
 * 角色库列表中的一项（按拼音排序）
 */
public class PersonBean {
    private Long id;
    private String name;
    private String imag;
    /**
     * Set by callers; nothing in this class derives pinYin or firstPinYin from name, so changing
     * name leaves both as they were.
     */
    private String pinYin;
    private String firstPinYin;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImag() {
        return imag;
    }

    public void setImag(String imag) {
        this.imag = imag;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public String getFirstPinYin() {
        return firstPinYin;
    }

    public void setFirstPinYin(String firstPinYin) {
        this.firstPinYin = firstPinYin;
    }
}
