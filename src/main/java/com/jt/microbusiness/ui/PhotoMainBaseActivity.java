/*
 * A photo-tools home screen that can run as the app's main entry or as a secondary page, depending
 * on the "back" intent extra. In main mode it registers for EventBus events, inserts the default
 * user row, may show the privacy dialog and fetches the first team. In either mode it fills the
 * function grids from FunctionModel by app type, and each grid click opens the activity mapped to
 * that function id. The title buttons open the team page or the photo album. Album results come
 * back through onActivityResult and go to the puzzle editor or the watermark screen, chosen by
 * mType. Each onResume checks for an app update and refreshes the cached team list and user info.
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

public class PhotoMainBaseActivity extends BaseActivity {
    /**
     * First team from the one-item request in initData. getMyTeamListData2 uses it when the cached
     * team list is empty.
     */
    protected Team team;
    private View viewById;
    private RelativeLayout mTitletwo;
    private MaxGridView rlv;
    private MaxGridView rlv2;
    private ImageView myBanner;
    private List<FunctionBean> mData;
    private List<FunctionBean> mData2;
    private List<FunctionBean> mData3;
    private PhotoMianAdapter adapter;
    private FunctionModel functionModel;
    private UpdateDialog updateDialog;
    /**
     * A value of "1" means main-entry mode. It controls EventBus registration, the title bar shown
     * and the double-press exit in onBackPressed.
     */
    private String back;
    private int TYPE_PUZZLE = 1;
    private int TYPE_WATER_MARKER = 0;
    /**
     * Both album buttons start the picker with request code 102, so mType records which button was
     * pressed. onActivityResult reads it to decide where the chosen photos go.
     */
    private int mType = TYPE_PUZZLE;
    /**
     * Reused for every album result; it is cleared and refilled each time, never added to.
     */
    private ArrayList<Photo> mSelectedPhotos = new ArrayList<>();
    @Override
    protected void initView() {
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_photo_main);
        rlv=findViewById(R.id.rlv_photo_main);
        rlv2=findViewById(R.id.rlv_photo2_main);
        rlv3=findViewById(R.id.rlv_photo3_main);
        myBanner = findViewById(R.id.iv_banner_hometwo);
        viewById =findViewById(R.id.ic_title_hometwo);
        mTitletwo = findViewById(R.id.rl_title_hometwo);
        // Provides both the function lists for the grids and the target activity class for each
        // function id.
        functionModel = FunctionModel.getInstance(this);
    }

    @Override
    protected void initData() {
        // Read without a default, so every launcher of this activity must supply the "back" extra.
        back=getIntent().getStringExtra("back");
        if (back.equals("1")){
            // Registration happens only in main mode, so onStartMain receives events only then.
            EventBus.getDefault().register(PhotoMainBaseActivity.this);
            UserDB.insertDefault();
            viewById.setVisibility(View.GONE);
            mTitletwo.setVisibility(View.VISIBLE);
            updateDialog = new UpdateDialog(this);
            // The privacy dialog appears on every launch until the stored privacy flag reads
            // "true".
            if (!SPUtils.getPrivacy().equals("true")){
                new PrivacyDialog(this).myShow();
            }
            MyFileUtils.deleteApk();
            getAliOssParam();
            // Page 1 with size 1 fetches at most one team. It fills the team field and seeds the
            // DataSaveUtils cache that getMyTeamListData2 reads.
            HttpsUtils.getTeamList(1, 1, new BaseCallback<BasePageDataBean<List<Team>>>() {
                @Override
                public void onSuccess(Response response, BasePageDataBean<List<Team>> result) {
                    if(result!=null && result.isIssucc() && result.getItems()!=null && result.getItems().size()>0) {
                        team = (Team) result.getItems().get(0);
                        DataSaveUtils.setTeamList(result.getItems());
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
        }else {
            viewById.setVisibility(View.VISIBLE);
            mTitletwo.setVisibility(View.GONE);
        }

        // Created again outside the main-mode branch so that the update callback in onResume
        // always has a dialog to show, in either mode.
        updateDialog = new UpdateDialog(this);

        setTitle("截图");
        mData = new ArrayList<>();
        mData2 = new ArrayList<>();
        mData3 = new ArrayList<>();

        // The app type picks the '&'-joined id string passed to getFunctionList. Only type 3 fills
        // mData2; for types 1, 2 and any other value it stays empty, and the second grid has no
        // items.
        if(AppInfoUtils.getAppType()==1){
            mData.addAll(functionModel.getFunctionList("1&42&43&3&4"));
        }else if(AppInfoUtils.getAppType()==2){
            mData.addAll(functionModel.getFunctionList("1&43&42&4&3"));
        }else if(AppInfoUtils.getAppType()==3) {
            mData.addAll(functionModel.getFunctionList("1&42&43"));
            mData2.addAll(functionModel.getFunctionList("3&4&5&6&7&8"));
        }
        else {
            mData.addAll(functionModel.getFunctionList("43&42&1&4&3"));
        }

        // The adapter field is overwritten on the next assignment, so afterwards it holds the
        // second grid's adapter.
        adapter = new PhotoMianAdapter(this, mData);
        rlv.setAdapter(adapter);

        adapter = new PhotoMianAdapter(this,mData2);
        rlv2.setAdapter(adapter);

        // When the model maps the tapped item's f_id to no class (null), the tap does nothing.
        // Otherwise the id goes to the target as the long extra "fun_id".
        rlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                if(functionModel.getIntent((long) mData.get(position).getF_id())!=null){
                    intent.setClass(PhotoMainBaseActivity.this, functionModel.getIntent((long) mData.get(position).getF_id()));
                    intent.putExtra("fun_id", (long) mData.get(position).getF_id());
                    PhotoMainBaseActivity.this.startActivity(intent);
                }
            }
        });

        rlv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                if(functionModel.getIntent((long) mData2.get(position).getF_id())!=null){
                    intent.setClass(PhotoMainBaseActivity.this, functionModel.getIntent((long) mData2.get(position).getF_id()));
                    intent.putExtra("fun_id", (long) mData2.get(position).getF_id());
                    PhotoMainBaseActivity.this.startActivity(intent);
                }
            }
        });
        // Must run before loadPhoto, because it sets bannerImagae. If there are no ads, the image
        // path stays null.
        getBanner();
        GlideEngine.getInstance().loadPhoto(mContext,bannerImagae, myBanner);
    }
    private long mExitTime;
    private String bannerImagae;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @OnClick handler in onViewClicked to the four title-bar views.
        ButterKnife.bind(this);
    }
    private LinearLayout rlv3;
    @OnClick({R.id.rl_team_hometwo, R.id.rl_zppt_hometwo, R.id.rl_sypt_hometwo,R.id.tv_right_hometwo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_team_hometwo:
                // Opens the team page or the team dialog; see getMyTeamListData2 for the order of
                // choices.
                getMyTeamListData2();
                break;
            case R.id.rl_zppt_hometwo:
                startPingTu();
                break;
            case R.id.rl_sypt_hometwo:
                startShuiYing();
                break;
            case R.id.tv_right_hometwo:
                //设置
                Intent intent = new Intent(getApplicationContext(), MyActivity.class);
                startActivity(intent);
                break;
        }
    }

    protected void startShuiYing() {
        // mType is set before the album opens so the 102 result is routed to the watermark screen.
        // The picker allows up to 100 photos.
        mType = TYPE_WATER_MARKER;
        //创建相册集
        EasyPhotos.createAlbum(
                PhotoMainBaseActivity.this, true,GlideEngine.getInstance()).
                setFileProviderAuthority(Key.FILE_PROVIDER)
                .setCount(100)
                .setNeedCount(false)
                .setPuzzleMenu(false)
                .start(102);
    }

    private void getAliOssParam(){
        HttpUtils.getInstance().getAliOss(new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, ResultBean result) {
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }
        });
    }
    /**
     * Choices are checked in order. A user who is not logged in gets the team dialog. If the cache
     * has teams, the page opens with the saved default_team_id, or with the first cached team's id
     * when the saved id is 0. Next it falls back to the team field, and last to the dialog.
     * Example: a saved id of 0 with cached teams [A, B] opens A.
     */
    protected void getMyTeamListData2() {
        if(!VipUtils.isLogion()) {
            new TeamDialog(PhotoMainBaseActivity.this).myShow();
        }else{
            if(DataSaveUtils.getTeamList()!=null && DataSaveUtils.getTeamList().size()>0) {
                Intent intent = new Intent(getApplicationContext(),MyTeamActivity.class);
                long team_id = SpUtils.getInstance().getLong("default_team_id", 0);
                if(team_id!=0L){
                    intent.putExtra("team_id",team_id);
                }else{
                    intent.putExtra("team_id",DataSaveUtils.getTeamList().get(0).getId());
                }
                startActivity(intent);
            }else if(team!=null){
                Intent intent = new Intent(getApplicationContext(), MyTeamActivity.class);
                intent.putExtra("team_id", team.getId());
                startActivity(intent);
            }else {
                new TeamDialog(PhotoMainBaseActivity.this).myShow();
            }
        }
    }

    protected void startPingTu() {

        // Same picker settings as startShuiYing; only mType differs, and that sends the result to
        // the puzzle editor.
        mType = TYPE_PUZZLE;
        //创建相册集
        EasyPhotos.createAlbum(PhotoMainBaseActivity.this, true, GlideEngine.getInstance())
                .setFileProviderAuthority(Key.FILE_PROVIDER)
                .setCount(100)
                .setNeedCount(false)
                .setPuzzleMenu(false)
                .start(102);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. A non-null GetNewBean is kept in newBean and shown in the update
        // dialog; newBean is reused when request code 202 returns OK.
        UniversalHttp.updateApk(new BaseHttpListner() {
            @Override
            public void success(Object o) {
                newBean = (GetNewBean) o;
                if (newBean != null) {
                    updateDialog.setUrl(newBean.getDownurl(), newBean.getLog()).myShow();
                }

            }

            @Override
            public void error(String code, String msg) {

            }
        });
        //获取我的团队
        getMyTeamListDatas();
        // Cached user info is replaced only when the response reports success.
        getUserInfo();
    }

    private void getUserInfo() {
        //获取用户信息
        HttpsUtils.getUserInfo(new BaseCallback<DataResultBean<UserInfo>>() {
            @Override
            public void onSuccess(Response response, DataResultBean<UserInfo> result) {
                if (result != null && result.getIssucc()) {
                    DataSaveUtils.setUserInfo(result.getData());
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


    /**
     * Each pass overwrites bannerImagae, so only the last ad's image is kept. With three ads, the
     * banner shows the third one.
     */
    private void getBanner() {
        if (UniversalHttp.ads != null) {
            for (int i = 0; i < UniversalHttp.ads.size(); i++) {
                bannerImagae=UniversalHttp.ads.get(i).getImg();
            }
        }

    }


    private void getMyTeamListDatas() {
        HttpsUtils.getTeamList(1, 99, new BaseCallback<BasePageDataBean<List<Team>>>() {
            @Override
            public void onSuccess(Response response, BasePageDataBean<List<Team>> result) {
                if (result != null && result.isIssucc() && result.getItems() != null && result.getItems().size() > 0) {
                    DataSaveUtils.setTeamList(result.getItems());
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

    private GetNewBean newBean;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When request 202 returns OK, the stored update is shown again if newBean was set.
        if (requestCode == 202 && resultCode == RESULT_OK) {
            if (newBean != null) {
                updateDialog.setUrl(newBean.getDownurl(), newBean.getLog()).myShow();
            }
        }

        // The album returns its selection under the key "keyOfEasyPhotosResult".
        if (RESULT_OK == resultCode && requestCode == 102) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // a puzzle needs at least two photos, so a single one is doubled
            if (resultPhotos.size() == 1 && mType == TYPE_PUZZLE) {
                // Example: picking only photo P gives [P, P]. In watermark mode a single photo
                // stays as one.
                resultPhotos.add(resultPhotos.get(0));
            }
            // The list is copied into the shared buffer, which is then passed to the puzzle editor
            // or the watermark intent.
            mSelectedPhotos.clear();
            mSelectedPhotos.addAll(resultPhotos);
            if (mType == TYPE_PUZZLE) {
                // The puzzle editor opens under request code 103 with the base name "puzzle" and
                // Key.SAVE_PATH. No branch in this method handles code 103.
                EasyPhotos.startPuzzleWithPhotos(PhotoMainBaseActivity.this,
                        mSelectedPhotos,
                        Key.SAVE_PATH,
                        "puzzle",
                        103,
                        false,
                        GlideEngine.getInstance());
            } else if (mType == TYPE_WATER_MARKER) {
                Intent intent = new Intent(PhotoMainBaseActivity.this,WaterMarkActivity.class);
                // The watermark screen receives the whole selection as "batch_photos".
                intent.putParcelableArrayListExtra("batch_photos",mSelectedPhotos);
                startActivity(intent);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // In main mode, back goes through the double-press exit. Otherwise it only closes this
        // page.
        if (back.equals("1")){
            exit();
        }else {
            this.finish();
        }
    }

    public void exit() {
        // mExitTime starts at 0, so the first press always shows the toast and records the time. A
        // second press within 2000 ms finishes and ends the process with System.exit(0); a later
        // press starts the window over.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toaster.toast("再按一次退出" + getString(R.string.app_name));
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    /**
     * Runs on the main thread and compares three string events one by one. The first opens
     * MainActivity, the second posts an IsVip reply back on the bus, and the third opens
     * VipActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMain(String event) {
        if (event.equals("开启首页")) {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
        }

        if ("WeChat获取VIP信息".equals(event)) {  // 获取vip的信息
            IsVip isVip = new IsVip();
            // The answer comes from the pay package's VipUtils, not the teamcamera VipUtils
            // imported above.
            isVip.isVip = com.jt.microbusiness.pay.VipUtils.isVip();
            EventBus.getDefault().post(isVip);
        }

        if ("WeChat跳转VIP界面".equals(event)) {
            Intent intent = new Intent(getApplicationContext(), VipActivity.class);
            startActivity(intent);
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown, so no events arrive once the activity is
        // being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
