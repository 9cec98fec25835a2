// Stands in for the maker's SDK (com.gtdev5.geetolsdk): an answer that carries a list in "items".
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.util.List;

public class ListResultBean<T> extends ResultBean {
    private List<T> items;

    public List<T> getItems() {
        return items;
    }
}
