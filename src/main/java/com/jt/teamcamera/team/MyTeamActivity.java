/*
 * Shows one team's page: its name, slogan, id and picture above a paged feed of the team's posts,
 * with pull-to-refresh and load-more, all inside one scroll view. The team id comes from the
 * launching intent. initView shows any cached team, wires the list and refresh callbacks, and
 * starts a refresh; getTeamInfo then fetches fresh team details. Posts arrive five per page
 * through getDynamics, which appends them to mLists and updates mPage and mTotalPage, state it
 * shares with the refresh and load-more listeners. EventBus events reload the feed after a post is
 * added, or switch the page to another team id.
 */
package com.jt.teamcamera.team;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dx.wechat.R;
import com.gtdev5.geetolsdk.mylibrary.beans.DataResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.widget.CenterDialog;
import com.gtdev5.geetolsdk.mylibrary.widget.roundeimage.RoundedImageView;
import com.jt.teamcamera.MyApplication;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.jt.teamcamera.http.HttpsUtils;
import com.jt.teamcamera.models.EventStrings;
import com.jt.teamcamera.team.adapter.DynamicAdapter;
import com.jt.teamcamera.team.models.BasePageDataBean;
import com.jt.teamcamera.team.models.Dynamic;
import com.jt.teamcamera.team.models.Team;
import com.jt.teamcamera.team.widget.FullyLinearLayoutManager;
import com.jt.teamcamera.ui.WebActivity;
import com.jt.teamcamera.ui.widget.BottomDialog;
import com.jt.teamcamera.ui.widget.Myscrollview;
import com.jt.teamcamera.ui.widget.ShareActivity;
import com.jt.teamcamera.utils.CommonUtils;
import com.jt.teamcamera.utils.DataSaveUtils;
import com.jt.teamcamera.utils.GlideEngine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTeamActivity extends TeamCameraBaseActivity {
    @BindView(R.id.iv_bg)
    ImageView mBgImage;
    @BindView(R.id.iv_head)
    RoundedImageView mHeadImage;
    @BindView(R.id.tv_name)
    TextView mNameText;
    @BindView(R.id.tv_slogan)
    TextView mSloganText;
    @BindView(R.id.tv_team_id)
    TextView mIdText;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_write)
    ImageView mWriteImage;
    /**
     * Not annotated, so the binder never sets it. initLayoutView looks it up directly, and
     * initTitleData depends on that lookup having run first.
     */
    ImageView mChangeImage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyLayout;
    @BindView(R.id.nsl_my_team)
    Myscrollview nsl;
    @BindView(R.id.rl_my_team_header)
    View header;
    /**
     * Backing list of loaded posts, handed to the adapter at construction. A refresh clears it,
     * and each successful page is appended to it.
     */
    private List<Dynamic> mLists = new ArrayList<>();
    DynamicAdapter mAdapter;
    private Team mTeam;
    /**
     * Team id from the intent extra "team_id", or 0 if the extra is absent. An
     * "exchange_team_info" event replaces it, and every request reads the current value.
     */
    private long mId;
    private static final int PAGE_COUNT = 5;
    /**
     * mPage is the 1-based page last requested; mTotalPage is the page count from the last
     * successful response. Load-more requests another page only while mPage < mTotalPage.
     */
    private int mPage = 1, mTotalPage = 1;

    @Override
    protected void initLayoutView() {
        // The layout must be set before any lookup or binding. initView runs before getTeamInfo
        // because it is initView that reads mId from the intent.
        setContentView(R.layout.activity_my_team);
        mChangeImage = findViewById(R.id.iv_done);
        ButterKnife.bind(this);
        initView();
        getTeamInfo();
    }

    @Override
    protected void initTitleData() {
        super.initTitleData();
        setTitle("我的团队");
        mChangeImage.setVisibility(View.VISIBLE);
        // App types 1 and 3 get a white title bar that reacts to scrolling, plus the more icon.
        // Type 2 only swaps the icon, and any other type keeps the defaults.
        if (MyApplication.getAppType()==1||MyApplication.getAppType()==3 ){
            setTextBlack(false);
            setTitleLayoutColorWhite();
            nsl.setScrollViewListener(new Myscrollview.ScrollviewListener() {
                @Override
                public void onScrollChanged(Myscrollview scrollView, int x, int y, int oldx, int oldy) {
                    setLauout(y);
                }
            });
            mChangeImage.setImageResource(R.mipmap.top_more);
        }else if (MyApplication.getAppType()==2){
            mChangeImage.setImageResource(R.mipmap.sandian_w);
        }
    }
    // Switches the title bar from transparent to white once the header is scrolled past
    private void setLauout(int y) {
        // The fade starts 100 px before the header's bottom reaches the title bar's bottom. For
        // example, a header of 600 and a bar of 150 give dis 350. At y 300 the bar stays
        // transparent, y 400 gives alpha 0.5, y 360 gives 0.1 raised to 0.3, and any y above 450
        // is fully opaque white.
        int dis=header.getHeight()-layout_2.getHeight()-100;
        if (y>=dis){
            if (y>dis+100){
                layout_2.setAlpha(1);
            }else {
                float alpha = (y-dis)/100f;
                // Clamping to 0.3 means the white bar never shows fainter than 30 percent once the
                // threshold is crossed.
                if (alpha<0.3){
                    alpha=0.3f;
                }
                layout_2.setAlpha(alpha);
            }
            layout_2.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
            back.setImageResource(R.mipmap.back_black);
            title.setTextColor(getResources().getColor(R.color.text3));
        }else {
            // Before the threshold the bar is fully opaque but its background is transparent, so
            // the header image shows behind the white title and back icon.
            layout_2.setAlpha(1);
            layout_2.setBackgroundColor(getResources().getColor(R.color.transparent));
            title.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            back.setImageResource(R.mipmap.return_white);
        }
    }
    private void initView() {
        mId = getIntent().getLongExtra("team_id", 0);
        // A team cached locally is shown at once; the network result from getTeamInfo replaces it
        // later.
        if (DataSaveUtils.getTeamById(mId) != null) {
            mTeam = DataSaveUtils.getTeamById(mId);
            setTeamInfo(mTeam);
        }
        mAdapter = new DynamicAdapter(this, mLists);
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off because the list sits inside the Myscrollview that also
        // scrolls the header.
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Delete asks for confirmation first. Share opens ShareActivity with the post text and
            // the photo string split into a path list, and does nothing when the post has no
            // photo.
            Dynamic dynamic = mLists.get(position);
            switch (view.getId()) {
                case R.id.tv_del:
                    showDelDialog(dynamic, position);
                    break;
                case R.id.tv_share:
                    if (!CommonUtils.isEmpty(dynamic.getPhoto())) {
                        ArrayList<String> list = CommonUtils.string2ArrayList(dynamic.getPhoto());
                        Intent intent = new Intent(MyTeamActivity.this, ShareActivity.class);
                        intent.putExtra("content", dynamic.getContent());
                        intent.putStringArrayListExtra("path", list);
                        startActivity(intent);
                    }
                    break;
            }
        });

        // A refresh empties the list and restarts from page 1, so getDynamics appends the first
        // page onto an empty list.
        mRefreshLayout.setOnRefreshListener(layout -> {
            if (mLists != null && mLists.size() > 0) {
                mLists.clear();
                mAdapter.notifyDataSetChanged();
            }
            mPage = 1;
            getDynamics();
        });
        mRefreshLayout.setOnLoadMoreListener(layout -> {
            // Once every page is loaded, no request is made and the indicator closes after 500 ms.
            // With mTotalPage 3, two load-mores reach page 3 and the third one stops here.
            if (mPage < mTotalPage) {
                mPage++;
                getDynamics();
            } else {
                new Handler().postDelayed(() -> mRefreshLayout.finishLoadMore(), 500);
            }
        });

        //程序自动下拉
        mRefreshLayout.autoRefresh();
    }

    /**
     * Confirms deletion of one post. On confirm it calls delDynamics with the team id and post id,
     * then removes the row at the position captured at tap time, shows a toast, and posts a
     * "delete_dynamics" event on EventBus. A failed or errored request only hides the progress
     * indicator.
     */
    private void showDelDialog(Dynamic dynamic, int position) {
        CenterDialog dialog2 = new CenterDialog(this, R.layout.dialog_exit,
                new int[]{R.id.tv_title, R.id.tv_finish, R.id.tv_continue}, false);
        dialog2.setOnCenterClickListener((dialog, view) -> {
            if (view.getId() == R.id.tv_finish) {
                //取消
                dialog2.dismiss();
            } else if (view.getId() == R.id.tv_continue) {
                dialog2.dismiss();
                //确定
                HttpsUtils.delDynamics(mId, dynamic.getId(), new BaseCallback<ResultBean>() {
                    @Override
                    public void onRequestBefore() {
                        showProgress(true, null);
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        showProgress(false, null);
                    }

                    @Override
                    public void onSuccess(Response response, ResultBean resultBean) {
                        showProgress(false, null);
                        // A completed request with isIssucc false shows the server's error and
                        // leaves the row in place.
                        if (resultBean.isIssucc()) {
                            mAdapter.remove(position);
                            ToastUtils.showShortToast("删除成功");
                            EventBus.getDefault().post(new EventStrings("delete_dynamics", ""));
                        } else {
                            showErrorMsg(resultBean);
                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        showProgress(false, null);
                    }
                });
            }
        });
        dialog2.show();
        dialog2.setText(R.id.tv_finish, "取消");
        dialog2.setText(R.id.tv_continue, "确定");
        dialog2.setText(R.id.tv_title, "是否确定删除该动态？");
    }


    /**
     * Fetches the current team by mId. Only a successful response that carries data replaces mTeam
     * and the header; every failure leaves the current display as it was.
     */
    private void getTeamInfo() {
        HttpsUtils.searchTeam(mId, new BaseCallback<DataResultBean<Team>>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, DataResultBean<Team> teamDataResultBean) {
                if (teamDataResultBean != null && teamDataResultBean.getIssucc() && teamDataResultBean.getData() != null) {
                    mTeam = teamDataResultBean.getData();
                    setTeamInfo(mTeam);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Fills the header texts through format strings. One image, the team's imgurl resolved against
     * BUCKET_LOCAL, is used for both the avatar and the background; with no imgurl, both show the
     * default picture.
     */
    private void setTeamInfo(Team data) {
        mNameText.setText(getString(R.string.team_name, data.getName()));
        mSloganText.setText(getString(R.string.team_slogan, data.getSlogan()));
        mIdText.setText(getString(R.string.team_id, "" + data.getId()));
        if (CommonUtils.isEmpty(data.getImgurl())) {
            mHeadImage.setImageResource(R.mipmap.img_default);
            mBgImage.setImageResource(R.mipmap.img_default);
        } else {
            String path = CommonUtils.getImgUrl(BUCKET_LOCAL, data.getImgurl());
            GlideEngine.getInstance().loadPhoto(this, path, mHeadImage);
            GlideEngine.getInstance().loadPhoto(this, path, mBgImage);
        }
    }

    /**
     * The head image and the culture entry both open TeamInfoActivity. The menu button offers
     * switching, creating or joining a team, and the write button opens SendDynamicsActivity for
     * the current mId.
     */
    @OnClick({R.id.iv_back, R.id.iv_done, R.id.tv_team_member, R.id.iv_head, R.id.tv_team_culture, R.id.tv_team_invite, R.id.tv_team_help, R.id.iv_write})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_done:
                new BottomDialog(this)
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("切换团队", BottomDialog.SheetItemColor.Black, which -> startActivity(new Intent(MyTeamActivity.this, TeamListActivity.class)))
                        .addSheetItem("创建团队", BottomDialog.SheetItemColor.Black, which -> startActivity(new Intent(MyTeamActivity.this, CreateTeamActivity.class)))
                        .addSheetItem("加入团队", BottomDialog.SheetItemColor.Black, which -> startActivity(new Intent(MyTeamActivity.this, JoinTeamActivity.class)))
                        .show();
                break;
            case R.id.tv_team_member:
                Intent intent = new Intent(MyTeamActivity.this, TeamMemberActivity.class);
                intent.putExtra("id", mId);
                startActivity(intent);
                break;
            case R.id.iv_head:
            case R.id.tv_team_culture:
                Intent intent1 = new Intent(MyTeamActivity.this, TeamInfoActivity.class);
                intent1.putExtra("id", mId);
                startActivity(intent1);
                break;
            case R.id.tv_team_invite:
                Intent intent2 = new Intent(MyTeamActivity.this, InviteMemberActivity.class);
                // Passes whatever Team object is held at tap time, whether it came from the cache
                // or from the last successful getTeamInfo.
                intent2.putExtra("team", mTeam);
                startActivity(intent2);
                break;
            case R.id.tv_team_help:
                String url = com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils.getInstance().getHelpUrl();
                // The help page opens only when the stored help URL is non-empty; otherwise the
                // tap does nothing.
                if (!CommonUtils.isEmpty(url)) {
                    intent2 = new Intent(this, WebActivity.class);
                    intent2.putExtra("title", "帮助");
                    intent2.putExtra("url", url);
                    startActivity(intent2);
                }
                break;
            case R.id.iv_write:
                intent2 = new Intent(MyTeamActivity.this, SendDynamicsActivity.class);
                intent2.putExtra("team_id", mId);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Loads page mPage of the feed. The founder flag is set on the adapter before each request,
     * and it is true only when the current team's identity is 1.
     */
    private void getDynamics() {
        mAdapter.setFounder(mTeam != null && mTeam.getIdentity() == 1);
        HttpsUtils.getTeamDynamics(mId, mPage, PAGE_COUNT, new BaseCallback<BasePageDataBean<List<Dynamic>>>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                onDynamicsFailed();
            }

            @Override
            public void onSuccess(Response response, BasePageDataBean<List<Dynamic>> basePageDataBean) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                if (basePageDataBean != null && basePageDataBean.isIssucc()) {
                    // Ceiling division of the total item count: a count of 12 gives (12 + 4) / 5 =
                    // 3 pages, 10 gives 2, and 0 gives 0.
                    mTotalPage = (basePageDataBean.getCount() + PAGE_COUNT - 1) / PAGE_COUNT;
                    if (basePageDataBean.getItems() != null && basePageDataBean.getItems().size() > 0) {
                        mEmptyLayout.setVisibility(View.GONE);
                        mLists.addAll(basePageDataBean.getItems());
                        // After each page is appended, the whole accumulated list is handed back
                        // to the adapter.
                        mAdapter.replaceData(mLists);
                    } else {
                        // An empty later page changes nothing. The empty view appears only when
                        // page 1 returns no items and nothing has been loaded.
                        if (mPage == 1 && mLists.size() <= 0) {
                            mEmptyLayout.setVisibility(View.VISIBLE);
                            mLists.clear();
                            mAdapter.replaceData(mLists);
                        }
                    }
                } else {
                    // A rejected response shows its message if it has one, and shows the empty
                    // view only when nothing has been loaded yet.
                    if (basePageDataBean != null && !CommonUtils.isEmpty(basePageDataBean.getMsg())) {
                        ToastUtils.showShortToast(basePageDataBean.getMsg());
                    }
                    if (mLists == null || mLists.size() <= 0) {
                        mEmptyLayout.setVisibility(View.VISIBLE);
                        mLists.clear();
                        mAdapter.replaceData(mLists);
                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                onDynamicsFailed();
            }
        });
    }

    // Closes both indicators and steps back the page a failed load-more had advanced to.
    private void onDynamicsFailed() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (mPage > 1) {
            mPage--;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStrings announcer) {
        if (announcer != null && announcer.getEvent().equals("add_dynamic")) {
            if (mLists != null && mLists.size() > 0) {
                mLists.clear();
                mAdapter.notifyDataSetChanged();
            }
            mPage = 1;
            getDynamics();
        } else if (announcer.getEvent().equals("exchange_team_info")) {
            if (CommonUtils.isEmpty(announcer.getValue())) {
                finish();
                return;
            }
            // Long.parseLong throws NumberFormatException if the value is not a decimal long. mId
            // is set before the lookups and getDynamics, so all of them target the new team.
            mId = Long.parseLong(announcer.getValue());
            mTeam = DataSaveUtils.getTeamById(mId);
            if (mTeam != null) {
                setTeamInfo(mTeam);
            }
            getTeamInfo();
            if (mLists != null && mLists.size() > 0) {
                mLists.clear();
                mAdapter.notifyDataSetChanged();
            }
            mPage = 1;
            getDynamics();
        }
    }

}
