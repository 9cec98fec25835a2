/*
 * Maps numeric function ids to menu entries (a FunctionBean holding the id, a title from string
 * resources, an icon and a VIP flag) and to the Activity class each id opens. It also keeps an
 * ordered list of often-used ids in SPUtil storage, written as each id followed by &.
 * getFunctionList(String) parses that text and turns each id into a bean through getFunBeanById.
 * UpdataOftenFun moves a chosen function to the front of that list and saves it. The singleton
 * holds the first Context it was given for resource and storage calls, plus the id list that sets
 * each bean's VIP flag.
 */
package com.jt.microbusiness.model;

import android.content.Context;

import com.jt.microbusiness.R;
import com.jt.microbusiness.ui.MyActivity;
import com.jt.microbusiness.ui.VipActivity;
import com.jt.photo.bean.FunctionBean;
import com.jt.photo.main.OtherShotListActivity;
import com.jt.photo.main.WxShotListActivity;
import com.jt.photo.ui.activity.bankcard.BankCardListActivity;
import com.jt.photo.ui.activity.caculater.SCQCodeActivity;
import com.jt.photo.ui.activity.caculater.UpperCaseTransfromActivity;
import com.jt.photo.ui.activity.jsqactivity.CaculaterActivity;
import com.jt.photo.ui.activity.person.PersonListActivity;
import com.jt.photo.ui.activity.qqactivity.QQCountSetActivity;
import com.jt.photo.ui.activity.wxactivity.FunRedBagSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxAloneSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxChangeListSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxFunChargeSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxFunMainSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxFunVoiceChatSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxGroupSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxGroupVoiceChatSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxMomentSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxPaySetActivity;
import com.jt.photo.ui.activity.wxactivity.WxPaySuccessSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxQQMakeCashActivity;
import com.jt.photo.ui.activity.wxactivity.WxQQTransferSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxTransactionRecordSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxVedioCallSetActivity;
import com.jt.photo.ui.activity.wxpreview.WxNewFriendPreviewActivity;
import com.jt.photo.ui.activity.zfbsetactivity.ZfbBillSetActivity;
import com.jt.photo.ui.activity.zfbsetactivity.ZfbChargeSetActivity;
import com.jt.photo.ui.activity.zfbsetactivity.ZfbMakeCashBillSetActivity;
import com.jt.photo.ui.activity.zfbsetactivity.ZfbTransactionBillSetActivity;
import com.jt.photo.ui.activity.zfbsetactivity.ZfbYuebaoSetActivity;
import com.jt.photo.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class FunctionModel {
    private static FunctionModel instance;
    /**
     * Only the Context passed on the very first getInstance call is kept; contexts passed later
     * are ignored.
     */
    private Context context;
    /**
     * Ids that need VIP. Only initVipList touches this private list, and it leaves it empty, so
     * isNeedVip is false for every id.
     */
    private List<Integer> viplist;

    private FunctionModel(Context context) {
        this.context = context;
        initVipList();
    }

    /**
     * Creates the list on first use and empties it, so a bean's VIP flag never depends on earlier
     * state.
     */
    private void initVipList() {
        if (viplist == null) viplist = new ArrayList<>();
        viplist.clear();
    }

    /**
     * The inner null check stops two threads that both passed the outer check from each creating
     * an instance with their own Context.
     */
    public static FunctionModel getInstance(Context context) {
        if (instance == null) {
            synchronized (FunctionModel.class) {
                if (instance == null) {
                    instance = new FunctionModel(context);
                }
            }
        }
        return instance;
    }


    /**
     * Stores only the ids, each followed by &; for example, beans with ids 9, 11 and 18 are saved
     * as 9&11&18&.
     */
    public void savaOftenFun2SPdata(List<FunctionBean> data) {
        StringBuilder sb = new StringBuilder();
        for (FunctionBean f : data) {
            sb.append(f.getF_id());
            sb.append("&");
        }
        // Same key that getOftenFunString reads, so the saved order is exactly what the next read
        // parses.
        SPUtil.put(context, "main_fun_lis", sb.toString());
    }

    /**
     * When nothing has been saved yet, this default of eight ids is returned. The stored value is
     * cast to String.
     */
    public String getOftenFunString() {
        return (String) SPUtil.get(context, "main_fun_lis", "9&11&18&19&20&12&22&13&");
    }

    /**
     * Keeps the input order and leaves out ids that getFunBeanById does not know, so the result
     * can be shorter than the input. The loop variable is an index, not an id.
     */
    private List<FunctionBean> getFunctionList(List<Integer> ids) {

        List<FunctionBean> functionBeanList = new ArrayList<>();
        for (int id = 0; id < ids.size(); id++) {
            FunctionBean bean = getFunBeanById(ids.get(id));
            if (bean != null)
                functionBeanList.add(bean);
        }
        return functionBeanList;
    }

    /**
     * A linear scan; Integer.equals with the autoboxed id compares values, not references.
     */
    public boolean isNeedVip(int id) {
        for (Integer i : viplist) {
            if (i.equals(id)) return true;
        }
        return false;
    }

    /**
     * String.split drops the trailing empty piece left by the final &. A piece that fails to parse
     * stays 0 and, like a literal 0, is skipped, so 9&abc&0&12& yields ids 9 and 12, which are
     * then turned into beans.
     */
    public List<FunctionBean> getFunctionList(String data) {

        List<Integer> ids = new ArrayList<>();
        for (String s : data.split("&")) {
            Integer value = 0;
            try {
                // Integer.valueOf throws NumberFormatException for text that is not a whole
                // number, and the catch below keeps the value at 0.
                value = Integer.valueOf(s);
            } catch (Exception e) {
                // unparsable entries are skipped
            }

            if (value != 0) ids.add(value);
        }

        return getFunctionList(ids);
    }

    /**
     * Builds a new bean each time for a known id. Ids with no case, such as 10 or 35, return null,
     * and getFunctionList and UpdataOftenFun use that null to skip them.
     */
    public FunctionBean getFunBeanById(int id) {
        FunctionBean bean = null;
        // Every case uses the three-argument factory, so the title is looked up through the held
        // Context and need_vip comes from isNeedVip.
        switch (id) {
            //分类大页面
            case 1://微信截图
                bean = NewFunInfoBean(id, R.string.shot_wx, R.mipmap.home_weixin);
                break;
            case 14://语音通话
                bean = NewFunInfoBean(id, R.string.shot_wx_voicecall, R.mipmap.yuyin);
                break;
            case 16://视频通话
                bean = NewFunInfoBean(id, R.string.shot_wx_vedio, R.mipmap.shiping);
                break;
            case 9://单个聊天
                bean = NewFunInfoBean(id, R.string.shot_wx_alone, R.mipmap.danliao);
                break;
            case 11://群聊
                bean = NewFunInfoBean(id, R.string.shot_wx_group, R.mipmap.qunliao);
                break;
            case 12://微信主页面
                bean = NewFunInfoBean(id, R.string.shot_wx_main, R.mipmap.shoye);
                break;
            case 13://朋友圈
                bean = NewFunInfoBean(id, R.string.shot_wx_moment, R.mipmap.penyq);
                break;
            case 23://微信支付
                bean = NewFunInfoBean(id, R.string.shot_wx_pay, R.mipmap.weixzf);
                break;
            case 24: // 支付成功
                bean = NewFunInfoBean(id, R.string.shot_wx_payok, R.mipmap.zifucg);
                break;
            case 19: //微信转账
                bean = NewFunInfoBean(id, R.string.shot_wx_transfer, R.mipmap.zhaunz);
                break;
            case 18:
                bean = NewFunInfoBean(id, R.string.shot_wx_redbag, R.mipmap.hbao);
                break;
            case 20:
                bean = NewFunInfoBean(id, R.string.shot_wx_change, R.mipmap.lingqian);
                break;
            case 22:
                bean = NewFunInfoBean(id, R.string.shot_wx_makecash, R.mipmap.tixian);
                break;
            case 25:
                bean = NewFunInfoBean(id, R.string.shot_wx_paylsit, R.mipmap.jiaoyijilu);
                break;
            case 15: ///微信群语音通话
                bean = NewFunInfoBean(id, R.string.shot_wx_groupcall, R.mipmap.qunyuy);
                break;
            case 21: //零钱明细
                bean = NewFunInfoBean(id, R.string.shot_wx_changelist, R.mipmap.lqmxi);
                break;
            case 17: //新朋友
                bean = NewFunInfoBean(id, R.string.shot_wx_newfriend, R.mipmap.xinpy);
                break;
            case 43:
                bean = NewFunInfoBean(id, R.string.shot_qq, R.mipmap.home_qq);
                break;
            case 42:
                bean = NewFunInfoBean(id, R.string.shot_zfb, R.mipmap.home_zhifubao);
                break;
            case 34: //qq转账
                bean = NewFunInfoBean(id, R.string.shot_qq_transfer, R.mipmap.qqzz);
                break;
            case 31: //qq 红包
                bean = NewFunInfoBean(id, R.string.shot_qq_redbag, R.mipmap.qqhb);
                break;

            case 27: //支付宝余额
                bean = NewFunInfoBean(id, R.string.shot_zfb_change, R.mipmap.zfbye);
                break;
            case 26:
                bean = NewFunInfoBean(id, R.string.shot_zfb_redbag, R.mipmap.zfbhb);
                break;
            case 41:
                bean = NewFunInfoBean(id, R.string.shot_zfb_transaction, R.mipmap.zfbzz);
                break;
            case 30:
                bean = NewFunInfoBean(id, R.string.shot_zfb_getchange, R.mipmap.zfbsk);
                break;

            case 28:
                bean = NewFunInfoBean(id, R.string.shot_zfb_yuebao, R.mipmap.yueb);
                break;
            case 32:
                bean = NewFunInfoBean(id, R.string.shot_qq_count, R.mipmap.qqzhu);
                break;

            case 29:
                bean = NewFunInfoBean(id, R.string.shot_zfb_zhangdan, R.mipmap.zfbzd);
                break;
            case 40:
                bean = NewFunInfoBean(id, R.string.shot_zfb_makecash, R.mipmap.zfbtx);
                break;
            case 33:
                bean = NewFunInfoBean(id, R.string.shot_qq_makecash, R.mipmap.qqtx);
                break;
            case 2://第三方数据
                bean = NewFunInfoBean(id, R.string.shot_other, R.mipmap.zfb);
                break;
            case 44:
                bean = NewFunInfoBean(id, R.string.shot_set, R.mipmap.shezhi);
                break;
            case 3://用户库
                bean = NewFunInfoBean(id, R.string.user_store, R.mipmap.home_juese);
                break;
            case 4://银行卡库
                bean = NewFunInfoBean(id, R.string.card_store, R.mipmap.home_yinhangka);
                break;

            case 5://二维码
                bean = NewFunInfoBean(id, R.string.zxing_code, R.mipmap.home_erweima);
                break;
            case 6://计算器
                bean = NewFunInfoBean(id, R.string.caculater, R.mipmap.home_jisuanqi);
                break;

            case 7://金额转换

                bean = NewFunInfoBean(id, R.string.exchange_num, R.mipmap.home_zhuanhuan);
                break;
            case 8://VIP使用

                bean = NewFunInfoBean(id, R.string.vip_use, R.mipmap.home_vip2);
                break;
        }
        return bean;
    }

    /**
     * Resolves the resource through the Context kept by the singleton, so titles follow that
     * Context's current resources.
     */
    private String getString(int id) {
        return context.getString(id);
    }

    /**
     * Lowest-level factory that fills all four fields; both overloads below resolve the title
     * resource first and then call it.
     */
    private FunctionBean NewFunInfoBean(int f_id, String f_ne, int f_im, boolean vip) {
        FunctionBean tuiJianBean = new FunctionBean();
        tuiJianBean.setF_id(f_id);
        tuiJianBean.setF_ne(f_ne);
        tuiJianBean.setF_im(f_im);
        tuiJianBean.setNeed_vip(vip);
        return tuiJianBean;
    }

    /**
     * Takes the VIP flag from viplist through isNeedVip rather than from the caller.
     */
    private FunctionBean NewFunInfoBean(int f_id, int ssID, int f_im) {
        return NewFunInfoBean(f_id, getString(ssID), f_im, isNeedVip(f_id));
    }

    /**
     * Lets a caller give the VIP flag directly instead of looking it up in viplist.
     */
    private FunctionBean NewFunInfoBean(int f_id, int ssID, int f_im, boolean vip) {
        return NewFunInfoBean(f_id, getString(ssID), f_im, vip);
    }


    /**
     * Takes the id as a Long and switches on its int value, returning the Activity class to open,
     * or null for an unknown id. It covers the same ids as getFunBeanById. Several ids share one
     * screen: 18, 26 and 31 share the red packet setup; 19 and 34 the transfer setup; 22 and 33
     * the cash-out screen; 30 and 41 one bill screen; 2, 42 and 43 the other-screenshot list.
     */
    public Class getIntent(Long l) {
        switch (l.intValue()) {
            case 1:
                return WxShotListActivity.class;

            case 2://第三方数据
                return OtherShotListActivity.class;
            case 3://用户库
                return PersonListActivity.class;
            case 4://银行卡库
                return BankCardListActivity.class;

            case 5://二维码
                return SCQCodeActivity.class;
            case 6://计算器
                return CaculaterActivity.class;

            case 7://金额转换
                return UpperCaseTransfromActivity.class;

            case 8: //VIP使用
                return VipActivity.class;
            case 9:
                return WxAloneSetActivity.class;


            case 23: //支付
                return WxPaySetActivity.class;
            case 22: //提现
                return WxQQMakeCashActivity.class;
            case 25: //支付记录
                return WxTransactionRecordSetActivity.class;
            case 24: // 支付成功
                return WxPaySuccessSetActivity.class;
            case 20://零钱
                return WxFunChargeSetActivity.class;
            case 19: //转账
                return WxQQTransferSetActivity.class;

            // Case fall-through: 18, 26 and 31 all reach the single return below.
            case 18://红包
            case 26: //支付宝红包
            case 31: //qq 红包
                return FunRedBagSetActivity.class;

            case 21: //零钱明细
                return WxChangeListSetActivity.class;

            case 17: //新朋友
                return WxNewFriendPreviewActivity.class;
            case 15: ///微信群语音通话
                return WxGroupVoiceChatSetActivity.class;
            case 16://微信视频通话
                return WxVedioCallSetActivity.class;//微信视频通话
            case 34: //qq转账
                return WxQQTransferSetActivity.class;

            case 11://群聊
                return WxGroupSetActivity.class;
            case 14://微信语音通话
                return WxFunVoiceChatSetActivity.class;//微信语音通话
            case 12://微信主页面
                return WxFunMainSetActivity.class;
            case 13://朋友圈
                return WxMomentSetActivity.class;
            case 32:
                return QQCountSetActivity.class;
            //支付宝的******************************************//
            case 27:
                return ZfbChargeSetActivity.class;
            case 28:
                return ZfbYuebaoSetActivity.class;
            case 29:
                return ZfbBillSetActivity.class;
            case 30: //收款
            case 41://转账账单
                return ZfbTransactionBillSetActivity.class;

            case 42:
            case 43:
                return OtherShotListActivity.class;
            case 33:
                return WxQQMakeCashActivity.class;
            case 40:
                return ZfbMakeCashBillSetActivity.class;
            case 44:
                return MyActivity.class;

        }
        return null;

    }

    /**
     * Moves the chosen function to the front of the often-used list and saves it. If the function
     * is already in the list, it is taken from its old place and put at index 0, so the length
     * stays the same. If it is not, it is added at the front and the last entry is dropped. For
     * example, choosing 1 with the default list saves 1&9&11&18&19&20&12&22&, and 13 falls off.
     */
    public void UpdataOftenFun(int id) {
        FunctionBean bean = getFunBeanById(id);
        // An id with no bean leaves the stored list unchanged.
        if (bean == null) return;
        // The list is rebuilt from storage on each call, so it reflects the last save, and stored
        // ids without a bean are already left out.
        List<FunctionBean> list = getFunctionList(getOftenFunString());
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).getF_id() == bean.getF_id()) {
                // Saving and returning right after the move means the loop never goes on over the
                // shifted indexes.
                list.remove(j);
                list.add(0, bean);
                savaOftenFun2SPdata(list);
                return;
            }
        }
        list.add(0, bean);
        // Dropping the last entry keeps the number of often-used entries the same after the new
        // bean is inserted at the front.
        list.remove(list.size() - 1);
        savaOftenFun2SPdata(list);
    }
}
