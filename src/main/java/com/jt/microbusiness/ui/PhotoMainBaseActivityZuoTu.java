/*
 * An Android screen that shows a grid of feature entries and a set of tiles, each opening a tool
 * screen, a photo picker, the team screen or the VIP screen. When started with the "back" extra
 * equal to "1" it acts as the home screen: it listens for EventBus string events, may show the
 * privacy dialog, preloads the team list and needs a double back press to quit. Otherwise it only
 * toggles the title bar and closes on back. Every resume checks for an app update and refreshes
 * the cached team list and user info. The photo picker result is sent to the puzzle editor or the
 * watermark screen, chosen by the mode set just before the picker opened.
 */
package com.jt.microbusiness.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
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

public class PhotoMainBaseActivityZuoTu extends BaseActivity {

    /**
     * Grid of feature entries, filled from mData through the adapter in initData.
     */
    private MaxGridView rlv;


    private PhotoMianAdapter adapter;
    /**
     * Holds the same list given to the adapter, so a grid position maps straight to an entry here
     * in the click listener.
     */
    private List<FunctionBean> mData;
    private FunctionModel functionModel;
    private UpdateDialog updateDialog;
    /**
     * Read from the launch intent in initData and checked again in onBackPressed; "1" selects
     * home-screen mode.
     */
    private String back;

    private LinearLayout rlv3;
    private ImageView myBanner;
    /**
     * Only written by getBanner; stays null when no ads are present.
     */
    private String bannerImagae;

    private View viewById;
    private RelativeLayout mTitletwo;
    /**
     * First team from the startup team request in home mode, used by getMyTeamListData2 when no
     * team list is cached.
     */
    protected Team team;


    /**
     * Values for mType, which records whether the next photo picker result goes to the puzzle
     * editor or the watermark screen.
     */
    private int TYPE_PUZZLE = 1;
    private int TYPE_WATER_MARKER = 0;

    @Override
    protected void initView() {
        // The layout has to be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.activity_photo_mainzuotu);
        rlv = findViewById(R.id.rlv_photo_main);
        rlv3 = findViewById(R.id.rlv_photo3_main);
        myBanner = findViewById(R.id.iv_banner_hometwo);
        viewById = findViewById(R.id.ic_title_hometwo);
        mTitletwo = findViewById(R.id.rl_title_hometwo);
        functionModel = FunctionModel.getInstance(this);
    }

