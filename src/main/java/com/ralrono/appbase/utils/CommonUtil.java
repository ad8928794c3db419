/*
 * Static helpers shared across the app. They cover resource and string lookups through the
 * application context, click throttling, an EditText amount-input watcher, popup sizing,
 * content-URI path lookup, phone calls, rounding and a refund-status label map. getColor,
 * getDrawable, getDimens and getString(int) all go through getContext, so they need no activity
 * but rely on LibBaseApplication having supplied its application. isFastClick and isNotFastClick
 * share one static lastClickTime, so a call to either changes the next result of both. The
 * remaining helpers hold no state and can be called in any order.
 */
package com.ralrono.appbase.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralrono.appbase.base.LibBaseApplication;
import com.ralrono.appbase.ext.StorageExtKt;
import com.ralrono.appbase.global.UserInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class CommonUtil {


    /**
     * Every resource lookup in this class goes through this, so callers never pass a Context of
     * their own.
     */
    private static Context getContext(){
        return LibBaseApplication.Companion.getApplication();
    }

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }


    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * getDimensionPixelSize rounds the dimension to whole pixels and returns at least 1 for any
     * nonzero size.
     */
    public static int getDimens(int id) {
        return getContext().getResources().getDimensionPixelSize(id);
    }
    /**
     * Returns "" when Kits.Empty.check reports str empty; otherwise str comes back unchanged.
     */
    public static String getString(String str) {
        if (Kits.Empty.check(str)) {
            return "";
        }
        return str;
    }

    /**
     * Fallback chain: str if Kits.Empty.check finds it non-empty, else initStr, else "".
     */
    public static String getString(String str, String initStr) {
        if (Kits.Empty.check(str)) {
            if (Kits.Empty.check(initStr)) {
                return "";
            } else {
                return initStr;
            }
        }
        return str;
    }

    public static String getString(@StringRes int id) {
        return getContext().getResources().getString(id);
    }

    /**
     * The kept part starts at the first slash and includes it, then is split on '|': "a/b|c" gives
     * index 1, substring "/b|c", result ["/b", "c"]. Empty input or no slash gives an empty array,
     * never null.
     */
    public static String[] cutString(String specsAttrValue) {
        String result[] = new String[0];
        if (!TextUtils.isEmpty(specsAttrValue)) {
            int n = specsAttrValue.indexOf("/");
            if (-1 != n) {
                result = specsAttrValue.substring(n, specsAttrValue.length()).split("\\|");
            }
        }
        return result;
    }


    /**
     * string must be non-null because trim runs before any check. After trimming, blank text and
     * the word null in any letter case count as absent: " null " → false, "NULL" → false, " a " →
     * true.
     */
    public static boolean isNoNull(String string) {
        String string1 = string.trim();
        if (TextUtils.isEmpty(string1)) {
            return false;
        } else {
            if ("null".equalsIgnoreCase(string1)) {
                return false;
            } else {
                return true;
            }
        }
    }


    // 判断是否快速点击
    private static long lastClickTime;
    /**
     * Window in ms for isFastClick. isNotFastClick takes its own window but compares against the
     * same lastClickTime.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Returns true when at least MIN_CLICK_DELAY_TIME ms have passed since the previous call of
     * this method or isNotFastClick. The first call returns true because lastClickTime starts at
     * 0. lastClickTime is updated even on a false result, so taps every 500 ms keep returning
     * false until a 1000 ms gap occurs.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick;
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            isAllowClick = true;
        } else {
            isAllowClick = false;
        }
        lastClickTime = currentTime;
        return isAllowClick;
    }

    /**
     * Same check with a caller-chosen window. With delayTime 300 and the previous call 250 ms ago,
     * the result is false and the window restarts from now.
     */
    public static boolean isNotFastClick(int delayTime) {
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick;
        if (currentTime - lastClickTime >= delayTime) {
            isAllowClick = true;
        } else {
            isAllowClick = false;
        }
        lastClickTime = currentTime;
        return isAllowClick;
    }


    public static UserInfo getUserAuthInfo() {
        return StorageExtKt.getAppUser();
    }


    public static String getUserId() {
        UserInfo userInfo = getUserAuthInfo();
        // When Kits.Empty.check treats the stored user as empty, the result is "" rather than a
        // call on the user object.
        return Kits.Empty.check(userInfo) ? "" : userInfo.getId();
    }

    // 获取倒计时毫秒
    public static String getCountMS(String time) {
        String returnTime = "";
        long timeMillis = Kits.Date.getMills(time);
        long ms_oldTime = Kits.Date.getEndTimeMills(23, 0, 0);
        long ms_newTime = Kits.Date.getEndTimeMills(23, 59, 59);
        // A delta exists only when the parsed time lies strictly between the values
        // Kits.Date.getEndTimeMills gives for 23:00:00 and 23:59:59. In that case the remaining
        // gap to the later bound is formatted by Kits.Date.getMs; outside the window, or exactly
        // on either bound, "" is returned.
        long delta = (timeMillis > ms_oldTime && timeMillis < ms_newTime) ? (ms_newTime - timeMillis) : 0;
        if (delta > 0) {
            returnTime = Kits.Date.getMs(delta);
        }
        return returnTime;
    }

    //处理多个图片
    public static List<String> getPicUrl(String pic) {
        List<String> picList = new ArrayList<>();
        if (Kits.Empty.check(pic)) {
            return picList;
        }
        // String.split keeps inner empty items but drops trailing ones, so "a,,b," → [a, "", b].
        // Text without commas becomes a one-item list, and empty input gives an empty list.
        if (pic.contains(",")) {
            picList.addAll(Arrays.asList(pic.split(",")));
        } else {
            picList.add(pic);
        }
        return picList;
    }


    private static Pattern CONTAINSPACE = Pattern.compile("\\s+");   // 匹配空白字符


    /**
     * 监听edittext 处理小数点后三位问题。
     */
    public static void afterDotTwo(final EditText editText, final boolean adjustTextSize) {
        // Caps the integer part at 9 digits and the fraction at 2. A leading zero must be followed
        // by "."; text that starts with "." gets a "0" in front. When adjustTextSize is true, the text size is
        // 16sp while empty and 30sp otherwise.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Each setText below fires this watcher again with the new text. Each branch's edit
            // leaves text that no longer meets that branch's condition, so it is not applied a
            // second time.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adjustTextSize) {
                    if (s.length() == 0) {
                        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    } else {
                        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);

                    }
                }
                if (s.toString().contains(".")) {
                    // More than 9 digits before the dot: the first 9 digits are kept along with
                    // the dot and its fraction, so "1234567890.5" → "123456789.5", and the cursor
                    // goes after the 9th digit.
                    if (s.toString().indexOf(".") > 9) {
                        s = s.toString().subSequence(0, 9) + s.toString().substring(s.toString().indexOf("."));
                        editText.setText(s);
                        editText.setSelection(9);
                    }

                } else {
                    // Without a dot, the same 9-digit cap simply truncates the text.
                    if (s.toString().length() > 9) {
                        s = s.toString().subSequence(0, 9);
                        editText.setText(s);
                        editText.setSelection(9);
                    }
                }
                if (s.toString().contains(".")) {
                    // Digits after the dot = length − 1 − dot index. For "1.234" that is 5 − 1 − 1
                    // = 3 > 2, so the text is cut at dot index + 3, giving "1.23".
                    if ((s.length() - 1 - s.toString().indexOf(".")) > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }

                // A leading 0 may only be followed by a dot, so "05" collapses to "0" with the
                // cursor after it, while "0.5" is left alone.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                // 以小数点开头时在前面补0
                if (!(editText.getText().toString().trim() == null)
                        && !(editText.getText().toString().trim()).equals("")
                        && editText.getText().toString().trim().substring(0, 1)
                        .equals(".")) {
                    // ".5" becomes "0.5", and the cursor lands right after the added 0 rather than
                    // at the end.
                    editText.setText("0" + editText.getText().toString().trim());
                    editText.setSelection(1);
                }
            }
        });
    }


    /**
     * 弹窗显示的方式[7.0使用到]
     * @param view
     */
    public static void showAsDropDown(PopupWindow popupWindow,View view, int xOff, int yOff) {
        //检测当前Android版本大于Android7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //设置开始显示的位置基于哪一个控件开始
            Rect visibleFrame = new Rect();
            // The rect is in screen coordinates, so its bottom is the anchor's lower edge on
            // screen.
            view.getGlobalVisibleRect(visibleFrame);   //查看是否超出，设置弹出框高度
            //poppupWindow 的可用高度 = 屏幕的高度 - poppupWindow顶部位置 - y偏移
            int height = view.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom - yOff;
            // Example: screen height 1920 px, anchor bottom 600 and yOff 10 give height 1310, so
            // the popup ends at the bottom of the screen. Below API 24 the popup keeps its own
            // height.
            popupWindow.setHeight(height);
        }
        // 显示
        popupWindow.showAsDropDown(view, xOff, yOff);
    }


    /**
     * 根据Uri获取文件的绝对路径
     */
    public static String getFilePathByUri_BELOWAPI11(Uri uri, Context context) {
        // Only content URIs are queried; file and other schemes return null. The path is the _data
        // column of the first row. Null is also returned when the query gives no cursor, no rows
        // or no such column. Any cursor returned is closed before returning.
        String path = null;
        if ("content".equals(uri.getScheme())) {
            String[] projection = {"_data"};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex("_data");
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }



    /**
     *  返回几分钟后   时间字符集
     * @param minutes   几分钟
     * @return
     */
    public static String getHmAfterMinute(int minutes ){
        String rl= "";
        try{
            long m = System.currentTimeMillis();
                // minutes * 60 * 1000 is computed in int before it is added to the long, so it
                // stays exact only up to 35791 minutes. Any exception thrown during formatting is
                // swallowed and "" is returned.
                return  Kits.Date.getHm((m + minutes * 60 * 1000));
        }catch (Exception e){

        }
        return rl;
    }


    public static long getDecimalLong(double s){
        // new BigDecimal(double) holds the exact binary value, which HALF_UP then rounds to a
        // whole number: 2.5 → 3, -2.5 → -3, 2.4999 → 2. NaN or infinity makes the constructor
        // throw.
        BigDecimal d = new BigDecimal(s);
        return Long.parseLong(d.setScale(0, BigDecimal.ROUND_HALF_UP).toString());
    }

    public static void tellPhone(Activity activity,String phone) {

        // On API 23 and above without CALL_PHONE, no call is placed; only the permission request
        // with code 1 is made, so the caller has to invoke this again after the grant. Below API
        // 23 the call starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                activity.startActivity(intent);
            } else {//申请权限
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        } else {//系统默认
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            activity.startActivity(intent);
        }
    }

    public static void setEditTextEnable(EditText editText,boolean isEnable){
        editText.setFocusable(isEnable);
        editText.setFocusableInTouchMode(isEnable);
        editText.setLongClickable(isEnable);
        // Enabling always sets TYPE_CLASS_TEXT, which replaces any earlier input type such as a
        // numeric one.
        editText.setInputType(isEnable? InputType.TYPE_CLASS_TEXT :InputType.TYPE_NULL);
    }


    // 退款单的状态值
    public static String checkRefundState(int state) {
        // Codes 1, 2, 3 and 9 map to refund status labels; any other code gives "".
        String strState = "";
        if(1 == state){
            strState = "待审核";
        }else if(2 == state){
            strState = "审核通过";
        }else if(3 == state){
            strState = "已退款";
        }else if(9 == state){
            strState = "已拒绝";
        }
        return strState;
    }

}
