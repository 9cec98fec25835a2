/*
 * Lists join requests for the team whose id arrives in the "id" extra, PAGE_COUNT items per page,
 * through pull-to-refresh and load-more. Refresh clears the list and restarts at page 1. Load-more
 * fetches the next page only while mPage is below the computed page total. Tapping pass or reject
 * on a row sends the decision, updates that row's state in place and posts update_member_list.
 */
package com.jt.teamcamera.team;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jt.teamcamera.R;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.jt.teamcamera.http.HttpsUtils;
import com.jt.teamcamera.models.EventStrings;
import com.jt.teamcamera.team.adapter.ExamineAdapter;
import com.jt.teamcamera.team.models.BasePageDataBean;
import com.jt.teamcamera.team.models.ExamineMember;
import com.jt.teamcamera.utils.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 人员审核：分页列出入团申请，通过或拒绝后通知成员列表刷新
 */
public class ExamineMemberActivity extends TeamCameraBaseActivity {
    @BindView(R.id.tv_title)
    TextView mTitleText;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyLayout;

    private static final int PAGE_COUNT = 20;
    private List<ExamineMember> mLists = new ArrayList<>();
    private ExamineAdapter mAdapter;
    private long mId;
    /**
     * mTotalPage starts at 1 and is recomputed from each successful reply's total count; mPage is
     * the page most recently requested.
     */
    private int mPage = 1, mTotalPage = 1;

    @Override
    protected void initLayoutView() {
        setContentView(R.layout.activity_examine_member);
        ButterKnife.bind(this);
        mTitleText.setText("人员审核");
        // 0 when the extra is absent, and it is then sent as-is with every request.
        mId = getIntent().getLongExtra("id", 0);
        mAdapter = new ExamineAdapter(mLists);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // A child click whose view is tv_pass sends state 1. Any other child view sends state 2, a
        // reject.
        mAdapter.setOnItemChildClickListener((adapter, view, position) ->
                examine(mLists.get(position), position, view.getId() == R.id.tv_pass ? 1 : 2));
        mRefreshLayout.setOnRefreshListener(layout -> {
            mLists.clear();
            // Notifying right after the clear keeps the adapter from showing stale rows while the
            // first page loads.
            mAdapter.notifyDataSetChanged();
            mPage = 1;
            getExamineList();
        });
        mRefreshLayout.setOnLoadMoreListener(layout -> {
            if (mPage < mTotalPage) {
                mPage++;
                getExamineList();
            } else {
                // Nothing more to load, so no request is made. The spinner is still closed after
                // 500 ms so that finishLoadMore runs.
                new Handler().postDelayed(() -> mRefreshLayout.finishLoadMore(), 500);
            }
        });
        // Fires the refresh listener above, so the first page loads through the same path as a
        // pull.
        mRefreshLayout.autoRefresh();
    }

    private void getExamineList() {
        HttpsUtils.getExamineList(mPage, PAGE_COUNT, mId, new BaseCallback<BasePageDataBean<List<ExamineMember>>>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Both spinners are stopped in every callback, because this one request serves
                // both refresh and load-more.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(Response response, BasePageDataBean<List<ExamineMember>> result) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                if (result != null && result.isIssucc()) {
                    // Ceiling division: a count of 41 with PAGE_COUNT 20 gives (41 + 19) / 20 = 3
                    // pages. A count of 0 gives 0, so load-more never fetches.
                    mTotalPage = (result.getCount() + PAGE_COUNT - 1) / PAGE_COUNT;
                    if (result.getItems() != null) {
                        // Appends, so pages accumulate; refresh depends on having cleared mLists
                        // before page 1 is requested.
                        mLists.addAll(result.getItems());
                    }
                } else if (result != null && !CommonUtils.isEmpty(result.getMsg())) {
                    ToastUtils.showShortToast(result.getMsg());
                }
                // Runs on failed replies too, so the empty view always matches the list after a
                // response.
                mAdapter.replaceData(mLists);
                mEmptyLayout.setVisibility(mLists.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * state 1 通过，2 拒绝
     */
    private void examine(ExamineMember member, int position, int state) {
        HttpsUtils.passExamine(mId, member.getMember_id(), state, new BaseCallback<ResultBean>() {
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
                if (isSuccess(result)) {
                    // Updates the one row in place instead of reloading the list, so the loaded
                    // pages stay as they are.
                    member.setState(state);
                    mAdapter.notifyItemChanged(position);
                    // Other screens listening for update_member_list reload their member lists;
                    // this list is not refetched.
                    EventBus.getDefault().post(new EventStrings("update_member_list", ""));
                } else {
                    showErrorMsg(result);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                showProgress(false, null);
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        finish();
    }
}
