/*
 * Checks that the login flags and the local team cache stay in step with the server for one
 * freshly registered account. Each HttpsUtils call delivers through a TeamTestSupport.Got
 * callback, and idle drains the main looper so those results are in place before the next step.
 * The team list is then fetched from the server and stored with setTeamList, so the cache's order
 * follows the server's list order.
 */
package com.jt.teamcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.gtdev5.geetolsdk.mylibrary.beans.DataResultBean;
import com.jt.teamcamera.http.HttpsUtils;
import com.jt.teamcamera.team.models.BasePageDataBean;
import com.jt.teamcamera.team.models.Team;
import com.jt.teamcamera.utils.DataSaveUtils;
import com.jt.teamcamera.utils.VipUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The login state and team cache that the shell's home screens read. */
@RunWith(RobolectricTestRunner.class)
public class TeamCacheTest {

    @Before
    public void setUp() {
        // Starts signed out with an empty team cache, which the three opening assertions depend
        // on.
        TeamTestSupport.start();
    }

    @Test
    public void loginStateAndTeamCacheFollowTheServer() {
        assertFalse(VipUtils.isLogion());
        assertFalse(DataSaveUtils.isLogin());
        assertTrue(DataSaveUtils.getTeamList().isEmpty());

        TeamTestSupport.registerAndLogin("13900000001", "secret1");
        assertTrue(VipUtils.isLogion());
        assertTrue(DataSaveUtils.isLogin());
        // A newly registered account is signed in but has no VIP.
        assertFalse(VipUtils.isVip());

        HttpsUtils.createTeam("甲队", "一起干", "", 2, new TeamTestSupport.Got<DataResultBean<Team>>() { });
        TeamTestSupport.Got<DataResultBean<Team>> second = new TeamTestSupport.Got<DataResultBean<Team>>() { };
        HttpsUtils.createTeam("乙队", "加油", "", 1, second);
        // One idle after both requests runs their queued callbacks, so both teams exist before the
        // list below is requested.
        TeamTestSupport.idle();

        // as the home screen caches "my teams"
        TeamTestSupport.Got<BasePageDataBean<List<Team>>> list = new TeamTestSupport.Got<BasePageDataBean<List<Team>>>() { };
        HttpsUtils.getTeamList(1, 99, list);
        TeamTestSupport.idle();
        DataSaveUtils.setTeamList(list.result.getItems());

        assertEquals(2, DataSaveUtils.getTeamList().size());
        Team first = DataSaveUtils.getTeamList().get(0);
        assertEquals("甲队", first.getName());
        assertEquals(1, first.getIdentity());
        // The second team is found by the id its own create callback returned, not by its position
        // in the list.
        assertEquals("加油", DataSaveUtils.getTeamById(second.result.getData().getId()).getSlogan());

        // Removing by id must drop exactly one entry, so the cache goes from 2 to 1.
        DataSaveUtils.removeTeamById(first.getId());
        assertNull(DataSaveUtils.getTeamById(first.getId()));
        assertEquals(1, DataSaveUtils.getTeamList().size());
    }
}
