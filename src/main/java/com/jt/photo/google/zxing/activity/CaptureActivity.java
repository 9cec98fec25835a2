/*
 * Full-screen QR scanner built on the journeyapps DecoratedBarcodeView. onCreate starts a single
 * decode; the first recognised code is sent back to the caller as text and the activity closes.
 * onResume and onPause start and stop the camera along with the activity's lifecycle.
 */
package com.jt.photo.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.List;

/**
 * 扫码界面：识别到二维码后以结果码 161、extra "qr_scan_result" 返回文字
 */
public class CaptureActivity extends Activity {
    public static final int RESULT_CODE_QR_SCAN = 161;
    public static final String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";
    private DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barcodeView = new DecoratedBarcodeView(this);
        setContentView(barcodeView);
        // decodeSingle stops after one result, so only the first code read is delivered before
        // finish.
        barcodeView.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                Intent data = new Intent();
                data.putExtra(INTENT_EXTRA_KEY_QR_SCAN, result.getText());
                // Callers must compare the result code against RESULT_CODE_QR_SCAN, not RESULT_OK.
                setResult(RESULT_CODE_QR_SCAN, data);
                finish();
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }
}
