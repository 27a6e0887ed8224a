/*
 * Only for Chinese locales, fills a TextView with the app name followed by a blue, clickable
 * agreement link; for other locales the view is left unchanged. A tap first calls the optional
 * ClickListener and then opens StatementActivity with the tip origin.
 */
package com.example.pwx.demo.utl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.pwx.demo.R;
import com.example.pwx.demo.StatementActivity;
import com.example.pwx.demo.global.countrycode.SystemUtils;

/**
 * 用户协议
 */
public class AgreementUtil {

    public static void setAgreement(Activity activity,TextView tv_txt, ClickListener clickListener) {

        // The prefix test matches every locale string that starts with "zh", whatever region
        // follows.
        if (SystemUtils.getLocale().startsWith("zh")) {

            SpannableStringBuilder builder = new SpannableStringBuilder();

            String content = activity.getString(R.string.app_name);
            builder.append(content);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                    // The listener may be null; the statement screen opens either way.
                    if (clickListener != null) {
                        clickListener.gotoStatement();
                    }

                    Intent intent = new Intent(activity, StatementActivity.class);
                    intent.putExtra(StatementActivity.KEY_FROM, StatementActivity.fromTip);
                    activity.startActivity(intent);
                }
            };

            String privateStatement = "《用户协议&隐私声明》";
            builder.append(privateStatement);

            ForegroundColorSpan foregroundcolorRedSpan =
                    new ForegroundColorSpan(Color.parseColor("#009ad6"));

            // Both spans start after the app name, so only the bracketed text is clickable and
            // coloured; with a 4-character name and the 11-character link text the span runs from
            // 4 to 15. INCLUSIVE at the end means text appended later would also fall inside the
            // span.
            builder.setSpan(clickableSpan, content.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(foregroundcolorRedSpan, content.length(), builder.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            tv_txt.setText(builder);
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            tv_txt.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Called before StatementActivity is started, so the caller can react to the click first.
     */
    public interface ClickListener{
        void gotoStatement();
    }
}
