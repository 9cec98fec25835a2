/*
 * Callback pair for requests: success receives the result object, and error receives a code and a
 * message.
 */
package com.jt.microbusiness.http;

/**
 * 接口回调
 */
public interface BaseHttpListner {
    void success(Object o);

    void error(String errorCode, String errorMsg);
}
