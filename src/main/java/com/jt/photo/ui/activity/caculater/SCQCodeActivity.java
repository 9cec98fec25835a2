/*
 * Lets the user compose a QR payload as plain text, a web address or a MECARD business card and
 * opens QRcodePreviewActivity with it, and fills the same form back in from decoded QR text. The
 * selected type is kept in two places that must agree: the tv_type label text, which CreatQRCode
 * switches on, and the input views' visibility set by setQrcodeType, where index i of types is
 * code i. Decoded text comes either from CaptureActivity as a result extra or from a gallery image
 * decoded with ZXing on a worker thread, which reports to the main-thread handler. PasueQrString
 * then sorts the text by prefix and splits card fields with getFieldValue, reading back the format
 * CreatQRCode writes.
 */
package com.jt.photo.ui.activity.caculater;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.support.constraint.ConstraintLayout;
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

public class SCQCodeActivity extends BaseActivity {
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
     * Created anew for each gallery decode in onActivityResult and dismissed by the handler on
     * either outcome, so the handler must not get a message before one exists.
     */
    private ProgressDialog progressDialog;
    /**
     * Array order is the type code: 0 text, 1 web address, 2 card, shared by setQrcodeType, the
     * chooser dialog and PasueQrString; CreatQRCode matches these same strings literally.
     */
    private String[] types = {"文字", "网址", "名片"};


    /**
     * Created without an explicit Looper, so it runs on the thread that constructs the activity,
     * the main thread; message 0 means no code was found and message 1 carries the decoded text in
     * obj.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Cleared before either outcome so a failed decode leaves no stale text behind.
            etText.setText("");
            switch (message.what) {
                case 0:
                    progressDialog.dismiss();
                    showToastShort("未识别到二维码");
                    break;
                case 1:
                    progressDialog.dismiss();
                    String content = (String) message.obj;
                    PasueQrString(content);
                    break;
            }
            return false;
        }
    });

    private void PasueQrString(String content) {
        if (content.startsWith("http://") || content.startsWith("https://") || content.startsWith("HTTP://") || content.startsWith("HTTPS://")) {
            setQrcodeType(1);
            tv_type.setText(types[1]);
            etText.setText(content);
        } else if (content.startsWith("MECARD:")) {
            setQrcodeType(2);
            tv_type.setText(types[2]);
            // Example: MECARD:N:Li;TEL:123;; becomes N:Li;TEL:123;; here and N:Li;TEL:123; once
            // the last character is dropped, which yields name Li and phone 123 below.
            content = content.replace("MECARD:", "");
            //手机默认添加了分号所以要去掉
            content = content.substring(0, content.length() - 1);
            //开始分配内容了
            if (content.contains("N:")) {
                etName.setText(getNextCharindex( "N:",content));
            }else{
                // Each absent tag clears its field so a value from an earlier card does not
                // remain.
                etName.setText("");
            }
            if (content.contains("ORG:")) {
                etCompany.setText(getNextCharindex("ORG:",content));
            }else{
                etCompany.setText("");
            }
            if (content.contains("ADR:")) {
                etAddress.setText(getNextCharindex("ADR:",content));
            }else{
                etAddress.setText("");
            }
            if (content.contains("TEL:")) {
                etPhone.setText(getNextCharindex("TEL:",content));
            }else{
                etPhone.setText("");
            }

        } else {
            setQrcodeType(0);
            tv_type.setText(types[0]);
            etText.setText(content);
        }
    }

    /**
     * Returns the value of one MECARD field. The value runs from the tag to the next ';' that
     * comes before another tag or ends the content, or to the end of the content if none does,
     * whatever the order of the fields. A ';' inside a value stays in it. Any other tag returns
     * null.
     */
    private String getNextCharindex(String whichcase,String contaxt) {
        String returnstring = null;
        switch (whichcase){
            case "N:":
            case "ORG:":
            case "ADR:":
            case "TEL:":
                returnstring = getFieldValue(contaxt, whichcase);
                break;
        }
     return returnstring;
    }

