// Stand-in for StringUtils of the Qiniu upload SDK (com.qiniu:qiniu-android-sdk): join, as the
// app calls it with a String array and a separator.
package com.qiniu.android.utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static String join(String[] array, String sep) {
        return String.join(sep, array);
    }
}
