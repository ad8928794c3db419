/*
 * Converts dp values to pixels with the context's screen density.
 */
package com.ralrono.appbase.utils;

import android.content.Context;

/**
 * Screen unit conversions.
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the result: 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
