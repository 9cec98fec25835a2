package com.jt.microbusiness.entity;

import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.jt.microbusiness.utils.DateUtils;

import java.util.Comparator;

public class GdsComparator implements Comparator<Gds> {
    /**
     * Puts the higher price first: returns 1 when o1 is cheaper, -1 when dearer, 0 when equal.
     */
    @Override
    public int compare(Gds o1, Gds o2) {
        if (DateUtils.strToDouble(o1.getPrice()) < DateUtils.strToDouble(o2.getPrice())) {
            return 1;
        }
        if (DateUtils.strToDouble(o1.getPrice()) > DateUtils.strToDouble(o2.getPrice())) {
            return -1;
        }
        return 0;
    }
}
