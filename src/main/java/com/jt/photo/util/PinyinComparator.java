package com.jt.photo.util;

import com.jt.photo.bean.PersonBean;

import java.util.Comparator;

/**
 * 按首字母排序，"#" 排在最后，同字母按拼音
 */
public class PinyinComparator implements Comparator<PersonBean> {
    @Override
    public int compare(PersonBean o1, PersonBean o2) {
        if (o1.getFirstPinYin().equals(o2.getFirstPinYin())) {
            return o1.getPinYin().compareTo(o2.getPinYin());
        } else if (o1.getFirstPinYin().equals("#")) {
            return 1;
        } else if (o2.getFirstPinYin().equals("#")) {
            return -1;
        }
        return o1.getFirstPinYin().compareTo(o2.getFirstPinYin());
    }
}
