/*
 * Seeds the local database with default WeChat roles, Alipay friends and bank cards. Each has
 * method reports whether its table already holds rows. The set methods insert without checking, so
 * the has methods serve as that check. Each set method ends by writing its own SPUtil boolean
 * marker.
 */
package com.jt.microbusiness.utils;

import android.content.Context;

import com.jt.microbusiness.R;
import com.jt.photo.app.BaseApplication;
import com.jt.photo.bean.BankCardBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.bean.ZfbShopUserBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.util.MoneyUtil;
import com.jt.photo.util.SPUtil;

import java.util.Random;

/**
 * 首次启动时写入默认的微信角色、支付宝好友和银行卡；写入后记下与 BaseApplication 相同的标记，
 * 以免再补一遍
 */
public class UserDataUtils {

    public static boolean hasWxUsers() {
        return !SQLdaoManager.queryAllShopUser().isEmpty();
    }

    public static void setWxUsers(Context context) {
        // assort and image are paired by index, so image must be at least as long as assort.
        for (int i = 0; i < BaseApplication.assort.length; i++) {
            // The image is stored as the resource id written out in decimal.
            SQLdaoManager.insertShop(new ShopUserBean(null, BaseApplication.assort[i], String.valueOf(BaseApplication.image[i])));
        }
        // The marker is written only after every insert, so an exception partway through leaves it
        // unset.
        SPUtil.put(context, "is_init_person_dao_new", true);
    }

    public static boolean hasZfbUsers() {
        return !SQLdaoManager.queryALlZfbShopUser().isEmpty();
    }

    public static void setZfbUsers(Context context) {
        Random random = new Random();
        // One friend per name in truenames. Each gets a random entry from image, a random int from
        // 0 to 3 and an amount from MoneyUtil.getRandonNumber, so the defaults differ between
        // installs.
        for (String name : BaseApplication.truenames) {
            SQLdaoManager.insert(new ZfbShopUserBean(null, name, String.valueOf(BaseApplication.image[random.nextInt(BaseApplication.image.length)]),
                    random.nextInt(4), MoneyUtil.getRandonNumber(), name, true));
        }
        SPUtil.put(context, "is_init_zfb_person_dao_new", true);
    }

    public static boolean hasBankDatas() {
        return !SQLdaoManager.queryAllBankCardBean().isEmpty();
    }

    public static void setBankCards(Context context) {
        // Three fixed cards. Each stores its icon as the resource id in string form, along with a
        // bank name and a four-digit string.
        SQLdaoManager.insert(new BankCardBean(null, String.valueOf(R.mipmap.jians), "建设银行", "5566", null));
        SQLdaoManager.insert(new BankCardBean(null, String.valueOf(R.mipmap.zgyh), "中国银行", "2435", null));
        SQLdaoManager.insert(new BankCardBean(null, String.valueOf(R.mipmap.nyyh), "农业银行", "7869", null));
        SPUtil.put(context, "is_init_bankcard_dao_new", true);
    }
}
