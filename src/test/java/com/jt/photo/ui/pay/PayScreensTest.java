/*
 * Checks the payment screenshot tools: each test starts a set-up activity with a fun_id intent,
 * enters values, opens the preview its button queues and compares preview text with what was typed
 * or shown on the set-up screen. PayTestSupport prepares the app in setUp and supplies the start,
 * click, next and text helpers used throughout. Amounts come back formatted with two decimals, and
 * some screens also add thousands separators or prefixes. Two tests seed the database through the
 * models and check that deleting a row in the set-up list removes it from its table.
 */
package com.jt.photo.ui.pay;

import static com.jt.photo.ui.pay.PayTestSupport.click;
import static com.jt.photo.ui.pay.PayTestSupport.funId;
import static com.jt.photo.ui.pay.PayTestSupport.next;
import static com.jt.photo.ui.pay.PayTestSupport.row;
import static com.jt.photo.ui.pay.PayTestSupport.start;
import static com.jt.photo.ui.pay.PayTestSupport.text;
import static com.jt.photo.ui.pay.PayTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.bean.TransactionRecordBean;
import com.jt.photo.bean.WxPayBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.model.ShopUserModel;
import com.jt.photo.model.WxPayModel;
import com.jt.photo.model.WxTransactionRecordModel;
import com.jt.photo.ui.activity.qqpreview.QQRedBagPreviewActivity;
import com.jt.photo.ui.activity.qqpreview.QQTransferPreviewActivity;
import com.jt.photo.ui.activity.wxactivity.FunRedBagSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxChangeListAddActivity;
import com.jt.photo.ui.activity.wxactivity.WxChangeListSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxFunChargeSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxPaySetActivity;
import com.jt.photo.ui.activity.wxactivity.WxPaySuccessSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxQQTransferSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxTransactionRecordSetActivity;
import com.jt.photo.ui.activity.wxpreview.WxAloneRedBagPreviewActivity;
import com.jt.photo.ui.activity.wxpreview.WxChangeListPreviewActivity;
import com.jt.photo.ui.activity.wxpreview.WxChangePreviewActivity;
import com.jt.photo.ui.activity.wxpreview.WxPaySuccessPreviewActivity;
import com.jt.photo.ui.activity.wxpreview.WxTransferPreviewActivity;
import com.jt.photo.ui.activity.wxpreview.WxWellatActivity;
import com.jt.photo.ui.activity.zfbpreview.ZfbRedBagPreviewActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * P18–P21, P24 (and 26, 31, 34): each set-up screen opens its preview with what was entered.
 */
