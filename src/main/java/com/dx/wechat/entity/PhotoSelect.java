/*
 * Serializable holder of a photo string and its selection flag.
 */
package com.dx.wechat.entity;

import java.io.Serializable;

public class PhotoSelect implements Serializable {

    public boolean isSelect;
    public String photo;
}
