/*
 * Lets the user choose which users liked a post, from all users in UserDB, by tapping rows or
 * adding a random unchosen user. The starting selection comes from the "select" extra and/or the
 * "FriendsCircle" extra, whose string zanId entries are matched against user ids.
 * notifyDataSetChanged keeps the name line, the OK count and the adapter's selection in step after
 * each change. On OK the selection is returned as "select". When a circle was passed, its zanId is
 * also rewritten, updated through FriendsCircleDB.updata and returned.
 */
package com.dx.wechat.ui.friendCircle;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dx.wechat.R;
import com.dx.wechat.adapter.SelectUserAdapter;
import com.jt.microbusiness.base.RecyclerOnIntemClickListener;
import com.dx.wechat.base.WeChatBaseActivity;
import com.dx.wechat.db.FriendsCircleDB;
import com.dx.wechat.db.UserDB;
import com.dx.wechat.entity.FriendsCircle;
import com.dx.wechat.entity.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FriendsCircleZanActivity extends WeChatBaseActivity implements View.OnClickListener{
    private List<User> mData =new ArrayList<>();
    /**
     * Membership is tested by id through contains, not by object identity; the adapter receives
     * this list in notifyDataSetChanged.
     */
    private ArrayList<User> select =new ArrayList<>();
    private RecyclerView rlv;
    private SelectUserAdapter adapter;
    private FriendsCircle circle ;
    private TextView value,add;
    Random random = new Random();
    @Override
    protected void initView() {
        setContentView(R.layout.activity_friends_circle_zan);
        value = findViewById(R.id.et_friends_circle_zan);
        add = findViewById(R.id.tv_friends_circle_zanAdd);
        rlv = findViewById(R.id.rlv_friends_circle_zan);
        rlv.setLayoutManager(new LinearLayoutManager(this));

        add.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        setTitle("设置点赞用户");
        rightOk.setVisibility(View.VISIBLE);
        rightOk.setOnClickListener(this);
        mData = UserDB.queryAll();
        adapter = new SelectUserAdapter(this,mData,R.layout.activity_chat_send_item);
        rlv.setAdapter(adapter);
        Intent intent = getIntent();
        try {
            // A null extra keeps the initial empty list.
            ArrayList<User> users = (ArrayList<User>) intent.getSerializableExtra("select");
            if (users!=null) {
                select = users;
            }
            notifyDataSetChanged();
        }catch (Exception e) {}
        try {
            circle = (FriendsCircle)intent.getSerializableExtra("FriendsCircle");
            if(circle != null&&circle.zanId!=null) {
                List<String> zanId = circle.zanId;
                for(int a =0;a<zanId.size();a++) {
                    for(int b =0;b<mData.size();b++) {
                        User user = mData.get(b);
                        // Each stored string is converted with Long.valueOf before comparing to
                        // user.id. A non-numeric entry throws, and the catch below keeps whatever
                        // was matched so far.
                        if (user.id.equals(Long.valueOf(zanId.get(a)))) {
                            select.add(user);
                        }
                    }
                 }
            }
            notifyDataSetChanged();
        }catch (Exception e) {
            e.printStackTrace();
        }
        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Tapping a row toggles that user by id.
                int index = contains(mData.get(position));
                if(index != -1) {
                    select.remove(index);
                }else{
                    select.add(mData.get(position));
                }
                notifyDataSetChanged();
            }
        });
    }
    /**
     * Linear scan returning the index in select of the user with the same id, or -1 when there is
     * none or select is null.
     */
    public int contains(User user) {
        if(select == null) {
            return -1;
        }
        for(int a =0;a<select.size();a++) {
            if(user.id.equals(select.get(a).id)) {
                return a;
            }
        }
        return -1;
    }

    private void notifyDataSetChanged() {
        // Joins names with commas and no trailing comma, e.g. "A,B,C".
        String value = "";
        for(int a =0;a<select.size();a++) {
            value+=select.get(a).name;
            if(a<select.size()-1) {
                value+=",";
            }
        }
        rightOk.setText("确定("+select.size()+")");
        this.value.setText(value);
        adapter.selects = select;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.tv_title_right_ok) {//点击了确定
            Intent intent = new Intent();
            if(circle != null) {
                List<String> zanId = new ArrayList<>();
                for(int a =0;a<select.size();a++) {
                    // Stores ids as strings, the same form that is parsed back in initData.
                    zanId.add(select.get(a).id+"");
                }
                circle.zanId = zanId;
                FriendsCircleDB.updata(circle);
                intent.putExtra("FriendsCircle",circle);
            }
            intent.putExtra("select",select);
            setResult(RESULT_OK,intent);
            finish();
        }else if(id == R.id.tv_friends_circle_zanAdd) {//addUser
            // When every user is chosen there is nothing left to add, and this return also keeps
            // the retry loop below from spinning.
            if(select.size() == mData.size()) {
                return;
            }
            //随机挑选一个还未选中的用户
            int index;
            // Draws random indices until it hits an unchosen user. With 9 of 10 chosen, this
            // averages 10 draws.
            while (true) {
                index = random.nextInt(mData.size());
                int found =contains(mData.get(index));
                if(found == -1) {
                    break;
                }
            }
            select.add(mData.get(index));
            notifyDataSetChanged();
        }
    }
}
