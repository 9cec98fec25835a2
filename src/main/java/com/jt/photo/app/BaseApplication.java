/*
 * Prepares app-wide state at startup. initData stores the context, resets the storage folders and
 * copies the saved update bean into AppDataModel and PhotoBaseActivity.vip. It then opens the
 * greenDAO database and seeds default shop users, Zfb users, bank cards and dialog preferences.
 * Each seeding step either hands the empty case to UserDataUtils or adds defaults once, guarded by
 * its own preference flag. Every helper reads mContext, so initData must run before any of them.
 */
package com.jt.photo.app;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.Key;
import com.jt.microbusiness.model.AppDataModel;
import com.jt.microbusiness.utils.UserDataUtils;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.BankCardBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.bean.ZfbShopUserBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.greendao.gen.DaoMaster;
import com.jt.photo.util.MoneyUtil;
import com.jt.photo.util.SPUtil;
import com.jt.teamcamera.utils.LanSongFileUtil;

import org.greenrobot.greendao.database.Database;

import java.io.File;
import java.util.List;
import java.util.Random;

public class BaseApplication {

    /**
     * Set by initData and read by every seeding step; it stays null until initData runs.
     */
    private static Context mContext;

    /**
     * Holds 60 names, matching the 60 entries in image, because initWxUserData pairs assort[i]
     * with image[i]. A name added without a matching image would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static String[] assort = {"杲杲", "路我心者", "一朵雏菊", "小脑斧", "兔兔", "HappyGirl",
            "深海℡", "天黑路滑人心杂", "深爱过", "美腻了、是人心",
            "乱了夏末", "终于等到你,!", "他是阳光深拥必伤", "马尾姑娘会发光", "她在追梦我在追她",
            "不了了之", "你瞎了撞我心上", "我等的人", "顾我安稳", "丢不掉的思念",
            "你的光太刺眼", "直到下个世纪末", "你在欢笑", "佳期如梦❦", "你从未离开",
            "罂粟的虚幻", "笑叹轻舞芳华", "陪伴胜过千言万语", "我要的你不曾给过", "我感觉自己萌萌哒",
            "容我爱你深不见底", "依旧≌唯美°", "天晴,雨依旧", "剪水做花飞°", "蔷薇の恋星-",
            "七厘米蔚蓝-", "永远有多远", "下一秒的心动", "可惜不是你", "可惜还是你",
            "败给的爱情╮", "゛向着你的心", "断线的情", "拜拜~莪菂爱", "涐真の嗳伱",
            "╃不透光ぺ。", "给过往个解释", "孤", "寡", "娇儿", "柠檬姐", "孤叶", "孤独黄昏",
            "清泉", "哼哈哈哈哈哈", "墙上的蚊子血", "蹬", "我二故我在", "猪向阳", "倩影依旧"};

    /**
     * Drawable ids are stored in the beans as decimal strings through String.valueOf, so readers
     * have to parse them back to int.
     */
    public static int[] image = {R.drawable.role_001, R.drawable.role_002, R.drawable.role_003,R.drawable.role_004, R.drawable.role_005,R.drawable.role_006,
            R.drawable.role_007, R.drawable.role_008, R.drawable.role_009,R.drawable.role_010, R.drawable.role_011,R.drawable.role_012,
            R.drawable.role_013, R.drawable.role_014, R.drawable.role_015,R.drawable.role_016, R.drawable.role_017,R.drawable.role_018,
            R.drawable.role_019, R.drawable.role_020, R.drawable.role_021,R.drawable.role_022, R.drawable.role_023,R.drawable.role_024,
            R.drawable.role_025, R.drawable.role_026, R.drawable.role_027,R.drawable.role_028, R.drawable.role_029,R.drawable.role_030,
            R.drawable.role_031, R.drawable.role_032, R.drawable.role_033,R.drawable.role_034, R.drawable.role_035,R.drawable.role_036,
            R.drawable.role_037, R.drawable.role_038, R.drawable.role_039,R.drawable.role_040, R.drawable.role_041,R.drawable.role_042,
            R.drawable.role_043, R.drawable.role_044, R.drawable.role_045,R.drawable.role_046, R.drawable.role_047,R.drawable.role_048,
            R.drawable.role_049, R.drawable.role_050, R.drawable.role_051,R.drawable.role_052, R.drawable.role_053,R.drawable.role_054,
            R.drawable.role_055, R.drawable.role_056, R.drawable.role_057,R.drawable.role_058, R.drawable.role_059, R.drawable.role_060};

