/*
 * Drives com.jt.photo set-up screens that take a bank card or a person, on the state
 * PayTestSupport.startUp prepares, from typed values through to the preview activity. Each flow
 * clicks views, answers a started activity with receiveResult, starts the next screen from the
 * intent the set screen launched, and compares preview texts with the inputs. Screens whose lists
 * must show new records are built with a kept controller so they can be paused and resumed.
 */
package com.jt.photo.ui.pay;

import static com.jt.photo.ui.pay.PayTestSupport.click;
import static com.jt.photo.ui.pay.PayTestSupport.funId;
import static com.jt.photo.ui.pay.PayTestSupport.next;
import static com.jt.photo.ui.pay.PayTestSupport.pickInDialog;
import static com.jt.photo.ui.pay.PayTestSupport.row;
import static com.jt.photo.ui.pay.PayTestSupport.start;
import static com.jt.photo.ui.pay.PayTestSupport.text;
import static com.jt.photo.ui.pay.PayTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.bean.BankCardBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.ui.activity.qqpreview.QQMakeCashDealWithPreviewActivity;
import com.jt.photo.ui.activity.qqpreview.QQMakeCashHasgetPreviewActivity;
import com.jt.photo.ui.activity.wxactivity.WxPayAddActivity;
import com.jt.photo.ui.activity.wxactivity.WxPaySetActivity;
import com.jt.photo.ui.activity.wxactivity.WxQQMakeCashActivity;
import com.jt.photo.ui.activity.wxactivity.WxTransactionRecordAddActivityActivity;
import com.jt.photo.ui.activity.wxactivity.WxTransactionRecordSetActivity;
import com.jt.photo.ui.activity.wxpreview.WxMakeCashPreviewActivity;
import com.jt.photo.ui.activity.wxpreview.WxPayListPreviewActivity;
import com.jt.photo.ui.activity.wxpreview.WxPayPreviewActivity;
import com.jt.photo.util.SPUtil;
import com.jt.photo.widget.DatePickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/**
 * P22/33, P23, P25: the screens that pick a bank card or a person from the tool lists.
 */
@RunWith(RobolectricTestRunner.class)
public class PayCardScreensTest {
    private Application app;
    /**
     * First seeded card; its id is what the faked card list sends back as bank_card_id.
     */
    private BankCardBean card;

    @Before
    public void setUp() throws Exception {
        app = PayTestSupport.startUp();
        card = SQLdaoManager.queryAllBankCardBean().get(0);
    }

    /**
     * Opens WxQQMakeCashActivity for the fun id, answers the activity ll_cash_card starts with
     * card's id, then types the amount.
     */
    private WxQQMakeCashActivity withdrawal(long funId, String charge) {
        WxQQMakeCashActivity set = start(WxQQMakeCashActivity.class, funId(funId));
        click(set, R.id.ll_cash_card);
        shadowOf(set).receiveResult(next(set), Activity.RESULT_OK, new Intent().putExtra("bank_card_id", card.get_id()));
        type(set, R.id.et_transfer_charge, charge);
        return set;
    }

    @Test
    public void weChatWithdrawalShowsCardAmountArrivalAndFee() {
        WxQQMakeCashActivity set = withdrawal(22, "500");
        ((SwitchCompat) set.findViewById(R.id.sc_include_swithbar)).setChecked(true);
        click(set, R.id.bt_previews);
        WxMakeCashPreviewActivity pre = start(WxMakeCashPreviewActivity.class, next(set));
        assertEquals("¥500.00", text(pre, R.id.tv_charge));
        assertEquals(card.getName() + " 尾号" + card.getLast4(), text(pre, R.id.tv_cardinfo));
        // The arrival line wraps the send time shown on the set screen.
        assertEquals("预计" + text(set, R.id.tv_sendtime) + "到账", text(pre, R.id.tv_maybetime));
        assertEquals("¥0.50", text(pre, R.id.tv_little_charge));
    }

