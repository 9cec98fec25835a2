/*
 * Lets the user enter text, a web address or contact-card fields and opens QRcodePreviewActivity
 * with the string to encode. It also reads codes back into the form, either from CaptureActivity
 * after a camera permission check or from a picked image that a background thread decodes with
 * ZXing and hands to the main thread through handler. Both reading paths end in PasueQrString,
 * which picks the mode from the text's prefix and fills the fields. The label in tv_type is the
 * state CreatQRCode switches on, so the dialog and scans always set it together with
 * setQrcodeType.
 */
package com.jt.photo.ui.activity.caculater;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.gtdev5.geetolsdk.mylibrary.util.PermissionUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.base.BaseActivity;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.google.zxing.activity.CaptureActivity;
import com.jt.photo.google.zxing.camera.PlanarYUVLuminanceSource;
import com.jt.photo.ui.dialog.CenterDialog;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QCodeActivity extends BaseActivity {
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.ll_context)
    LinearLayout llContext;
    @BindView(R.id.bt_scan_my_picture)
    Button btScanMyPicture;
    @BindView(R.id.bt_creatqrcode)
    Button btCreatqrcode;
    @BindView(R.id.cl_choose_type)
    ConstraintLayout cl_setqrcode_type;
    @BindView(R.id.tv_group_set_name)
    TextView tv_type;
    /**
     * Created for each picked image just before the decoding thread starts; only that thread sends
     * to handler, so the dialog is already set when handler dismisses it.
     */
    private ProgressDialog progressDialog;
    /**
     * Order matters: an index here is the mode number for setQrcodeType and the chooser dialog's
     * row position, and the strings are the case labels CreatQRCode matches.
     */
    private String[] types = {"文字", "网址", "名片"};

    /**
     * Built on the main thread when the activity is constructed, so messages from the decoding
     * thread are handled there: what 0 means no code was found, and what 1 carries the decoded
     * text in obj.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            etText.setText("");
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    progressDialog.dismiss();
                    showToastShort("未识别到二维码");
                    break;
                case 1:
                    progressDialog.dismiss();
                    String data = (String) msg.obj;
                    PasueQrString(data);
                    break;

            }
        }
    };

    private void PasueQrString(String data) {
        /*根据扫描返回的数据处理显示*/
        if (data.startsWith("http://") || data.startsWith("https://")||data.startsWith("HTTP://") || data.startsWith("HTTPS://")) {
            setQrcodeType(1);
            tv_type.setText(types[1]);
            etText.setText(data);
        } else {
            if (data.startsWith("MECARD:")) {
                setQrcodeType(2);
                tv_type.setText(types[2]);
                // Example: "MECARD:N:Ann;TEL:123;;" becomes "N:Ann;TEL:123;;" here, and the next
                // line drops the final ';' to leave "N:Ann;TEL:123;".
                data = data.replace("MECARD:", "");
                data = data.substring(0, data.length() - 1);
                // contains is checked first because getNextCharindex needs the key to be present;
                // a missing field clears its box so text from an earlier card does not stay.
                if (data.contains("N:")) {
                    etName.setText(getNextCharindex("N:", data));
                } else {
                    etName.setText("");
                }
                if (data.contains("ORG:")) {
                    etCompany.setText(getNextCharindex("ORG:", data));
                } else {
                    etCompany.setText("");
                }
                if (data.contains("ADR:")) {
                    etAddress.setText(getNextCharindex("ADR:", data));
                } else {
                    etAddress.setText("");
                }
                if (data.contains("TEL:")) {
                    etPhone.setText(getNextCharindex("TEL:", data));
                } else {
                    etPhone.setText("");
                }

            } else {
                setQrcodeType(0);
                tv_type.setText(types[0]);
                etText.setText(data);
            }
        }

    }

    /**
     * 截取字符串
     *
     * @param key  关键字
     * @param data 原始信息
     */
    private String getNextCharindex(String key, String data) {
        // A value runs from its key to the next ';' that comes before another key or ends the data,
        // or to the end of the data if none does, whatever order the fields come in. A ';' inside
        // a value stays in it.
        int start = data.indexOf(key) + key.length();
        Matcher end = Pattern.compile(";(?=[A-Z-]+:|$)").matcher(data);
        // With data "N:Ann;TEL:123;" and key "TEL:", start is 6 + 4 = 10, and the first ';' from
        // there that precedes a key or the end is at 13, giving "123"; for "N:" the ';' at 5
        // precedes "TEL:", giving "Ann".
        return data.substring(start, end.find(start) ? end.start() : data.length());
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_qcode);
        // Binding must follow setContentView so the views it looks up exist; the title action
        // starts the camera scan and the screen opens in text mode.
        ButterKnife.bind(this);
        setTitle("二维码", "扫一扫", view -> ScanPicture());
        setQrcodeType(0);
        btCreatqrcode.setOnClickListener(view -> CreatQRCode());
        btScanMyPicture.setOnClickListener(view -> ScanMyPicture());
        cl_setqrcode_type.setOnClickListener(view -> showTypeChooseDialog());
    }

    /**
     * Each row is a map whose "name" key the adapter copies into tv_item_text; the tapped position
     * is both the index into types and the mode number.
     */
    private void showTypeChooseDialog() {
        List<Map<String, String>> list = new ArrayList<>();
        for (String type : types) {
            Map<String, String> map = new HashMap<>();
            map.put("name", type);
            list.add(map);
        }
        final CenterDialog dialog = new CenterDialog(mContext, R.layout.dialog_onlylistview_layout, null);
        SimpleAdapter adapter = new SimpleAdapter(mContext, list, R.layout.item_onlyname_layout,
                new String[]{"name"}, new int[]{R.id.tv_item_text});
        dialog.show();
        dialog.initListView(R.id.lv_dialog_list, adapter, (position, id) -> {
            tv_type.setText(types[position]);
            setQrcodeType(position);
            dialog.dismiss();
        });

    }

    private void ScanMyPicture() {
        getMediaImage(5);
    }

    private void CreatQRCode() {
        String content = "";
        String type = tv_type.getText().toString();
        switch (type) {
            case "文字":
            case "网址":
                if (Utils.isEmpty(etText.getText().toString())) {
                    showToastShort("请先输入内容");
                    return;
                }
                content = etText.getText().toString();
                break;
            case "名片":
                // Each non-empty field is added as KEY:value; with one more ';' closing the card:
                // name "Ann" and phone "123" give "MECARD:N:Ann;TEL:123;;", the form PasueQrString
                // reads back.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("MECARD:");
                String name = etName.getText().toString();
                if (Utils.isNotEmpty(name)) {
                    stringBuilder.append("N:");
                    stringBuilder.append(name);
                    stringBuilder.append(";");
                }
                String company = etCompany.getText().toString();
                if (Utils.isNotEmpty(company)) {
                    stringBuilder.append("ORG:");
                    stringBuilder.append(company);
                    stringBuilder.append(";");
                }
                String address = etAddress.getText().toString();
                if (Utils.isNotEmpty(address)) {
                    stringBuilder.append("ADR:");
                    stringBuilder.append(address);
                    stringBuilder.append(";");
                }
                String phone = etPhone.getText().toString();
                if (Utils.isNotEmpty(phone)) {
                    stringBuilder.append("TEL:");
                    stringBuilder.append(phone);
                    stringBuilder.append(";");
                }
                stringBuilder.append(";");
                content = stringBuilder.toString();
                // With every field empty only the prefix and the closing ';' remain.
                if (content.equals("MECARD:;")) {
                    showToastShort("请先填入名片内容");
                    return;
                }
                break;
            default:
        }

        Intent intent = new Intent(mContext, QRcodePreviewActivity.class);
        intent.putExtra(FunctionCons.QRCODE_STRING, content);
        startActivity(intent);
    }

    /**
     * Request code 666 links this check to onRequestPermissionsResult, and request code 1 links
     * the capture screen to onActivityResult.
     */
    private void ScanPicture() {
        PermissionUtils.checkAndRequestPermission(mContext, android.Manifest.permission.CAMERA, 666, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                startActivityForResult(new Intent(mContext, CaptureActivity.class), 1);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant opens the capture screen, a denial shows a toast, and a denial with
        // don't-ask-again also opens the app's settings page.
        if (requestCode == 666) {
            PermissionUtils.onRequestPermissionResult(mContext, android.Manifest.permission.CAMERA, grantResults, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                    startActivityForResult(new Intent(mContext, CaptureActivity.class), 1);
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    showToastShort("我需要获取拍照权限才能继续使用哦");
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    showToastShort("请先在应用设置中开启拍照权限");
                    PermissionUtils.toAppSetting(mContext);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera scan is recognized by CaptureActivity's own result code rather than RESULT_OK.
        // Request code 5 matches the value ScanMyPicture passes for a picked image.
        if (resultCode == CaptureActivity.RESULT_CODE_QR_SCAN && data != null) {
            switch (requestCode) {
                case 1:
                    /*处理扫描结果（在主界面回显）*/
                    Bundle bundle = data.getExtras();
                    final String scanResult = bundle.getString(CaptureActivity.INTENT_EXTRA_KEY_QR_SCAN);
                    PasueQrString(scanResult);
                    break;
            }
        } else if (requestCode == 5 && resultCode == Activity.RESULT_OK && data != null) {
            final String path = getImagePath(data);

            progressDialog = new ProgressDialog(mContext);
            progressDialog.setMessage("正在识别...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Hashtable<DecodeHintType, String> hints = new Hashtable<>();
                    hints.put(DecodeHintType.CHARACTER_SET, "utf-8");

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // 先获取原大小
                    options.inJustDecodeBounds = true;
                    Bitmap scanBitmap = BitmapFactory.decodeFile(path, options);
                    options.inJustDecodeBounds = false; // 获取新的大小
                    // The first decode reads only the size, and the sample size then scales the
                    // height toward 200 px: a 1000 px tall image gives 1000 / 200 = 5, while an
                    // image under 200 px gives 0, raised to 1.
                    int sampleSize = (int) (options.outHeight / (float) 200);
                    if (sampleSize <= 0)
                        sampleSize = 1;
                    options.inSampleSize = sampleSize;
                    scanBitmap = BitmapFactory.decodeFile(path, options);
                    if (scanBitmap == null) {
                        handler.sendEmptyMessage(0);
                        return;
                    }
                    PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rgb2YUV(scanBitmap), scanBitmap.getWidth(), scanBitmap.getHeight(), 0, 0, scanBitmap.getWidth(), scanBitmap.getHeight());
                    BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
                    MultiFormatReader reader = new MultiFormatReader();
                    Result result;
                    try {
                        result = reader.decode(bitmap1);
                        String content = result.getText();
                        // An empty decoded text is reported the same way as no code.
                        if (Utils.isEmpty(content)) {
                            handler.sendEmptyMessage(0);
                        } else {
                            Message message = new Message();
                            message.what = 1;
                            message.obj = content;
                            handler.sendMessage(message);
                        }
                        Log.e("123content", content);
                    } catch (NotFoundException e) {
                        handler.sendEmptyMessage(0);
                        e.printStackTrace();
                    }
                }
            }).start();

        }
    }

    public void setQrcodeType(int type) {
        switch (type) {
            case 0:
                llContext.setVisibility(View.GONE);
                etText.setVisibility(View.VISIBLE);
                etText.setText("");
                etText.setHint("请输入文本内容");
                break;
            case 1:
                llContext.setVisibility(View.GONE);
                etText.setVisibility(View.VISIBLE);
                etText.setText("http://");
                etText.setHint("请输入网址");
                break;
            case 2:
                llContext.setVisibility(View.VISIBLE);
                etText.setVisibility(View.GONE);
                break;
            default:
        }
    }

    /**
     * The buffer has the size of a YUV 4:2:0 frame, width * height luma bytes plus half that
     * again, so 200 x 300 gives 60000 + 30000 = 90000. Only the luma bytes are written, one per
     * pixel in row order, from the integer BT.601 formula clamped to at least 16; the rest stay
     * zero.
     */
    public byte[] rgb2YUV(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int size = width * height;

        int pixels[] = new int[size];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        byte[] data = new byte[size * 3 / 2];
        int y, u, v;
        for (int pos = 0; pos < height; pos++) {
            for (int i = 0; i < width; i++) {
                int R = pixels[pos * width + i] & 0xff;
                int G = pixels[pos * width + i] >> 8 & 0xff;
                int B = pixels[pos * width + i] >> 16 & 0xff;

                y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
                u = ((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128;
                v = ((112 * R - 94 * G - 18 * B + 128) >> 8) + 128;

                y = y < 16 ? 16 : (y > 255 ? 255 : y);

                data[pos * width + i] = (byte) y;
            }
        }
        return data;
    }

    /**
     * If every character fits ISO-8859-1, its bytes are read again as GB2312, and otherwise the
     * text comes back as is; an UnsupportedEncodingException leaves the empty string.
     */
    private String recode(String str) {
        String tmp = "";
        try {
            boolean ISO = Charset.forName("ISO-8859-1").newEncoder().canEncode(str);
            if (ISO) {
                tmp = new String(str.getBytes("ISO-8859-1"), "GB2312");
                Log.i("1234      ISO8859-1", tmp);
            } else {
                tmp = str;
                Log.i("1234      stringExtra", str);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return tmp;
    }

    @Override
    protected void initData() {

    }
}