    /**
     * Callers must check that the tag is present first, otherwise indexOf returns -1 and start
     * becomes tag.length() - 1. Example: for ADR:A;B;TEL:1 and tag ADR:, start is 4; the ';' after
     * A is skipped because B; is not a tag, the one after B precedes TEL:, so the value is A;B,
     * while TEL: finds no later ';' and takes 1 up to the end.
     */
    private String getFieldValue(String contaxt, String tag) {
        int start = contaxt.indexOf(tag) + tag.length();
        // find(start) resets the matcher and searches only from the value's start, so a ';'
        // belonging to an earlier field never ends this one.
        Matcher end = Pattern.compile(";(?=[A-Z-]+:|$)").matcher(contaxt);
        return contaxt.substring(start, end.find(start) ? end.start() : contaxt.length());
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_qcode);
        // Binding must follow setContentView because the lookups search the window's decor view,
        // and setQrcodeType(0) needs the bound views.
        ButterKnife.bind(this);
        setQrcodeType(0);
        btCreatqrcode.setOnClickListener(view -> CreatQRCode());
        btScanMyPicture.setOnClickListener(view -> ScanMyPicture());
        cl_setqrcode_type.setOnClickListener(view -> showTypeChooseDialog());
        btScanMyPicture.setVisibility(View.GONE);
    }

    /**
     * One map per type under the key name feeds SimpleAdapter in types order, so a clicked row's
     * position equals its type code.
     */
    private void showTypeChooseDialog() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String str : types) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("name", str);
            list.add(map);
        }
        CenterDialog dialog = new CenterDialog(mContext, R.layout.dialog_onlylistview_layout, null);
        SimpleAdapter adapter = new SimpleAdapter(mContext, list, R.layout.item_onlyname_layout, new String[]{"name"}, new int[]{R.id.tv_item_text});
        dialog.show();
        dialog.initListView(R.id.lv_dialog_list, adapter, (position, id) -> {
            tv_type.setText(types[position]);
            setQrcodeType(position);
            dialog.dismiss();
        });
    }

    private void ScanMyPicture() {
        // Request code 5 is the one onActivityResult handles as a picked image.
        getMediaImage(5);
    }

    /**
     * Switches on the label's text, so tv_type must hold one of the types strings exactly for the
     * matching form to be read.
     */
    private void CreatQRCode() {
        String qrcodestring = "";
        switch (tv_type.getText().toString()) {
            case "网址":
            case "文字":
                if (Utils.isEmpty(etText.getText().toString())) {
                    showToastShort("请先输入内容");
                    return;
                }
                qrcodestring = etText.getText().toString();
                break;

            case "名片":
                //MECARD:N:name;ORG:company;ADR:address;TEL:phone;;
                StringBuilder stringBuilder = new StringBuilder("MECARD:");
                String name = etName.getText().toString();
                if (Utils.isNotEmpty(name)) {
                    stringBuilder.append("N:").append(name).append(";");
                }
                String company = etCompany.getText().toString();
                if (Utils.isNotEmpty(company)) {
                    stringBuilder.append("ORG:").append(company).append(";");
                }
                String address = etAddress.getText().toString();
                if (Utils.isNotEmpty(address)) {
                    stringBuilder.append("ADR:").append(address).append(";");
                }
                String phone = etPhone.getText().toString();
                if (Utils.isNotEmpty(phone)) {
                    stringBuilder.append("TEL:").append(phone).append(";");
                }

                // The extra ';' closes the card: name Li and phone 123 give MECARD:N:Li;TEL:123;;,
                // and an empty form gives exactly MECARD:; which is rejected below; PasueQrString
                // drops this final ';' when reading a card back.
                qrcodestring = stringBuilder.append(";").toString();
                if (qrcodestring.equals("MECARD:;")) {
                    showToastShort("请先填入名片内容");
                    return;
                }
                break;
        }

        Intent intent = new Intent(mContext, QRcodePreviewActivity.class);
        // The payload travels to the preview under the FunctionCons.QRCODE_STRING key.
        intent.putExtra(FunctionCons.QRCODE_STRING, qrcodestring);
        startActivity(intent);
    }

    private void ScanPicture() {
        // Request code 666 must match the check in onRequestPermissionsResult; both grant paths
        // start CaptureActivity with request code 1, which onActivityResult reads.
        PermissionUtils.checkAndRequestPermission(mContext, Manifest.permission.CAMERA,
                666, new PermissionUtils.PermissionRequestSuccessCallBack() {
                    @Override
                    public void onHasPermission() {
                        startActivityForResult(new Intent(mContext, CaptureActivity.class), 1);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 666) {
            PermissionUtils.onRequestPermissionResult(mContext, Manifest.permission.CAMERA, grantResults,
                    new PermissionUtils.PermissionCheckCallBack() {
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
    protected void initData() {
        setTitle("生成二维码");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scanner result must carry CaptureActivity.RESULT_CODE_QR_SCAN rather than RESULT_OK to
        // be read; its text goes to PasueQrString on the main thread.
        if (resultCode == CaptureActivity.RESULT_CODE_QR_SCAN && data != null) {
            switch (requestCode) {
                case 1:
                    Bundle bundle = data.getExtras();
                    String string = bundle.getString(CaptureActivity.INTENT_EXTRA_KEY_QR_SCAN);
                    PasueQrString(string);
                    break;
            }
        } else if (requestCode == 5 && resultCode == RESULT_OK && data != null) {
            //获取选择图片的路径
            final String path = getImagePath(data);
            // The dialog cannot be cancelled, so it stays up until the handler dismisses it on
            // message 0 or 1.
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setMessage("正在识别...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Decoding runs off the main thread; each outcome below, whether no bitmap, no code
            // found, empty or non-empty text, is sent to the handler rather than touching views
            // here.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Hashtable<DecodeHintType, String> hashtable = new Hashtable<>();
                    hashtable.put(DecodeHintType.CHARACTER_SET, "utf-8");
                    //加载路径图片
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // 先获取原大小
                    options.inJustDecodeBounds = true;
                    // With inJustDecodeBounds set, this call only fills outWidth and outHeight in
                    // options and returns no pixels.
                    BitmapFactory.decodeFile(path, options);
                    options.inJustDecodeBounds = false; // 获取新的大小
                    // Scales toward about 200 pixels high: a 1000-pixel-high image gives 5, while
                    // anything under 200 pixels gives 0, which is raised to 1 so the image is
                    // decoded at full size.
                    int sampleSize = (int) (options.outHeight / (float) 200);
                    if (sampleSize <= 0) {
                        sampleSize = 1;
                    }
                    options.inSampleSize = sampleSize;
                    Bitmap scanBitmap = BitmapFactory.decodeFile(path, options);
                    // An unreadable file yields a null bitmap and is reported as no code found.
                    if (scanBitmap == null) {
                        handler.sendEmptyMessage(0);
                        return;
                    }
                    //转换编码
                    int width = scanBitmap.getWidth();
                    int height = scanBitmap.getHeight();
                    PlanarYUVLuminanceSource source =
                            new PlanarYUVLuminanceSource(rgb2YUV(scanBitmap)
                                    , width
                                    , height
                                    , 0
                                    , 0
                                    , width
                                    , height);
                    BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
                    //初始化解析对象
                    MultiFormatReader reader2 = new MultiFormatReader();
                    try {
                        //开始对图像资源解码
                        Result rawResult = reader2.decode(binaryBitmap);
                        //解码成功调回主线程打印
                        String content = rawResult.getText();
                        // Empty decoded text is treated the same as no code found.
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
                        // NotFoundException is how the reader reports that no code was located in
                        // the image.
                        handler.sendEmptyMessage(0);
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * 设置界面，0文本，1网址，2名片
     */
    public void setQrcodeType(int i) {
        // Codes other than 0 to 2 change nothing. Codes 0 and 1 overwrite etText, so switching
        // type drops typed text, while code 2 only swaps visibility and keeps earlier card fields.
        switch (i) {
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
        }
    }

    /**
     * The array is sized like a planar YUV 4:2:0 frame, width times height luma bytes plus half as
     * many again, but only the luma part is written and the rest stays zero; a 4 by 2 bitmap gives
     * 12 bytes with bytes 0 to 7 filled.
     */
    public byte[] rgb2YUV(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // getPixels copies row by row with stride width, so sp walks pixels in the same row-major
        // order as dp walks the luma bytes.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        final byte[] yuv = new byte[width * height * 3 / 2];
        int y, u, v;
        int sp = 0;   //像素的下标
        int dp = 0;    //数组的下标
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                //获取像素值
                int pixel = pixels[sp++] & 0xFFFFFF;        //取后6位的原因是，前面2位表示透明度的
                int r = pixel & 0xFF;
                int g = (pixel >> 8) & 0xFF;
                int b = (pixel >> 16) & 0xFF;
                //转成YUV
                y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                //限制范围
                y = y < 16 ? 16 : (y > 255 ? 255 : y);
                //y
                yuv[dp] = (byte) y;
                dp++;
            }
        }
        return yuv;
    }

    /**
     * 把错乱的字符串按 ISO-8859-1 转回 GB2312 中文
     *
     * @param stringExtra 错乱的字符串
     * @return 转换后的字符串
     */
    private String recode(String stringExtra) {
        String formart = "";
        try {
            // Only text that fits wholly in ISO-8859-1 is reinterpreted, its bytes re-read as
            // GB2312; other text comes back unchanged, and an UnsupportedEncodingException leaves
            // the empty result.
            boolean ISO8859_1 = Charset.forName("ISO-8859-1")
                    .newEncoder().canEncode(stringExtra);
            if (ISO8859_1) {
                formart = new String(stringExtra.getBytes("ISO-8859-1"), "GB2312");
                Log.i("1234      ISO8859-1", formart);
            } else {
                Log.i("1234      stringExtra", stringExtra);
                formart = stringExtra;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return formart;
    }
}
