/*
 * Edits a list of comment strings that arrives and leaves as one encoded string in the
 * MOMENTSTRING extra. initData splits the incoming string into the list behind the adapter. Each
 * new or existing entry is edited in WxMomentBaseSuggestAddActivity under request code 3, and
 * onActivityResult writes the reply back into the adapter. The title action joins the list again
 * and returns it with RESULT_OK.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.adapter.WxMomentSuggestSetAdapter;
import com.jt.photo.base.PhotoBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class WxMomentSuggestSetActivity extends PhotoBaseActivity {

    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.bt_add)
    Button btAdd;
    private WxMomentSuggestSetAdapter adapter;
    private  List<String> results;

    @Override
    protected void initView() {
      ButterKnife.bind(this);
        initStatuBar();
        setTitle("设置评论", "确定", (view) -> SavaAllSuggest());
        btAdd.setOnClickListener((view)->GotoBaseAddpage(null,null));
    }

    /**
     * Both arguments are optional: the add button passes none, while an item click passes its
     * position and text so the editor can return the position with the changed text.
     */
    private void GotoBaseAddpage(Integer position,String string){
        Intent intent=new Intent();
        if(position!=null) {
            intent.putExtra(FunctionCons.MOMENTSTRING_POSITION, position);
        }
        if(string!=null){
            intent.putExtra(FunctionCons.MOMENTSTRING, string);
        }
        intent.setClass(mContext,WxMomentBaseSuggestAddActivity.class);
        startActivityForResult(intent,3);
    }

    private void SavaAllSuggest(){
        Intent intent=new Intent();
        //保存字符串
            String result=WxMomentSuggestSetAdapter.PasueListString(adapter.getDatas());
            intent.putExtra(FunctionCons.MOMENTSTRING,result);
            setResult(RESULT_OK,intent);
            finish();
    }

    @Override
    protected void initData() {
        results=new ArrayList<>();
        results.clear();
        String string=getIntent().getStringExtra(FunctionCons.MOMENTSTRING);
        results.addAll(WxMomentSuggestSetAdapter.PasueString(string));
        adapter = new WxMomentSuggestSetAdapter(mContext, results);
        adapter.setListener((position)->{
        });
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GotoBaseAddpage(position,(String )adapter.getItem(position));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK&&data!=null){
            switch (requestCode){
                case 3:
                   int pos=data.getIntExtra(FunctionCons.MOMENTSTRING_POSITION,-1);
                    String string=data.getStringExtra(FunctionCons.MOMENTSTRING);
                    // A returned position of -1, or one not below the size of results, is treated
                    // as a new comment and appended; otherwise the entry at that position is
                    // replaced. With three comments, position 1 replaces the second one, while -1
                    // from the add button yields a fourth entry.
                    if(pos<results.size()&&pos!=-1){
                        adapter.updataString(pos,string);
                    }else{
                        adapter.addString(string);

                    }

                    break;
            }
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_moment_suggest_set;
    }
}
