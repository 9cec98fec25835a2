/*
 * Orders Conversation objects by ascending time, so the oldest comes first and equal times compare
 * as zero.
 */
package com.dx.wechat.entity;

import java.util.Comparator;

public class ConversationComparator implements Comparator<Conversation> {

    @Override
    public int compare(Conversation o1, Conversation o2) {
        if (o1.time>o2.time) {
            return 1;
        }
        if (o1.time<o2.time) {
            return -1;
        }
        return 0;
    }
}
