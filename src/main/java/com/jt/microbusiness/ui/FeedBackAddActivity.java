/*
 * Collects a feedback title and body and submits them. initView binds the two fields and initData
 * attaches the OK button, which calls add(). add() validates the fields, then calls
 * UniversalHttp.addFeedBack. On success the screen closes, and the list screen is refreshed
 * because FeedBackListActivity reloads in onResume.
 */
package com.jt.microbusiness.ui;

import android.view.View;
import android.widget.EditText;

import com.jt.microbusiness.R;
import com.jt.microbusiness.base.BaseActivity;
import com.jt.microbusiness.http.BaseHttpListner;
import com.jt.microbusiness.http.UniversalHttp;
import com.jt.microbusiness.utils.DateUtils;
import com.jt.microbusiness.utils.Toaster;

/**
 * 反馈信息的类
 */
public class FeedBackAddActivity extends BaseActivity {

    private EditText etTitle;
    private EditText etValue;

    @Override
    protected void initView() {
        setContentView(R.layout.feedback_add_activity);
        etTitle = (EditText) findViewById(R.id.et_feedback_add_title);
        etValue = (EditText) findViewById(R.id.et_feedback_add_value);
    }

    @Override
    protected void initData() {
        setTitle("添加反馈");
        findViewById(R.id.tv_feedback_add_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add();
            }
        });
    }


    /**
     * 添加反馈的方法
     */
    public void add(){
        String title = etTitle.getText().toString();
        String value = etValue.getText().toString();
        // Either field being empty blocks submission, and no request is sent.
        if (DateUtils.isEmpty(title) || DateUtils.isEmpty(value)){
            Toaster.toast("标题或者内容不能为空");
        }else {
            // Note the argument order: body first, then title.
            UniversalHttp.addFeedBack(value, title, new BaseHttpListner() {
                @Override
                public void success(Object o) {
                    Toaster.toast("添加成功");
                    // Closing only on success keeps the typed text on screen so the user can retry
                    // after an error.
                    finish();
                }

                @Override
                public void error(String errorCode, String errorMessage) {
                    // The server's error message is shown unchanged.
                    Toaster.toast(errorMessage);
                }
            });
        }
    }
}
