/*
 * Shows the member list of one team, whose id comes from the launching intent's "id" extra, and
 * lets a founder open member review. initLayoutView binds the views, builds the adapter from the
 * cached team's identity and then fetches members. The delete and level-change row actions both
 * call the server first, and they change the row only when the result reports success. mLists is
 * shared by the activity and the adapter, so click positions index it directly. An
 * "update_member_list" event clears the rows and fetches them again.
 */
package com.jt.teamcamera.team;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.beans.DataResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jt.microbusiness.R;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.jt.teamcamera.http.HttpsUtils;
import com.jt.teamcamera.models.EventStrings;
import com.jt.teamcamera.team.adapter.MemberAdapter;
import com.jt.teamcamera.team.models.Member;
import com.jt.teamcamera.team.models.Team;
import com.jt.teamcamera.team.widget.FullyLinearLayoutManager;
import com.jt.teamcamera.ui.widget.CommonWheelDialog;
import com.jt.teamcamera.utils.CommonUtils;
import com.jt.teamcamera.utils.DataSaveUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 团队成员
 */
public class TeamMemberActivity extends TeamCameraBaseActivity {

    @BindView(R.id.tv_title)
    TextView mTitleText;
    @BindView(R.id.tv_member_count)
    TextView mMemberCountText;
    @BindView(R.id.tv_examine)
    TextView mExamineText;   //人员审核
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private List<Member> mLists = new ArrayList<>();
    MemberAdapter mAdapter;
    private long mId;
    private Team mTeam;

    /**
     * Binding must come before initView, which reads the bound views, and initView must come
     * before getMembers, whose success callback writes into mAdapter.
     */
    @Override
    protected void initLayoutView() {
        setContentView(R.layout.activity_team_member);
        ButterKnife.bind(this);
        initView();
        getMembers();
    }

    private void initView() {
        mTitleText.setText("团队成员");
        // A missing extra gives 0, which is then used for the cache lookup and for every request
        // on this screen.
        mId = getIntent().getLongExtra("id", 0);
        mTeam = DataSaveUtils.getTeamById(mId);
        // Only identity 1 sees the review entry. A missing team, or a team with any other
        // identity, is replaced by a blank Team with identity 3, so the adapter receives 1 or 3
        // from here and never 2.
        if (mTeam != null && mTeam.getIdentity() == 1) {
            mExamineText.setVisibility(View.VISIBLE);
        } else {
            mTeam = new Team();
            mTeam.setIdentity(3);
            mExamineText.setVisibility(View.GONE);
        }
        mAdapter = new MemberAdapter(mLists, mTeam.getIdentity());
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // The position comes from the adapter's click and indexes mLists, the same list the
        // adapter was built with.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Member member = mLists.get(position);
            switch (view.getId()) {
                // The tv_zf and tv_set child clicks are accepted but do nothing.
                case R.id.tv_zf:
                    break;
                case R.id.tv_set:
                    break;
                case R.id.tv_del:
                    HttpsUtils.removeMember(mId, member.getMember_id(), new BaseCallback<ResultBean>() {
                        @Override
                        public void onRequestBefore() {
                            showProgress(true, null);
                        }

                        @Override
                        public void onFailure(Request request, Exception e) {
                            showProgress(false, null);
                        }

                        @Override
                        public void onSuccess(Response response, ResultBean result) {
                            showProgress(false, null);
                            // The row is dropped locally only after the server confirms the
                            // removal; a failed or errored request just hides the progress
                            // indicator.
                            if (result.isIssucc()) {
                                mAdapter.remove(position);
                            } else {
                                showErrorMsg(result);
                            }
                        }

                        @Override
                        public void onError(Response response, int errorCode, Exception e) {
                            showProgress(false, null);
                        }
                    });
                    break;
                case R.id.iv_set:
                    // Levels are read from the cached team as one string, and the toast sends the
                    // user to team culture to set them.
                    if (CommonUtils.isEmpty(mTeam.getLevels())) {
                        ToastUtils.showLongToast("还未设置级别,请到团队文化里设置");
                        return;
                    }
                    List<String> lists;
                    // For example, "A,B,C" gives the three choices A, B and C, while "A" with no
                    // comma becomes a one-item list. String.split drops trailing empty pieces, so
                    // "A,B," gives two choices.
                    if (mTeam.getLevels().contains(",")) {
                        String[] array = mTeam.getLevels().split(",");
                        lists = Arrays.asList(array);
                    } else {
                        lists = new ArrayList<>();
                        lists.add(mTeam.getLevels());
                    }
                    CommonWheelDialog dialog = new CommonWheelDialog(this).builder();
                    dialog.setData(lists);
                    dialog.show();
                    // item is the chosen level text; position1 is not used, and the outer row
                    // position is the one that gets refreshed.
                    dialog.setWheelClickListener((item, position1) -> {
                                HttpsUtils.setMemberLevel(mId, member.getMember_id(), item, new BaseCallback<ResultBean>() {
                                    @Override
                                    public void onRequestBefore() {
                                        showProgress(true, null);
                                    }

                                    @Override
                                    public void onFailure(Request request, Exception e) {
                                        showProgress(false, null);
                                    }

                                    @Override
                                    public void onSuccess(Response response, ResultBean result) {
                                        showProgress(false, null);
                                        if (result.isIssucc()) {
                                            // The Member is updated in place and set again at the
                                            // same position so that the row redraws with the new
                                            // level.
                                            member.setLevel(item);
                                            mAdapter.setData(position, member);
                                        } else {
                                            showErrorMsg(result);
                                        }
                                    }

                                    @Override
                                    public void onError(Response response, int errorCode, Exception e) {
                                        showProgress(false, null);
                                    }
                                });
                            }
                    );
                    break;
            }
        });
    }

    private void getMembers() {
        HttpsUtils.getTeamMembers(mId, new BaseCallback<DataResultBean<List<Member>>>() {
            @Override
            public void onRequestBefore() {
                showProgress(true, null);
            }

            @Override
            public void onFailure(Request request, Exception e) {
                showProgress(false, null);
            }

            @Override
            public void onSuccess(Response response, DataResultBean<List<Member>> dataResult) {
                showProgress(false, null);
                // An empty or failed result leaves the current rows and the count text as they
                // were.
                if (dataResult != null && dataResult.getIssucc() && dataResult.getData() != null
                        && dataResult.getData().size() > 0) {
                    // The count resource is filled with the list size as text; for example, five
                    // members give "5".
                    mMemberCountText.setText(getString(R.string.team_total_member, dataResult.getData().size() + ""));
                    mLists.clear();
                    // mLists is refilled first and then handed to replaceData, so position lookups
                    // in the click handler read the new members.
                    mLists.addAll(dataResult.getData());
                    mAdapter.replaceData(mLists);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                showProgress(false, null);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_examine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_examine:
                // The review screen receives the same team id under the same "id" key.
                Intent intent = new Intent(this, ExamineMemberActivity.class);
                intent.putExtra("id", mId);
                startActivity(intent);
                break;
        }
    }

    /**
     * This runs on the main thread, so it can touch the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStrings event) {
        if (event.getEvent().equals("update_member_list")) {
            // Rows are cleared at once so that old members vanish while the refetch is pending. If
            // the refetch yields no members, the list stays empty while the count text keeps its
            // old value.
            mLists.clear();
            mAdapter.notifyDataSetChanged();
            getMembers();
        }

    }
}
