/*
 * Exercises the picture editor as the main hub opens it, under native graphics on a 360×640 dp
 * screen. pickTwo fills the Media provider with the two PNGs made in setUp, taps a hub tile, picks
 * both pictures in AlbumActivity and hands its result back to the hub, whose next started activity
 * is the editor or the puzzle screen. Work that runs off the main thread is awaited with waitFor,
 * which advances the main looper in 20 ms steps until a condition holds. Results are checked on
 * the editor's Photo list read through reflection, on the files in Key.SAVE_PATH, which setUp
 * empties, and on stored LitePal Sticker rows.
 */
package com.jt.teamcamera.picedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.jt.microbusiness.ui.MainActivity;
import com.jt.teamcamera.R;
import com.jt.teamcamera.constant.Key;
import com.jt.teamcamera.easyphotos.EasyPhotos;
import com.jt.teamcamera.easyphotos.models.album.entity.Photo;
import com.jt.teamcamera.easyphotos.ui.AlbumActivity;
import com.jt.teamcamera.easyphotos.ui.PuzzleActivity;
import com.jt.teamcamera.picedit.marker.AddQRCodeActivity;
import com.jt.teamcamera.picedit.marker.AddStickerActivity;
import com.jt.teamcamera.picedit.marker.MyMarkerActivity;
import com.jt.teamcamera.picedit.marker.WaterEditActivity;
import com.jt.teamcamera.picedit.marker.WaterMarkActivity;
import com.jt.teamcamera.picedit.marker.models.PicEdit;
import com.jt.teamcamera.picedit.marker.models.Sticker;
import com.jt.teamcamera.picedit.marker.models.ViewType;
import com.jt.teamcamera.picedit.marker.widget.PicEditView;
import com.jt.teamcamera.ui.widget.ScanViewActivity;
import com.jt.teamcamera.utils.GlideEngine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The batch picture editor as the main hub opens it: album → WaterMarkActivity → save; puzzle; QR code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class WaterMarkTest {
    private Application app;
    /**
     * Solid red 200×100 and solid blue 100×100 PNGs, remade before each test.
     */
    private File red, blue;

    /** The device's media store, holding the two pictures. */
    public static class Media extends ContentProvider {
        /**
         * Set by pickTwo before the provider is registered; query returns these rows for any
         * request.
         */
        static String[][] rows;

        @Override
        public Cursor query(Uri uri, String[] columns, String s, String[] a, String order) {
            // The selection and sort order are ignored, so every query gets all rows in array
            // order; each row must have as many values as the caller asked for columns, or
            // MatrixCursor.addRow throws.
            MatrixCursor cursor = new MatrixCursor(columns);
            for (String[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // ButterKnife's click debounce is a static flag reset by a main-thread task; a test may end with it off
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Emptying the save folder makes the later file counts reflect only this test; listFiles
        // returns null when the folder does not exist, which the loop condition allows.
        File[] old = new File(Key.SAVE_PATH).listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        red = picture("red.png", 200, 100, Color.RED);
        blue = picture("blue.png", 100, 100, Color.BLUE);
    }

    /**
     * Writes a solid-colour PNG of the given size into the app's cache folder.
     */
    private File picture(String name, int w, int h, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        // Up to 300 rounds, each advancing the looper clock by 20 ms and then sleeping 5 ms of
        // real time for background threads; waitFor(() -> true) simply runs one round, and the
        // final assert fails the test if the condition never held.
        for (int i = 0; i < 300; i++) {
            // run the main thread first (this also re-enables debounced clicks)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                break;
            }
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void clickItem(Activity activity, int recyclerId, int position) throws Exception {
        RecyclerView recycler = activity.findViewById(recyclerId);
        // Uses the child index, which matches the adapter position only while the list is scrolled
        // to its start.
        waitFor(() -> recycler.getChildCount() > position);
        recycler.getChildAt(position).performClick();
    }

    /**
     * Checks that the activity started from the given one is of the expected class, then builds
     * and sets it up with that intent.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The main hub's tile (watermark or puzzle) opens the album for up to 100 photos; both are picked. */
    private Activity pickTwo(int tile) throws Exception {
        // Red is listed first, so the album shows it at position 0 and blue at 1.
        Media.rows = new String[][]{
                {"red.png", red.getPath(), "2", "200", "100", "1", "image/png", "0"},
                {"blue.png", blue.getPath(), "1", "100", "100", "1", "image/png", "0"}};
        // Registered under the authority "media", where the album's query goes.
        Robolectric.setupContentProvider(Media.class, "media");
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        hub.findViewById(tile).performClick();
        // peek leaves the intent queued so next can still take it, and keeps a copy to deliver the
        // album's result to the hub.
        Intent albumIntent = shadowOf(hub).peekNextStartedActivity();
        AlbumActivity album = next(hub, AlbumActivity.class);
        clickItem(album, R.id.recyclerView, 0);
        clickItem(album, R.id.recyclerView, 1);
        album.findViewById(R.id.tv_done).performClick();
        // The hub reacts to the album's result by starting the editor or puzzle screen, which the
        // caller then takes with next.
        shadowOf(hub).receiveResult(albumIntent, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        return hub;
    }

    private WaterMarkActivity openEditor() throws Exception {
        // The hub's layout ids come from the hub module's own R class.
        return next(pickTwo(com.jt.microbusiness.R.id.ll_main_pTu), WaterMarkActivity.class);
    }

    private static List<Photo> photos(WaterMarkActivity editor) {
        // The editor's private list itself is returned, so later edits show up through it.
        return ReflectionHelpers.getField(editor, "mPhotos");
    }

    @Test
    public void editTwoPhotosSaveAndFindThemInMyWorks() throws Exception {
        WaterMarkActivity editor = openEditor();
        List<Photo> photos = photos(editor);
        // text
        clickItem(editor, R.id.recycler_bottom, 3);
        editor.findViewById(R.id.tv_heng).performClick();
        waitFor(() -> photos.get(1).getPicEdits() != null);
        // a second text on the second photo alone
        RecyclerView pages = editor.findViewById(R.id.recycler_photo);
        // tv_single switches to editing one photo, so the second text goes only to page 1 and its
        // list grows to 2.
        editor.findViewById(R.id.tv_single).performClick();
        pages.smoothScrollToPosition(1);
        clickItem(editor, R.id.recycler_bottom, 3);
        editor.findViewById(R.id.tv_heng).performClick();
        waitFor(() -> photos.get(1).getPicEdits().size() == 2);
        // Back in batch mode on page 0, so the sticker below goes to both photos.
        editor.findViewById(R.id.tv_batch).performClick();
        pages.smoothScrollToPosition(0);
        // sticker from the catalogue, first item of the first group
        clickItem(editor, R.id.recycler_bottom, 1);
        assertEquals("添加贴纸", ((TextView) editor.findViewById(R.id.tv_add_title)).getText().toString());
        assertEquals("保存", ((TextView) editor.findViewById(R.id.tv_done)).getText().toString());
        editor.findViewById(R.id.tv_add).performClick();
        AddStickerActivity stickers = next(editor, AddStickerActivity.class);
        clickItem(stickers, R.id.sticker_recycler, 0);
        // The sticker is the third edit on photo 1 and the second on photo 0, which has only the
        // first text.
        waitFor(() -> photos.get(1).getPicEdits().size() == 3);
        assertEquals(ViewType.IMAGE, photos.get(0).getPicEdits().get(1).getViewType());
        // dragging the sticker on the first photo leaves the second photo's own text in place
        PicEditView page = (PicEditView) pages.getChildAt(0);
        View sticker = page.getChildAt(page.getChildCount() - 1);
        waitFor(() -> page.getPicImgView().getHeight() > 0);
        long t = SystemClock.uptimeMillis();
        sticker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 30, 10, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 30, 10, 0));
        assertNotNull(photos.get(0).getPicEdits().get(1).getMoveInfo());
        // Index 1 on photo 1 is its own second text, which must not move along with photo 0's
        // sticker.
        assertNull(photos.get(1).getPicEdits().get(1).getMoveInfo());
        // Using a catalogue sticker also keeps one Sticker row of type 2.
        assertEquals(1, DataSupport.where("stickerType = ?", "2").find(Sticker.class).size());
        // filter: GPUImage needs GL, which Robolectric lacks, so the original is chosen again before saving
        clickItem(editor, R.id.recycler_bottom, 5);
        clickItem(editor, R.id.recycler_filter, 1);
        waitFor(() -> photos.get(1).getFilter() != null);
        clickItem(editor, R.id.recycler_filter, 0);
        waitFor(() -> photos.get(1).getFilter() == null);
        // brush on the first photo
        clickItem(editor, R.id.recycler_bottom, 4);
        waitFor(() -> photos.get(0).isPaintDrawMode());
        waitFor(() -> page.getBrushView().getHeight() > 0);
        page.getBrushView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        page.getBrushView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 60, 10, 0));
        page.getBrushView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 10, 0));
        assertNotNull(photos.get(0).getBrushPicData());
        // Only the photo that was drawn on gets brush data.
        assertNull(photos.get(1).getBrushPicData());

        editor.findViewById(R.id.tv_done).performClick();
        // Files are checked right after the click, with no waiting, so both photos must already be
        // written.
        File[] saved = new File(Key.SAVE_PATH).listFiles();
        assertEquals(2, saved.length);
        // The dialog's tv_file button opens the viewer on the saved pair, starting at "1/2".
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_file).performClick();
        ScanViewActivity scan = next(editor, ScanViewActivity.class);
        assertEquals("1/2", ((TextView) scan.findViewById(R.id.tv_photos_count)).getText().toString());
        Bitmap first = BitmapFactory.decodeFile(photoPath(scan, 0));
        // The saved first photo keeps the red picture's 200 px width.
        assertEquals(200, first.getWidth());
        assertTrue(hasColor(first, Color.BLACK));             // brush stroke
        assertTrue(hasColor(first, Color.rgb(240, 180, 40))); // sticker

        // My works lists both saved files, and opening one passes the whole batch of two to the
        // viewer.
        MyMarkerActivity works = Robolectric.buildActivity(MyMarkerActivity.class).setup().get();
        RecyclerView list = works.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        assertEquals(2, next(works, ScanViewActivity.class).getIntent().getParcelableArrayListExtra("batch_photos").size());
    }

    @Test
    public void puzzleOfTwoPhotosIsSaved() throws Exception {
        // Position pickTwo on the hub's second tile, which leads to the puzzle screen.
        PuzzleActivity puzzle = next(pickTwo(com.jt.microbusiness.R.id.ll_main_pinTu), PuzzleActivity.class);
        puzzle.findViewById(R.id.tv_done).performClick();

        File[] saved = new File(Key.SAVE_PATH).listFiles();
        assertEquals(1, saved.length);
        // One joined file is written, and its name starts with "puzzle".
        assertTrue(saved[0].getName().startsWith("puzzle"));
        Bitmap joined = BitmapFactory.decodeFile(saved[0].getPath());
        // both scaled to the narrower width 100: 50 + 100 high
        assertEquals(100, joined.getWidth());
        assertEquals(150, joined.getHeight());
        // Red covers y 0 to 49 and blue y 50 to 149, so (50,20) is red and (50,120) is blue.
        assertEquals(Color.RED, joined.getPixel(50, 20));
        assertEquals(Color.BLUE, joined.getPixel(50, 120));
        // The result intent returns the saved puzzle as the single picked photo.
        ArrayList<Photo> result = shadowOf(puzzle).getResultIntent().getParcelableArrayListExtra("keyOfEasyPhotosResult");
        assertEquals(saved[0].getPath(), result.get(0).path);
    }

    /** A picked photo deleted before the puzzle opens is left out; the other is still saved. */
    @Test
    public void puzzleLeavesOutAPhotoDeletedAfterPicking() throws Exception {
        Activity hub = pickTwo(com.jt.microbusiness.R.id.ll_main_pinTu);
        // The blue file is deleted after picking but before the puzzle screen is built.
        assertTrue(blue.delete());
        PuzzleActivity puzzle = next(hub, PuzzleActivity.class);
        puzzle.findViewById(R.id.tv_done).performClick();

        File[] saved = new File(Key.SAVE_PATH).listFiles();
        assertEquals(1, saved.length);
        Bitmap joined = BitmapFactory.decodeFile(saved[0].getPath());
        // Only red is joined, at its own 200×100 size, so its centre (100,50) is red.
        assertEquals(200, joined.getWidth());
        assertEquals(100, joined.getHeight());
        assertEquals(Color.RED, joined.getPixel(100, 50));
    }

    @Test
    public void qrCodeIsMadeAndPlacedOnThePhotos() throws Exception {
        WaterMarkActivity editor = openEditor();
        List<Photo> photos = photos(editor);
        // Position 6 of the bottom bar is the QR code tab, whose add button opens
        // AddQRCodeActivity.
        clickItem(editor, R.id.recycler_bottom, 6);
        editor.findViewById(R.id.tv_add).performClick();
        AddQRCodeActivity qr = next(editor, AddQRCodeActivity.class);
        qr.findViewById(R.id.tv_create_code).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_code)).setText("https://example.com/team/7");
        dialog.findViewById(R.id.tv_create).performClick();
        // Confirming the dialog shows the generated code right away.
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_code)).getDrawable());
        // One looper round runs queued work before done is tapped.
        waitFor(() -> true);
        qr.findViewById(R.id.tv_done).performClick();
        assertTrue(qr.isFinishing());

        waitFor(() -> photos.get(1).getPicEdits() != null);
        // The code placed as photo 0's first edit is decoded with ZXing and must give back the
        // entered text.
        byte[] placed = photos.get(0).getPicEdits().get(0).getPicData();
        Bitmap code = BitmapFactory.decodeByteArray(placed, 0, placed.length);
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        Result read = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))));
        assertEquals("https://example.com/team/7", read.getText());
        // the code is also kept, so the QR tab offers it again
        assertEquals(1, DataSupport.where("stickerType = ?", "4").find(Sticker.class).size());
        assertEquals(1, ((RecyclerView) editor.findViewById(R.id.recycler_sticker)).getAdapter().getItemCount());
    }

    @Test
    public void watermarkTemplateWithEditedTextIsPlaced() throws Exception {
        WaterMarkActivity editor = openEditor();
        List<Photo> photos = photos(editor);
        // Position 0 of the bottom bar leads through the add button to the template list, whose
        // first item opens WaterEditActivity.
        clickItem(editor, R.id.recycler_bottom, 0);
        editor.findViewById(R.id.tv_add).performClick();
        AddStickerActivity templates = next(editor, AddStickerActivity.class);
        clickItem(templates, R.id.sticker_recycler, 0);
        WaterEditActivity edit = next(templates, WaterEditActivity.class);
        LinearLayout texts = edit.findViewById(R.id.ll_texts);
        // The template's first text field starts with its default text, which is replaced here.
        assertEquals("上班打卡", ((EditText) texts.getChildAt(0)).getText().toString());
        ((EditText) texts.getChildAt(0)).setText("到岗");
        // done is tapped only after the template image has loaded.
        waitFor(() -> ((ImageView) edit.findViewById(R.id.iv_template)).getDrawable() != null);
        edit.findViewById(R.id.tv_done).performClick();

        waitFor(() -> photos.get(1).getPicEdits() != null);
        // Finishing the edit also closes the template list.
        assertTrue(edit.isFinishing() && templates.isFinishing());
        // The result is kept as a Sticker row of type 1, whose stored picture is 300 px wide and
        // contains white text.
        Sticker mark = DataSupport.where("stickerType = ?", "1").find(Sticker.class).get(0);
        Bitmap bitmap = BitmapFactory.decodeByteArray(mark.getPicData(), 0, mark.getPicData().length);
        assertEquals(300, bitmap.getWidth());
        assertTrue(hasColor(bitmap, Color.WHITE)); // the template's white text
    }

    /** When the pager reports no page (-1), the filter goes to the first photo. */
    @Test
    public void filterGoesToTheFirstPhotoWhenThePagerReportsNoPage() throws Exception {
        WaterMarkActivity editor = openEditor();
        // Single mode applies a filter only to the current photo, which is what makes the fallback
        // page visible.
        editor.findViewById(R.id.tv_single).performClick();
        clickItem(editor, R.id.recycler_bottom, 5);
        waitFor(() -> true);
        // mCurrentPos is forced to RecyclerView.NO_POSITION (-1) after the filter tab is open.
        ReflectionHelpers.setField(editor, "mCurrentPos", RecyclerView.NO_POSITION);
        clickItem(editor, R.id.recycler_filter, 1);
        waitFor(() -> photos(editor).get(0).getFilter() != null);
        // Photo 0 gets the filter and photo 1 stays unfiltered.
        assertNull(photos(editor).get(1).getFilter());
    }

    /** Without VIP at most 5 photos are saved at once. */
    @Test
    public void withoutVipOnlyTheFirstFiveOfSixPhotosAreSaved() throws Exception {
        // Six copies of the same blue picture, one more than the five allowed without VIP.
        ArrayList<Photo> picks = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            picks.add(new Photo("blue.png", blue.getPath(), 0, 100, 100, 0, "image/png", 0));
        }
        Intent intent = new Intent(app, WaterMarkActivity.class).putParcelableArrayListExtra("batch_photos", picks);
        WaterMarkActivity editor = Robolectric.buildActivity(WaterMarkActivity.class, intent).setup().get();
        editor.findViewById(R.id.tv_done).performClick();
        // Nothing is written until the dialog is answered.
        assertNull(new File(Key.SAVE_PATH).listFiles());
        // tv_finish goes ahead with the save, which writes only five of the six.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        assertEquals(5, new File(Key.SAVE_PATH).listFiles().length);
    }

    private static String photoPath(ScanViewActivity scan, int i) {
        // Reads the path of photo i from the batch list the viewer was started with.
        ArrayList<Photo> list = scan.getIntent().getParcelableArrayListExtra("batch_photos");
        return list.get(i).path;
    }

    /** A pixel close to color (stickers come through Glide as RGB_565, so colours shift a little). */
    private static boolean hasColor(Bitmap bitmap, int color) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int p = bitmap.getPixel(x, y);
                // Matches when the sum of the absolute red, green and blue differences is under
                // 24, and ignores alpha: a pixel (248,176,40) against rgb(240,180,40) gives 8+4+0
                // = 12, which matches.
                if (Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color))
                        + Math.abs(Color.blue(p) - Color.blue(color)) < 24) {
                    return true;
                }
            }
        }
        return false;
    }
}
