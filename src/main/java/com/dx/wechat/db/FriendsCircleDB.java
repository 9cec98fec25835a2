/*
 * Static helpers over the greenDAO table of moments posts, each fetching the DAO from the
 * application's DaoSession; query pages through posts newest first.
 */
package com.dx.wechat.db;

import com.dx.wechat.entity.FriendsCircle;
import com.dx.wechat.entrance.WeChatApplication;
import com.dx.wechat.greedao.FriendsCircleDao;

import java.util.List;

/**
 * Static access to the moments posts.
 */
public class FriendsCircleDB {

    private static FriendsCircleDao dao() {
        return WeChatApplication.getDaoSession().getFriendsCircleDao();
    }

    public static void save(FriendsCircle circle) {
        dao().insert(circle);
    }

    public static void updata(FriendsCircle circle) {
        dao().update(circle);
    }

    public static void delete(Long id) {
        dao().deleteByKey(id);
    }

    public static void deleteAll() {
        dao().deleteAll();
    }

    /**
     * Page index (from 0) of size posts, newest first.
     */
    public static List<FriendsCircle> query(int index, int size) {
        // Id breaks ties between posts with equal time so pages neither overlap nor skip; e.g.
        // index 2, size 10 skips 20 posts and returns the next 10.
        return dao().queryBuilder().orderDesc(FriendsCircleDao.Properties.Time, FriendsCircleDao.Properties.Id)
                .offset(index * size).limit(size).list();
    }
}
