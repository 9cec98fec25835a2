/*
 * Plain data holder for an IP location lookup, with the place fields nested in result; toString
 * leaves out the place when result is null.
 */
package com.jt.microbusiness.utils;

/**
 * IP 归属地查询的结果
 */
public class Addresss {
    public int status;
    public String msg;
    public Result result;

    public static class Result {
        public String ip;
        public String province;
        public String city;
    }

    @Override
    public String toString() {
        return "Addresss{status=" + status + ", msg=" + msg
                + (result == null ? "" : ", province=" + result.province + ", city=" + result.city) + "}";
    }
}
