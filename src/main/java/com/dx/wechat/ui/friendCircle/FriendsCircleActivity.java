/*
 * Shows the user's paged feed of FriendsCircle posts from FriendsCircleDB, with pull-to-refresh
 * and load-more, under a header with a cover image, the user's photo and name. As the scroll view
 * moves past the header, setLauout switches the title bar from transparent with white icons to a
 * solid bar with dark icons. Tapping a post opens a dialog leading to like or comment screens, and
 * their results update the post at commentPosition. New posts arrive over EventBus and are put at
 * the top. initData uses the views, dialogs and adapter set up in initView.
 */
package com.dx.wechat.ui.friendCircle;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dx.wechat.R;
import com.dx.wechat.adapter.FriendsCircleAdapter;
import com.jt.microbusiness.base.RecyclerOnIntemLongClickListener;
import com.dx.wechat.base.WeChatBaseActivity;
import com.dx.wechat.db.FriendsCircleDB;
import com.dx.wechat.db.UserDB;
import com.dx.wechat.dialog.CommentDialog;
import com.dx.wechat.dialog.FriendsCircleDeleteDialog;
import com.dx.wechat.entity.FriendsCircle;
import com.dx.wechat.utils.ImageUtils;
import com.dx.wechat.utils.SPUtils;
import com.dx.wechat.utils.Utils;
import com.jt.teamcamera.ui.widget.Myscrollview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendsCircleActivity extends WeChatBaseActivity implements View.OnClickListener {

    /**
     * Registers with EventBus only if not already registered. The dialog callbacks read mData at
     * commentPosition, which the adapter's click listener sets before it shows the dialog.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_friends_circle);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRefreshLy = findViewById(R.id.smart_refresh_ly);
        mRefreshLy.setOnRefreshLoadMoreListener(getRefreshLoadMoreListener());
        commentDialog = new CommentDialog(this);
        commentDialog.setCommentDialogListenr(new CommentDialog.CommentDialogListenr() {
            @Override
            public void zan() {
                Intent intent = new Intent(getApplicationContext(), FriendsCircleZanActivity.class);
                intent.putExtra("FriendsCircle", mData.get(commentPosition));
                // Request codes 1101 and 1102 are the ones checked in onActivityResult.
                startActivityForResult(intent, 1101);
            }

            @Override
            public void comment() {
                Intent intent = new Intent(getApplicationContext(), FriendsCircleCommentActivity.class);
                intent.putExtra("FriendsCircle", mData.get(commentPosition));
                startActivityForResult(intent, 1102);
            }
        });
        deleteDialog = new FriendsCircleDeleteDialog(this);
        header = findViewById(R.id.fl_friends_circle_header);
        headerBg = findViewById(R.id.iv_friends_circle_header_photo);
        nsv = findViewById(R.id.nsv_friends_circle);
        userName = findViewById(R.id.tv_friends_circle_name);
        userPhoto = findViewById(R.id.iv_friends_circle_photo);
        header.setOnClickListener(this);
        rlv = findViewById(R.id.rlv_friends_circle);
        rlv.setLayoutManager(new LinearLayoutManager(this));
        // The list does not scroll on its own; it moves with the enclosing Myscrollview, whose
        // offset drives setLauout.
        rlv.setNestedScrollingEnabled(false);
        // The adapter is given mData itself, so changing that list and then notifying the adapter
        // updates the rows.
        adapter = new FriendsCircleAdapter(this, mData, R.layout.activity_friends_circle_item);
        adapter.setDeleteDialog(deleteDialog);
        rlv.setAdapter(adapter);

    }


    /**
     * Both callbacks wait 500 ms on rlv before reloading. Refresh goes back to page 0, which
     * clears the list; load-more moves to the next page and appends it.
     */
    public OnRefreshLoadMoreListener getRefreshLoadMoreListener() {
        return new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                rlv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        index = 0;
                        setmData();
                    }
                },500);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                rlv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        index++;
                        setmData();
                    }
                },500);
            }
        };
    }

    @Override
    protected void initData() {
        // Applies the saved cover image and starts with the transparent title bar and white icons,
        // matching the unscrolled state in setLauout.
        SPUtils.showFriendsBg(headerBg);
        setTextBlack(false);
        right3.setVisibility(View.VISIBLE);
        right3.setOnClickListener(this);
        nsv.setScrollViewListener(new Myscrollview.ScrollviewListener() {

            @Override
            public void onScrollChanged(Myscrollview view, int x, int y, int oldx, int oldy) {
                setLauout(y);
            }
        });
        setmData();
        ImageUtils.setUserPhoto(UserDB.getmUser(), userPhoto);
        userName.setText(UserDB.getmUser().name);
        layout_2.setBackgroundColor(getResources().getColor(R.color.transparent));
        setTitle("");
        right3.setImageResource(R.drawable.xiangji_bai);
        back.setImageResource(R.mipmap.back_bai);
    }

    /**
     * The threshold is the header height minus the title bar height. For example, with a header of
     * 600 and a bar of 100 the threshold is 500. Past it, alpha rises over the next 100 pixels: y
     * = 550 gives 0.5, y = 510 gives 0.1, which is raised to 0.3, and y above 600 gives 1.
     */
    private void setLauout(int y) {
        int scrollY = header.getHeight() - layout_2.getHeight();
        if (y >= scrollY) {
            setTitle("朋友圈");
            if (y > scrollY + 100) {
                layout_2.setAlpha(1);
            } else {
                float v = (float) (y - scrollY) / (float) 100;
                if (v < 0.3) {
                    v = (float) 0.3;
                }
                layout_2.setAlpha(v);
            }
            layout_2.setBackgroundColor(getResources().getColor(R.color.color_EDEDED));
            right3.setImageResource(R.drawable.xiangji);
            back.setImageResource(R.mipmap.we_chat_back);
            setTextBlack(true);
        } else {
            layout_2.setAlpha(1);
            layout_2.setBackgroundColor(getResources().getColor(R.color.transparent));
            setTitle("");
            right3.setImageResource(R.drawable.xiangji_bai);
            back.setImageResource(R.mipmap.back_bai);
            setTextBlack(false);
        }
    }

    /**
     * Loads page index of pageSize posts and appends it to mData, clearing the list first for page
     * 0. An empty page moves index back by one, so the next load-more asks for the same page
     * again. Both refresh indicators are stopped whichever one started the load, and both adapter
     * listeners are set again on each call.
     */
    private void setmData() {
        if (index == 0) {
            mData.clear();
        }
        List<FriendsCircle> list = FriendsCircleDB.query(index, pageSize);
        if(list.size()==0){
            index--;
        }
        mData.addAll(list);
        adapter.notifyDataSetChanged();
        mRefreshLy.finishLoadMore();
        mRefreshLy.finishRefresh();
        adapter.setDialogListner(new FriendsCircleAdapter.DialogListner() {
            @Override
            public void click(FriendsCircle circle, int position) {
                // Saved for the dialog callbacks and for onActivityResult, which update the post
                // at this position.
                commentPosition = position;
                commentDialog.myShow();
            }
        });
        adapter.setRecyclerOnIntemLongClickListener(new RecyclerOnIntemLongClickListener() {
            @Override
            public void onLongClick(View view, final int position) {
                deleteDialog.delete(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the post from the database by id, then from the list at the
                        // position the long-press captured.
                        FriendsCircleDB.delete(mData.get(position).id);
                        mData.remove(position);
                        adapter.notifyDataSetChanged();
                        deleteDialog.myDismiss();

                    }
                });

            }
        });
    }

    /**
     * Result 1101 replaces the post at commentPosition with the returned FriendsCircle. Result
     * 1102 only rebinds that row. An album result saves the chosen image path as the cover and
     * reloads the header background.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1101 && resultCode == RESULT_OK) {
            FriendsCircle f = (FriendsCircle) data.getSerializableExtra("FriendsCircle");
            if (f != null) {
                mData.remove(commentPosition);
                mData.add(commentPosition, f);
                adapter.notifyDataSetChanged();
            }
        }
        if (requestCode == 1102 && resultCode == RESULT_OK) {
            adapter.notifyItemChanged(commentPosition);
        }
        if (requestCode == Utils.ALBUM_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.getData() != null) {
                    String imagePath = Utils.uri2Path(data.getData());
                    SPUtils.setFriendsBg(imagePath);
                    SPUtils.showFriendsBg(headerBg);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The right title icon opens the screen for writing a post. A tap on the header shows a
        // one-option dialog that opens the album and then closes itself.
        int id = v.getId();
        if (id == R.id.iv_title_right3) {
            startActivity(new Intent(getApplicationContext(), FriendsCircleAddActivity.class));
        } else if (id == R.id.fl_friends_circle_header) {
            deleteDialog.showText("更改封面背景", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.startAlbum(FriendsCircleActivity.this);
                    deleteDialog.myDismiss();
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread and puts each new post at index 0, so it shows first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FriendsCircle f) {
        if (f != null) {
            mData.add(0, f);
            adapter.notifyDataSetChanged();
        }
    }

    private RecyclerView rlv;
    private View header;
    private FriendsCircleAdapter adapter;
    private List<FriendsCircle> mData = new ArrayList<>();
    private CommentDialog commentDialog;
    private int commentPosition;
    private Myscrollview nsv;
    private ImageView headerBg;
    private TextView userName;
    private ImageView userPhoto;
    private FriendsCircleDeleteDialog deleteDialog;
    /**
     * Page number passed to FriendsCircleDB.query together with pageSize.
     */
    private int index = 0;
    private int pageSize = 15;
    private SmartRefreshLayout mRefreshLy;
}
