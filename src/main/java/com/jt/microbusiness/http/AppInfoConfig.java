package com.jt.microbusiness.http;

/**
 * 服务器开关代码
 */
public class AppInfoConfig {
    /** 华为渠道网页截图开关 */
    public static final String HUAWEIJIETU_SWT = "S0080026";
}
