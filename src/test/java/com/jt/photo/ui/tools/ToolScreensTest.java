/*
 * Drives the photo tools' screens end to end under Robolectric. Each test starts a screen with the
 * ToolsTestSupport helpers, types and clicks as a user would, and passes each started intent to
 * the next screen by hand. When a screen waits for a result, the test feeds it back with
 * receiveResult, so the order of start, click, next and receiveResult follows the app's own
 * navigation. Screens that finish work off the main thread are polled with await. setUp rebuilds
 * the database and seed data before each test, so row counts are read at the start of a test
 * rather than assumed.
 */
package com.jt.photo.ui.tools;

import static com.jt.photo.ui.tools.ToolsTestSupport.await;
import static com.jt.photo.ui.tools.ToolsTestSupport.click;
import static com.jt.photo.ui.tools.ToolsTestSupport.clickRow;
import static com.jt.photo.ui.tools.ToolsTestSupport.next;
import static com.jt.photo.ui.tools.ToolsTestSupport.pickInDialog;
import static com.jt.photo.ui.tools.ToolsTestSupport.start;
import static com.jt.photo.ui.tools.ToolsTestSupport.startForResult;
import static com.jt.photo.ui.tools.ToolsTestSupport.text;
import static com.jt.photo.ui.tools.ToolsTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.Key;
import com.jt.photo.bean.PersonBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.model.BankCardModel;
import com.jt.photo.model.ZfbShopUserModel;
import com.jt.photo.ui.activity.bankcard.BankCardAddActivity;
import com.jt.photo.ui.activity.bankcard.BankCardListActivity;
import com.jt.photo.ui.activity.caculater.BeautifyQrcodeActivity;
import com.jt.photo.ui.activity.caculater.QCodeActivity;
import com.jt.photo.ui.activity.caculater.QRcodePreviewActivity;
import com.jt.photo.ui.activity.caculater.SCQCodeActivity;
import com.jt.photo.ui.activity.caculater.UpperCaseTransfromActivity;
import com.jt.photo.ui.activity.jsqactivity.CaculaterActivity;
import com.jt.photo.ui.activity.jsqactivity.Manger;
import com.jt.photo.ui.activity.person.PersonListActivity;
import com.jt.photo.ui.activity.person.PersonSetActivity;
import com.jt.photo.ui.activity.person.ZfbPersonSetActivity;
import com.jt.photo.ui.activity.zfbsetactivity.ZfbBillAddActivity;
import com.jt.photo.ui.activity.zfbsetactivity.ZfbMakeCashBillSetActivity;
import com.soundcloud.android.crop.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * P3–P7: person library, bank cards, QR codes, talking calculator, amounts in capitals.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {
    /**
     * Set fresh by setUp for every test; used for the cache folder, the package manager and model
     * lookups.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ToolsTestSupport.startUp();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void personAddedToTheAlipayLibraryIsReturnedToTheCaller() throws Exception {
        // Started for a result as if from the bill-add screen, with the flag that selects the
        // second person library; the checked radio button confirms that the flag chose that list.
        ActivityController<PersonListActivity> c = startForResult(PersonListActivity.class,
                new Intent().putExtra("is_zfb_person_id", true), ZfbBillAddActivity.class);
        PersonListActivity list = c.get();
        ListView lv = list.findViewById(R.id.lv_person_list);
        assertTrue(((RadioButton) list.findViewById(R.id.rb_zfb)).isChecked());
        // Counted from the table rather than fixed, because the seed data decides how many rows
        // already exist.
        int before = SQLdaoManager.queryALlZfbShopUser().size();

        click(list, R.id.tv_title_right);
        ZfbPersonSetActivity set = start(ZfbPersonSetActivity.class, next(list));
        type(set, R.id.et_username, "阿宝");
        type(set, R.id.et_usernumeber, "13800001111");
        type(set, R.id.et_truename, "王宝");
        // Sets the avatar through the real gallery and crop flow before saving.
        cropAvatar(set);
        click(set, R.id.bt_card_ok);
        // Saving completes off the main thread, so the looper is polled until the screen finishes.
        await(set::isFinishing);
        assertEquals(before + 1, SQLdaoManager.queryALlZfbShopUser().size());

        // Cycles the list through pause and resume, as coming back from the add screen does, so it
        // can show the new row.
        c.pause().resume();
        await(() -> lv.getAdapter().getCount() == before + 2);  // the rows and the footer
        int row = 0;
        while (!"阿宝".equals(((PersonBean) lv.getAdapter().getItem(row)).getName())) row++;
        clickRow(lv, row);
        // Choosing a row returns it to the caller: the result is OK, the flag is echoed back, and
        // the person id resolves through the model to the name typed earlier.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        assertTrue(result.getBooleanExtra("is_zfb_person_id", false));
        assertEquals("王宝", ZfbShopUserModel.getInstance(app).GetDataByID(result.getLongExtra("person_id", -1)).getTrue_name());
    }

    /** Avatar: picked from the gallery, then cropped square by the crop screen ("done"). */
    private void cropAvatar(Activity set) throws Exception {
        // Writes an 80×60 PNG to the cache to stand as the gallery pick; being non-square, it
        // gives the crop screen something to square.
        File picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream f = new FileOutputStream(picked)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        click(set, R.id.ll_setdata);
        // Answers the gallery intent that the click started with the picked file's Uri; the screen
        // then starts the crop intent, which is read next.
        shadowOf(set).receiveResult(next(set), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent toCrop = next(set);
        // Fails early if the crop intent matches no declared activity.
        assertNotNull(app.getPackageManager().resolveActivity(toCrop, 0));
        CropImageActivity crop = start(CropImageActivity.class, toCrop);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());  // "Please wait…" while it loads
        click(crop, R.id.btn_done);
        await(crop::isFinishing);
        // Hands the crop screen's own result code and intent back to the calling screen, because
        // Robolectric does not deliver results between controllers by itself.
        shadowOf(set).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    /**
     * Collects the names of every row except the last adapter item, which is the footer; with 3
     * rows and a footer the count is 4, and indices 0 to 2 are read.
     */
    private static List<String> names(ListView lv) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount() - 1; i++) names.add(((PersonBean) lv.getAdapter().getItem(i)).getName());
        return names;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void personAddedWithACroppedAvatarIsListedAndGoneOnceDeleted() throws Exception {
        // Built with no calling activity, so choosing a row opens the edit screen instead of
        // returning a result.
        ActivityController<PersonListActivity> c = Robolectric.buildActivity(PersonListActivity.class, new Intent()).setup();
        PersonListActivity list = c.get();
        ListView lv = list.findViewById(R.id.lv_person_list);
        click(list, R.id.tv_title_right);
        PersonSetActivity set = start(PersonSetActivity.class, next(list));
        type(set, R.id.et_username, "阿宝");
        cropAvatar(set);
        click(set, R.id.bt_card_ok);
        await(set::isFinishing);

        c.pause().resume();
        // Waits until the reloaded list holds the new name, since the save and the reload can
        // complete off the main thread.
        await(() -> names(lv).contains("阿宝"));
        int row = names(lv).indexOf("阿宝");
        // The stored image path must point to a non-empty file, which shows that the cropped
        // avatar was written.
        assertTrue(new File(((PersonBean) lv.getAdapter().getItem(row)).getImag()).length() > 0);
        clickRow(lv, row);
        PersonSetActivity edit = start(PersonSetActivity.class, next(list));
        // Deleting finishes the edit screen at once, with no wait needed.
        click(edit, R.id.bt_card_del);
        assertTrue(edit.isFinishing());
        c.pause().resume();
        await(() -> !names(lv).contains("阿宝"));
    }

    @Test
    public void deletingTheLastPersonWhileItIsAChatPartyClosesTheScreen() {
        // Leaves only the first seeded person in the table.
        List<ShopUserBean> all = SQLdaoManager.queryAllShopUser();
        for (int i = 1; i < all.size(); i++) SQLdaoManager.deleteShopUser(all.get(i).get_id());
        // the start-up made the first person the chat's first party
        long id = all.get(0).get_id();
        // Opened with that person's id, so the screen edits that person instead of adding a new
        // one.
        PersonSetActivity edit = start(PersonSetActivity.class, new Intent().putExtra("person_id", id));
        click(edit, R.id.bt_card_del);
        assertTrue(edit.isFinishing());
        // The table ends empty, so deleting a person who is a chat party is not refused.
        assertTrue(SQLdaoManager.queryAllShopUser().isEmpty());
    }

    @Test
    public void bankCardAddedToTheLibraryIsReturnedToTheCaller() {
        // Started for a result from the cash bill settings screen, so choosing a row returns that
        // card.
        ActivityController<BankCardListActivity> c = startForResult(BankCardListActivity.class, new Intent(), ZfbMakeCashBillSetActivity.class);
        BankCardListActivity list = c.get();
        ListView lv = list.findViewById(R.id.lv_bank_card);
        // The count before adding; the new card is expected at this index, after the existing
        // rows.
        int before = lv.getAdapter().getCount();

        click(list, R.id.bt_add);
        BankCardAddActivity add = start(BankCardAddActivity.class, next(list));
        click(add, R.id.cl_choose_bank);
        // Picks the sixth row of the bank dialog; the row text asserted below shows which bank
        // that position holds.
        pickInDialog(R.id.lv_dialog_list, 5);
        type(add, R.id.et_card_last4, "8866");
        type(add, R.id.et_card_tip, "工资卡");
        click(add, R.id.bt_card_ok);
        assertTrue(add.isFinishing());

        c.pause().resume();
        assertEquals(before + 1, lv.getAdapter().getCount());
        // Renders the appended row without a recycled view, so its text can be read without a
        // layout pass.
        View row = lv.getAdapter().getView(before, null, lv);
        assertEquals("招商银行 (8866)", text(row, R.id.tv_item_wxmian_text1));
        clickRow(lv, before);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The result carries the card id, which is resolved through the model to check the note
        // typed earlier.
        long id = shadowOf(list).getResultIntent().getLongExtra("bank_card_id", -1);
        assertEquals("工资卡", BankCardModel.getInstance(app).getCardById(id).getTip());
    }

    /**
     * Reads every pixel as an ARGB int, row by row with the stride equal to the width, then
     * converts to luminance and binarizes for ZXing. The reader throws if it finds no code, which
     * fails the test.
     */
    private static String decode(Bitmap b) throws Exception {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrCodeMadeFromTextDecodesBackAndItsBeautifiedImageIsSaved() throws Exception {
        // The image is built from the typed text, so decoding it must give back the same text,
        // non-ASCII characters included.
        SCQCodeActivity make = start(SCQCodeActivity.class, new Intent());
        type(make, R.id.et_text, "二维码 hello 42");
        click(make, R.id.bt_creatqrcode);
        QRcodePreviewActivity pre = start(QRcodePreviewActivity.class, next(make));
        Bitmap shown = ((BitmapDrawable) ((ImageView) pre.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        assertEquals("二维码 hello 42", decode(shown));

        click(pre, R.id.bt_savetophoto);
        // Expects the save folder to hold only the image just saved. The file is deleted so that
        // the beautified save below is again the only file.
        File[] saved = new File(Key.SAVE_PATH).listFiles();
        assertEquals(1, saved.length);
        assertEquals("二维码 hello 42", decode(BitmapFactory.decodeFile(saved[0].getPath())));
        assertTrue(saved[0].delete());

        // Opens the beautify screen with the intent the preview started, and checks that its saved
        // image still decodes to the same text.
        click(pre, R.id.bt_butifull);
        BeautifyQrcodeActivity nice = start(BeautifyQrcodeActivity.class, next(pre));
        click(nice, R.id.bt_save);
        saved = new File(Key.SAVE_PATH).listFiles();
        assertEquals(1, saved.length);
        assertEquals("二维码 hello 42", decode(BitmapFactory.decodeFile(saved[0].getPath())));
    }

    @Test
    public void bothQrScreensUseTheTypeRowOfTheSharedLayoutAndReadAScannedCard() {
        // Granted so that the scan button can open the capture screen instead of asking for the
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        SCQCodeActivity make = start(SCQCodeActivity.class, new Intent());
        click(make, R.id.cl_choose_type);
        // The third row of the type dialog selects the card type, which swaps the plain text field
        // for the card fields.
        pickInDialog(R.id.lv_dialog_list, 2);
        assertEquals("名片", text(make, R.id.tv_group_set_name));
        assertEquals(View.VISIBLE, make.findViewById(R.id.ll_context).getVisibility());
        assertEquals(View.GONE, make.findViewById(R.id.et_text).getVisibility());

        QCodeActivity scan = start(QCodeActivity.class, new Intent());
        click(scan, R.id.tv_title_right);
        Intent capture = next(scan);
        // The scan screen starts the capture activity by class name. Its result is fed back by
        // hand, with code 161 and the scanned text under qr_scan_result.
        assertEquals("com.jt.photo.google.zxing.activity.CaptureActivity", capture.getComponent().getClassName());
        shadowOf(scan).receiveResult(capture, 161, new Intent().putExtra("qr_scan_result", "MECARD:N:李雷;ADR:北京;TEL:123;;"));
        // A scanned card switches the type to card and fills the fields from the N, ADR and TEL
        // entries.
        assertEquals("名片", text(scan, R.id.tv_group_set_name));
        assertEquals("李雷", text(scan, R.id.et_name));
        assertEquals("北京", text(scan, R.id.et_address));
        assertEquals("123", text(scan, R.id.et_phone));

        // a card from another maker: phone first, then name and company
        shadowOf(scan).receiveResult(capture, 161, new Intent().putExtra("qr_scan_result", "MECARD:TEL:456;N:韩梅梅;ORG:育才中学;;"));
        assertEquals("韩梅梅", text(scan, R.id.et_name));
        assertEquals("育才中学", text(scan, R.id.et_company));
        // Fields missing from the second card are cleared rather than kept from the first scan.
        assertEquals("", text(scan, R.id.et_address));
        assertEquals("456", text(scan, R.id.et_phone));
    }

    /**
     * Clicks each key in order, and click idles after each one, so the display reflects the whole
     * sequence.
     */
    private static void keys(Activity a, int... ids) {
        for (int id : ids) click(a, id);
    }

    @Test
    public void calculatorEvaluatesWhatItsKeysType() {
        CaculaterActivity calc = start(CaculaterActivity.class, new Intent());
        // Presses 1, 2, +, 3, × and 4. With precedence, 3×4 is 12, and 12+12 gives 24.
        keys(calc, R.id.tv_1, R.id.tv_2, R.id.tv_add, R.id.tv_3, R.id.tv_x, R.id.tv_4);
        assertEquals("12+3×4", text(calc, R.id.tv_curent_number));
        click(calc, R.id.tv_equal);
        assertEquals("24", text(calc, R.id.tv_curent_number));
        // After equals, the expression moves to the record line and the result takes its place.
        assertEquals("12+3×4", text(calc, R.id.tv_numberrecord));
    }

    @Test
    public void calculatorKeysFollowTheInputRules() {
        CaculaterActivity calc = start(CaculaterActivity.class, new Intent());
        // a digit replaces the starting 0; a second operator replaces the first
        keys(calc, R.id.tv_5, R.id.tv_add, R.id.tv_x);
        assertEquals("5×", text(calc, R.id.tv_curent_number));
        // a closing bracket needs an open one
        keys(calc, R.id.tv_2, R.id.tv_kr);
        // Refused input shows a toast and leaves the expression unchanged.
        assertEquals("不可输入", ShadowToast.getTextOfLatestToast());
        assertEquals("5×2", text(calc, R.id.tv_curent_number));
        // Equals gives 10 here, and the next key starts over instead of appending to it.
        click(calc, R.id.tv_equal);
        // after a result, a bracket or a digit starts a new expression
        keys(calc, R.id.tv_kl, R.id.tv_2, R.id.tv_add, R.id.tv_3, R.id.tv_kr, R.id.tv_c, R.id.tv_point);
        // The sequence ends with a division operator after the closing bracket, as the display
        // shows.
        assertEquals("(2+3)÷", text(calc, R.id.tv_curent_number));
        keys(calc, R.id.tv_0, R.id.tv_equal);
        // Dividing by zero shows Error in place of a number, along with a toast.
        assertEquals("Error", text(calc, R.id.tv_curent_number));
        assertEquals("输入错误", ShadowToast.getTextOfLatestToast());
        // A digit after Error starts afresh: 7.5 − 1 = 6.5.
        keys(calc, R.id.tv_7, R.id.tv_point, R.id.tv_5, R.id.tv_reduce, R.id.tv_1, R.id.tv_equal);
        assertEquals("6.5", text(calc, R.id.tv_curent_number));
    }

    @Test
    public void evaluatorKeepsPrecedenceOrderAndRejectsIncompleteExpressions() {
        // Evaluates a token list directly, without the screen.
        Manger m = new Manger();
        // Multiplication and division come first: 3×4 = 12 and 6÷3 = 2, then 2+12−2 = 12.
        assertEquals("12", m.caculate(Arrays.asList("2", "+", "3", "×", "4", "-", "6", "÷", "3")));
        // Operators of the same rank are taken left to right: (10−4)−3 = 3, not 10−(4−3) = 9.
        assertEquals("3", m.caculate(Arrays.asList("10", "-", "4", "-", "3")));
        assertEquals("20", m.caculate(Arrays.asList("(", "2", "+", "3", ")", "×", "4")));
        // Results are rounded to ten decimals. 1÷3 gives 0.3333333333, and 2π is 6.28318530717…,
        // whose eleventh digit 7 rounds the tenth up to give 6.2831853072.
        assertEquals("0.3333333333", m.caculate(Arrays.asList("1", "÷", "3")));
        assertEquals("6.2831853072", m.caculate(Arrays.asList("2", "×", "π")));
        // An unclosed bracket or a trailing operator gives Error instead of a number.
        assertEquals("Error", m.caculate(Arrays.asList("(", "2", "+", "3")));
        assertEquals("Error", m.caculate(Arrays.asList("2", "+")));
    }

    @Test
    public void amountsAreWrittenInChineseCapitals() {
        UpperCaseTransfromActivity upper = start(UpperCaseTransfromActivity.class, new Intent());
        // Each pair holds an input and its expected capitals. The cases cover zeros inside the
        // number collapsing to a single zero, a fraction with no whole part, zero itself, and
        // empty input giving empty output.
        String[][] cases = {
                {"1234.56", "壹仟贰佰叁拾肆元伍角陆分"},
                {"100000001", "壹亿零壹元整"},
                {"10010.05", "壹万零壹拾元零伍分"},
                {"0.5", "伍角"},
                {"0", "零元整"},
                {"", ""}};
        for (String[] c : cases) {
            // type does not idle the looper, so these checks rely on the field's listener updating
            // the capitals synchronously.
            type(upper, R.id.et_money, c[0]);
            assertEquals(c[1], text(upper, R.id.tv_upper));
        }
    }
}
