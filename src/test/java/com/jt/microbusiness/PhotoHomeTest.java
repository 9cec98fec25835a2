/*
 * Opens the screenshot-tool home as a sub screen and checks its two grids: the first tool opens
 * WxShotListActivity with fun_id 1, the last extra item opens VIP, and the right button opens the
 * personal centre. It then opens the homes of app types 1 and 2 as sub screens and checks that
 * their web-page and VIP rows open their targets.
 */
package com.jt.microbusiness;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;

import com.jt.microbusiness.ui.MyActivity;
import com.jt.microbusiness.ui.PhotoMainBaseActivity;
import com.jt.microbusiness.ui.PhotoMainBaseActivityJieTuXia;
import com.jt.microbusiness.ui.PhotoMainBaseActivityZuoTu;
import com.jt.microbusiness.ui.VipActivity;
import com.jt.microbusiness.ui.WebPageActivity;
import com.jt.photo.main.WxShotListActivity;

import org.junit.Test;

/** S5: the screenshot-tool homes. */
public class PhotoHomeTest extends ShellTestBase {

    @Test
    public void s5_screenshotHomeGridsAndButtons() {
        PhotoMainBaseActivity home = start(PhotoMainBaseActivity.class,
                new Intent(app, PhotoMainBaseActivity.class).putExtra("back", "1"));
        GridView tools = home.findViewById(R.id.rlv_photo_main);
        GridView more = home.findViewById(R.id.rlv_photo2_main);
        // The tool grid has 3 entries and the extra grid has 6.
        assertEquals(3, tools.getAdapter().getCount());
        assertEquals(6, more.getAdapter().getCount());
        // The item click goes through the grid's listener with a null view. Position 0 is the
        // first tool, and 0 is also passed as its id.
        tools.performItemClick(null, 0, 0);
        Intent wx = next();
        assertEquals(WxShotListActivity.class.getName(), wx.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check.
        assertEquals(1L, wx.getLongExtra("fun_id", 0));
        // Position 5 is the last of the six extra items.
        more.performItemClick(null, 5, 5);
        assertOpens(VipActivity.class);
        home.findViewById(R.id.tv_right_hometwo).performClick();
        assertOpens(MyActivity.class);

        // the homes of app types 1 and 2 open as sub screens too
        PhotoMainBaseActivityZuoTu zuoTu = start(PhotoMainBaseActivityZuoTu.class,
                new Intent(app, PhotoMainBaseActivityZuoTu.class).putExtra("back", "2"));
        zuoTu.findViewById(R.id.rl_wangye_hometwo).performClick();
        assertOpens(WebPageActivity.class);
        PhotoMainBaseActivityJieTuXia jieTuXia = start(PhotoMainBaseActivityJieTuXia.class,
                new Intent(app, PhotoMainBaseActivityJieTuXia.class).putExtra("back", "2"));
        jieTuXia.findViewById(R.id.rl_vip_hometwo).performClick();
        assertOpens(VipActivity.class);
    }
}
