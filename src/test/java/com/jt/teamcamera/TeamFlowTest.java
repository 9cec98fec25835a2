/*
 * Drives the team screens end to end under Robolectric: activities are built with
 * Robolectric.buildActivity, fields are filled and buttons clicked directly, and
 * TeamTestSupport.idle drains the main looper after each step so HttpsUtils callbacks and screen
 * refreshes finish before the assertions. Several accounts share one device by calling
 * registerAndLogin or login in turn, so each step acts as whichever account signed in last.
 * Activities that a screen starts are read back with shadowOf(...).getNextStartedActivity, and
 * album or scanner results are handed in with receiveResult instead of running those screens.
 * Helpers such as createTeam and search call HttpsUtils directly when a step does not need to go
 * through the UI.
 */
package com.jt.teamcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.beans.DataResultBean;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.jt.teamcamera.easyphotos.models.album.entity.Photo;
import com.jt.teamcamera.http.HttpsUtils;
import com.jt.teamcamera.models.UserInfo;
import com.jt.teamcamera.team.CreateTeamActivity;
import com.jt.teamcamera.team.ExamineMemberActivity;
import com.jt.teamcamera.team.JoinTeamActivity;
import com.jt.teamcamera.team.MyTeamActivity;
import com.jt.teamcamera.team.SendDynamicsActivity;
import com.jt.teamcamera.team.TeamInfoActivity;
import com.jt.teamcamera.team.adapter.DynamicAdapter;
import com.jt.teamcamera.team.adapter.ExamineAdapter;
import com.jt.teamcamera.team.models.BasePageDataBean;
import com.jt.teamcamera.team.models.Dynamic;
import com.jt.teamcamera.team.models.Member;
import com.jt.teamcamera.team.models.Team;
import com.jt.teamcamera.utils.CommonUtils;
import com.jt.teamcamera.utils.DataSaveUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Team jobs T4–T9 through the real screens, two users taking turns on one device. */
@RunWith(RobolectricTestRunner.class)
public class TeamFlowTest {

    @Before
    public void setUp() {
        // Each test begins signed out, with no cached teams and a default team id of 0, whatever
        // earlier tests left behind.
        TeamTestSupport.start();
    }

    /**
     * Sets the text directly, with no focus or key events; the field is looked up by id in the
     * activity's content view.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks a view inside the first row of a list screen. */
    private static void clickInFirstRow(Activity activity, int listId, int viewId) {
        RecyclerView list = activity.findViewById(listId);
        // RecyclerView binds no rows until it has been measured and laid out; without these two
        // calls, findViewHolderForAdapterPosition(0) would have no holder to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(viewId).performClick();
        // The row buttons start a request or open a dialog, so the looper is drained before the
        // caller asserts on the result.
        TeamTestSupport.idle();
    }

    /** Taps a view only if the user can see it. */
    private static void tap(View view) {
        // isShown is false if the view or any of its ancestors is hidden, so this also checks that
        // the button is visible to the signed-in account.
        assertTrue(view.isShown());
        view.performClick();
    }

    private static void confirmLatestDialog(int buttonId) {
        // Takes the dialog shown most recently, so the caller must open it just before calling
        // this.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
        TeamTestSupport.idle();
    }

    /**
     * Creates a team through the API as the signed-in account, skipping CreateTeamActivity, and
     * returns the id from the callback; needAudit goes to the server as given, where the join test
     * uses 1 for a team whose joins wait for review and the other tests use 2.
     */
    private static long createTeam(String name, int needAudit) {
        TeamTestSupport.Got<DataResultBean<Team>> got = new TeamTestSupport.Got<DataResultBean<Team>>() { };
        HttpsUtils.createTeam(name, "口号", "", needAudit, got);
        TeamTestSupport.idle();
        return got.result.getData().getId();
    }

    /** Nickname and head picture, which joining a team asks for. */
    private static void setProfile(String nick) {
        // The server, the local user cache and the SDK's stored head image are all set;
        // Utils.setLoginInfo keeps the current user id and key and only replaces the head.
        UserInfo info = new UserInfo();
        info.setNick(nick);
        info.setHeadimg("head.jpg");
        HttpsUtils.setUserInfo(info, new TeamTestSupport.Got<Object>() { });
        TeamTestSupport.idle();
        DataSaveUtils.setUserInfo(info);
        Utils.setLoginInfo(Utils.getUserId(), Utils.getUserKey(), "head.jpg");
    }

