/*
 * Shows a web page whose title and address come from the launching Intent, with JavaScript on;
 * pull-to-refresh reloads it and each finished load ends the refresh animation.
 */
package com.jt.teamcamera.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jt.teamcamera.R;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 网页：extra "title" 为标题，"url" 为地址；下拉刷新重新加载
 */
public class WebActivity extends TeamCameraBaseActivity {

    @BindView(R.id.tv_title)
    TextView mTitleText;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @Override
    protected void initLayoutView() {
        setContentView(R.layout.activity_team_web);
        ButterKnife.bind(this);
        mTitleText.setText(getIntent().getStringExtra("title"));
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                mRefreshLayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnRefreshListener(layout -> mWebView.reload());
        // The load starts only after the client and refresh listener are attached, so the first
        // onPageFinished reaches the client.
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // Back first walks the page's own history and closes the screen only when no earlier page
        // remains.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }
}
