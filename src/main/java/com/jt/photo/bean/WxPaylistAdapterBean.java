/*
 * One month's group in a transaction list: a label, two float running totals that start at zero,
 * and a live list of records.
 */
package com.jt.photo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信交易记录按月分组：月份、支出、收入和该月的记录
 */
public class WxPaylistAdapterBean {
    private String _time;
    private float _rdu;
    private float _add;
    private List<TransactionRecordBean> _datainfos = new ArrayList<>();

    public String get_time() {
        return _time;
    }

    public void set_time(String _time) {
        this._time = _time;
    }

    public float get_rdu() {
        return _rdu;
    }

    public float get_add() {
        return _add;
    }

    public List<TransactionRecordBean> get_datainfos() {
        return _datainfos;
    }

    /**
     * Adding a record does not touch either total; the totals change only through Add and Rdu, so
     * the two steps are independent.
     */
    public void addBean(TransactionRecordBean bean) {
        _datainfos.add(bean);
    }

    //收入
    public void Add(float charge) {
        _add += charge;
    }

    //支出
    public void Rdu(float charge) {
        _rdu += charge;
    }
}