    /**
     * Each name fills both name fields of a default Zfb user, eight users in all.
     */
    public static String[] truenames = {"刘路", "苏杲", "王哲", "李伟", "朱子君", "向彩虹", "刘娇", "关伟文"};


    /**
     * Set to true on every call of initData, whatever the update bean holds.
     */
    public static boolean hasUpData = false;

    /**
     * 数据初始化
     *
     * @param context   应传入 application context
     */
    public static void initData(Context context) {
        mContext = context;
        // Passing true deletes the temp folder first, so each launch starts with it empty.
        createFile(true);

        UpdateBean updateBean = DataSaveUtils.getInstance().getUpdate();
        hasUpData = true;
        AppDataModel.getInstance().saveUpdate(updateBean);

        PhotoBaseActivity.vip = updateBean.getVip();

        // Must come before initBaseDialogSP, which reads the shop users this step may insert.
        initDatabase();

        initBaseDialogSP();
    }


    private static void initDatabase() {

        // Runs first because it publishes the session on PhotoBaseActivity, and the later steps
        // all go through SQLdaoManager.
        setupDatabase();

        initWxUserData();

        initZfbUserData();

        initBankCardData();
    }

    private static void initBankCardData() {
        // When there is no card data, UserDataUtils does the whole setup and the flag below is
        // neither read nor set.
        if (!UserDataUtils.hasBankDatas()) {
            //如果没有银行卡数据 交给 UserDataUtils 初始化
            UserDataUtils.setBankCards(mContext);
        } else {
            // Each table has its own flag key. Once a flag is true, deleted defaults are not added
            // back.
            boolean is_init_bankcard_dao = (boolean) SPUtil.get(mContext, "is_init_bankcard_dao_new", false);

            if (!is_init_bankcard_dao) {
                //补充三张默认银行卡

                BankCardBean jianshe = new BankCardBean(null, String.valueOf(R.mipmap.jians), "建设银行", "5566", null);
                BankCardBean zhongguo = new BankCardBean(null, String.valueOf(R.mipmap.zgyh), "中国银行", "2435", null);
                BankCardBean nongye = new BankCardBean(null, String.valueOf(R.mipmap.nyyh), "农业银行", "7869", null);
                if (!hasBankCard(jianshe))
                    SQLdaoManager.insert(jianshe);
                if (!hasBankCard(zhongguo))
                    SQLdaoManager.insert(zhongguo);
                if (!hasBankCard(nongye))
                    SQLdaoManager.insert(nongye);

                // The flag is set only after the inserts, so if an insert throws, the next launch
                // tries again. hasBankCard stops the cards from being duplicated on that retry.
                SPUtil.put(mContext, "is_init_bankcard_dao_new", true);
            }


        }
    }

    private static void initZfbUserData() {

        if (!UserDataUtils.hasZfbUsers()) {
            //如果没有支付宝好友数据 交给 UserDataUtils 初始化
            UserDataUtils.setZfbUsers(mContext);
        } else {
            boolean is_init_zfb_person_dao = (boolean) SPUtil.get(mContext, "is_init_zfb_person_dao_new", false);

            if (!is_init_zfb_person_dao) {
                //将默认存储的支付宝账号存入数据库

                Random random = new Random();
                // Each user gets a random image index from 0 to 59 and a random nextInt(4) value
                // from 0 to 3.
                for (int i = 0; i < truenames.length; i++) {
                    ZfbShopUserBean person = new ZfbShopUserBean(null, truenames[i], String.valueOf(image[random.nextInt(image.length)]),
                            random.nextInt(4),MoneyUtil.getRandonNumber(), truenames[i], true);
                    // Duplicates are detected by name only, so a user with a matching name is
                    // skipped even if the other fields differ.
                    if (!hasZfbUser(person))
                        SQLdaoManager.insert(person);
                }
                SPUtil.put(mContext, "is_init_zfb_person_dao_new", true);
            }

        }

    }

    private static void initWxUserData() {
        if (!UserDataUtils.hasWxUsers()) {
            //如果没有微信好友数据 交给 UserDataUtils 初始化
            UserDataUtils.setWxUsers(mContext);
        } else {
            boolean is_init_person_dao = (boolean) SPUtil.get(mContext, "is_init_person_dao_new", false);
            //未初始化或人数不足时 添加默认的人名
            if (!is_init_person_dao || SQLdaoManager.queryAllShopUser().size() < 4) {
                for (int i = 0; i < assort.length; i++) {
                    // The name and the image share index i, so user i always gets role image i.
                    SQLdaoManager.insertShop(new ShopUserBean(null, assort[i], String.valueOf(image[i])));
                }
                SPUtil.put(mContext, "is_init_person_dao_new", true);
            }

        }
    }

