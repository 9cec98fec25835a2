/*
 * Callback pair for an operation that ends in a result object or an error message.
 */
package com.jt.microbusiness.base;

public interface BaseListener {

    public void ok(Object object);

    public void error(String msg);
}
