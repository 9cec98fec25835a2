/*
 * Lists the user's feedback threads, with a header action to add new feedback and row taps to open
 * one. mData is the single list shared with FeedbackListAdapter. getData replaces its contents in
 * place and notifies the adapter, so the adapter and this activity must keep the same list
 * instance. Data loads in onResume rather than initData, so returning from FeedBackAddActivity
 * shows a fresh list. Tapping a row passes that entry's title and id to UserFeedback.
 */
package com.jt.microbusiness.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jt.microbusiness.R;
import com.jt.microbusiness.adapter.FeedbackListAdapter;
import com.jt.microbusiness.base.BaseActivity;
import com.jt.microbusiness.base.RecyclerOnIntemClickListener;
import com.jt.microbusiness.entity.FeedBackEntity;
import com.jt.microbusiness.http.BaseHttpListner;
import com.jt.microbusiness.http.UniversalHttp;
import com.jt.microbusiness.utils.Toaster;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈的 的列表
 */
public class FeedBackListActivity extends BaseActivity {

    private RecyclerView rlv;
    private FeedbackListAdapter adapter;
    private List<FeedBackEntity> mData;
    @Override
    protected void initView() {
        setContentView(R.layout.feedback_list_activity);
        rlv = (RecyclerView) findViewById(R.id.rlv_feedback_list);
        rlv.setLayoutManager(new LinearLayoutManager(this));
        // Created once here and handed to the adapter; later loads mutate this instance instead of
        // replacing it.
        mData = new ArrayList();
        adapter = new FeedbackListAdapter(this, mData, R.layout.feedback_list_item);
        rlv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        setTitle("反馈中心");
        // rightText is the header's right-hand text view inherited from BaseActivity.
        rightText.setText("添加反馈");
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), FeedBackAddActivity.class));
            }
        });

        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position indexes mData directly, which is valid because the adapter was built on
                // this same list.
                FeedBackEntity entity = mData.get(position);
                // 跳转到 意见反馈的
                Intent intent = new Intent(getApplicationContext(), UserFeedback.class);
                intent.putExtra("title", entity.title);
                intent.putExtra("id", entity.id);
                startActivity(intent);
            }
        });
    }


    /**
     * 获取反馈数据的方法
     */
    private void getData(){
        // The numbers 1 and 99 are passed to getFeedBack as given.
        UniversalHttp.getFeedBack(1, 99, new BaseHttpListner() {
            @Override
            public void success(Object o) {
                // Clearing and refilling keeps the adapter's reference valid; the result is cast
                // to a raw List, so a non-list result would throw ClassCastException here.
                mData.clear();
                mData.addAll((List)o);
                adapter.notifyDataSetChanged();
                // An empty result still clears the list and then shows a toast.
                if (mData.size() == 0) {
                    Toaster.toast("暂无反馈记录哦");
                }
            }

            @Override
            public void error(String errorCode, String errorMessage) {
                Toaster.toast(errorMessage);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen becomes visible, including the first time and after
        // returning from the add screen.
        getData();
    }
}
