package com.jt.microbusiness.http;

/**app 服务器地址*/
public class Url {

    /**app 服务器 线上地址*/
    public static final String ip = "http://api-server.example/app/";
    /**app 服务器 appType*/
    public static final int AppType = 3;
    /**微信支付 支付宝支付下单*/
    public static final String order = ip+"translate.order";
    /**获取反馈详情*/
    public static final String get_service_details = "http://api-server.example/app/sup.get_service_details";
}