    private static void initBaseDialogSP() {
        //存储 user1、user2 和聊天的数据 id name image -> sp
        boolean is_init_dialog_sp = (boolean) SPUtil.get(mContext, "is_init_dialog_sp_new", false);
        // Runs only once, when the flag is still false.
        if (!is_init_dialog_sp) {
            List<ShopUserBean> shopUsers = SQLdaoManager.queryAllShopUser();
            // With fewer than two users nothing is written and the flag stays false, so the copy
            // is tried again on the next launch.
            if (shopUsers.size() > 1) {
                SPUtil.put(mContext, "person_1_id", shopUsers.get(0).get_id());
                SPUtil.put(mContext, "person_1_n", shopUsers.get(0).getName());
                SPUtil.put(mContext, "person_1_i", shopUsers.get(0).getImage());

                SPUtil.put(mContext, "person_2_id", shopUsers.get(1).get_id());
                SPUtil.put(mContext, "person_2_n", shopUsers.get(1).getName());
                SPUtil.put(mContext, "person_2_i", shopUsers.get(1).getImage());

                SPUtil.put(mContext, "person_chat_b", "");//默认没有内容
                // The group id reuses the first user's id.
                SPUtil.put(mContext, "person_group", shopUsers.get(0).get_id());

                SPUtil.put(mContext, "is_init_dialog_sp_new", true);
            }

        }
    }

    private static void setupDatabase() {
        // When the schema version rises, only the missing tables are created, so stored users,
        // cards and bills are kept.
        SQLiteOpenHelper helper = new DaoMaster.OpenHelper(mContext, "user_shopp.db", null) {
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                DaoMaster.createAllTables(db, true);
            }
        };
        // Opening the database here creates it, or runs onUpgrade when the schema version is
        // higher. The session is kept in a static field for later access.
        SQLiteDatabase mdb = helper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(mdb);
        PhotoBaseActivity.daoSession = mDaoMaster.newSession();
    }


    /**
     * mkdir creates only the last folder of a path, so each parent must already exist. A false
     * return value is ignored.
     */
    public static void createFile(boolean b) {
        if (b) {
            LanSongFileUtil.deleteDir(new File(Key.TEMP_SAVE_PATH));
        }
        File dir = new File(Key.SAVE_PATH);
        if (!dir.exists()) {
            dir.mkdir();
        }
        File dirVideo = new File(Key.SAVE_PATH_VIDEO);
        if (!dirVideo.exists()) {
            dirVideo.mkdir();
        }
        File dirTemp = new File(Key.TEMP_SAVE_PATH);
        if (!dirTemp.exists()) {
            dirTemp.mkdir();
        }
        File dirM = new File(Key.MUSIC_STORAGE_DIR);
        if (!dirM.exists()) {
            dirM.mkdir();
        }
    }

    /**
     * Returns true when a stored card has both the same name and the same last4, for example
     * "建设银行" with "5566". A null argument or an empty table gives false. Each call reloads every
     * card from the database.
     */
    private static boolean hasBankCard(BankCardBean bankCardBean) {
        List<BankCardBean> bankCardBeans = SQLdaoManager.queryAllBankCardBean();
        if (bankCardBean != null && bankCardBeans.size() > 0) {
            for (BankCardBean b : bankCardBeans) {
                if (b.getName().equals(bankCardBean.getName()) && b.getLast4().equals(bankCardBean.getLast4()))
                    return true;
            }
        }
        return false;
    }

    /**
     * Matches by name alone against every stored shop user, and an empty or null list gives false.
     */
    private static boolean hasWxUser(ShopUserBean person) {
        List<ShopUserBean> personBeans = SQLdaoManager.queryAllShopUser();
        if (personBeans != null && personBeans.size() > 0) {
            for (ShopUserBean b : personBeans) {
                if (b.getName().equals(person.getName()))
                    return true;
            }
        }
        return false;
    }

    /**
     * Matches by name alone. The whole table is reloaded for each candidate, so seeding eight
     * users runs eight queries.
     */
    private static boolean hasZfbUser(ZfbShopUserBean person) {
        List<ZfbShopUserBean> ZfbPersonBeans = SQLdaoManager.queryALlZfbShopUser();
        if (ZfbPersonBeans != null && ZfbPersonBeans.size() > 0) {
            for (ZfbShopUserBean b : ZfbPersonBeans) {
                if (b.getName().equals(person.getName()))
                    return true;
            }
        }
        return false;
    }
}
