/*
 * Edits the like names as one text, returned in the MOMENTSTRING extra with RESULT_OK when the
 * title action is pressed. A button appends the name of a random stored user.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.model.ShopUserModel;

public class WxMomentZanSetActivity extends PhotoBaseActivity {
    @BindView(R.id.et_zan)
    EditText etZan;
    @BindView(R.id.bt_getname)
    Button btGetname;
    private ShopUserModel model;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initStatuBar();
        setTitle("点赞设置", "确定", (view) -> SavaData());
        btGetname.setOnClickListener((view) -> AddZanName());
    }

    private void AddZanName() {
        StringBuilder sb = new StringBuilder();
        String before=etZan.getText().toString();
        // A comma is added only when text already exists. For a random user named B, empty text
        // becomes "B" and "A" becomes "A,B".
        if(Utils.isNotEmpty(before)){
            sb.append(before);
            sb.append(",");
        }
        // Uses the ShopUserModel set in initData to pick the user.
        sb.append(model.getRandomUser().getName());
        etZan.setText(sb.toString());
    }

    private void SavaData() {
        Intent intent=new Intent();
        intent.putExtra(FunctionCons.MOMENTSTRING,etZan.getText().toString());
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected void initData() {
        model = ShopUserModel.getInstanse(mContext);
        String pre=getIntent().getStringExtra(FunctionCons.MOMENTSTRING);
        // An empty or absent incoming value leaves the field with its layout text.
        if(Utils.isNotEmpty(pre)){
            etZan.setText(pre);
        }

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_moment_zan_set;
    }
}