    // mended: the in-progress page cut "yyyy-MM-dd HH:mm" to "MM-dd HH", losing the minutes
    @Test
    public void qqWithdrawalShowsArrivedOrInProgressWithMinutes() {
        // With fun id 33 the starting choice opens the arrived preview, whose time equals the set
        // screen's send time.
        WxQQMakeCashActivity set = withdrawal(33, "80");
        String time = text(set, R.id.tv_sendtime);
        click(set, R.id.bt_previews);
        QQMakeCashHasgetPreviewActivity got = start(QQMakeCashHasgetPreviewActivity.class, next(set));
        assertEquals("80.00元", text(got, R.id.tv_charge1));
        assertEquals(card.getName() + "储蓄卡(" + card.getLast4() + ")", text(got, R.id.tv_bankcardinfo));
        assertEquals(time, text(got, R.id.tv_time));

        ((RadioGroup) set.findViewById(R.id.rg_include)).check(R.id.rb_include_right);
        click(set, R.id.bt_previews);
        QQMakeCashDealWithPreviewActivity doing = start(QQMakeCashDealWithPreviewActivity.class, next(set));
        // Drops the first five characters, the year and its dash, keeping month through minutes.
        assertEquals(time.substring(5), text(doing, R.id.tv_time1));
        assertEquals("80.00元", text(doing, R.id.tv_charge2));
    }