    /** Picks a picture named name as the team's head on its info screen and saves. */
    private static void setTeamHead(long id, String name, int color) throws IOException {
        // The folder is named after the colour's int value (Color.RED gives -65536), so two calls
        // with the same file name write two different files.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), color + "/" + name);
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity info = Robolectric.buildActivity(TeamInfoActivity.class, new Intent().putExtra("id", id)).setup().get();
        TeamTestSupport.idle();
        // Tapping the head starts the picker, and its next started activity is then answered with
        // the picked Photo under "keyOfEasyPhotosResult", which is how the album replies.
        info.findViewById(R.id.iv_head).performClick();
        ArrayList<Photo> picked = new ArrayList<>(Arrays.asList(new Photo(name, picture.getPath(), 0, 8, 8, 0, "image/png", 0)));
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));
        TeamTestSupport.idle();
        // The new head is only sent to the server on save.
        info.findViewById(R.id.tv_save).performClick();
        TeamTestSupport.idle();
    }

    /**
     * Returns the team data from searchTeam as seen by the signed-in account, including its
     * isIs_member flag.
     */
    private static Team search(long id) {
        TeamTestSupport.Got<DataResultBean<Team>> got = new TeamTestSupport.Got<DataResultBean<Team>>() { };
        HttpsUtils.searchTeam(id, got);
        TeamTestSupport.idle();
        return got.result.getData();
    }

    @Test
    public void createEditPostAndDeleteADynamic() throws IOException {
        // A fresh account with no teams, so the team created below is the only entry in the cache.
        TeamTestSupport.registerAndLogin("13600000001", "secret1");
        Activity create = Robolectric.buildActivity(CreateTeamActivity.class).setup().get();
        type(create, R.id.et_name, "摄影队");
        type(create, R.id.et_slogan, "拍好每一张");
        // Tapping create sends the name and slogan typed above, then caches the team, stores it as
        // the default and opens its screen.
        create.findViewById(R.id.tv_create).performClick();
        TeamTestSupport.idle();

        // the new team is cached, made the default and opened
        long id = DataSaveUtils.getTeamList().get(0).getId();
        // The new team's id must also be stored under "default_team_id".
        assertEquals(id, SpUtils.getInstance().getLong("default_team_id", 0));
        Intent open = shadowOf(create).getNextStartedActivity();
        assertEquals(MyTeamActivity.class.getName(), open.getComponent().getClassName());
        // The team screen is built from the very intent the create screen started, so it receives
        // whatever extras create put in it.
        Activity team = Robolectric.buildActivity(MyTeamActivity.class, open).setup().get();
        TeamTestSupport.idle();
        assertEquals("团队名称：摄影队", ((TextView) team.findViewById(R.id.tv_name)).getText().toString());

        Activity info = Robolectric.buildActivity(TeamInfoActivity.class, new Intent().putExtra("id", id)).setup().get();
        TeamTestSupport.idle();
        // The slogan row opens an input dialog; the new text is entered in its et_code field and
        // confirmed with tv_create, and only tv_save sends it to the server.
        info.findViewById(R.id.tv_team_slogan).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_code)).setText("更上一层楼");
        confirmLatestDialog(R.id.tv_create);
        info.findViewById(R.id.tv_save).performClick();
        TeamTestSupport.idle();
        assertEquals("更上一层楼", search(id).getSlogan());
        // The team screen built earlier shows the new slogan without being rebuilt, so the edit
        // also reaches screens that are already open.
        assertEquals("团队口号：更上一层楼", ((TextView) team.findViewById(R.id.tv_slogan)).getText().toString());

        // a photo picked in the album goes up to the storage with the post
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p1.png");
        // An 8×8 PNG is enough for the upload; its content is not checked.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity send = Robolectric.buildActivity(SendDynamicsActivity.class, new Intent().putExtra("team_id", id)).setup().get();
        TeamTestSupport.idle();
        GridView grid = send.findViewById(R.id.gridView);
        // The first grid cell opens the album, which is answered right away with the picture as
        // the picked Photo.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ArrayList<Photo> picked = new ArrayList<>(Arrays.asList(new Photo("p1.png", picture.getPath(), 0, 8, 8, 0, "image/png", 0)));
        shadowOf(send).receiveResult(shadowOf(send).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));
        type(send, R.id.et_content, "今日出片");
        send.findViewById(R.id.tv_done).performClick();
        TeamTestSupport.idle();
        // After posting, the send screen finishes.
        assertTrue(send.isFinishing());

        // This second idle lets the still-open team screen reload its feed after the post.
        TeamTestSupport.idle();
        RecyclerView feed = team.findViewById(R.id.recyclerView);
        List<Dynamic> items = ((DynamicAdapter) feed.getAdapter()).getData();
        assertEquals(1, items.size());
        assertEquals("今日出片", items.get(0).getContent());
        // With BUCKET_LOCAL, getImgUrl gives a file URL, and that file must exist, which shows the
        // photo was stored along with the post.
        String url = CommonUtils.getImgUrl(TeamCameraBaseActivity.BUCKET_LOCAL, items.get(0).getPhoto());
        assertTrue(new File(Uri.parse(url).getPath()).exists());

        clickInFirstRow(team, R.id.recyclerView, R.id.tv_del);
        confirmLatestDialog(R.id.tv_continue);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // items is the adapter's own list, so the delete must have removed the entry from it in
        // place.
        assertTrue(items.isEmpty());
        TeamTestSupport.Got<BasePageDataBean<List<Dynamic>>> left = new TeamTestSupport.Got<BasePageDataBean<List<Dynamic>>>() { };
        HttpsUtils.getTeamDynamics(id, 1, 5, left);
        TeamTestSupport.idle();
        // The server's count confirms the dynamic is gone there too, not only on screen.
        assertEquals(0, left.result.getCount());
    }

    @Test
    public void joinRequestIsReviewedThenMemberQuitsAndFounderDissolves() {
        TeamTestSupport.registerAndLogin("13600000002", "secret1");
        // Team created by the first account with needAudit 1, so joins wait for review.
        long id = createTeam("审核队", 1);
        TeamTestSupport.registerAndLogin("13600000003", "secret1");
        // The second account needs a nickname and head before it may join.
        setProfile("小B");

        Activity join = Robolectric.buildActivity(JoinTeamActivity.class).setup().get();
        // The team id is typed as text, the same way a user would enter it.
        type(join, R.id.et_id, "" + id);
        join.findViewById(R.id.tv_search).performClick();
        TeamTestSupport.idle();
        join.findViewById(R.id.tv_join).performClick();
        TeamTestSupport.idle();
        assertEquals("申请已发送", ShadowToast.getTextOfLatestToast());
        // the team asks for review, so B is not a member yet
        assertFalse(search(id).isIs_member());

        // The founder signs back in; the review screen lists the pending request with the nickname
        // set above.
        TeamTestSupport.login("13600000002", "secret1");
        Activity examine = Robolectric.buildActivity(ExamineMemberActivity.class, new Intent().putExtra("id", id)).setup().get();
        TeamTestSupport.idle();
        RecyclerView list = examine.findViewById(R.id.recycler);
        assertEquals("小B", ((ExamineAdapter) list.getAdapter()).getData().get(0).getNick());
        clickInFirstRow(examine, R.id.recycler, R.id.tv_pass);
        // Passing the request changes the listed row's state to 1 in place.
        assertEquals(1, ((ExamineAdapter) list.getAdapter()).getData().get(0).getState());
        TeamTestSupport.Got<DataResultBean<List<Member>>> members = new TeamTestSupport.Got<DataResultBean<List<Member>>>() { };
        HttpsUtils.getTeamMembers(id, members);
        TeamTestSupport.idle();
        // After the review the server lists two members, and the second listed member has identity
        // 3.
        assertEquals(2, members.result.getData().size());
        assertEquals(3, members.result.getData().get(1).getIdentity());

        TeamTestSupport.login("13600000003", "secret1");
        Activity quit = Robolectric.buildActivity(TeamInfoActivity.class, new Intent().putExtra("id", id)).setup().get();
        TeamTestSupport.idle();
        // For a plain member the bottom button reads the quit label; tap also checks that it is
        // visible.
        assertEquals("退出团队", ((TextView) quit.findViewById(R.id.tv_done)).getText().toString());
        tap(quit.findViewById(R.id.tv_done));
        confirmLatestDialog(R.id.tv_continue);
        // Quitting closes the info screen, and the server no longer counts the second account as a
        // member.
        assertTrue(quit.isFinishing());
        assertFalse(search(id).isIs_member());

        TeamTestSupport.login("13600000002", "secret1");
        Activity dissolve = Robolectric.buildActivity(TeamInfoActivity.class, new Intent().putExtra("id", id)).setup().get();
        TeamTestSupport.idle();
        // For the founder the same button reads the dissolve label instead.
        assertEquals("解散团队", ((TextView) dissolve.findViewById(R.id.tv_done)).getText().toString());
        tap(dissolve.findViewById(R.id.tv_done));
        confirmLatestDialog(R.id.tv_continue);
        // The result is read through a Got directly because the check is on the server's message,
        // not on team data.
        TeamTestSupport.Got<DataResultBean<Team>> gone = new TeamTestSupport.Got<DataResultBean<Team>>() { };
        HttpsUtils.searchTeam(id, gone);
        TeamTestSupport.idle();
        assertEquals("未找到团队", gone.result.getMsg());
    }

    @Test
    public void joiningAThirdTeamNeedsVip() {
        TeamTestSupport.registerAndLogin("13600000004", "secret1");
        // This open team (needAudit 2) belongs to another account, so joining it would be the
        // second account's third team.
        long open = createTeam("开放队", 2);
        TeamTestSupport.registerAndLogin("13600000005", "secret1");
        setProfile("小C");
        // The joining account creates two teams of its own first.
        createTeam("一队", 2);
        createTeam("二队", 2);
        TeamTestSupport.Got<BasePageDataBean<List<Team>>> mine = new TeamTestSupport.Got<BasePageDataBean<List<Team>>>() { };
        HttpsUtils.getTeamList(1, 99, mine);
        TeamTestSupport.idle();
        // start left the cache empty, so it is filled from the server to hold the two teams just
        // created.
        DataSaveUtils.setTeamList(mine.result.getItems());

        Activity join = Robolectric.buildActivity(JoinTeamActivity.class).setup().get();
        type(join, R.id.et_id, "" + open);
        join.findViewById(R.id.tv_search).performClick();
        TeamTestSupport.idle();
        join.findViewById(R.id.tv_join).performClick();
        TeamTestSupport.idle();
        // The join is refused with a toast and nothing is sent, so the account is still not a
        // member.
        assertEquals("开通vip才能加入更多团队喔", ShadowToast.getTextOfLatestToast());
        assertFalse(search(open).isIs_member());
    }

    @Test
    public void twoTeamsWithSameNamedHeadPicturesKeepTheirOwnHeads() throws IOException {
        TeamTestSupport.registerAndLogin("13600000006", "secret1");
        // Each team belongs to its own account, and each account logs back in before setting its
        // team's head.
        long first = createTeam("红队", 2);
        TeamTestSupport.registerAndLogin("13600000007", "secret1");
        long second = createTeam("蓝队", 2);

        TeamTestSupport.login("13600000006", "secret1");
        setTeamHead(first, "IMG_0001.jpg", Color.RED);
        TeamTestSupport.login("13600000007", "secret1");
        // Both heads use the same file name, IMG_0001.jpg, with different colours.
        setTeamHead(second, "IMG_0001.jpg", Color.BLUE);

        String head = CommonUtils.getImgUrl(TeamCameraBaseActivity.BUCKET_LOCAL, search(first).getImgurl());
        // The first team's stored head must still decode red at (0,0) after the second team
        // uploaded a same-named blue file.
        assertEquals(Color.RED, BitmapFactory.decodeFile(Uri.parse(head).getPath()).getPixel(0, 0));
    }

    @Test
    public void scannedCodeWithTheTeamPrefixButNoIdFindsNoTeam() {
        TeamTestSupport.registerAndLogin("13600000008", "secret1");
        Activity join = Robolectric.buildActivity(JoinTeamActivity.class).setup().get();
        // The scan button starts the scanner, whose reply is given as the SCAN_RESULT extra.
        join.findViewById(R.id.tv_scan).performClick();
        shadowOf(join).receiveResult(shadowOf(join).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", join.getString(R.string.code_prefix) + "abc"));
        TeamTestSupport.idle();
        assertEquals("未找到团队", ShadowToast.getTextOfLatestToast());
    }
}
