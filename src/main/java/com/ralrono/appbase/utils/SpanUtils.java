/*
 * Keeps one SpannableStringBuilder and the start offset of the latest append. Each style call
 * spans from that offset to the current end. create() sets the built text on the TextView and
 * returns it.
 */
package com.ralrono.appbase.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * Builds styled text piece by piece: each style call applies to the piece appended last, and
 * create() puts the text into the view.
 */
public class SpanUtils {

    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * The start of the latest appended piece. Before any append it is 0, and a style call then
     * covers the empty text.
     */
    private int start;

    private SpanUtils(TextView textView) {
        this.textView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils setBold() {
        // Example: append("12"), then append("km"), then setBold() gives start 2, so only "km" is
        // bold. EXCLUSIVE_EXCLUSIVE keeps later appends from inheriting the style.
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setFontSize(int size, boolean isSp) {
        // isSp true reads size as scaled pixels, and false reads it as plain pixels.
        builder.setSpan(new AbsoluteSizeSpan(size, isSp), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        // The view receives the builder itself, and the same builder is returned.
        textView.setText(builder);
        return builder;
    }
}