    @Test
    public void payNoticeOfTheChosenTypeIsPreviewedOnTheChosenBackground() {
        // The controller is kept so the set screen can go through pause and resume after the add
        // screen closes, before its list row is read.
        ActivityController<WxPaySetActivity> controller = Robolectric.buildActivity(WxPaySetActivity.class, funId(23)).setup();
        WxPaySetActivity set = controller.get();
        click(set, R.id.bt_add_dialogue);
        // Row 3 of the type dialog starts the add screen with WX_PAY_PERSON_CASH as its flag.
        pickInDialog(R.id.lv_dialog_list, 3);
        Intent intent = next(set);
        assertEquals(FunctionCons.WX_PAY_PERSON_CASH, intent.getIntExtra(FunctionCons.WX_PAY_FLAG, -1));
        WxPayAddActivity add = start(WxPayAddActivity.class, intent);
        type(add, R.id.et_charge, "30");
        type(add, R.id.et_name_or_msg, "李四");
        // Saving through the title bar's right view finishes the add screen.
        click(add, R.id.tv_title_right);
        assertTrue(add.isFinishing());
        controller.pause().resume();
        // The 30 typed shows as an outgoing -30.00 in the first row.
        assertEquals("-30.00", text(row(set, R.id.list, 0), R.id.tv_paycharge));

        Uri picked = Uri.parse("content://gallery.test/images/3");
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        cursor.setResults(new Object[][]{{"/sdcard/DCIM/pay.jpg"}});
        // The picked image is a content URI whose cursor has one DATA row; the screen is expected
        // to store that path under wx_pay_bg.
        shadowOf(app.getContentResolver()).setCursor(picked, cursor);
        click(set, R.id.bt_change_bg);
        // The background dialog's gallery entry starts the picker whose result is faked next.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_group_change_bg).performClick();
        shadowOf(set).receiveResult(next(set), Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("/sdcard/DCIM/pay.jpg", SPUtil.get(app, "wx_pay_bg", ""));

        click(set, R.id.bt_previews);
        View item = row(start(WxPayPreviewActivity.class, next(set)), R.id.list, 0);
        // The preview row reuses the time the add screen showed, the typed name and the amount
        // with a currency sign.
        assertEquals(text(add, R.id.et_msg_time), text(item, R.id.tv_time_top));
        assertEquals("李四", text(item, R.id.tv_info_text_0));
        assertEquals("¥30.00", text(item, R.id.tv_charge));
    }

    // mended: the expected arrival kept the time the screen opened, and "当日" gave noon
    @Test
    public void withdrawalNoticeArrivesAfterThePickedSendTime() {
        WxPaySetActivity set = start(WxPaySetActivity.class, funId(23));
        // Each case is send hour, send minute and expected stored arrival: the first expects two
        // hours after sending, the second, after cl_pay_gettime is clicked, expects the midnight
        // that starts the next day.
        String[][] cases = {{"10", "15", "2025-04-01 12:15:00"}, {"22", "30", "2025-04-02 00:00:00"}};
        for (int i = 0; i < cases.length; i++) {
            click(set, R.id.bt_add_dialogue);
            pickInDialog(R.id.lv_dialog_list, 0);
            WxPayAddActivity add = start(WxPayAddActivity.class, next(set));
            if (i == 1) click(add, R.id.cl_pay_gettime); // "当日"
            click(add, R.id.cl_pay_sendtime);
            // In the picker dialog's root, child 0 is the bar whose third child confirms and child
            // 1 holds the six wheels, set in order year, month, day, hour, minute, second.
            ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            String[] time = {"2025", "04", "01", cases[i][0], cases[i][1], "00"};
            for (int p = 0; p < time.length; p++) ((DatePickerView) ((ViewGroup) picker.getChildAt(1)).getChildAt(p)).setSelected(time[p]);
            ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
            click(add, R.id.cl_chose_bankcard);
            // A card is attached by faking the card list's answer, then 100 is saved.
            shadowOf(add).receiveResult(next(add), Activity.RESULT_OK, new Intent().putExtra("bank_card_id", card.get_id()));
            type(add, R.id.et_charge, "100");
            click(add, R.id.tv_title_right);
            // Records are read in insertion order, so case i is row i; getP_str_a holds the
            // arrival.
            assertEquals(cases[i][2], SQLdaoManager.queryAllWxPayBean().get(i).getP_str_a());
        }
        click(set, R.id.bt_previews);
        // The first preview row shows the first case's arrival.
        assertEquals("2025-04-01 12:15:00", text(row(start(WxPayPreviewActivity.class, next(set)), R.id.list, 0), R.id.tv_info_text_2));
    }

    @Test
    public void transactionRecordIsBilledUnderItsMonth() {
        ActivityController<WxTransactionRecordSetActivity> controller =
                Robolectric.buildActivity(WxTransactionRecordSetActivity.class, funId(25)).setup();
        WxTransactionRecordSetActivity set = controller.get();
        click(set, R.id.bt_add_dialogue);
        WxTransactionRecordAddActivityActivity add = start(WxTransactionRecordAddActivityActivity.class, next(set));
        // This layout opens a kind dialog; after row 0 is picked the screen fills in the title,
        // checked for a fixed prefix below.
        click(add, R.id.constraintLayout);
        pickInDialog(R.id.lv_dialog_list, 0);
        type(add, R.id.et_charge, "88");
        String title = text(add, R.id.et_title);
        assertTrue(title.startsWith("微信红包-来自"));
        click(add, R.id.tv_title_right);
        controller.pause().resume();

        click(set, R.id.bt_previews);
        View month = row(start(WxPayListPreviewActivity.class, next(set)), R.id.list, 0);
        String time = text(add, R.id.textView20);
        // The month header takes the year from characters 0 to 3 and the month from characters 5
        // to 6 of the add screen's time.
        assertEquals(time.substring(0, 4) + "年" + time.substring(5, 7) + "月", text(month, R.id.itv_top_date));
        // One record of 88 received gives month totals of 0.00 out and 88.00 in.
        assertEquals("支出 ¥0.00 收入 ¥88.00", text(month, R.id.tv_info));
        ListView records = month.findViewById(R.id.list1);
        // Builds the first record row straight from the nested list's adapter.
        View record = records.getAdapter().getView(0, null, records);
        assertEquals(title, text(record, R.id.tv_item_wxmian_text1));
        assertEquals("+88.00", text(record, R.id.tv_paycharge));
    }
}
