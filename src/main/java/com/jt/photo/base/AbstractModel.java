/*
 * Base for data repositories: subclasses fill the in-memory datas list in initDatas and implement
 * update, add, delete and lookup on it. GetDatas returns that same list, not a copy.
 */
package com.jt.photo.base;

import android.content.Context;

import java.util.List;

/**
 * 数据仓库基类：datas 为内存中的列表，各操作同时写数据库
 */
public abstract class AbstractModel<T> {
    protected Context context;
    protected List<T> datas;

    protected abstract void initDatas();

    public abstract void Updata(T bean);

    public abstract void Addbean(T bean);

    public abstract void DeleatBean(T bean);

    public abstract void DeleatBeanById(Long id);

    public abstract T GetDataByID(Long id);

    public abstract void deleteAllBean();

    public List<T> GetDatas() {
        return datas;
    }
}
