/*
 * Composes one comment line and returns it, with its list position, to the page that opened it.
 * The commenter and an optional reply target are picked through PersonListActivity under request
 * codes 1 and 2. The radio group chooses a plain comment or a reply and shows the target row only
 * for a reply. When opened with a position other than -1, setStringToview parses the passed string
 * back into the same views that SavaData builds it from.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.model.ShopUserModel;
import com.jt.photo.ui.activity.person.PersonListActivity;

public class WxMomentBaseSuggestAddActivity extends PhotoBaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_rbinclude_text)
    TextView tvRbincludeText;
    @BindView(R.id.rb_include_left)
    RadioButton rbIncludeLeft;
    @BindView(R.id.rb_include_right)
    RadioButton rbIncludeRight;
    @BindView(R.id.rg_include)
    RadioGroup rgInclude;
    @BindView(R.id.cl_suggestuser)
    ConstraintLayout clSuggestuser;
    @BindView(R.id.tv_suggestuser)
    TextView tvSuggestuser;
    @BindView(R.id.cl_suggestorder)
    ConstraintLayout clSuggestorder;
    @BindView(R.id.tv_suggestorder)
    TextView tvSuggestorder;
    @BindView(R.id.et_context)
    EditText etContext;
    /**
     * Holds the existing comment text when editing and stays null for a new comment.
     */
    private String result;
    /**
     * The comment's slot in the caller's list. -1 means a new comment, and the value is sent back
     * unchanged with the result.
     */
    private int position;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initStatuBar();
        setTitle("添加评论","确定",v->SavaData());
        tvRbincludeText.setText("评论类型");
        rbIncludeLeft.setText("评论");
        rbIncludeRight.setText("回复");
        rgInclude.setOnCheckedChangeListener(this);
        clSuggestuser.setOnClickListener(v -> ChossePerson(1));
        clSuggestorder.setOnClickListener(v -> ChossePerson(2));
        // The listener is already set, so checking the comment type here also runs
        // onCheckedChanged.
        rgInclude.check(R.id.rb_include_left);
        clSuggestorder.setVisibility(View.GONE);
    }

    private void SavaData() {
        String userstring = tvSuggestuser.getText().toString();
        if(Utils.isEmpty(userstring)){
            showToastShort("评论人不能为空");
            return;
        }
        StringBuilder resultMsg = new StringBuilder();
        // The commenter name is wrapped in the FONTSTART and FONTEND markers, which
        // setStringToview later splits on.
        resultMsg.append(FunctionCons.FONTSTART).append(userstring).append(FunctionCons.FONTEND);
        String contextstring = etContext.getText().toString();
        if(Utils.isEmpty(contextstring)){
            showToastShort("评论内容不能为空");
            return;
        }
        // A plain comment is the wrapped name, then ":", then the text. A reply is the wrapped
        // name, the reply word, the wrapped target name, ":", then the text.
        switch (rgInclude.getCheckedRadioButtonId()){
            case R.id.rb_include_left:
                resultMsg.append(":");
                break;
            case R.id.rb_include_right:
                String orderstring = tvSuggestorder.getText().toString();
                // A reply target is required only when the reply button is checked, and this check
                // runs after the commenter and content checks.
                if(Utils.isEmpty(orderstring)){
                    showToastShort("被评论人不能为空");
                    return;
                }
                resultMsg.append("回复").append(FunctionCons.FONTSTART).append(orderstring).append(FunctionCons.FONTEND).append(":");
                break;
        }
        resultMsg.append(contextstring);
        Intent it = new Intent();
        it.putExtra(FunctionCons.MOMENTSTRING,resultMsg.toString());
        it.putExtra(FunctionCons.MOMENTSTRING_POSITION, position);
        setResult(RESULT_OK,it);
        finish();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main3_wx_moment_base_suggest_add;
    }

    @Override
    protected void initData() {
        Intent it = getIntent();
        // The -1 default means there is no existing comment to load.
        position = it.getIntExtra(FunctionCons.MOMENTSTRING_POSITION, -1);
        if(position !=-1){
            result = it.getStringExtra(FunctionCons.MOMENTSTRING);
            setStringToview();
        }
    }

    // Parses a comment built by SavaData back into the views; three parts mean a reply
    private void setStringToview() {
        // split treats FONTEND as a regular expression. A plain comment gives two parts, the name
        // and ":text". A reply gives three, with the reply word and target name in the middle.
        String[] parts = result.split(FunctionCons.FONTEND);
        tvSuggestuser.setText(parts[0].replace(FunctionCons.FONTSTART, ""));
        if(parts.length > 2){
            rgInclude.check(R.id.rb_include_right);
            clSuggestorder.setVisibility(View.VISIBLE);
            tvSuggestorder.setText(parts[1].replace("回复" + FunctionCons.FONTSTART, ""));
            // Only the leading ":" separator is removed; colons in the body are kept.
            etContext.setText(parts[2].replaceFirst("^:", ""));
        }else {
            rgInclude.check(R.id.rb_include_left);
            clSuggestorder.setVisibility(View.GONE);
            etContext.setText(parts[1].replaceFirst("^:", ""));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK&&data!=null){
            // Both pickers return a "person_id". If no user is found for it, neither label
            // changes.
            ShopUserBean userBean = ShopUserModel.getInstanse(mContext).getUserById(data.getLongExtra("person_id", -1));
            if(userBean !=null){
                switch (requestCode){
                    case 1:
                        tvSuggestuser.setText(userBean.getName());
                        break;
                    case 2:
                        tvSuggestorder.setText(userBean.getName());
                        break;
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the reply type shows the target row. Its label keeps its text while hidden, but
        // SavaData reads it only for replies.
        switch (checkedId){
            case R.id.rb_include_left:
                clSuggestorder.setVisibility(View.GONE);
                break;
            case R.id.rb_include_right:
                clSuggestorder.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Request code 1 fills the commenter and 2 fills the reply target, as onActivityResult handles
     * them.
     */
    public void ChossePerson(int requestCode){
        Intent it = new Intent(mContext, PersonListActivity.class);
        startActivityForResult(it,requestCode);
    }
}
