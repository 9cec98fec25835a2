/*
 * Acts as the shared base for the app's home screens. On view setup it registers with EventBus. On
 * data setup it shows the privacy dialog if needed, deletes a leftover APK, requests Ali OSS
 * parameters and loads one team. Each resume checks for an app update and refreshes the cached
 * team list and user info. Subclasses call the protected entry methods to open the photo picker,
 * the WeChat screens or the team screens; the picker's result returns through onActivityResult,
 * where the previously chosen mType picks puzzle or watermark.
 */
package com.jt.microbusiness.ui;

import android.content.Intent;

import com.dx.wechat.db.UserDB;
import com.dx.wechat.entity.IsVip;
import com.jt.microbusiness.utils.Toaster;
import com.gtdev5.geetolsdk.mylibrary.beans.DataResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.GetNewBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.base.BaseActivity;
import com.jt.microbusiness.dialog.PrivacyDialog;
import com.jt.microbusiness.dialog.UpdateDialog;
import com.jt.microbusiness.http.BaseHttpListner;
import com.jt.microbusiness.http.UniversalHttp;
import com.jt.microbusiness.pay.VipUtils;
import com.jt.microbusiness.utils.AppInfoUtils;
import com.jt.microbusiness.utils.MyFileUtils;
import com.jt.microbusiness.utils.SPUtils;
import com.jt.teamcamera.constant.Key;
import com.jt.teamcamera.easyphotos.EasyPhotos;
import com.jt.teamcamera.easyphotos.models.album.entity.Photo;
import com.jt.teamcamera.http.HttpsUtils;
import com.jt.teamcamera.models.UserInfo;
import com.jt.teamcamera.picedit.marker.WaterMarkActivity;
import com.jt.teamcamera.team.MyTeamActivity;
import com.jt.teamcamera.team.TeamManageActivity;
import com.jt.teamcamera.team.models.BasePageDataBean;
import com.jt.teamcamera.team.models.Team;
import com.jt.teamcamera.ui.widget.TeamDialog;
import com.jt.teamcamera.utils.DataSaveUtils;
import com.jt.teamcamera.utils.GlideEngine;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainBaseActivity extends BaseActivity {

    /**
     * Update info from the latest updateApk success, kept so a later result with request code 202
     * can show the update dialog again; null until a check returns data.
     */
    private GetNewBean newBean;
    /**
     * Time of the last back press in milliseconds; starting at 0 means the first press always
     * shows the toast instead of exiting.
     */
    private long mExitTime;
    private UpdateDialog updateDialog;
    private int TYPE_WATER_MARKER = 0;
    private int TYPE_PUZZLE = 1;
    /**
     * Set by startPingTu or startShuiYing just before the picker opens and read when its result
     * arrives, so the last picker launched decides what happens to the photos.
     */
    private int mType = TYPE_PUZZLE;
    /**
     * Reused for every picker result: cleared and refilled, then handed to the puzzle or watermark
     * screen.
     */
    private ArrayList<Photo> mSelectedPhotos = new ArrayList<>();

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; without it the String events handled in
        // onStartMain would never arrive.
        EventBus.getDefault().register(this);
        UserDB.insertDefault();
    }

    @Override
    protected void initData() {
        updateDialog = new UpdateDialog(this);
        // The dialog appears on every start until the stored privacy value is exactly the string
        // "true".
        if (!SPUtils.getPrivacy().equals("true")){
            new PrivacyDialog(this).myShow();
        }

        //删除APK
        MyFileUtils.deleteApk();

        //获取aliOss云端参数
        getAliOssParam();

        // Same request as getMyTeamListDatas but with 1 as the second argument; its first item
        // becomes team, the fallback getMyTeamListData uses when the cached list is empty.
        HttpsUtils.getTeamList(1, 1, new BaseCallback<BasePageDataBean<List<Team>>>() {
            @Override
            public void onSuccess(Response response, BasePageDataBean<List<Team>> teams) {
                // A null, failed or empty reply leaves both team and the cached list as they were.
                if (teams != null && teams.isIssucc() && teams.getItems() != null && teams.getItems().size() > 0) {
                    team = teams.getItems().get(0);
                    //保存这些团队列表，以方便加载
                    DataSaveUtils.setTeamList(teams.getItems());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }

            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so while the server reports an update the dialog is shown again
        // each time the screen returns to the foreground.
        UniversalHttp.updateApk(new BaseHttpListner() {
            @Override
            public void success(Object json) {
                // The listener's Object is cast straight to GetNewBean; a null reply leaves
                // newBean null and shows no dialog.
                newBean = (GetNewBean) json;
                if (newBean != null) {
                    updateDialog.setUrl(newBean.getDownurl(), newBean.getLog()).myShow();
                }
            }

            @Override
            public void error(String errorCode, String msg) {
            }
        });

        //用于记录缓存的我的团队列表
        getMyTeamListDatas();
        // Stored user info is replaced only when the request succeeds, so earlier data survives
        // failures.
        getUserInfo();
    }

    private void getUserInfo() {
        HttpsUtils.getUserInfo(new BaseCallback<DataResultBean<UserInfo>>() {
            @Override
            public void onSuccess(Response response, DataResultBean<UserInfo> userInfoDataResultBean) {
                if (userInfoDataResultBean != null && userInfoDataResultBean.getIssucc()) {
                    DataSaveUtils.setUserInfo(userInfoDataResultBean.getData());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }

            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }
        });
    }

    private void getMyTeamListDatas() {
        // Called on each resume with 99 as the second argument, overwriting the cached list that
        // getMyTeamListData reads.
        HttpsUtils.getTeamList(1, 99, new BaseCallback<BasePageDataBean<List<Team>>>() {
            @Override
            public void onSuccess(Response response, BasePageDataBean<List<Team>> teams) {
                if (teams != null && teams.isIssucc() && teams.getItems() != null && teams.getItems().size() > 0) {
                    //保存这些团队列表，以方便加载
                    DataSaveUtils.setTeamList(teams.getItems());
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onRequestBefore() {
            }
        });
    }

    private void getAliOssParam() {
        // Every callback is empty, so nothing here acts on the result.
        HttpUtils.getInstance().getAliOss(new BaseCallback<ResultBean>() {
            @Override
            public void onError(Response response, int code, Exception e) {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
            }
        });
    }

    //--------------------------------------入口3各功能选择-----------------
    protected void startPingTu() {
        // Must be set before start(102): onActivityResult reads mType to decide between puzzle and
        // watermark.
        mType = TYPE_PUZZLE;
        // Opens the album with request code 102, at most 100 photos, without the count display or
        // the puzzle menu.
        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                .setFileProviderAuthority(Key.FILE_PROVIDER)
                .setCount(100)
                .setNeedCount(false)
                .setPuzzleMenu(false)
                .start(102);
    }

    protected void startShuiYing() {
        mType = TYPE_WATER_MARKER;
        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                .setFileProviderAuthority(Key.FILE_PROVIDER)
                .setCount(100)
                .setNeedCount(false)
                .setPuzzleMenu(false)
                .start(102);
    }

    protected void startWeChat() {
        // The app type picks the photo screen: 3, 1 and 2 each have their own class, and any other
        // value does nothing. If VipUtils.isWeChat is false, all three open the WeChat
        // MainActivity.
        if (AppInfoUtils.getAppType()==3){
            if (VipUtils.isWeChat()) {
                Intent intent = new Intent(getApplicationContext(), PhotoMainBaseActivity.class);
                intent.putExtra("back", "2");
                startActivity(intent);
            } else {
                startActivity(new Intent(getApplicationContext(), com.dx.wechat.ui.MainActivity.class));
            }
        }else if (AppInfoUtils.getAppType()==1){
            if (VipUtils.isWeChat()) {
                Intent intent = new Intent(getApplicationContext(), PhotoMainBaseActivityZuoTu.class);
                intent.putExtra("back", "2");
                startActivity(intent);
            } else {
                startActivity(new Intent(getApplicationContext(), com.dx.wechat.ui.MainActivity.class));
            }
        }else if (AppInfoUtils.getAppType()==2){
            if (VipUtils.isWeChat()) {
                Intent intent = new Intent(getApplicationContext(), PhotoMainBaseActivityJieTuXia.class);
                intent.putExtra("back", "2");
                startActivity(intent);
            } else {
                startActivity(new Intent(getApplicationContext(), com.dx.wechat.ui.MainActivity.class));
            }
        }

    }

    /**
     * Filled only by the team request in initData; stays null if it fails or returns no items.
     */
    protected Team team;

    protected void getMyTeamListData() {
        // A user who is not logged in is sent to team management instead of a team page.
        if (!com.jt.teamcamera.utils.VipUtils.isLogion()) {
            startActivity(new Intent(this, TeamManageActivity.class));
        } else {
            if (null != DataSaveUtils.getTeamList() && DataSaveUtils.getTeamList().size() > 0) {
                Intent intent = new Intent(getApplicationContext(), MyTeamActivity.class);
                // A saved value of 0 means no default is set. For example, a saved 42 opens team
                // 42; otherwise the first cached team's id is used.
                long default_team_id = SpUtils.getInstance().getLong("default_team_id", 0);
                if (default_team_id != 0) {
                    intent.putExtra("team_id", default_team_id);
                } else {
                    intent.putExtra("team_id", DataSaveUtils.getTeamList().get(0).getId());
                }
                startActivity(intent);
            } else if (team != null) {
                Intent intent = new Intent(getApplicationContext(), MyTeamActivity.class);
                intent.putExtra("team_id", team.getId());
                startActivity(intent);
            } else {
                startActivity(new Intent(this, TeamManageActivity.class));
            }
        }
    }

    /**
     * Same choice as getMyTeamListData, except the not-logged-in and no-team cases show a
     * TeamDialog instead of opening team management.
     */
    protected void getMyTeamListData2() {
        if (!com.jt.teamcamera.utils.VipUtils.isLogion()) {
            new TeamDialog(this).myShow();
        } else {
            if (null != DataSaveUtils.getTeamList() && DataSaveUtils.getTeamList().size() > 0) {
                Intent intent = new Intent(getApplicationContext(), MyTeamActivity.class);
                long default_team_id = SpUtils.getInstance().getLong("default_team_id", 0);
                if (default_team_id != 0) {
                    intent.putExtra("team_id", default_team_id);
                } else {
                    intent.putExtra("team_id", DataSaveUtils.getTeamList().get(0).getId());
                }
                startActivity(intent);
            } else if (team != null) {
                Intent intent = new Intent(getApplicationContext(), MyTeamActivity.class);
                intent.putExtra("team_id", team.getId());
                startActivity(intent);
            } else {
                new TeamDialog(this).myShow();
            }
        }
    }

    //---------------保存拼图所需代码-----------------------
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Shows the update dialog again after the screen started with request code 202 returns OK,
        // provided update info was loaded.
        if (requestCode == 202 && resultCode == RESULT_OK) {
            if (newBean != null) {
                updateDialog.setUrl(newBean.getDownurl(), newBean.getLog()).myShow();
            }
        }

        if (RESULT_OK == resultCode && requestCode == 102) {
            // Reads the picker's selection from the key the album returns it under.
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");

            /**
             * 如果是拼图，只有一张，那就为其添加一张
             * */
            if (photos.size() == 1 && mType == TYPE_PUZZLE) {
                // A puzzle needs at least two images, so a single pick is duplicated: [A] becomes
                // [A, A]. Watermark picks are not padded.
                photos.add(photos.get(0));
            }
            mSelectedPhotos.clear();
            mSelectedPhotos.addAll(photos);

            // Puzzle results go to the puzzle editor (request code 103) with the save path;
            // watermark results open WaterMarkActivity with the list under "batch_photos".
            if (mType == TYPE_PUZZLE) {
                //------------保存拼图-------------
                EasyPhotos.startPuzzleWithPhotos(this, mSelectedPhotos, Key.SAVE_PATH, "puzzle", 103, false, GlideEngine.getInstance());
            } else if (mType == TYPE_WATER_MARKER) {
                //-----------水印-------------------
                Intent intent = new Intent(this, WaterMarkActivity.class);
                intent.putParcelableArrayListExtra("batch_photos", mSelectedPhotos);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour with the double-press exit check.
        exit();
    }

    public void exit() {
        // Example: a press at 10000 ms, then another at 11500 ms, gives 1500, which is not over
        // 2000, so the app exits. A second press at 12500 ms would toast again and reset the time.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            Toaster.toast("再按一次退出" + getString(R.string.app_name));
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            // After finishing the activity, the whole process is ended rather than only this
            // screen.
            System.exit(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMain(String event) {
        // Events arrive as plain strings and are matched exactly; strings that match none of the
        // three checks are ignored.
        if (event.equals("开启首页")) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
        }
        if ("WeChat获取VIP信息".equals(event)) {
            // Answers a VIP query by posting an IsVip with the current status back onto the bus
            // for whoever asked.
            IsVip isVip = new IsVip();
            isVip.isVip = VipUtils.isVip();
            EventBus.getDefault().post(isVip);
        }
        if ("WeChat跳转VIP界面".equals(event)) {
            startActivity(new Intent(getApplicationContext(), VipActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