    @Override
    protected void initData() {
        // Both branches below and onBackPressed compare this string, so the launching intent is
        // expected to carry the "back" extra.
        back = getIntent().getStringExtra("back");
        // back 为 "1" 时作为首页显示
        if (back.equals("1")) {
            // Registering only in home mode means onStartMain receives events only when this
            // screen acts as home.
            EventBus.getDefault().register(this);
            UserDB.insertDefault();
            viewById.setVisibility(View.GONE);
            mTitletwo.setVisibility(View.VISIBLE);
            updateDialog = new UpdateDialog(this);
            // The privacy dialog appears on each launch until the stored privacy flag reads
            // exactly "true".
            if (!SPUtils.getPrivacy().equals("true"))
                new PrivacyDialog(this).myShow();
            MyFileUtils.deleteApk();

            getAliOssParam();

            // Only the first returned team is used here: it fills the team field, and the whole
            // returned list is also cached.
            HttpsUtils.getTeamList(1, 1, new BaseCallback<BasePageDataBean<List<Team>>>() {
                @Override
                public void onError(Response response, int errorCode, Exception e) {
                }

                @Override
                public void onSuccess(Response response, BasePageDataBean<List<Team>> bean) {
                    // An empty, failed or null response leaves both team and the cached list
                    // unchanged.
                    if (bean != null && bean.isIssucc() && bean.getItems() != null && bean.getItems().size() > 0) {
                        team = bean.getItems().get(0);
                        DataSaveUtils.setTeamList(bean.getItems());
                    }
                }

                @Override
                public void onFailure(Request request, Exception e) {
                }

                @Override
                public void onRequestBefore() {

                }
            });

        } else {
            viewById.setVisibility(View.VISIBLE);
            mTitletwo.setVisibility(View.GONE);

        }
        // Created for both modes here, since onResume and onActivityResult call it whichever
        // branch ran.
        updateDialog = new UpdateDialog(this);
        setTitle("截图");

        mData = new ArrayList<>();
        // Only app type 1 gets function entries; for any other type the grid stays empty.
        if (AppInfoUtils.getAppType() == 1) {
            mData.addAll(functionModel.getFunctionList("1&42&43"));
        }
        adapter = new PhotoMianAdapter(this, mData);
        rlv.setAdapter(adapter);
        rlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Entries whose id has no target screen do nothing when tapped.
                if (functionModel.getIntent(mData.get(position).getF_id()) == null) {
                } else {
                    intent.setClass(PhotoMainBaseActivityZuoTu.this, functionModel.getIntent(mData.get(position).getF_id()));
                    // The id is sent as a long extra, the same "fun_id" key the tiles use.
                    intent.putExtra("fun_id", (long) mData.get(position).getF_id());
                    startActivity(intent);
                }
            }
        });

        // getBanner has to run first because it fills bannerImagae, which the image load reads.
        getBanner();
        GlideEngine.getInstance().loadPhoto(mContext, bannerImagae, myBanner);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding attaches onViewClicked to the view ids listed in its annotation.
        ButterKnife.bind(this);
    }

    /**
     * Starts as puzzle mode; startShuiYing and startPingTu overwrite it just before opening the
     * picker.
     */
    private int mType = TYPE_PUZZLE;
    private ArrayList<Photo> mSelectedPhotos = new ArrayList<>();

    /**
     * Sets watermark mode, then opens a multi-select album (up to 100) with request code 102; the
     * picked photos come back through onActivityResult.
     */
    protected void startShuiYing() {
        mType = TYPE_WATER_MARKER;
        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                .setFileProviderAuthority(Key.FILE_PROVIDER) //配置authorities
                .setCount(100) // 单选还是多选。1张图片为单选，多张为多选
                .setNeedCount(false) // 是否显示相片选择数量
                .setPuzzleMenu(false)
                .start(102);
    }

    /**
     * Requests the Ali OSS parameters; none of the callbacks act on the response here.
     */
    private void getAliOssParam() {
        HttpUtils.getInstance().getAliOss(new BaseCallback<ResultBean>() {
            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean bean) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onRequestBefore() {

            }
        });
    }

    /**
     * Order of checks: not logged in shows the team dialog and stops; a non-empty cached team list
     * opens the team screen; else the team field is used; else the dialog is shown.
     */
    protected void getMyTeamListData2() {
        if (!VipUtils.isLogion()) {
            TeamDialog verifyWxAccountdialog = new TeamDialog(this);
            verifyWxAccountdialog.myShow();
            return;
        }
        if (DataSaveUtils.getTeamList() != null && DataSaveUtils.getTeamList().size() > 0) {
            Intent intent = new Intent(getApplicationContext(), MyTeamActivity.class);
            // A stored value of 0 means no default team was saved, so the first cached team's id
            // is sent instead.
            long teamId = SpUtils.getInstance().getLong("default_team_id", 0);
            if (teamId != 0) {
                intent.putExtra("team_id", teamId);
            } else {
                intent.putExtra("team_id", DataSaveUtils.getTeamList().get(0).getId());
            }
            startActivity(intent);
        } else if (team != null) {
            Intent intent = new Intent(getApplicationContext(), MyTeamActivity.class);
            intent.putExtra("team_id", team.getId());
            startActivity(intent);
        } else {
            TeamDialog verifyWxAccountdialog = new TeamDialog(this);
            verifyWxAccountdialog.myShow();
        }
    }

    /**
     * Same picker as startShuiYing but in puzzle mode, so the result opens the puzzle editor.
     */
    protected void startPingTu() {
        mType = TYPE_PUZZLE;

        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                .setFileProviderAuthority(Key.FILE_PROVIDER) //配置authorities
                .setCount(100) // 单选还是多选。1张图片为单选，多张为多选
                .setNeedCount(false) // 是否显示相片选择数量
                .setPuzzleMenu(false)
                .start(102);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; a result is kept in newBean so onActivityResult can show the
        // update dialog again for request 202.
        UniversalHttp.updateApk(new BaseHttpListner() {
            @Override
            public void success(Object result) {
                newBean = (GetNewBean) result;
                if (newBean != null) {
                    updateDialog.setUrl(newBean.getDownurl(), newBean.getLog()).myShow();
                }
            }

            @Override
            public void error(String errorCode, String errorMsg) {
            }
        });
        // Refreshes the cached team list and user info each time the screen returns to the
        // foreground.
        getMyTeamListDatas();
        getUserInfo();
    }

    private void getUserInfo() {
        HttpsUtils.getUserInfo(new BaseCallback<DataResultBean<UserInfo>>() {
            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }

            @Override
            public void onSuccess(Response response, DataResultBean<UserInfo> bean) {
                // Only a non-null, successful response replaces the cached user info.
                if (bean != null && bean.getIssucc()) {
                    DataSaveUtils.setUserInfo(bean.getData());
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onRequestBefore() {
            }
        });
    }


    /**
     * The loop overwrites the value on each pass, so the last ad's image wins; with two ads, the
     * second one's image is loaded.
     */
    private void getBanner() {
        if (UniversalHttp.ads != null) {
            for (int i = 0; i < UniversalHttp.ads.size(); i++) {
                bannerImagae = UniversalHttp.ads.get(i).getImg();
            }
        }
    }


    /**
     * Unlike the startup request, this one only refreshes the cached list and leaves the team
     * field as it is.
     */
    private void getMyTeamListDatas() {
        HttpsUtils.getTeamList(1, 99, new BaseCallback<BasePageDataBean<List<Team>>>() {
            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }

            @Override
            public void onSuccess(Response response, BasePageDataBean<List<Team>> bean) {
                if (bean != null && bean.isIssucc() && bean.getItems() != null && bean.getItems().size() > 0) {
                    DataSaveUtils.setTeamList(bean.getItems());
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onRequestBefore() {
            }
        });
    }


    private GetNewBean newBean;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request 202 shows the update dialog again using the last fetched update
        // info.
        if (requestCode == 202 && resultCode == RESULT_OK) {
            if (newBean != null) {
                updateDialog.setUrl(newBean.getDownurl(), newBean.getLog()).myShow();
            }
        }
        if (RESULT_OK == resultCode) {
            if (requestCode == 102) {
                // Photos picked with request code 102 come back under this key.
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                // The puzzle editor is always given at least two photos: picking one photo p in
                // puzzle mode turns the list [p] into [p, p].
                if (resultPhotos.size() == 1 && mType == TYPE_PUZZLE) {
                    resultPhotos.add(resultPhotos.get(0));
                }

                // Clearing first keeps photos from an earlier pick from piling up in the list.
                mSelectedPhotos.clear();
                mSelectedPhotos.addAll(resultPhotos);

                if (mType == TYPE_PUZZLE) {
                    EasyPhotos.startPuzzleWithPhotos(this, mSelectedPhotos, Key.SAVE_PATH, "puzzle", 103, false, GlideEngine.getInstance());
                } else if (mType == TYPE_WATER_MARKER) {
                    Intent intent = new Intent(this, WaterMarkActivity.class);
                    intent.putParcelableArrayListExtra("batch_photos", mSelectedPhotos);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Home mode needs the double-press exit; otherwise back just closes this screen.
        if (back.equals("1")) {
            exit();
        } else {
            finish();
        }
    }

    private long mExitTime;

    /**
     * A second press within 2000 ms quits. First press at t=10000 with mExitTime 0: the difference
     * exceeds 2000, so a toast shows and mExitTime becomes 10000. A press at t=11500 gives 1500,
     * so the screen finishes and the process exits.
     */
    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toaster.toast("再按一次退出" + getString(R.string.app_name));// 提示用户退出
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    /**
     * Delivered on the main thread, so it can start activities directly; events arrive only while
     * registered in home mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMain(String event) {
        if (event.equals("开启首页")) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
        }
        // Answers a VIP status query by posting an IsVip object with the current status back on
        // the bus.
        if ("WeChat获取VIP信息".equals(event)) {
            IsVip isVip = new IsVip();
            isVip.isVip = com.jt.microbusiness.pay.VipUtils.isVip();
            EventBus.getDefault().post(isVip);
        }
        if ("WeChat跳转VIP界面".equals(event)) {
            startActivity(new Intent(getApplicationContext(), VipActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration done in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Each listed tile id goes through the switch below; an id not listed in the annotation gets
     * no click binding from it.
     */
    @OnClick({R.id.rl_wxdl_hometwo, R.id.rl_wxhb_hometwo, R.id.rl_wxql_hometwo, R.id.rl_zfbtx_hometwo, R.id.rl_zfbzz_hometwo, R.id.rl_zfbdl_hometwo, R.id.rl_jsq_hometwo, R.id.rl_yhk_hometwo, R.id.rl_jsk_hometwo, R.id.rl_dxx_hometwo, R.id.rl_ewm_hometwo, R.id.rl_team_hometwo, R.id.rl_wangye_hometwo, R.id.rl_my_hometwo, R.id.rl_zppt_hometwo, R.id.rl_vip_hometwo, R.id.rl_sypt_hometwo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_hometwo:
                startActivityHome(MyActivity.class);
                break;
            case R.id.rl_my_hometwo:
                startActivityHome(MyActivity.class);
                break;
            case R.id.rl_team_hometwo:
                getMyTeamListData2();
                break;
            case R.id.rl_wxhb_hometwo:
                Intent intent = new Intent(getApplicationContext(), FunRedBagSetActivity.class);
                // Fixed function id 18 is recorded as a frequently used function before the screen
                // opens, and sent under the same "fun_id" extra the grid uses.
                long funId = 18;
                intent.putExtra("fun_id", funId);
                functionModel.UpdataOftenFun((int) funId);
                startActivity(intent);
                break;
            case R.id.rl_wxdl_hometwo:
                startActivityHome(WxAloneSetActivity.class);
                break;
            case R.id.rl_wxql_hometwo:
                startActivityHome(WxGroupSetActivity.class);
                break;
            case R.id.rl_zfbtx_hometwo:
                startActivityHome(ZfbMakeCashBillSetActivity.class);
                break;
            case R.id.rl_zfbzz_hometwo:
                startActivityHome(ZfbTransactionBillSetActivity.class);
                break;
            case R.id.rl_zfbdl_hometwo:
                startActivityHome(ZfbTransactionBillSetActivity.class);
                break;
            case R.id.rl_jsq_hometwo:
                startActivityHome(CaculaterActivity.class);
                break;
            case R.id.rl_yhk_hometwo:
                startActivityHome(BankCardListActivity.class);
                break;
            case R.id.rl_jsk_hometwo:
                startActivityHome(PersonListActivity.class);
                break;
            case R.id.rl_dxx_hometwo:
                startActivityHome(UpperCaseTransfromActivity.class);
                break;
            case R.id.rl_ewm_hometwo:
                startActivityHome(QCodeActivity.class);
                break;
            case R.id.rl_wangye_hometwo:
                startActivityHome(WebPageActivity.class);
                break;
            case R.id.rl_zppt_hometwo:
                startPingTu();
                break;
            case R.id.rl_vip_hometwo:
                startActivityHome(VipActivity.class);
                break;
            case R.id.rl_sypt_hometwo:
                startShuiYing();
                break;
        }
    }

    /**
     * Opens the given screen through the application context with no extras.
     */
    public void startActivityHome(Class c) {
        Intent intent = new Intent(getApplicationContext(), c);
        startActivity(intent);
    }
}
