package com.dx.wechat.db;

import com.dx.wechat.entity.Comment;
import com.dx.wechat.entrance.WeChatApplication;
import com.dx.wechat.greedao.CommentDao;

import java.util.List;

/**
 * Static access to the comments of moments posts.
 */
public class CommentDB {

    private static CommentDao dao() {
        return WeChatApplication.getDaoSession().getCommentDao();
    }

    public static void save(Comment comment) {
        dao().insert(comment);
    }

    public static void save(List<Comment> comments) {
        // One transaction: the whole list is stored or none of it.
        dao().insertInTx(comments);
    }

    public static void delet(Long id) {
        dao().deleteByKey(id);
    }

    public static void deleteAll() {
        dao().deleteAll();
    }

    /**
     * The comments of one post, in the order they were added.
     */
    public static List<Comment> query(Long friendsId) {
        // Autoincrement ids grow with each insert, so ascending id is the order of adding.
        return dao().queryBuilder().where(CommentDao.Properties.FriendsId.eq(friendsId))
                .orderAsc(CommentDao.Properties.Id).list();
    }
}
