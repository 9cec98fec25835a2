package com.dx.wechat.db;

import com.dx.wechat.entity.ChatMsg;
import com.dx.wechat.entity.RedPackage;
import com.dx.wechat.entrance.WeChatApplication;
import com.dx.wechat.greedao.RedPackageDao;

import java.util.List;

/**
 * Static access to the shares taken of red packets.
 */
public class RedPackageDB {

    private static RedPackageDao dao() {
        return WeChatApplication.getDaoSession().getRedPackageDao();
    }

    public static void save(List<RedPackage> list) {
        // One transaction for all the shares.
        dao().insertInTx(list);
    }

    /**
     * Records a one-to-one packet as taken whole, now. The taker is the other side of the chat,
     * so userId stays empty.
     */
    public static void setChatMsg(ChatMsg chatMsg) {
        RedPackage redPackage = new RedPackage();
        // chatMsg must already be saved. Otherwise chatMsgId is null and query never finds this
        // share.
        redPackage.chatMsgId = chatMsg.id;
        redPackage.sendUserId = chatMsg.userId;
        // The full amount of the packet is one share.
        redPackage.money = chatMsg.money;
        redPackage.time = System.currentTimeMillis();
        dao().insert(redPackage);
    }

    public static List<RedPackage> query(Long chatMsgId) {
        // Oldest share first.
        return dao().queryBuilder().where(RedPackageDao.Properties.ChatMsgId.eq(chatMsgId))
                .orderAsc(RedPackageDao.Properties.Time).list();
    }

    public static void deleteAll() {
        dao().deleteAll();
    }
}
