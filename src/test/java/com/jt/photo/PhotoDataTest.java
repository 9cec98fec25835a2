/*
 * Runs BaseApplication.initData on the Robolectric application and, before each test, nulls the
 * cached singletons of WxChangeListModel and MsgWxMainModel by reflection so no model from an
 * earlier test survives. The tests check the seeded counts and preferences, that a second initData
 * adds no rows, add, update and delete of change records through the model, lookups by ids above
 * 127, and deleting a chat entry that is not the first.
 */
package com.jt.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.jt.photo.app.BaseApplication;
import com.jt.photo.bean.MsgWxMainBean;
import com.jt.photo.bean.WxChangeBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.model.MsgWxMainModel;
import com.jt.photo.model.WxChangeListModel;
import com.jt.photo.util.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The screenshot tools' data layer on the real database, opened and seeded as the start-up does.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoDataTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        BaseApplication.initData(app);
        // the repositories are singletons that cache the rows of the database they first saw
        for (Class<?> c : new Class<?>[]{WxChangeListModel.class, MsgWxMainModel.class}) {
            // Throws NoSuchFieldException if a class has no field named instance; the null target
            // works because the field is static.
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    @Test
    public void startUpSeedsPersonsAlipayFriendsAndCardsOnce() {
        // Seeding gives 60 persons, 8 Zfb persons and 3 cards; the SPUtil keys person_2_id and
        // person_1_n hold the second row's id and a name.
        assertEquals(60, SQLdaoManager.queryAllShopUser().size());
        assertEquals(8, SQLdaoManager.queryALlZfbShopUser().size());
        assertEquals(3, SQLdaoManager.queryAllBankCardBean().size());
        assertEquals(SQLdaoManager.queryAllShopUser().get(1).get_id(), SPUtil.get(app, "person_2_id", -1L));
        assertEquals("杲杲", SPUtil.get(app, "person_1_n", ""));

        // A second initData must leave all three counts unchanged.
        BaseApplication.initData(app);
        assertEquals(60, SQLdaoManager.queryAllShopUser().size());
        assertEquals(8, SQLdaoManager.queryALlZfbShopUser().size());
        assertEquals(3, SQLdaoManager.queryAllBankCardBean().size());
    }

    @Test
    public void changeRecordIsAddedUpdatedAndDeletedInTheDatabase() {
        WxChangeListModel model = WxChangeListModel.getInstance(app);
        WxChangeBean bean = new WxChangeBean();
        bean.setTitle("红包");
        bean.setCharge("8.88");
        bean.setTime("2020-01-02 10:00:00");
        // The update and delete below use the id bean holds after Addbean.
        model.Addbean(bean);
        assertEquals("红包", SQLdaoManager.queryAllChangeListBean().get(0).getTitle());

        WxChangeBean edited = new WxChangeBean(bean.get_id(), "转账", bean.getTime(), "1.00", "9.00", true);
        model.Updata(edited);
        WxChangeBean stored = SQLdaoManager.queryAllChangeListBean().get(0);
        assertEquals("转账", stored.getTitle());
        assertEquals(true, stored.getIsget());

        model.DeleatBeanById(bean.get_id());
        assertEquals(0, SQLdaoManager.queryAllChangeListBean().size());
        // Both the table and the model's own list are empty after the delete.
        assertEquals(0, model.GetDatas().size());
    }

    @Test
    public void recordsPastId127AreFoundByTheirId() {
        // The test expects ids 1 to 130 in insertion order, so id 130 holds t129.
        for (int i = 0; i < 130; i++) {
            SQLdaoManager.insert(new WxChangeBean(null, "t" + i, "2020-01-02 10:00:00", "1.00", "1.00", false));
        }
        WxChangeListModel model = WxChangeListModel.getInstance(app);
        // a Long of its own, as an id read back from an Intent is
        WxChangeBean found = model.GetDataByID(Long.valueOf(130L));
        assertEquals("t129", found.getTitle());

        model.DeleatBeanById(Long.valueOf(130L));
        assertEquals(129, SQLdaoManager.queryAllChangeListBean().size());
    }

    @Test
    public void deletingAChatListEntryFindsItPastTheFirst() {
        MsgWxMainModel model = MsgWxMainModel.getInstance(app);
        // Two entries are added and the second deleted; the first must stay the very same object
        // in the list, with one table row left and no match for the deleted id.
        model.addNewMsg(0, "你好", 1L, "A", null, "10:00", 1);
        model.addNewMsg(0, "在吗", 2L, "B", null, "10:01", 2);
        MsgWxMainBean first = model.getDatas().get(0);
        Long second = model.getDatas().get(1).get_id();

        model.deleteMsgById(second);
        assertEquals(1, model.getDatas().size());
        assertSame(first, model.getDatas().get(0));
        assertEquals(1, SQLdaoManager.queryAllMsgWxMainBean().size());
        assertNull(model.getMsgById(second));
    }
}
