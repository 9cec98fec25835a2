/*
 * Acts as the screenshot home screen: it fills a grid of function tiles from FunctionModel, sends
 * taps on the fixed home tiles to tool screens through onViewClicked, and passes photo picks to
 * either a puzzle or a watermark flow. The "back" extra read at start decides its role. With "1"
 * it acts as the root screen: it registers on EventBus, shows the second title bar, asks for
 * privacy consent, fetches teams, and needs a double back press to quit the process. On every
 * resume it checks for an app update and refreshes team and user data into DataSaveUtils, which
 * getMyTeamListData2 later reads.
 */
package com.jt.microbusiness.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.jt.microbusiness.adapter.PhotoMianAdapter;
import com.jt.microbusiness.base.BaseActivity;
import com.jt.microbusiness.dialog.PrivacyDialog;
import com.jt.microbusiness.dialog.UpdateDialog;
import com.jt.microbusiness.http.BaseHttpListner;
import com.jt.microbusiness.http.UniversalHttp;
import com.jt.microbusiness.model.FunctionModel;
import com.jt.microbusiness.utils.AppInfoUtils;
import com.jt.microbusiness.utils.MyFileUtils;
import com.jt.microbusiness.utils.SPUtils;
import com.jt.photo.bean.FunctionBean;
import com.jt.photo.ui.activity.bankcard.BankCardListActivity;
import com.jt.photo.ui.activity.caculater.QCodeActivity;
import com.jt.photo.ui.activity.caculater.UpperCaseTransfromActivity;
import com.jt.photo.ui.activity.jsqactivity.CaculaterActivity;
import com.jt.photo.ui.activity.person.PersonListActivity;
import com.jt.photo.ui.activity.wxactivity.FunRedBagSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxAloneSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxGroupSetActivity;
import com.jt.photo.ui.activity.zfbsetactivity.ZfbMakeCashBillSetActivity;
import com.jt.photo.ui.activity.zfbsetactivity.ZfbTransactionBillSetActivity;
import com.jt.photo.widget.MaxGridView;
import com.jt.teamcamera.constant.Key;
import com.jt.teamcamera.easyphotos.EasyPhotos;
import com.jt.teamcamera.easyphotos.models.album.entity.Photo;
import com.jt.teamcamera.http.HttpsUtils;
import com.jt.teamcamera.models.UserInfo;
import com.jt.teamcamera.picedit.marker.WaterMarkActivity;
import com.jt.teamcamera.team.MyTeamActivity;
import com.jt.teamcamera.team.models.BasePageDataBean;
import com.jt.teamcamera.team.models.Team;
import com.jt.teamcamera.ui.widget.TeamDialog;
import com.jt.teamcamera.utils.DataSaveUtils;
import com.jt.teamcamera.utils.GlideEngine;
import com.jt.teamcamera.utils.VipUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotoMainBaseActivityJieTuXia extends BaseActivity {

    private MaxGridView rlv;
    private LinearLayout rlv3;
    private View viewById;
    private List<FunctionBean> mData;
    private PhotoMianAdapter adapter;
    private FunctionModel functionModel;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press always shows the toast.
     */
    private long mExitTime;
    /**
     * Latest update info from UniversalHttp.updateApk; onActivityResult reuses it to show the
     * update dialog again when request 202 returns OK.
     */
    private GetNewBean newBean;
    private UpdateDialog updateDialog;
    private String bannerImagae;
    private RelativeLayout mTitletwo;
    /**
     * Value of the "back" extra; "1" selects the root-screen mode used by both initData and
     * onBackPressed.
     */
    private String back;

    /**
     * Binds the plain views by id; initData runs later and needs viewById and mTitletwo set here
     * to switch between the two title bars.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_photo_mainzuotu);
        rlv = (MaxGridView) findViewById(R.id.rlv_photo_main);
        rlv3 = (LinearLayout) findViewById(R.id.rlv_photo3_main);
        viewById = findViewById(R.id.ic_title_hometwo);
        mTitletwo = findViewById(R.id.rl_title_hometwo);
        functionModel = FunctionModel.getInstance(this);
    }

    /**
     * Runs after initView. The root-mode branch does one-time startup work, and both branches then
     * build the tile grid.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        back = intent.getStringExtra("back");
        if (back.equals("1")){
            // Registration happens only in this mode, so onStartMain receives posted strings only
            // when the screen was opened with "1".
            EventBus.getDefault().register(this);
            UserDB.insertDefault();
            viewById.setVisibility(View.GONE);
            mTitletwo.setVisibility(View.VISIBLE);
            updateDialog = new UpdateDialog(this);
            // The privacy dialog keeps appearing on each such start until SPUtils.getPrivacy()
            // returns "true".
            if(!SPUtils.getPrivacy().equals("true")) {
                PrivacyDialog privacyDialog = new PrivacyDialog(this);
                privacyDialog.myShow();
            }
            MyFileUtils.deleteApk();

            getAliOssParam();
            // Fetches the team list with arguments (1, 1); on a non-empty successful result the
            // first team is kept in team as a fallback for getMyTeamListData2, and the list is
            // stored in DataSaveUtils. Errors and failures are ignored.
            HttpsUtils.getTeamList(1, 1, new BaseCallback<BasePageDataBean<List<Team>>>() {
                @Override
                public void onRequestBefore() {

                }

                @Override
                public void onSuccess(Response response, BasePageDataBean<List<Team>> obj) {
                    if (obj!=null && obj.isIssucc() && obj.getItems()!=null && obj.getItems().size()>0){
                        team = obj.getItems().get(0);
                        DataSaveUtils.setTeamList(obj.getItems());
                    }
                }

                @Override
                public void onError(Response response, int errorCode, Exception e) {

                }

                @Override
                public void onFailure(Request request, Exception e) {

                }
            });
        }else {
            viewById.setVisibility(View.VISIBLE);
            mTitletwo.setVisibility(View.GONE);
        }
        updateDialog = new UpdateDialog(this);
        setTitle("截图");
        mData = new ArrayList<>();

        // The grid stays empty unless the app type is 1, in which case it holds whatever functions
        // FunctionModel returns for "1&42&43".
        if (AppInfoUtils.getAppType()==1){
            mData.addAll(functionModel.getFunctionList("1&42&43"));
        }


        adapter = new PhotoMianAdapter(this, mData);
        rlv.setAdapter(adapter);
        // A tap looks up the target activity class for the tile's F_id; tiles with no mapped class
        // do nothing. The id travels as the long extra "fun_id".
        rlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                if (functionModel.getIntent(mData.get(position).getF_id()) != null) {
                    intent.setClass(PhotoMainBaseActivityJieTuXia.this, functionModel.getIntent(mData.get(position).getF_id()));
                    intent.putExtra("fun_id",(long)mData.get(position).getF_id());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Sends each home tile to its screen. The watermark and puzzle tiles open the photo picker,
     * and the team tile goes through the login and team checks. The red-packet tile first records
     * function 18 through UpdataOftenFun and then passes 18 as "fun_id".
     */
    @OnClick({R.id.rl_sypt_hometwo, R.id.rl_zppt_hometwo, R.id.rl_wxdl_hometwo, R.id.rl_wxql_hometwo,
            R.id.rl_wxhb_hometwo, R.id.rl_zfbdl_hometwo, R.id.rl_zfbzz_hometwo, R.id.rl_zfbtx_hometwo,
            R.id.rl_team_hometwo, R.id.rl_jsq_hometwo, R.id.rl_dxx_hometwo, R.id.rl_ewm_hometwo,
            R.id.rl_jsk_hometwo, R.id.rl_yhk_hometwo, R.id.rl_wangye_hometwo, R.id.rl_vip_hometwo,
            R.id.rl_my_hometwo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_sypt_hometwo:
                startShuiYing();
                break;
            case R.id.rl_zppt_hometwo:
                startPingTu();
                break;
            case R.id.rl_wxdl_hometwo:
            startActivityHome(WxAloneSetActivity.class);
                break;
            case R.id.rl_wxql_hometwo:
                startActivityHome(WxGroupSetActivity.class);
                break;
            case R.id.rl_wxhb_hometwo:
                Intent intent = new Intent(getApplicationContext(), FunRedBagSetActivity.class);
                intent.putExtra("fun_id",18L);
                functionModel.UpdataOftenFun((int)18);
                startActivity(intent);
                break;
            case R.id.rl_zfbdl_hometwo:
                startActivityHome(ZfbTransactionBillSetActivity.class);
                break;
            case R.id.rl_zfbzz_hometwo:
                startActivityHome(ZfbTransactionBillSetActivity.class);
                break;
            case R.id.rl_zfbtx_hometwo:
                startActivityHome(ZfbMakeCashBillSetActivity.class);
                break;
            case R.id.rl_team_hometwo:
                getMyTeamListData2();
                break;
            case R.id.rl_jsq_hometwo:
                startActivityHome(CaculaterActivity.class);
                break;
            case R.id.rl_dxx_hometwo:
                startActivityHome(UpperCaseTransfromActivity.class);
                break;
            case R.id.rl_ewm_hometwo:
                startActivityHome(QCodeActivity.class);
                break;
            case R.id.rl_jsk_hometwo:
                startActivityHome(PersonListActivity.class);
                break;
            case R.id.rl_yhk_hometwo:
                startActivityHome(BankCardListActivity.class);
                break;
            case R.id.rl_wangye_hometwo:
                startActivityHome(WebPageActivity.class);
                break;
            case R.id.rl_vip_hometwo:
                startActivityHome(VipActivity.class);
                break;
            case R.id.rl_my_hometwo:
                   startActivityHome(MyActivity.class);
                break;
            case R.id.tv_right_hometwo:
                startActivityHome(MyActivity.class);
                break;
        }
    }

    /**
     * Opens the given activity with the application context and no extras.
     */
    public void startActivityHome(Class name){
        startActivity(new Intent(getApplicationContext(),name));
    }

    /**
     * mType records which flow the next picker result (request 102) feeds; it is set just before
     * the picker opens and read in onActivityResult.
     */
    private int TYPE_PUZZLE = 1;
    private int TYPE_WATER_MARKER = 0;
    private int mType = TYPE_PUZZLE;

    /**
     * Opens the picker for up to 100 photos under request code 102 and marks the result for the
     * watermark flow.
     */
    protected void startShuiYing() {
        mType = TYPE_WATER_MARKER;
        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance()).setFileProviderAuthority(Key.FILE_PROVIDER)
                .setCount(100)
                .setNeedCount(false)
                .setPuzzleMenu(false)
                .start(102);
    }

    /**
     * Sends the OSS parameter request; every callback is empty, so nothing on this screen uses the
     * response.
     */
    private void getAliOssParam() {
        HttpUtils.getInstance().getAliOss(new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onSuccess(Response response, ResultBean baseBean) {

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }
        });
    }

    /**
     * Set only by the root-mode team request in initData, and stays null until that request
     * succeeds with at least one team.
     */
    protected Team team;
    /**
     * Picks which team to open. A user who is not logged in gets TeamDialog. With a stored team
     * list it opens the saved default_team_id, or the first stored team when that id is 0. Without
     * a list it falls back to team, and with neither it shows TeamDialog. Example: stored list [A,
     * B] and saved id 0 opens MyTeamActivity with A's id.
     */
    protected void getMyTeamListData2() {
        if (!VipUtils.isLogion()) {
            new TeamDialog(this).myShow();
            return;
        }
        if (DataSaveUtils.getTeamList()!=null && DataSaveUtils.getTeamList().size()>0){
            Intent intent = new Intent(getApplicationContext(), MyTeamActivity.class);
            long id = SpUtils.getInstance().getLong("default_team_id", 0);
            if (id != 0) {
                intent.putExtra("team_id", id);
            } else {
                intent.putExtra("team_id", DataSaveUtils.getTeamList().get(0).getId());
            }
            startActivity(intent);
        }else if(team!=null){
            Intent intent = new Intent(getApplicationContext(), MyTeamActivity.class);
            intent.putExtra("team_id", team.getId());
            startActivity(intent);
        }else {
            new TeamDialog(this).myShow();
        }
    }
    /**
     * Same picker setup as startShuiYing; only mType differs, which sends the result to the puzzle
     * editor.
     */
    protected void startPingTu() {
        mType = TYPE_PUZZLE;
        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance()).setFileProviderAuthority(Key.FILE_PROVIDER)
                .setCount(100)
                .setNeedCount(false)
                .setPuzzleMenu(false)
                .start(102);
    }

    /**
     * Runs on every return to the screen, so the update check and both data refreshes repeat each
     * time; a non-null update result shows updateDialog with its download URL and log.
     */
    @Override
    protected void onResume() {
        super.onResume();

        UniversalHttp.updateApk(new BaseHttpListner() {
            @Override
            public void success(Object data) {
                newBean = (GetNewBean) data;
                if (newBean != null) {
                    updateDialog.setUrl(newBean.getDownurl(), newBean.getLog()).myShow();
                }
            }
            @Override
            public void error(String code, String msg) {

            }
        });
        getMyTeamListDatas();
        getUserInfo();


    }

    /**
     * Stores the user info only when the success flag is set; every other outcome leaves the
     * stored value as it was.
     */
    private void getUserInfo() {
        HttpsUtils.getUserInfo(new BaseCallback<DataResultBean<UserInfo>>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onSuccess(Response response, DataResultBean<UserInfo> obj) {
                if (obj != null && obj.getIssucc()) {
                    DataSaveUtils.setUserInfo(obj.getData());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }
        });
    }

    /**
     * The loop visits every ad, so bannerImagae ends up holding the last ad's image; a null or
     * empty list leaves its earlier value.
     */
    private void getBanner() {
        if (UniversalHttp.ads != null) {
            for (int i = 0; i < UniversalHttp.ads.size(); i++) {
                bannerImagae = UniversalHttp.ads.get(i).getImg();
            }

        }
    }

    /**
     * Refreshes the stored team list with arguments (1, 99); an empty or failed result keeps the
     * earlier stored list, which getMyTeamListData2 then still uses.
     */
    private void getMyTeamListDatas() {
        HttpsUtils.getTeamList(1, 99, new BaseCallback<BasePageDataBean<List<Team>>>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onSuccess(Response response, BasePageDataBean<List<Team>> obj) {
                if (obj!=null && obj.isIssucc() && obj.getItems()!=null && obj.getItems().size()>0){
                    DataSaveUtils.setTeamList(obj.getItems());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }
        });
    }

    /**
     * The two request codes are checked independently: 202 with OK reopens the update dialog when
     * update info exists, and 102 with OK forwards the picked photos according to mType.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 202 && resultCode == RESULT_OK && newBean != null) {
            updateDialog.setUrl(newBean.getDownurl(), newBean.getLog()).myShow();
        }
        if (RESULT_OK == resultCode && requestCode == 102) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // A puzzle needs at least two photos, so a single pick is used twice
            if (resultPhotos.size() == 1 && mType == TYPE_PUZZLE) {
                resultPhotos.add(resultPhotos.get(0));
            }
            // mSelectedPhotos is reused across picks, so it is emptied before the new selection is
            // copied in.
            mSelectedPhotos.clear();
            mSelectedPhotos.addAll(resultPhotos);
            if (mType == TYPE_PUZZLE) {
                EasyPhotos.startPuzzleWithPhotos(this, mSelectedPhotos, Key.SAVE_PATH,
                        "puzzle", 103, false, GlideEngine.getInstance());
            } else if (mType == TYPE_WATER_MARKER) {
                Intent intent = new Intent(this, WaterMarkActivity.class);
                intent.putParcelableArrayListExtra("batch_photos", mSelectedPhotos);
                startActivity(intent);
            }
        }
    }

    private ArrayList<Photo> mSelectedPhotos = new ArrayList<>();

    /**
     * In root mode back goes through exit()'s double-press check; otherwise it just closes this
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (back.equals("1")){
            exit();
        }else {
            finish();
        }

    }

    /**
     * A second press within 2000 ms of the toast finishes the screen and ends the process; a
     * slower one shows the toast again and restarts the window. Example: presses at 5000 and 6500
     * exit, since 1500 is not over 2000, while presses at 5000 and 7100 show the toast twice.
     */
    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toaster.toast("再按一次退出" + getString(R.string.app_name));
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }


    /**
     * Receives String events on the main thread while registered. Each known string is checked
     * separately: one opens MainActivity, one replies by posting an IsVip filled from the pay
     * package's VipUtils.isVip(), and one opens VipActivity. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMain(String name) {
        if (name.equals("开启首页")){
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
        }
        if ("WeChat获取VIP信息".equals(name)){
            IsVip isVip = new IsVip();
            isVip.isVip = com.jt.microbusiness.pay.VipUtils.isVip();

            EventBus.getDefault().post(isVip);
        }
        if ("WeChat跳转VIP界面".equals(name)){
            Intent intent = new Intent(getApplicationContext(), VipActivity.class);
            startActivity(intent);
        }
    }
    /**
     * Unregisters from EventBus before the base class tears the screen down.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
