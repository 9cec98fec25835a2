package com.dx.wechat.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dx.wechat.R;

/**
 * Base of the chat simulator screens: initView sets the layout, then the title bar views
 * (layout we_chat_title, or the same ids in the screen's own layout) are found, then initData runs.
 * A screen without a title bar leaves these fields null.
 */
public abstract class WeChatBaseActivity extends AppCompatActivity {
    protected View layout_2;
    protected ImageView back;
    protected TextView title;
    protected ImageView right2;
    protected ImageView right3;
    protected TextView rightOk;
    /**
     * Not set here, so it stays false unless a subclass sets it, and setVipLayout then shows the
     * trial mark.
     */
    protected boolean isVip;

    /**
     * Back closes the screen; any other title bar view goes to baseClick.
     */
    protected View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_title_back) {
                finish();
            } else {
                baseClick(v);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must call setContentView, because the title bar lookups below search that
        // layout.
        initView();
        layout_2 = findViewById(R.id.ll_title);
        back = findViewById(R.id.iv_title_back);
        title = findViewById(R.id.tv_title);
        right2 = findViewById(R.id.iv_title_right2);
        right3 = findViewById(R.id.iv_title_right3);
        rightOk = findViewById(R.id.tv_title_right_ok);
        // Only back gets clickListener here. Other title views reach baseClick only if a screen
        // sets clickListener on them.
        if (back != null) {
            back.setOnClickListener(clickListener);
        }
        // Runs after the title fields are set, so initData can use them. On a screen without a
        // title bar it must check them for null.
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();

    protected void baseClick(View v) {
    }

    /**
     * This overloads Activity.setTitle(CharSequence). A String argument picks this one and sets
     * the bar text, not the window title. It needs tv_title in the layout.
     */
    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * Black title text on a light bar, white on a dark or see-through one.
     */
    protected void setTextBlack(boolean black) {
        title.setTextColor(getResources().getColor(black ? R.color.color_000000 : R.color.white));
    }

    /**
     * Shows the trial mark (view tv_vip of the screen) while the user is not VIP.
     */
    protected void setVipLayout() {
        View vip = findViewById(R.id.tv_vip);
        if (vip != null) {
            vip.setVisibility(isVip ? View.GONE : View.VISIBLE);
        }
    }
}
