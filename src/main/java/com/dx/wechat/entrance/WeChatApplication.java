/*
 * Holds app-wide static state (context, app id, database handle and greenDAO session) that a host
 * sets up once through initApplication. The static initializer registers the default refresh
 * header and footer for every SmartRefreshLayout before any is built. initApplication must run
 * before getInstance or getDaoSession, which otherwise return null.
 */
package com.dx.wechat.entrance;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.multidex.MultiDex;

import com.dx.wechat.R;
import com.dx.wechat.greedao.DaoMaster;
import com.dx.wechat.greedao.DaoSession;
import com.jt.microbusiness.utils.Toaster;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import org.greenrobot.greendao.database.Database;

public class WeChatApplication {
    public static Context sInstance;


    public final static String db = "WeChat.db";

    public static DaoSession daoSession;

    public static SQLiteDatabase database;
    public static String appId;

    static {
        // Each new refresh header uses white and black primary colors; the footer gets 20 as its
        // drawable size.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((mContext, mLayout) -> {
            mLayout.setPrimaryColorsId(R.color.white, R.color.color_000000);
            return new ClassicsHeader(mContext);
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator((mContext, mLayout) -> {
            return new ClassicsFooter(mContext).setDrawableSize(20);
        });

    }

    /**
     * Stores id and context first because initGreenDao reads sInstance; MultiDex and the toaster
     * are set up before the database opens.
     */
    public static void initApplication(Context context,String id){
        appId = id;
        sInstance = context;
        MultiDex.install(context);
        Toaster.init(context, R.layout.toaster, android.R.id.message);
        initGreenDao();
    }

    public static Context getInstance() {
        return sInstance;
    }

    private static void initGreenDao() {
        try {
            // A rising schema version only adds the missing tables, so stored chats are kept.
            DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(sInstance, db) {
                @Override
                public void onUpgrade(Database upgradedDb, int oldVersion, int newVersion) {
                    DaoMaster.createAllTables(upgradedDb, true);
                }
            };
            // Opening the writable database runs table creation or onUpgrade. If anything throws,
            // database and daoSession stay null and only the stack trace is printed.
            database = helper.getWritableDatabase();
            daoSession = new DaoMaster(database).newSession();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null until initApplication has run, or if opening the database failed.
     */
    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
