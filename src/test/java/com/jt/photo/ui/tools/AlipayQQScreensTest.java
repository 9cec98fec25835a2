/*
 * Drives the Zfb and QQ set-up screens of com.jt.photo from the OtherShotListActivity menu to
 * their previews, on the state ToolsTestSupport.startUp prepares. Values are typed into a set
 * screen, the preview button is clicked, and the preview activity is started from the intent that
 * click launched, so its texts can be compared with the inputs, formatted amounts and derived
 * figures. Gallery picks are faked by registering a cursor for a content URI and returning that
 * URI as the activity result.
 */
package com.jt.photo.ui.tools;

import static com.jt.photo.ui.tools.ToolsTestSupport.click;
import static com.jt.photo.ui.tools.ToolsTestSupport.clickRow;
import static com.jt.photo.ui.tools.ToolsTestSupport.funId;
import static com.jt.photo.ui.tools.ToolsTestSupport.next;
import static com.jt.photo.ui.tools.ToolsTestSupport.pickInDialog;
import static com.jt.photo.ui.tools.ToolsTestSupport.start;
import static com.jt.photo.ui.tools.ToolsTestSupport.text;
import static com.jt.photo.ui.tools.ToolsTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.bean.BankCardBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.main.OtherShotListActivity;
import com.jt.photo.ui.activity.bankcard.BankCardListActivity;
import com.jt.photo.ui.activity.qqactivity.QQCountSetActivity;
import com.jt.photo.ui.activity.qqpreview.QQCountPreviewActivity;
import com.jt.photo.ui.activity.zfbpreview.ZfbBillListPreviewActivity;
import com.jt.photo.ui.activity.zfbpreview.ZfbBillPreviewActivity;
import com.jt.photo.ui.activity.zfbpreview.ZfbChargePreviewActivity;
import com.jt.photo.ui.activity.zfbpreview.ZfbMakeCashPreviewActivity;
import com.jt.photo.ui.activity.zfbpreview.ZfbYuebaoPreviewActivity;
import com.jt.photo.ui.activity.zfbsetactivity.ZfbBillAddActivity;
import com.jt.photo.ui.activity.zfbsetactivity.ZfbBillSetActivity;
import com.jt.photo.ui.activity.zfbsetactivity.ZfbChargeSetActivity;
import com.jt.photo.ui.activity.zfbsetactivity.ZfbMakeCashBillSetActivity;
import com.jt.photo.ui.activity.zfbsetactivity.ZfbTransactionBillSetActivity;
import com.jt.photo.ui.activity.zfbsetactivity.ZfbYuebaoSetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * P26–P30, P32, P40, P41: the Alipay and QQ screens from their menu to the preview.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayQQScreensTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ToolsTestSupport.startUp();
    }

    /** A picture picked from the gallery comes back as this path. */
    private Intent pickedPicture(String path) {
        // The URI is keyed by the path's hashCode, so the same path always maps to the same URI;
        // the single DATA row lets the screen read the file path back.
        Uri picked = Uri.parse("content://gallery.test/images/" + path.hashCode());
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        cursor.setResults(new Object[][]{{path}});
        shadowOf(app.getContentResolver()).setCursor(picked, cursor);
        return new Intent().setData(picked);
    }

    @Test
    public void menuShowsAlipayOrQQGridAndOpensTheChosenScreen() {
        // Fun id 42 shows seven entries in gv_wx_chat and hides gv_wx_cash; fun id 43 shows four
        // in gv_wx_cash and hides the other grid.
        OtherShotListActivity zfb = start(OtherShotListActivity.class, funId(42));
        GridView grid = zfb.findViewById(R.id.gv_wx_chat);
        assertEquals(7, grid.getAdapter().getCount());
        assertEquals(View.GONE, zfb.findViewById(R.id.gv_wx_cash).getVisibility());
        // Row 1 opens ZfbChargeSetActivity and passes fun id 27 on as a long extra.
        clickRow(grid, 1);
        Intent opened = next(zfb);
        assertEquals(ZfbChargeSetActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(27, opened.getLongExtra("fun_id", -1));

        OtherShotListActivity qq = start(OtherShotListActivity.class, funId(43));
        assertEquals(4, ((GridView) qq.findViewById(R.id.gv_wx_cash)).getAdapter().getCount());
        assertEquals(View.GONE, qq.findViewById(R.id.gv_wx_chat).getVisibility());
    }

    @Test
    public void balancePreviewShowsTheAmountWithThousandsSeparators() {
        ZfbChargeSetActivity set = start(ZfbChargeSetActivity.class, funId(27));
        // 1234567.8 is shown with two decimals and comma groups of three: 1,234,567.80.
        type(set, R.id.et_zfbcharge, "1234567.8");
        click(set, R.id.bt_previews);
        ZfbChargePreviewActivity pre = start(ZfbChargePreviewActivity.class, next(set));
        assertEquals("1,234,567.80", text(pre, R.id.tv_zfb_charge));
    }

    @Test
    public void yuebaoPreviewWorksOutYesterdaysEarnings() {
        ZfbYuebaoSetActivity set = start(ZfbYuebaoSetActivity.class, funId(28));
        click(set, R.id.ll_setdata);
        // The screenshot is picked before the figures are typed.
        shadowOf(set).receiveResult(next(set), Activity.RESULT_OK, pickedPicture("/sdcard/DCIM/yeb.png"));
        type(set, R.id.et_yuebao_allcharge, "10000");
        type(set, R.id.et_yuebao_leiji, "321.5");
        type(set, R.id.et_yuebao_wanyi, "0.6");
        type(set, R.id.et_yuebao_7days, "2.5");
        click(set, R.id.bt_previews);
        ZfbYuebaoPreviewActivity pre = start(ZfbYuebaoPreviewActivity.class, next(set));
        // 10000 × 2.5% / 365
        assertEquals("0.68", text(pre, R.id.tv_1_));
        // The cumulative 321.5 gets two decimals and the seven-day 2.5 gets four.
        assertEquals("321.50", text(pre, R.id.tv_all_getcharge));
        assertEquals("2.5000", text(pre, R.id.tv_7days_get));
    }

    @Test
    public void billsAddedInBillAddAppearInTheMonthlyListPreview() {
        ZfbBillSetActivity set = start(ZfbBillSetActivity.class, funId(29));
        // a transfer received from the random person the add screen starts with
        click(set, R.id.bt_add_dialogue);
        ZfbBillAddActivity add = start(ZfbBillAddActivity.class, next(set));
        type(add, R.id.et_charge, "88.8");
        click(add, R.id.iv_random);
        // The title iv_random fills in is kept to find this bill's row later.
        String title = text(add, R.id.et_title_withram);
        assertTrue(title.startsWith("转账-"));
        click(add, R.id.tv_title_right);
        assertTrue(add.isFinishing());
        // a phone top-up, chosen among the bill kinds
        click(set, R.id.bt_add_dialogue);
        add = start(ZfbBillAddActivity.class, next(set));
        click(add, R.id.cl_set_fun_type);
        // Row 3 of the kind dialog is the top-up kind; choosing it hides ll_setdata.
        pickInDialog(R.id.lv_dialog_list, 3);
        assertEquals(View.GONE, add.findViewById(R.id.ll_setdata).getVisibility());
        type(add, R.id.et_charge, "50");
        click(add, R.id.tv_title_right);

        click(set, R.id.bt_previews);
        ZfbBillListPreviewActivity pre = start(ZfbBillListPreviewActivity.class, next(set));
        ListView months = pre.findViewById(R.id.list);
        // Both bills fall in one month, so the month list has a single row.
        assertEquals(1, months.getAdapter().getCount());
        // the month bar pinned above the list
        View bar = ((ViewGroup) months.getParent()).getChildAt(1);
        assertEquals("支出 ￥50.00\n  收入 ￥88.80", ((TextView) bar.findViewById(R.id.tv_allinfo)).getText().toString());
        ListView bills = months.getAdapter().getView(0, null, months).findViewById(R.id.lv_maxlist);
        // Bill rows are gathered by title so the check does not depend on their order; duplicate
        // titles would collapse into one entry.
        Map<String, String> shown = new HashMap<>();
        for (int i = 0; i < bills.getAdapter().getCount(); i++) {
            View row = bills.getAdapter().getView(i, null, bills);
            shown.put(((TextView) row.findViewById(R.id.tv_billtitle)).getText().toString(),
                    ((TextView) row.findViewById(R.id.tv_billcharge)).getText().toString());
        }
        assertEquals(2, shown.size());
        // Incoming amounts carry a plus sign and outgoing ones a minus.
        assertEquals("+88.80", shown.get(title));
        assertEquals("-50.00", shown.get("手机充值"));
    }

    @Test
    public void transferBillPreviewShowsAnOutgoingAmountAndPayer() {
        ZfbTransactionBillSetActivity set = start(ZfbTransactionBillSetActivity.class, funId(41));
        // The right radio button switches the label to give_type, and the preview then shows the
        // amount as outgoing with a payment-method row and the cl_e_bill section.
        click(set, R.id.rb_include_right);
        assertEquals(app.getString(R.string.give_type), text(set, R.id.tv_getorgive_type));
        type(set, R.id.et_charge, "250");
        click(set, R.id.bt_previews);
        ZfbBillPreviewActivity pre = start(ZfbBillPreviewActivity.class, next(set));
        assertEquals("-250.00", text(pre, R.id.tv_charge));
        assertEquals("付款方式", text(pre, R.id.tv_fukuan_type));
        assertEquals("转账", text(pre, R.id.tv_get_resson));
        assertEquals(View.VISIBLE, pre.findViewById(R.id.cl_e_bill).getVisibility());
    }

    @Test
    public void receiptBillPreviewShowsAnIncomingAmount() {
        // With fun id 30 the radio group is hidden and the amount previews as incoming, without
        // cl_e_bill.
        ZfbTransactionBillSetActivity set = start(ZfbTransactionBillSetActivity.class, funId(30));
        assertEquals(View.GONE, set.findViewById(R.id.inclued_rb).getVisibility());
        type(set, R.id.et_charge, "12");
        click(set, R.id.bt_previews);
        ZfbBillPreviewActivity pre = start(ZfbBillPreviewActivity.class, next(set));
        assertEquals("+12.00", text(pre, R.id.tv_charge));
        assertEquals("收款理由", text(pre, R.id.tv_beizhu));
        assertEquals(View.GONE, pre.findViewById(R.id.cl_e_bill).getVisibility());
    }

    @Test
    public void withdrawalBillPreviewShowsCardAndFee() {
        BankCardBean card = SQLdaoManager.queryAllBankCardBean().get(0);
        ZfbMakeCashBillSetActivity set = start(ZfbMakeCashBillSetActivity.class, funId(40));
        click(set, R.id.cl_chose_bankcard);
        // The card button opens BankCardListActivity, whose answer is faked with the first seeded
        // card's id.
        Intent toCards = next(set);
        assertEquals(BankCardListActivity.class.getName(), toCards.getComponent().getClassName());
        shadowOf(set).receiveResult(toCards, Activity.RESULT_OK, new Intent().putExtra("bank_card_id", card.get_id()));
        type(set, R.id.et_card_uname, "张三");
        type(set, R.id.et_cash_charge, "5000");
        // Toggles the fee switch from its starting state before previewing.
        click(set, R.id.sc_include_swithbar);
        click(set, R.id.bt_previews);
        ZfbMakeCashPreviewActivity pre = start(ZfbMakeCashPreviewActivity.class, next(set));
        assertEquals("5,000.00", text(pre, R.id.tv_cash_charge));
        // The card line joins the card name, the last four digits in brackets and the typed name.
        assertEquals(card.getName() + "(" + card.getLast4() + ")张三", text(pre, R.id.tv_bankcardinfo));
        // 0.1% of 5000
        assertEquals("5.00", text(pre, R.id.tv_needreducecharge));
    }

    @Test
    public void qqBalancePreviewShowsAmountAndCoinsOnTheScreenshot() {
        QQCountSetActivity set = start(QQCountSetActivity.class, funId(32));
        type(set, R.id.et_qqcount_yue, "66");
        click(set, R.id.bt_previews);
        // With no screenshot picked, preview starts nothing, so next returns null.
        assertEquals(null, next(set));
        click(set, R.id.ll_setdata);
        shadowOf(set).receiveResult(next(set), Activity.RESULT_OK, pickedPicture("/sdcard/DCIM/qq.png"));
        click(set, R.id.bt_previews);
        QQCountPreviewActivity pre = start(QQCountPreviewActivity.class, next(set));
        assertEquals("66.00", text(pre, R.id.tv_countcharge));
        // No coin amount is typed, so coins show 0.
        assertEquals("0", text(pre, R.id.tv_qqcoincharge));
        assertFalse(pre.isFinishing());
        // a second visit keeps the screenshot
        set = start(QQCountSetActivity.class, funId(32));
        type(set, R.id.et_qqcount_yue, "1");
        click(set, R.id.bt_previews);
        // The earlier path travels in the preview intent under QQCOUNT_BGPATH.
        assertEquals("/sdcard/DCIM/qq.png", next(set).getStringExtra(FunctionCons.QQCOUNT_BGPATH));
    }
}
