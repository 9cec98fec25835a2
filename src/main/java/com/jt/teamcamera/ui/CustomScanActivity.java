/*
 * Hosts a barcode scanner in a custom layout by handing the DecoratedBarcodeView to a
 * CaptureManager and forwarding each lifecycle event to it, so scanning resumes on resume, pauses
 * on pause and is released on destroy.
 */
package com.jt.teamcamera.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.jt.teamcamera.R;

/**
 * 扫码页：自定义布局的扫码界面，结果由 IntentIntegrator 交回调用方
 */
public class CustomScanActivity extends Activity {
    private CaptureManager mCapture;
    private DecoratedBarcodeView mBarcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_scan);
        mBarcodeView = findViewById(R.id.dbv_custom);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mCapture = new CaptureManager(this, mBarcodeView);
        // Reads scan options from the launching Intent and restores state after recreation; it
        // must run before decode(), which starts scanning.
        mCapture.initializeFromIntent(getIntent(), savedInstanceState);
        mCapture.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCapture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCapture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCapture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mCapture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys the barcode view consumes stop here; all others get the default handling, such as
        // back closing the page.
        return mBarcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
