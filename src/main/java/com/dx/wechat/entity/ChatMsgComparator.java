/*
 * Orders ChatMsg objects by ascending time field, earlier first; equal times compare as zero.
 */
package com.dx.wechat.entity;

import java.util.Comparator;

public class ChatMsgComparator implements Comparator<ChatMsg> {

    @Override
    public int compare(ChatMsg o1, ChatMsg o2) {
        if (o1.time>o2.time) {
            return 1;
        }
        // Returning zero for equal times leaves their relative order to the sorting algorithm.
        return o1.time<o2.time ? -1 : 0;
    }
}
