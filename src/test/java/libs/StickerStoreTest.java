package libs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jt.teamcamera.picedit.marker.models.Sticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Stickers kept with LitePal, queried and deleted the way the watermark editor does it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StickerStoreTest {

    private static Sticker sticker(String url, int type, byte[] data) {
        Sticker sticker = new Sticker();
        sticker.setImageUrl(url);
        sticker.setStickerType(type);
        sticker.setPicData(data);
        return sticker;
    }

    @Test
    public void savedStickersAreFoundByTypeAndDeletedByUrl() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        assertTrue(sticker("a.png", Sticker.STICKER_WATER_MARKER, new byte[]{1, 2, 3}).save());
        assertTrue(sticker("b.png", Sticker.STICKER_LABEL, null).save());

        List<Sticker> marks = DataSupport.where("stickerType = ?",
                String.valueOf(Sticker.STICKER_WATER_MARKER)).find(Sticker.class);
        assertEquals(1, marks.size());
        assertEquals("a.png", marks.get(0).getImageUrl());
        assertArrayEquals(new byte[]{1, 2, 3}, marks.get(0).getPicData());

        DataSupport.deleteAll(Sticker.class, "imageUrl=?", "a.png");
        List<Sticker> all = DataSupport.findAll(Sticker.class);
        assertEquals(1, all.size());
        assertEquals(Sticker.STICKER_LABEL, all.get(0).getStickerType());
    }
}
