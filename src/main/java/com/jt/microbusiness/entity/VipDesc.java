/*
 * Holder for a name with a yes and a no description.
 */
package com.jt.microbusiness.entity;

public class VipDesc {
    public String yesDesc;
    public String noDesc;
    public String name;
}
