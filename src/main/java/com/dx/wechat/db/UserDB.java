/*
 * Static helpers for the User table, built on a greenDAO UserDao taken from the application's
 * shared DaoSession, plus a cached current user and a table of avatar drawables. Most reads use
 * query builders; queryUsers instead runs raw SQL with an IN list and maps the cursor by hand.
 * insertDefault seeds the table on a background thread when it is empty, and deleteAll clears the
 * table and then reseeds it. getmUser falls back to the first stored row, or to an unsaved
 * in-memory user, when no current user has been set.
 */
package com.dx.wechat.db;

import android.database.Cursor;

import com.dx.wechat.R;
import com.dx.wechat.entity.User;
import com.dx.wechat.entrance.WeChatApplication;
import com.dx.wechat.greedao.UserDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserDB {


    /**
     * Current user. getDefaultUser assigns it only when the table is empty; when rows exist it
     * returns the first row without storing it, so getmUser queries again on every call until this
     * is set.
     */
    public static User mUser;
    /**
     * Fifty avatar resources, valid indexes 0 to 49.
     */
    public static final int[] image = {
            R.mipmap.wxtx_1, R.mipmap.wxtx_2, R.mipmap.wxtx_3, R.mipmap.wxtx_4, R.mipmap.wxtx_5,
            R.mipmap.wxtx_6, R.mipmap.wxtx_7, R.mipmap.wxtx_8, R.mipmap.wxtx_9, R.mipmap.wxtx_10,
            R.mipmap.wxtx_11, R.mipmap.wxtx_12, R.mipmap.wxtx_13, R.mipmap.wxtx_14, R.mipmap.wxtx_15,
            R.mipmap.wxtx_16, R.mipmap.wxtx_17, R.mipmap.wxtx_18, R.mipmap.wxtx_19, R.mipmap.wxtx_20,
            R.mipmap.wxtx_21, R.mipmap.wxtx_22, R.mipmap.wxtx_23, R.mipmap.wxtx_24, R.mipmap.wxtx_25,
            R.mipmap.wxtx_26, R.mipmap.wxtx_27, R.mipmap.wxtx_28, R.mipmap.wxtx_29, R.mipmap.wxtx_30,
            R.mipmap.wxtx_31, R.mipmap.wxtx_32, R.mipmap.wxtx_33, R.mipmap.wxtx_34, R.mipmap.wxtx_35,
            R.mipmap.wxtx_36, R.mipmap.wxtx_37, R.mipmap.wxtx_38, R.mipmap.wxtx_39, R.mipmap.wxtx_40,
            R.mipmap.wxtx_41, R.mipmap.wxtx_42, R.mipmap.wxtx_43, R.mipmap.wxtx_44, R.mipmap.wxtx_45,
            R.mipmap.wxtx_46, R.mipmap.wxtx_47, R.mipmap.wxtx_48, R.mipmap.wxtx_49, R.mipmap.wxtx_50};


    /**
     * Runs once when the class loads, so WeChatApplication.daoSession must already be set by the
     * first use of UserDB.
     */
    static UserDao userDao = WeChatApplication.daoSession.getUserDao();

    public static User getmUser() {
        if (mUser == null)
            return getDefaultUser();
        return mUser;
    }

    public static User getDefaultUser() {
        // There is no orderBy, so this returns the first row in the database's default order. On
        // an empty table it builds a user that is never inserted, with imageId 0, and caches it in
        // mUser.
        List<User> users = userDao.queryBuilder().offset(0).limit(1).list();
        if (users.size() > 0) {
            return users.get(0);
        } else {
            mUser = new User();
            mUser.name = "WeiMei";
            mUser.imageId = 0;
            return mUser;
        }
    }

    public static void insert(User user) {
        userDao.insert(user);
    }

    public static void updata(User user) {
        userDao.update(user);
    }

    public static void delete(Long id) {
        userDao.deleteByKey(id);
    }

    /**
     * Null or empty lists are ignored; otherwise every row goes in one transaction.
     */
    public static void insertList(List<User> list) {
        if (list == null || list.size() <= 0)
            return;
        userDao.insertInTx(list);
    }

    public static List<User> queryAll() {
        return userDao.queryBuilder().build().list();
    }

    /**
     * Loads every row once and indexes it by id, for lookups by key without further queries.
     */
    public static Map<Long, User> queryAllUser() {
        List<User> list = queryAll();
        Map<Long, User> users = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            users.put(list.get(i).id, list.get(i));
        }
        return users;
    }

    /**
     * page counts from 1: page 1 with size 20 gives offset 0 (rows 1 to 20), and page 3 gives
     * offset 40.
     */
    public static List<User> queryUser(int page, int size) {
        return userDao.queryBuilder().offset((page - 1) * size).limit(size).list();
    }

    public static User queryUser(Long id) {
        // Returns null when no row has this id.
        return userDao.queryBuilder().where(UserDao.Properties.Id.eq(id)).unique();
    }

    /**
     * The ids arrive as strings and are bound to placeholders. For ["3","7"] the loop builds
     * "?,?", so the query becomes IN (?,?).
     */
    public static List<User> queryUsers(List<String> list) {
        // one bound placeholder per requested id
        String ids = "";
        for (int i = 0; i < list.size(); i++) {
            ids = ids + "?";
            if (i < list.size() - 1) {
                ids = ids + ",";
            }
        }
        String sql = "select * from USER where _id IN (" + ids + ")";
        Cursor cursor = WeChatApplication.daoSession.getDatabase().rawQuery(sql, list.toArray(new String[0]));
        List<User> result = new ArrayList<>();
        // moveToFirst is false when nothing matches, which leaves the result empty. Only name, id,
        // imageUri and imageId are filled, read through the table's column names.
        if (cursor.moveToFirst()) {
            do {
                User user = new User();
                user.name = cursor.getString(cursor.getColumnIndex("NAME"));
                user.id = cursor.getLong(cursor.getColumnIndex("_id"));
                user.imageUri = cursor.getString(cursor.getColumnIndex("IMAGE_URI"));
                user.imageId = cursor.getInt(cursor.getColumnIndex("IMAGE_ID"));
                result.add(user);
            } while (cursor.moveToNext());
        }
        // The cursor is closed on every path that reaches here, after all rows have been copied.
        cursor.close();
        return result;
    }

    /**
     * The count check runs on the caller's thread, but the insert runs later on a new thread, so a
     * query made right after this returns can still see an empty table.
     */
    public static void insertDefault() {
        if(userDao.count() > 0)
            return;
        new Thread() {
            @Override
            public void run() {
                // Fifty names, the first read from a string resource. The loop index i passed to
                // User therefore runs from 0 to 49, the same range as image.
                String text[] = {WeChatApplication.getInstance().getString(R.string.UserName), "对了走再",
                        "拾搁浅的梦", "孩子他娘", "姑娘也有珍珠", "路对了走再远也", "咫尺的梦想",
                        "未来晟功", "你唇上胭脂", "搏作兴趣", "给青春一个奋斗的指点", "你和梦想我都要",
                        "别拿青春赌明天", "深海苏眉鱼", "小兵好萌", "难过的时候就笑吧", "三年拼搏六月梦",
                        "想为自己拼一次", "野心与梦想.", "疯子的梦想", "没有梦想何必远方", "年轻要闯.",
                        "学会坚强", "白手起家命由己造", "人总是要为自己活", "拼搏作兴趣", "你快乐吗",
                        "梦想才让心跳存在", "悲伤的过去", "絲祙誘惑", "在愛的轉角初", "呐男人.咱愛",
                        "余温", "艾尔", "血红小太阳", "小兵", "每一段路", "傲骨依旧", "一种领悟",
                        "坐看云起时", "欢者自欢", "期待完美的自己", "一无所有就是打拼的理由", "太坚强是软弱",
                        "你好高我够不到", "努力，考试全过", "小骄傲项前进", "遇见未来不躲避", "再见爱情",
                        "试着让自己坚强"};

                List<User> users = new ArrayList<>();

                for (int i = 0; i < text.length; i++) {
                    User user = new User(text[i], i);
                    users.add(user);
                }


                UserDB.insertList(users);
            }
        }.start();

    }


    public static void deleteAll() {
        userDao.deleteAll();
        // The table is empty at this point, so the count check passes and reseeding always starts.
        insertDefault();
    }

}
