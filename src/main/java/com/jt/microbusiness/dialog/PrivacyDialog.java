/*
 * First-run privacy consent dialog. It builds one message with two tappable, recolored titles that
 * open bundled HTML pages in WebActivity. The answer is saved as the string "true" or "false"
 * through SPUtils. Refusing hands over to a Privacy2Dialog that is created in the constructor.
 * myShow reads the saved answer, so after a refusal later show calls go straight to that second
 * dialog.
 */
package com.jt.microbusiness.dialog;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jt.microbusiness.R;
import com.jt.microbusiness.ui.WebActivity;
import com.jt.microbusiness.utils.DeviceUtils;
import com.jt.microbusiness.utils.SPUtils;

public class PrivacyDialog extends BaseDialog {

    /**
     * desc and desc2 must appear literally in value, because their positions there set where the
     * clickable spans go.
     */
    String desc = "《用户协议》";
    String desc2 = "《隐私政策》";
    String desc3 = "尊敬的用户欢迎使用";
    String value = "在您使用前请仔细阅读 《用户协议》 和 《隐私政策》 ，我们将严格遵守您同意的各项条款使用您的信息，以便为您提供更好的服务。";
    private Privacy2Dialog dialog;

    public PrivacyDialog(@NonNull Context context) {
        super(context);
        dialog = new Privacy2Dialog(context);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.dialog_privacy);
        TextView tv = findViewById(R.id.tv_privacy_3);
        // desc3 and value are fields changed in place, so a second initView call on the same
        // instance would add the greeting again.
        desc3 = desc3 + context.getResources().getString(R.string.app_name) + "\n";
        value = desc3 + value;
        // Searched in the combined text, so the offsets include the greeting. Each title is six
        // characters, so a span covers agreementStart to agreementStart + 6. If a title were
        // missing, indexOf would give -1 and setSpan would reject the range.
        int agreementStart = value.indexOf(desc);
        int policyStart = value.indexOf(desc2);
        SpannableString spannable = new SpannableString(value);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", "file:///android_asset/useragreement.html");
                intent.putExtra("name", "用户协议");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Removes the link underline. The color comes from the ForegroundColorSpan set
                // below.
                ds.setUnderlineText(false);
            }
        }, agreementStart, agreementStart + desc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", "file:///android_asset/conceal.html");
                intent.putExtra("name", "隐私政策");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, policyStart, policyStart + desc2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_main)), agreementStart, agreementStart + desc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_main)), policyStart, policyStart + desc2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannable);
        // Makes the pressed-link highlight that LinkMovementMethod draws invisible.
        tv.setHighlightColor(context.getResources().getColor(R.color.color_transparent));
        // Without this movement method, taps would not reach the ClickableSpan onClick handlers.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        setCancelable(true);
        // With outside taps ignored and back overridden as a no-op, the only way to close the
        // dialog is one of the two buttons.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams != null) {
            // Stretches the dialog to the full screen width, found by DeviceUtils.
            layoutParams.width = DeviceUtils.getScreenWidth();
            window.setAttributes(layoutParams);
        }
        findViewById(R.id.tv_privacy_no).setOnClickListener(clickListener);
        findViewById(R.id.tv_privacy_yes).setOnClickListener(clickListener);
    }

    @Override
    public void onBackPressed() {
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_privacy_no:
                    // Saved before showing the follow-up dialog, so the next myShow also goes to
                    // Privacy2Dialog.
                    SPUtils.setPrivacy("false");
                    dialog.myShow();
                    dismiss();
                    break;
                case R.id.tv_privacy_yes:
                    SPUtils.setPrivacy("true");
                    dismiss();
                    break;
            }
        }
    };

    @Override
    public void myShow() {
        // Only the exact string "false" sends the user to the follow-up dialog. Any other stored
        // value falls through to the base show.
        if (SPUtils.getPrivacy().equals("false")) {
            dialog.myShow();
            return;
        }
        super.myShow();
    }
}
