// Stands in for the maker's SDK (com.gtdev5.geetolsdk): an answer that carries one "data" object.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class DataResultBean<T> extends ResultBean {
    private T data;

    public T getData() {
        return data;
    }
}
