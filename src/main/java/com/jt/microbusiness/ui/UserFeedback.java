/*
 * Shows a feedback conversation for the id passed in the intent and lets the user send new
 * messages into it. initView builds the list over the shared datas list, and initData reads the
 * title and id and loads the history through FeedBackDetails, replacing what datas holds.
 * baseClick sends the trimmed input through setFeedBack and, on success, appends a locally built
 * entry. isBottom is recomputed whenever scrolling stops and decides whether the list jumps to the
 * newest message when the keyboard appears.
 */
package com.jt.microbusiness.ui;

import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jt.microbusiness.R;
import com.jt.microbusiness.adapter.UserFeedBackAdapter;
import com.jt.microbusiness.base.BaseActivity;
import com.jt.microbusiness.entity.FeedBackEntity;
import com.jt.microbusiness.http.BaseHttpListner;
import com.jt.microbusiness.http.UniversalHttp;
import com.jt.microbusiness.utils.DateUtils;
import com.jt.microbusiness.utils.KeyboardStateObserver;
import com.jt.microbusiness.utils.Toaster;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 描述：用户反馈
 */

public class UserFeedback extends BaseActivity {
    /**
     * The adapter reads this same list object, and every change is made in place and followed by
     * notifyDataSetChanged. Assigning a new list would leave the adapter showing the old one.
     */
    private List<FeedBackEntity> datas;
    private UserFeedBackAdapter adapter;
    private EditText msg;
    private RecyclerView rlv;
    private TextView send;
    /**
     * Starts true so that opening the keyboard before any scrolling still brings the last message
     * into view.
     */
    private boolean isBottom = true;
    private String id;
    private View layout;
    private TextView tvTitle;

    @Override
    protected void initView() {
        setContentView(R.layout.my_user_feedback);

        msg = (EditText) findViewById(R.id.et_feedback_msg);
        send = (TextView) findViewById(R.id.et_feedback_send);
        send.setOnClickListener(clickListener);

        // Tapping empty space on the root hides the keyboard.
        findViewById(R.id.rootLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftInput(view.getWindowToken());
            }
        });

        // When the keyboard opens, the list follows to the last message only if the user was
        // already at the bottom; hiding the keyboard changes nothing.
        KeyboardStateObserver.getKeyboardStateObserver(this).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                setRlvBottom();
            }

            @Override
            public void onKeyboardHide() {

            }
        });
        layout = findViewById(R.id.ll_g_title);
        // The cast requires the title bar's parent to be a LinearLayout. Otherwise a
        // ClassCastException is thrown here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
        // A negative top margin equal to the status bar height pulls the title bar up by that
        // amount. For example, a 72 px status bar gives a margin of -72.
        layoutParams.setMargins(0,-getStatusBarHeight(),0,0);
        layout.setLayoutParams(layoutParams);

        rlv = (RecyclerView) findViewById(R.id.rlv_feedback);
        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlv.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                hideSoftInput(msg.getWindowToken());
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        rlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // isBottom is only re-evaluated when scrolling has fully stopped, not on each
                // scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View lastVisiableChild = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                    int[] location = new int[2];
                    lastVisiableChild.getLocationOnScreen(location);
                    int bottom = location[1] + lastVisiableChild.getHeight();
                    int bottomY = recyclerView.getBottom() - recyclerView.getPaddingBottom();

                    int position = recyclerView.getLayoutManager().getPosition(lastVisiableChild);

                    // Counts as at the bottom when either the last visible child's lower edge
                    // equals the list's padded bottom, or that child is the final item. For
                    // example, with 10 items and the last visible position 9, the second test
                    // passes.
                    if (bottom == bottomY || position == recyclerView.getLayoutManager().getItemCount() - 1) {
                        isBottom = true;
                    } else {
                        isBottom = false;
                    }
                }
            }
        });

        // The list must exist before the adapter is built, because the adapter is given this exact
        // list.
        datas = new ArrayList<>();
        adapter = new UserFeedBackAdapter(this, datas, R.layout.my_user_feedback_item);
        rlv.setAdapter(adapter);
    }

    private void setRlvBottom() {
        // The empty check prevents a scroll to position -1 when there are no messages.
        if (isBottom && !datas.isEmpty()) {
            rlv.smoothScrollToPosition(datas.size() - 1);
        }
    }

    @Override
    protected void initData() {
        tvTitle = (TextView) findViewById(R.id.tv_user_feedback_title);
        setTitle(getIntent().getStringExtra("title"));
        // Both the history load and every send use this id, so it must be present in the intent.
        id = getIntent().getStringExtra("id");
        getListDetails();
    }

    private void hideSoftInput(IBinder token) {
        // A view that is not attached has no window token. In that case nothing is done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void getListDetails() {
        UniversalHttp.FeedBackDetails(id, new BaseHttpListner() {
            @Override
            public void success(Object output) {
                datas.clear();
                // Assumes the output is a collection of FeedBackEntity. The list is replaced
                // wholesale, so reloading never duplicates entries.
                datas.addAll((Collection<? extends FeedBackEntity>) output);
                adapter.notifyDataSetChanged();
                // Jumps without animation to the last message after a full load.
                rlv.scrollToPosition(datas.size() - 1);
            }

            // A failed load is silent and leaves the current list unchanged.
            @Override
            public void error(String error, String errorMsg) {

            }
        });
    }

    @Override
    protected void baseClick(View v) {
        // Input is trimmed first, so text made only of spaces counts as empty and sends nothing.
        final String value = msg.getText().toString().trim();
        if (TextUtils.isEmpty(value)) return;
        // Send is disabled for the duration of the request so repeated taps cannot submit the same
        // text twice. Both callbacks enable it again.
        send.setEnabled(false);
        UniversalHttp.setFeedBack(id, value, new BaseHttpListner() {
            @Override
            public void success(Object output) {
                // The server's reply is not read. The new row is built locally with the current
                // time formatted as yyyy-MM-dd HH:mm:ss and type 1.
                FeedBackEntity entity = new FeedBackEntity();
                entity.time = DateUtils.getTime("yyyy-MM-dd HH:mm:ss");
                entity.type = 1;
                entity.value = value;
                datas.add(entity);
                adapter.notifyDataSetChanged();
                rlv.smoothScrollToPosition(datas.size() - 1);
                // The input is cleared only after success.
                msg.setText("");
                send.setEnabled(true);
            }

            @Override
            public void error(String error, String errorMsg) {
                // On failure the typed text stays in the field, so the user can resend it after
                // the toast.
                Toaster.toast(errorMsg);
                send.setEnabled(true);
            }
        });
    }
}