@RunWith(RobolectricTestRunner.class)
public class PayScreensTest {
    /**
     * Application returned by the shared start-up, used to reach the model singletons.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = PayTestSupport.startUp();
    }

    @Test
    public void weChatRedPacketShowsSenderAmountReceiverAndTime() {
        FunRedBagSetActivity set = start(FunRedBagSetActivity.class, funId(18));
        // 8.8 is shown as 8.80 both in the total line and in the received amount.
        type(set, R.id.et_rebag_change, "8.8");
        click(set, R.id.bt_redbag_pre);
        WxAloneRedBagPreviewActivity pre = start(WxAloneRedBagPreviewActivity.class, next(set));
        assertEquals(text(set, R.id.tv_include_name) + "的红包", text(pre, R.id.tv_name));
        assertEquals("恭喜发财，大吉大利", text(pre, R.id.tv_wishtext));
        assertEquals("1个红包共8.80元", text(pre, R.id.tv_allcharge));
        assertEquals(text(set, R.id.tv_getredbag_name), text(pre, R.id.tv_getname));
        // Only the first five characters of the time shown on the set-up screen appear as the
        // receive time in this preview.
        assertEquals(text(set, R.id.tv_group_set_name).substring(0, 5), text(pre, R.id.tv_gettime));
        assertEquals("8.80元", text(pre, R.id.tv_getcharge));
        assertEquals(View.VISIBLE, pre.findViewById(R.id.rl_sy).getVisibility());
        // a tap on the page closes it; ButterKnife's debounce flag may be left off by an earlier test
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        pre.findViewById(R.id.rl_wx_alone_redbag).performClick();
        assertTrue(pre.isFinishing());
    }

    @Test
    public void qqRedPacketReceivedShowsTheAmountAndWhoGotIt() {
        FunRedBagSetActivity set = start(FunRedBagSetActivity.class, funId(31));
        ((RadioGroup) set.findViewById(R.id.rg_hongbao)).check(R.id.rb_redbag_get);
        // 6 is padded to 6.00 everywhere it appears in the preview.
        type(set, R.id.et_rebag_change, "6");
        type(set, R.id.et_text, "新年快乐");
        click(set, R.id.bt_redbag_pre);
        QQRedBagPreviewActivity pre = start(QQRedBagPreviewActivity.class, next(set));
        assertEquals("来自" + text(set, R.id.tv_include_name) + "的红包", text(pre, R.id.tv_sender_name));
        assertEquals("新年快乐", text(pre, R.id.tv_sender_wish));
        assertEquals("6.00元", text(pre, R.id.tv_sender_charge));
        assertEquals("1个红包共6.00元，已被领完", text(pre, R.id.tv_geter_info));
        assertEquals(text(set, R.id.tv_getredbag_name), text(pre, R.id.tv_geter_name));
        assertEquals(text(set, R.id.tv_group_set_name), text(pre, R.id.tv_geter_time));
    }

    @Test
    public void alipayRedPacketSentAndGotShowsTheAlipayFriends() {
        FunRedBagSetActivity set = start(FunRedBagSetActivity.class, funId(26));
        ((SwitchCompat) set.findViewById(R.id.sc_include_swithbar)).setChecked(true);
        // 1234.5 is shown as 1,234.50: a thousands separator and two decimals.
        type(set, R.id.et_rebag_change, "1234.5");
        click(set, R.id.bt_redbag_pre);
        ZfbRedBagPreviewActivity pre = start(ZfbRedBagPreviewActivity.class, next(set));
        assertEquals(text(set, R.id.tv_include_name), text(pre, R.id.tv_sender_name));
        assertEquals("1人已领取，共1,234.50元", text(pre, R.id.tv_geter_info));
        assertEquals(text(set, R.id.tv_getredbag_name), text(pre, R.id.tv_geter_name));
        assertEquals(text(set, R.id.tv_group_set_name), text(pre, R.id.tv_geter_time));
    }

    @Test
    public void weChatTransferShowsReceiverAmountAndBothTimes() {
        WxQQTransferSetActivity set = start(WxQQTransferSetActivity.class, funId(19));
        type(set, R.id.et_transfer_charge, "12");
        // The other party's name becomes the prefix of 张三已收款 in the WeChat preview.
        type(set, R.id.et_other_name, "张三");
        click(set, R.id.bt_previews);
        WxTransferPreviewActivity pre = start(WxTransferPreviewActivity.class, next(set));
        assertEquals("张三已收款", text(pre, R.id.tv_whohasget));
        assertEquals("12.00", text(pre, R.id.tv_charge));
        // Both times are copied from the set-up screen and given their own labels in the preview.
        assertEquals("转账时间：" + text(set, R.id.tv_sendtime), text(pre, R.id.tv_sendtime));
        assertEquals("收款时间：" + text(set, R.id.tv_gettime), text(pre, R.id.tv_gettime));
    }

    @Test
    public void qqTransferShowsWhomItWentTo() {
        WxQQTransferSetActivity set = start(WxQQTransferSetActivity.class, funId(34));
        // 0.5 is shown as 0.50.
        type(set, R.id.et_transfer_charge, "0.5");
        type(set, R.id.et_other_name, "李雷");
        click(set, R.id.bt_previews);
        QQTransferPreviewActivity pre = start(QQTransferPreviewActivity.class, next(set));
        assertEquals("已转账给李雷", text(pre, R.id.tv_whohasget));
        assertEquals("0.50", text(pre, R.id.tv_charge));
    }

    @Test
    public void changeOpensTheWalletOrTheChangePageOnceTheDisclaimerIsAgreed() {
        // The flag is cleared first, so the dialog appears whatever state an earlier test left
        // behind.
        SpUtils.getInstance().putBoolean("is_confirm_disclaimer", false);
        WxFunChargeSetActivity set = start(WxFunChargeSetActivity.class, funId(20));
        type(set, R.id.et_charge_num, "66");
        click(set, R.id.bt_previews);
        // No intent is queued before the disclaimer is agreed.
        assertNull(next(set));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        click(set, R.id.bt_previews);
        // With the default choice the wallet page opens and shows 66 as ¥ 66.00.
        assertEquals("¥ 66.00", text(start(WxWellatActivity.class, next(set)), R.id.tv_charge));
        ((RadioGroup) set.findViewById(R.id.rg_charge)).check(R.id.rb_charge_charge);
        click(set, R.id.bt_previews);
        assertEquals("66.00", text(start(WxChangePreviewActivity.class, next(set)), R.id.tv_true_charge));
    }

    @Test
    public void changeDetailAddedOnTheAddPageIsListedAndPreviewed() {
        // A controller is kept so the list can be reloaded after the add screen saves.
        ActivityController<WxChangeListSetActivity> controller =
                Robolectric.buildActivity(WxChangeListSetActivity.class, funId(21)).setup();
        WxChangeListSetActivity set = controller.get();
        click(set, R.id.bt_add_dialogue);
        WxChangeListAddActivity add = start(WxChangeListAddActivity.class, next(set));
        type(add, R.id.et_title, "微信红包");
        type(add, R.id.et_charge, "10");
        type(add, R.id.et_balance, "20");
        click(add, R.id.tv_title_right);
        assertTrue(add.isFinishing());
        // The set-up list reads the new row only when resumed; without this cycle row 0 would not
        // exist.
        controller.pause().resume();
        assertEquals("+10.00", text(row(set, R.id.list, 0), R.id.tv_paycharge));

        click(set, R.id.bt_previews);
        View item = row(start(WxChangeListPreviewActivity.class, next(set)), R.id.list, 0);
        assertEquals("微信红包", text(item, R.id.tv_item_wxmian_text1));
        // The time is taken from the add screen's time field as it stood when saved.
        assertEquals(text(add, R.id.textView20), text(item, R.id.tv_item_wxmain_text2));
        assertEquals("+10.00", text(item, R.id.tv_paycharge));
        // The balance of 20 is shown as 余额 20.00.
        assertEquals("余额 20.00", text(item, R.id.tv_balance));
    }

    @Test
    public void paySuccessByQrCodeShowsThePayerAndTheMaskedName() {
        WxPaySuccessSetActivity set = start(WxPaySuccessSetActivity.class, funId(24));
        ((RadioGroup) set.findViewById(R.id.rg_pay_type)).check(R.id.rb_pay_qrcode);
        type(set, R.id.et_charge, "30");
        type(set, R.id.et_name_or_msg, "王小明");
        click(set, R.id.bt_previews);
        Intent intent = next(set);
        WxPaySuccessPreviewActivity pre = start(WxPaySuccessPreviewActivity.class, intent);
        // The payer is the user whose id the preview intent carries under PAY_PERSONID, which must
        // match the name on the set-up screen.
        String payer = ShopUserModel.getInstanse(app).getUserById(intent.getLongExtra(FunctionCons.PAY_PERSONID, -1)).getName();
        assertEquals(text(set, R.id.tv_include_name), payer);
        // The entered name 王小明 is masked by replacing its first character with *, giving 王小明 →
        // *小明.
        assertEquals(payer + "(*小明)", text(pre, R.id.tv_getinfo_name));
        assertEquals("30.00", text(pre, R.id.tv_charge));
    }

    @Test
    public void changeDetailsArePreviewedNewestFirst() {
        WxChangeListSetActivity set = start(WxChangeListSetActivity.class, funId(21));
        // Two rows are added, the older time first, so the order in the preview cannot come from
        // insertion order alone.
        for (String time : new String[]{"2019-12-31 10:00:00", "2020-01-01 09:00:00"}) {
            click(set, R.id.bt_add_dialogue);
            WxChangeListAddActivity add = start(WxChangeListAddActivity.class, next(set));
            ((TextView) add.findViewById(R.id.textView20)).setText(time);
            type(add, R.id.et_title, "微信红包");
            type(add, R.id.et_charge, "1");
            type(add, R.id.et_balance, "2");
            click(add, R.id.tv_title_right);
        }
        click(set, R.id.bt_previews);
        WxChangeListPreviewActivity pre = start(WxChangeListPreviewActivity.class, next(set));
        // The preview lists the 2020 row before the 2019 row, so it sorts newest first.
        assertEquals("2020-01-01 09:00:00", text(row(pre, R.id.list, 0), R.id.tv_item_wxmain_text2));
        assertEquals("2019-12-31 10:00:00", text(row(pre, R.id.list, 1), R.id.tv_item_wxmain_text2));
    }

    @Test
    public void deletedPayNoticesAndTransactionRecordsLeaveTheDatabase() {
        // One pay notice and one transaction record are seeded through the models before their
        // set-up screens load.
        WxPayModel.getInstance(app).addNewMsg(new WxPayBean(null, 37, "", "", "", "1.00", "2020-01-02 10:00", "10:00"));
        WxTransactionRecordModel.getInstance(app).Addbean(new TransactionRecordBean(null, "", "红包", "2020-01-02 10:00", "1.00", true));
        // Row 0 of each list is the single seeded row; the delete icon is clicked on a new row
        // view from the adapter.
        row(start(WxPaySetActivity.class, funId(23)), R.id.list, 0).findViewById(R.id.iv_item_wxmain_delete).performClick();
        row(start(WxTransactionRecordSetActivity.class, funId(25)), R.id.list, 0).findViewById(R.id.iv_item_wxmain_delete).performClick();
        // Both tables must be empty after the two deletes.
        assertTrue(SQLdaoManager.queryAllWxPayBean().isEmpty());
        assertTrue(SQLdaoManager.queryAllTransactionRecordBean().isEmpty());
    }
}
