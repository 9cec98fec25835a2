/*
 * Routes the app's reads and writes through greenDAO DAOs obtained from
 * PhotoBaseActivity.getDaoInstant() on every call, and keeps no state of its own. The generic
 * insert and update take an Object and pick the matching DAO by checking its runtime type in a
 * fixed instanceof chain. Typed helpers then cover full-table loads, single-row deletes by primary
 * key, table-wide deletes and a few keyed queries built with QueryBuilder. Every method assumes
 * the DAO session returned by getDaoInstant() is already available, because none of them checks
 * it.
 */
package com.jt.photo.dao;

import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.BankCardBean;
import com.jt.photo.bean.GroupCallUserBean;
import com.jt.photo.bean.GroupUserBean;
import com.jt.photo.bean.LooseChangeBean;
import com.jt.photo.bean.MsgAloneBean;
import com.jt.photo.bean.MsgGroupBean;
import com.jt.photo.bean.MsgWxMainBean;
import com.jt.photo.bean.NewFriendBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.bean.TransactionRecordBean;
import com.jt.photo.bean.User;
import com.jt.photo.bean.WxChangeBean;
import com.jt.photo.bean.WxMomentBean;
import com.jt.photo.bean.WxPayBean;
import com.jt.photo.bean.ZfbBillBean;
import com.jt.photo.bean.ZfbShopUserBean;
import com.jt.photo.greendao.gen.MsgAloneBeanDao;
import com.jt.photo.greendao.gen.MsgGroupBeanDao;
import com.jt.photo.greendao.gen.ShopUserBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SQLdaoManager  {

    /**
     * Tests the argument against each bean class in turn and hands it to the first DAO whose type
     * matches. A null argument, or an object of any other class, fails every instanceof test, so
     * the call returns without writing anything and without an error.
     */
    public static void insert(Object object){
        if (object instanceof LooseChangeBean){ //零钱
            PhotoBaseActivity.getDaoInstant().getLooseChangeBeanDao().insert((LooseChangeBean) object);
        }else if (object instanceof GroupUserBean){ //群聊中的用户
            PhotoBaseActivity.getDaoInstant().getGroupUserBeanDao().insert((GroupUserBean) object);
        }else if (object instanceof MsgGroupBean){ //群聊消息
            PhotoBaseActivity.getDaoInstant().getMsgGroupBeanDao().insert((MsgGroupBean) object);
        }else if (object instanceof MsgAloneBean){
            PhotoBaseActivity.getDaoInstant().getMsgAloneBeanDao().insert((MsgAloneBean) object);
        }else if (object instanceof MsgWxMainBean){
            PhotoBaseActivity.getDaoInstant().getMsgWxMainBeanDao().insert((MsgWxMainBean) object);
        }else if (object instanceof BankCardBean){
            PhotoBaseActivity.getDaoInstant().getBankCardBeanDao().insert((BankCardBean) object);
        }else if (object instanceof WxPayBean){
            PhotoBaseActivity.getDaoInstant().getWxPayBeanDao().insert((WxPayBean) object);
        }else if (object instanceof GroupCallUserBean){
            PhotoBaseActivity.getDaoInstant().getGroupCallUserBeanDao().insert((GroupCallUserBean) object);
        }else if (object instanceof WxMomentBean){
            PhotoBaseActivity.getDaoInstant().getWxMomentBeanDao().insert((WxMomentBean) object);
        }else if (object instanceof TransactionRecordBean){
            PhotoBaseActivity.getDaoInstant().getTransactionRecordBeanDao().insert((TransactionRecordBean) object);
        }else if (object instanceof WxChangeBean){
            PhotoBaseActivity.getDaoInstant().getWxChangeBeanDao().insert((WxChangeBean) object);
        }else if (object instanceof NewFriendBean){
            PhotoBaseActivity.getDaoInstant().getNewFriendBeanDao().insert((NewFriendBean) object);
        }else if (object instanceof ZfbBillBean){
            PhotoBaseActivity.getDaoInstant().getZfbBillBeanDao().insert((ZfbBillBean) object);
        }else if (object instanceof ZfbShopUserBean){
            PhotoBaseActivity.getDaoInstant().getZfbShopUserBeanDao().insert((ZfbShopUserBean) object);
        }
    }


    /**
     * Uses the same dispatch as insert, but there is no LooseChangeBean branch. An object of that
     * class, like null or any unlisted class, therefore falls through and nothing is written.
     * greenDAO's update finds the row by the entity's primary key.
     */
    public static void update(Object object){
        if (object instanceof GroupUserBean){ //群聊中的用户
            PhotoBaseActivity.getDaoInstant().getGroupUserBeanDao().update((GroupUserBean) object);
        }else if (object instanceof MsgGroupBean){ //群聊消息
            PhotoBaseActivity.getDaoInstant().getMsgGroupBeanDao().update((MsgGroupBean) object);
        }else if (object instanceof MsgAloneBean){
            PhotoBaseActivity.getDaoInstant().getMsgAloneBeanDao().update((MsgAloneBean) object);
        }else if (object instanceof MsgWxMainBean){
            PhotoBaseActivity.getDaoInstant().getMsgWxMainBeanDao().update((MsgWxMainBean) object);
        }else if (object instanceof BankCardBean){
            PhotoBaseActivity.getDaoInstant().getBankCardBeanDao().update((BankCardBean) object);
        }else if (object instanceof WxPayBean){
            PhotoBaseActivity.getDaoInstant().getWxPayBeanDao().update((WxPayBean) object);
        }else if (object instanceof GroupCallUserBean){
            PhotoBaseActivity.getDaoInstant().getGroupCallUserBeanDao().update((GroupCallUserBean) object);
        }else if (object instanceof WxMomentBean){
            PhotoBaseActivity.getDaoInstant().getWxMomentBeanDao().update((WxMomentBean) object);
        }else if (object instanceof TransactionRecordBean){
            PhotoBaseActivity.getDaoInstant().getTransactionRecordBeanDao().update((TransactionRecordBean) object);
        }else if (object instanceof WxChangeBean){
            PhotoBaseActivity.getDaoInstant().getWxChangeBeanDao().update((WxChangeBean) object);
        }else if (object instanceof NewFriendBean){
            PhotoBaseActivity.getDaoInstant().getNewFriendBeanDao().update((NewFriendBean) object);
        }else if (object instanceof ZfbBillBean){
            PhotoBaseActivity.getDaoInstant().getZfbBillBeanDao().update((ZfbBillBean) object);
        }else if (object instanceof ZfbShopUserBean){
            PhotoBaseActivity.getDaoInstant().getZfbShopUserBeanDao().update((ZfbShopUserBean) object);
        }
    }


    /**
     * 查询所有好友
     * @return
     */
    public static List<User> queryAllUser(){
        // loadAll reads every row of the table into a new list; an empty table yields an empty
        // list, not null.
        return PhotoBaseActivity.getDaoInstant().getUserDao().loadAll();
    }


    /**
     * 查询所有购物商家
     * @return
     */
    public static List<ShopUserBean> queryAllShopUser(){
        return PhotoBaseActivity.getDaoInstant().getShopUserBeanDao().loadAll();
    }

    /**
     * 查询所有个人聊天消息
     * @return
     */
    public static List<MsgAloneBean> queryAllMsgAloneBean(){
        return PhotoBaseActivity.getDaoInstant().getMsgAloneBeanDao().loadAll();
    }

    /**
     * 查询所有群聊消息
     * @return
     */
    public static List<MsgGroupBean> queryAllMsgGroupBean(){
        return PhotoBaseActivity.getDaoInstant().getMsgGroupBeanDao().loadAll();
    }

    /**
     * 查询所有主聊天模块的消息
     * @return
     */
    public static List<MsgWxMainBean> queryAllMsgWxMainBean(){
        return PhotoBaseActivity.getDaoInstant().getMsgWxMainBeanDao().loadAll();
    }

    /**
     * 查询银联卡
     * @return
     */
    public static List<BankCardBean> queryAllBankCardBean(){
        return PhotoBaseActivity.getDaoInstant().getBankCardBeanDao().loadAll();
    }

    /**
     * 查询所有的微信支付
     * @return
     */
    public static List<WxPayBean> queryAllWxPayBean(){
        return PhotoBaseActivity.getDaoInstant().getWxPayBeanDao().loadAll();
    }

    /**
     * 查询语音视频的用户
     * @return
     */
    public static List<GroupCallUserBean> queryAllGroupCallUserBean(){
        return PhotoBaseActivity.getDaoInstant().getGroupCallUserBeanDao().loadAll();
    }





    public static void insertShop(User user) {
        // insertOrReplace writes a new row, or overwrites the row that already has the same
        // primary key, so calling it twice with one entity leaves a single row. This overload
        // writes to the user table, and the ShopUserBean overload below writes to the shop table;
        // the argument's declared type picks between them at compile time.
        PhotoBaseActivity.getDaoInstant().getUserDao().insertOrReplace(user);
    }

    public static void insertShop(ShopUserBean shopUserBean) {
        PhotoBaseActivity.getDaoInstant().getShopUserBeanDao().insertOrReplace(shopUserBean);
    }

    /**
     * Java chooses between this overload and insert(Object) from the argument's declared type at
     * compile time. Both reach the same DAO's plain insert, so the stored result is identical.
     */
    public static void insert(MsgAloneBean aloneBean) {
        PhotoBaseActivity.getDaoInstant().getMsgAloneBeanDao().insert(aloneBean);
    }


    public static void insert(LooseChangeBean looseChangeBean) {
        PhotoBaseActivity.getDaoInstant().getLooseChangeBeanDao().insert(looseChangeBean);
    }

    /**
     * 删除好友
     * @param id
     */
    public static void deleteUser(long id){
        // The primitive id is boxed to Long for deleteByKey. An id that matches no row deletes
        // nothing and raises no error.
        PhotoBaseActivity.getDaoInstant().getUserDao().deleteByKey(id);
    }

    /**
     * 删除单人聊天
     * @param id
     */
    public static void deleteMsgAloneBean(long id){
        PhotoBaseActivity.getDaoInstant().getMsgAloneBeanDao().deleteByKey(id);
    }

    /**
     * 删除群聊的聊天
     * @param id
     */
    public static void deleteMsgGroupBean(long id){
        PhotoBaseActivity.getDaoInstant().getMsgGroupBeanDao().deleteByKey(id);
    }

    /**
     * 删除购物的商家好友
     * @param id
     */
    public static void deleteShopUser(long id) {
        PhotoBaseActivity.getDaoInstant().getShopUserBeanDao().deleteByKey(id);
    }

    /**
     * 删除主聊天界面的消息
     * @param id
     */
    public static  void deleteMsgWxMainBean(long id){
        PhotoBaseActivity.getDaoInstant().getMsgWxMainBeanDao().deleteByKey(id);
    }

    /**
     * 删除银联卡
     * @param id
     */
    public static void deleteBankCard(long id){
        PhotoBaseActivity.getDaoInstant().getBankCardBeanDao().deleteByKey(id);
    }

    /**
     * 删除绑定的微信
     * @param id
     */
    public static void deleteWxPay(long id){
        PhotoBaseActivity.getDaoInstant().getWxPayBeanDao().deleteByKey(id);
    }

    /**
     * 删除语音视频聊天中的用户
     * @param id
     */
    public static void deleteGroupCallUser(long id){
        PhotoBaseActivity.getDaoInstant().getGroupCallUserBeanDao().deleteByKey(id);
    }

    /**
     * 删除某个群聊中的用户
     * @param id
     */
    public static void deleteGroupUser(long id){
        PhotoBaseActivity.getDaoInstant().getGroupUserBeanDao().deleteByKey(id);
    }

    /**
     * 删除某个零钱记录
     * @param id
     */
    public static void deleteLooseChange(long id){
        PhotoBaseActivity.getDaoInstant().getLooseChangeBeanDao().deleteByKey(id);
    }


    /**
     * 删除所有单人聊天的聊天信息
     */
    public static void deleteAllAloneMsgBean(){
        // Clears only the one-to-one message table. Group messages and main chat list entries
        // stay, so a full reset must also call deleteAllGroupMsgBean and deleteAllWxMainMsgBean.
        PhotoBaseActivity.getDaoInstant().getMsgAloneBeanDao().deleteAll();
    }

    /**
     * 删除所有群聊的聊天信息
     */
    public static void deleteAllGroupMsgBean(){
        PhotoBaseActivity.getDaoInstant().getMsgGroupBeanDao().deleteAll();
    }

    /**
     * 删除所有主聊天模块的聊天信息
     */
    public static void deleteAllWxMainMsgBean(){
        PhotoBaseActivity.getDaoInstant().getMsgWxMainBeanDao().deleteAll();
    }

    /**
     * 删除所有绑定的微信
     */
    public static void deleteAllWxPatBean(){
        PhotoBaseActivity.getDaoInstant().getWxPayBeanDao().deleteAll();
    }







    //---GreenDao 高级的查询--//

    /**
     * 根据id查询购物的好友列表，按id升序
     * @param type 购物好友的id
     * @return
     */
    public static List<ShopUserBean> queryShopUserList(long type) {
        // Builds a query over the shop table. The where clause and the sort are attached to the
        // builder before list() runs it.
        QueryBuilder<ShopUserBean> shopUserList = PhotoBaseActivity.getDaoInstant().getShopUserBeanDao().queryBuilder();
        // Keeps only rows whose _id equals the argument; for example, type 5 returns the rows with
        // _id 5, sorted ascending on that same column.
        shopUserList.where(ShopUserBeanDao.Properties._id.eq(type)).orderAsc(ShopUserBeanDao.Properties._id);
        return shopUserList.list();
    }


    /**
     * 根据id查询购物的好友
     * @param shopId
     * @return
     */
    public static ShopUserBean queryShopUserById(Long shopId) {
        // Returns early on a null id, so no query with a null comparison value is ever built.
        if (shopId == null){
            return null;
        }
        ShopUserBeanDao shopUserBeanDao = PhotoBaseActivity.getDaoInstant().getShopUserBeanDao();
        // build() turns the builder into a query, and unique() returns the single matching entity,
        // or null when no row has this _id.
        return shopUserBeanDao.queryBuilder().where(ShopUserBeanDao.Properties._id.eq(shopId)).build().unique();
    }


    /**
     * 根据id查询群聊消息
     * @param groupId
     * @return
     */
    public static MsgGroupBean queryMsgGroupById(Long groupId) {
        if (groupId == null){
            return null;
        }
        MsgGroupBeanDao msgGroupBeanDao = PhotoBaseActivity.getDaoInstant().getMsgGroupBeanDao();
        // Same pattern as queryShopUserById: the null guard above, then unique() on the _id match,
        // with null when no group message exists.
        return msgGroupBeanDao.queryBuilder().where(MsgGroupBeanDao.Properties._id.eq(groupId)).build().unique();
    }


    /**
     * 根据id查询单人聊天消息
     * @param longId
     * @return
     */
    public static MsgAloneBean queryMsgAloneById(Long longId) {
        if (longId == null){
            return null;
        }
        MsgAloneBeanDao msgAloneBeanDao = PhotoBaseActivity.getDaoInstant().getMsgAloneBeanDao();
        // Looks up one row of the one-to-one message table by _id, giving null both for a null id
        // and for an id with no row.
        return msgAloneBeanDao.queryBuilder().where(MsgAloneBeanDao.Properties._id.eq(longId)).build().unique();
    }


    /********************************更新数据************************************************/

    /**
     * 更新联系人中的好友
     * @param user
     */
    public static void updateShop(User user) {
        // Matches the row by the entity's primary key, so the entity must carry the key of a row
        // already stored for the change to reach the table.
        PhotoBaseActivity.getDaoInstant().getUserDao().update(user);
    }

    /**
     * 更新购物的联系人
     * @param shopUserBean
     */
    public static void updateShop(ShopUserBean shopUserBean) {
        // The ShopUserBean overload of updateShop; the declared argument type decides between it
        // and the user-table version above.
        PhotoBaseActivity.getDaoInstant().getShopUserBeanDao().update(shopUserBean);
    }


    /**
     * 查询所有群聊用户
     * @return
     */
    public static List<GroupUserBean> queryAllGroupUserBean() {
      return   PhotoBaseActivity.getDaoInstant().getGroupUserBeanDao().loadAll();
    }


    /**
     * 查询所有零钱记录
     * @return
     */
    public static List<LooseChangeBean> queryAllLooseChangeBean() {
        return PhotoBaseActivity.getDaoInstant().getLooseChangeBeanDao().loadAll();
    }

    /**
     * 查询所有的微信朋友圈
     * @return
     */
    public static List<WxMomentBean> queryAllMomentBean() {
        return PhotoBaseActivity.getDaoInstant().getWxMomentBeanDao().loadAll();
    }

    /**
     * 删除某条微信朋友圈的消息
     * @param id
     */
    public static void deleteWxMoment(Long id) {
        // Takes a boxed Long, which goes to deleteByKey as is without unboxing; a key with no row
        // deletes nothing.
        PhotoBaseActivity.getDaoInstant().getWxMomentBeanDao().deleteByKey(id);
    }

    /**
     * 删除所有的微信朋友圈
     */
    public static void deleteAllWxMoment() {
        // Removes every moment row in one call, and nothing in this class can restore them
        // afterwards.
        PhotoBaseActivity.getDaoInstant().getWxMomentBeanDao().deleteAll();
    }



    /**
     * 查询所有的交易记录
     * @return
     */
    public static List<TransactionRecordBean> queryAllTransactionRecordBean() {
        return PhotoBaseActivity.getDaoInstant().getTransactionRecordBeanDao().loadAll();
    }


    /**
     * 根据id删除交易记录
     * @param id
     */
    public static void deleteTransactionRecord(Long id) {
        // Deletes the single transaction record whose primary key equals id; other records are
        // untouched.
        PhotoBaseActivity.getDaoInstant().getTransactionRecordBeanDao().deleteByKey(id);
    }

    /**
     * 删除全部交易记录
     */
    public static void deleteAllTransactionRecord() {
        PhotoBaseActivity.getDaoInstant().getTransactionRecordBeanDao().deleteAll();
    }


    /**
     * 查询所有微信零钱记录
     * @return
     */
    public static List<WxChangeBean> queryAllChangeListBean() {
        // Returns every change record as a list, empty when the table has no rows, in the order
        // the DAO's loadAll produces.
        return PhotoBaseActivity.getDaoInstant().getWxChangeBeanDao().loadAll();
    }


    /**
     * 根据id删除记录
     * @param id
     */
    public static void deleteWxChangeBean(Long id) {
        PhotoBaseActivity.getDaoInstant().getWxChangeBeanDao().deleteByKey(id);
    }


    /**
     * 删除所有的微信零钱记录
     */
    public static void deleteAllWxChangeBean() {
        PhotoBaseActivity.getDaoInstant().getWxChangeBeanDao().deleteAll();
    }

    /**
     * 查询所有的新朋友记录
     * @return
     */
    public static List<NewFriendBean> queryAllNewFriendBean() {
        // A full-table load like the other queryAll methods; callers filter or sort the list
        // themselves, because no condition is applied here.
        return PhotoBaseActivity.getDaoInstant().getNewFriendBeanDao().loadAll();
    }


    /**
     * 删除新朋友记录
     * @param id
     */
    public static void deleteNewFriendBean(Long id) {
        PhotoBaseActivity.getDaoInstant().getNewFriendBeanDao().deleteByKey(id);
    }

    /**
     * 查询所有账单
     * @return
     */
    public static List<ZfbBillBean> queryAllZfbBillBean() {
        // Loads all bill rows; deleteZfbBill and deleteAllZfbBill below remove rows from this same
        // table.
        return PhotoBaseActivity.getDaoInstant().getZfbBillBeanDao().loadAll();
    }



    /**
     * 删除某个支付宝账单
     * @param id
     */
    public static void deleteZfbBill(Long id) {
        PhotoBaseActivity.getDaoInstant().getZfbBillBeanDao().deleteByKey(id);
    }


    /**
     * 删除所有的支付宝账单
     */
    public static void deleteAllZfbBill() {
        // Empties the bill table. ZfbShopUserBean rows sit in a separate DAO and are not affected.
        PhotoBaseActivity.getDaoInstant().getZfbBillBeanDao().deleteAll();
    }

    /**
     * 查询所有支付宝好友
     * @return
     */
    public static List<ZfbShopUserBean> queryALlZfbShopUser() {
        // Loads every row from the ZfbShopUserBean DAO. These rows are written through the generic
        // insert and update, which both have a branch for this type.
        return PhotoBaseActivity.getDaoInstant().getZfbShopUserBeanDao().loadAll();
    }


    /**
     * 删除某个支付宝好友
     * @param id
     */
    public static void deleteZfbShopUser(Long id) {
        // Removes one ZfbShopUserBean row by primary key. Bill rows live in a separate table and
        // are not removed with it.
        PhotoBaseActivity.getDaoInstant().getZfbShopUserBeanDao().deleteByKey(id);
    }
}
