/*
 * Lists new-friend entries from the WxNewFriendModel singleton and opens WxNewFriendAddActivity
 * either to add an entry or, given an id, for an existing row. initData creates the adapter empty
 * and attaches it. onResume then loads the model's current entries and scrolls to the top, so the
 * list is refreshed each time the screen returns from the add screen. onResume depends on initData
 * having already set adapter and friendModel.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.jt.microbusiness.R;
import com.jt.photo.adapter.WxNewFriendPreAdapter;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.model.WxNewFriendModel;
import com.jt.photo.ui.activity.wxactivity.WxNewFriendAddActivity;
import com.jt.photo.widget.MaxListView;

public class WxNewFriendPreviewActivity extends PhotoBaseActivity implements AdapterView.OnItemClickListener {

    private MaxListView listView;
    private WxNewFriendPreAdapter adapter;
    private WxNewFriendModel friendModel;
    private ScrollView scrollView;

    @Override
    protected void initView() {
        bankNum(1);
        this.listView = (MaxListView) findViewById(R.id.list);
        WxNewFriendPreviewActivity act = this;
        findViewById(R.id.iv_wx_titile_left).setOnClickListener(view -> {
            act.finish();
        });
        findViewById(R.id.tv_wx_title_righttext).setOnClickListener(view -> {
            act.addNewFriend(null);
        });

        this.listView.setOnItemClickListener(this);
        this.scrollView = (ScrollView) this.findViewById(com.dx.wechat.R.id.scrollView);
        initStatuBar(com.jt.teamcamera.R.color.we_7_0_bg, true);


    }

    /**
     * With a null id the add screen starts without a "chat_msg_id" extra; any other id is passed
     * under that key.
     */
    private void addNewFriend(Long id) {
        Intent intent = new Intent(mContext, WxNewFriendAddActivity.class);
        if (id != null) {
            intent.putExtra("chat_msg_id", id);
        }
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The entries are reloaded from the model on every resume, not only once at start.
        this.adapter.setAloneItems(friendModel.GetDatas());
        this.adapter.notifyDataSetChanged();
        this.scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });

    }

    @Override
    protected void initData() {
        boolean is_confirm = SpUtils.getInstance().getBoolean("is_confirm_disclaimer");
        // The disclaimer is shown whenever the stored "is_confirm_disclaimer" flag is not true,
        // before the rest of the data setup.
        if (!is_confirm) {
            showDisclaimer();
        }
        checkVipNeed();
        friendModel = WxNewFriendModel.getInstance(mContext);
        adapter = new WxNewFriendPreAdapter(mContext, null);
        listView.setAdapter(adapter);
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_new_friend_preview;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // l is the row id the adapter reports for the tapped row, not the position i.
        addNewFriend(l);
    }
}
