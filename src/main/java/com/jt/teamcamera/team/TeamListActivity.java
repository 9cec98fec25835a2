/*
 * Shows the user's teams, first from the locally cached list and then from the server, and marks
 * the default team with a check. Tapping a team stores its id as default_team_id, posts
 * exchange_team_info with that id and closes the screen. A successful fetch replaces both the
 * cache and the adapter data.
 */
package com.jt.teamcamera.team;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.jt.teamcamera.R;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.jt.teamcamera.http.HttpsUtils;
import com.jt.teamcamera.models.EventStrings;
import com.jt.teamcamera.team.models.BasePageDataBean;
import com.jt.teamcamera.team.models.Team;
import com.jt.teamcamera.utils.CommonUtils;
import com.jt.teamcamera.utils.DataSaveUtils;
import com.jt.teamcamera.utils.GlideEngine;

import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 切换团队：列出我的团队，点选的设为默认团队
 */
public class TeamListActivity extends TeamCameraBaseActivity {
    private BaseQuickAdapter<Team, BaseViewHolder> mAdapter;

    @Override
    protected void initLayoutView() {
        setContentView(R.layout.activity_team_list);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Built on the cached list, so rows appear before the network reply arrives.
        mAdapter = new BaseQuickAdapter<Team, BaseViewHolder>(R.layout.item_team, DataSaveUtils.getTeamList()) {
            @Override
            protected void convert(BaseViewHolder helper, Team item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_id, getString(R.string.team_id, "" + item.getId()));
                // getDefaultId runs for each row. The check follows the stored id or, when none is
                // stored, the first team.
                helper.setImageResource(R.id.iv_check, item.getId() == getDefaultId() ? R.mipmap.ic_check : R.mipmap.ic_check_no);
                // An empty image name falls back to the bundled default. Otherwise the name
                // becomes a URL in BUCKET_LOCAL, the bucket CreateTeamActivity uploads avatars to.
                if (CommonUtils.isEmpty(item.getImgurl())) {
                    helper.setImageResource(R.id.iv_head, R.mipmap.img_default);
                } else {
                    GlideEngine.getInstance().loadPhoto(mContext, CommonUtils.getHeadUrl(BUCKET_LOCAL, item.getImgurl()),
                            helper.getView(R.id.iv_head));
                }
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            long id = mAdapter.getItem(position).getId();
            // Same key CreateTeamActivity writes; the id also travels as the event's string value.
            SpUtils.getInstance().putLong("default_team_id", id);
            EventBus.getDefault().post(new EventStrings("exchange_team_info", "" + id));
            finish();
        });
        recyclerView.setAdapter(mAdapter);
        getTeams();
    }

    @Override
    protected void initTitleData() {
        super.initTitleData();
        setTitle("切换团队");
    }

    // 没有设默认团队时第一个团队为默认
    private long getDefaultId() {
        // 0 means nothing is stored. With stored 0 and teams [5, 8] it returns 5. With stored 8 it
        // returns 8 even if team 8 is not listed. With stored 0 and no teams it returns 0, which
        // matches no row.
        long id = SpUtils.getInstance().getLong("default_team_id", 0);
        return id != 0 || mAdapter.getData().isEmpty() ? id : mAdapter.getItem(0).getId();
    }

    private void getTeams() {
        // Asks for page 1 with a page size of 99; no further pages are fetched.
        HttpsUtils.getTeamList(1, 99, new BaseCallback<BasePageDataBean<List<Team>>>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, BasePageDataBean<List<Team>> result) {
                // Failures and rejected replies leave the cached list on screen unchanged.
                if (result != null && result.isIssucc() && result.getItems() != null) {
                    DataSaveUtils.setTeamList(result.getItems());
                    mAdapter.replaceData(result.getItems());
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }
}
