package com.jalralin.collagemaker.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import photoframe.lovecollage.truelove.loveframes.R;

/** A text that turns the words "Terms of Use" (link 0) and "Privacy Policy" (link 1) in it into links reported to a callback. */
public class CustomBottomLinkTextView extends AppCompatTextView {

    /** Told which link was tapped: 0 terms of use, 1 privacy policy. */
    public interface ClickCallBack {
        void onClick(int index);
    }

    private ClickCallBack mClickCallBack;

    public CustomBottomLinkTextView(Context context) {
        this(context, null);
    }

    public CustomBottomLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMClickCallBack(ClickCallBack callBack) {
        mClickCallBack = callBack;
    }

    /** Makes each link word found in the current text clickable and underlined. */
    public void insertPolicyLinks() {
        // Works on the text as it is now. A later setText brings no links, so this has to run
        // again.
        String text = getText().toString();
        SpannableString spannable = new SpannableString(text);
        String[] words = {getContext().getString(R.string.terms), getContext().getString(R.string.privacy_policy)};
        // Taken from the theme once per call, not on each draw.
        int linkColor = getResources().getColor(R.color.theme_color, getContext().getTheme());
        for (int i = 0; i < words.length; i++) {
            // Only the first occurrence of each word is linked. A missing word is skipped, and the
            // indices stay 0 and 1 all the same.
            int start = text.indexOf(words[i]);
            if (start < 0) {
                continue;
            }
            // Copied to a final local, so each span reports its own index.
            final int index = i;
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (mClickCallBack != null) {
                        mClickCallBack.onClick(index);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint paint) {
                    paint.setColor(linkColor);
                    paint.setUnderlineText(true);
                }
            }, start, start + words[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
        // Without LinkMovementMethod the spans are drawn but ignore taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        // Transparent, so no highlight box flashes over a tapped link.
        setHighlightColor(Color.TRANSPARENT);
    }
}
