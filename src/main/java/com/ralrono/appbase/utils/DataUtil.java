/*
 * Formatting and parsing helpers for prices, distances, second counts, date strings and lists. The
 * only shared state is the static FORMAT parser. Prices are taken in hundredths and distances in
 * thousandths, and both are printed with two decimals. getLastMonth relies on
 * timeInMillsTrasToDate for today's day of month.
 */
package com.ralrono.appbase.utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DataUtil {


    /**
     * price is in hundredths: 1234 → "12.34". DecimalFormat rounds half-even by default.
     */
    public static String formatPrice(float price){
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        if(price == 0){
            return "0.00";
        }else {
            return decimalFormat.format(price/100);
        }
    }
    /**
     * distance is divided by 1000: 1500 → "1.50".
     */
    public static String formatDistance(float distance){
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        if(distance == 0){
            return "0.00";
        }else {
            return decimalFormat.format(distance/1000);
        }
    }

    public static String formatDistance(int distance){
        return formatDistance((float) distance);
    }


    private static final int HOUR_SECOND = 60 * 60;

    private static final int MINUTE_SECOND = 60;

    /**
     * Hours are computed and removed but not printed, so 3725 s gives "02:05". Zero or negative
     * input gives "00:00".
     */
    public static String formatSecond(long allSecond) {
        if (allSecond <= 0) {
            return "00:00";
        }
        long hours = allSecond / HOUR_SECOND;
        if (hours > 0) {
            allSecond -= hours * HOUR_SECOND;
        }
        long minute = allSecond / MINUTE_SECOND;
        if (minute > 0) {
            allSecond -= minute * MINUTE_SECOND;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append((minute >= 10 ? minute + "" : "0" + minute));
        stringBuilder.append(":");
        stringBuilder.append((allSecond >= 10 ? "" + allSecond : "0" + allSecond));
        return stringBuilder.toString();
    }

    /**
     * 3725 s → 1 h, 125 s left → 2 min, 5 s → "01:02:05". Hours of 100 or more print all their
     * digits.
     */
    public static String formatSecondAndHour(long allSecond) {
        if (allSecond <= 0) {
            return "00:00:00";
        }
        long hours = allSecond / HOUR_SECOND;
        if (hours > 0) {
            allSecond -= hours * HOUR_SECOND;
        }
        long minute = allSecond / MINUTE_SECOND;
        if (minute > 0) {
            allSecond -= minute * MINUTE_SECOND;
        }
        StringBuilder stringBuilder = new StringBuilder();
        if(hours >=10){
            stringBuilder.append(hours+":");
        }else {
            stringBuilder.append("0"+hours+":");
        }
        stringBuilder.append((minute >= 10 ? minute + "" : "0" + minute));
        stringBuilder.append(":");
        stringBuilder.append((allSecond >= 10 ? "" + allSecond : "0" + allSecond));
        return stringBuilder.toString();
    }



    /**
     * Shared SimpleDateFormat, which is not synchronized, so concurrent calls to
     * dateTimeToTimeStamp must be kept apart. It parses in the default locale and time zone.
     */
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Parses text in the FORMAT form. Unparseable text leaves the result at 0.
     */
    public static long dateTimeToTimeStamp(String time) {
        long timeStamp=0;
        try {
            // A null time also ends in the catch, giving 0.
            Date date = FORMAT.parse(time);
            timeStamp = date.getTime();
        }catch (Exception e){
            e.printStackTrace();
        }
        return timeStamp;
    }



    /**
     * phone must be non-null. Only a length of 11 and a leading '1' are checked, so "1abcdefghij"
     * passes.
     */
    public static boolean isPhone(String phone) {
        //检查手机号一般检查长度（11）    首位（1）
        if(phone.length()!=11){
            return false;
        }
        if(!phone.startsWith("1")){
            return false;
        }
        return  true;
    }


    /**
     * 获取连续几个月的历史数据
     *
     * @param year
     * @param month
     * @return
     */
    public static Integer getLastMonth(int year, int month) {
        List<Integer> countMonth = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current date and time, so only the year and month set below drive the
        // calendar.
        calendar.clear();
        // 定位到上一个月
        if (month - 1 == 0) {
            calendar.set(Calendar.YEAR, year - 1);
            calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        } else {
            calendar.set(Calendar.YEAR, year);
            // month is 1-based here while Calendar.MONTH is 0-based, hence − 2 for the previous
            // month. January instead wraps to December of year − 1.
            calendar.set(Calendar.MONTH, month - 2);
        }
        // 获得一个月中最大天数
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, maxDay);
        // 获得一个月最后一天星期几
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        if (week < 7) {
            for (int i = week - 1; i >= 0; i--) {
                countMonth.add(i);
            }
        }
        // Result = that count + today's day of month − 1. A Thursday (5) last day with today being
        // day 10 gives 5 + 10 − 1 = 14.
        return countMonth.size() + Integer.parseInt(timeInMillsTrasToDate(0)) - 1;
    }

    /**
     * 去除集合前后的中括号和去除空格
     *
     * @param list
     * @return
     */
    public static String returnList(List<String> list) {
        if (null == list || list.size() == 0) {
            return "";
        }
        // String.valueOf gives "[a, b]". Every space is then removed, including spaces inside
        // elements, and the brackets are cut off, so [a b, c] → "ab,c".
        String listStr = String.valueOf(list);
        String listReplaceBlank = listStr.replaceAll(" ", "");
        return listReplaceBlank.substring(1, listReplaceBlank.length() - 1);
    }


    /**
     * Formats the current time in the default locale: 0 gives the day of month, 1 year-month, 2
     * the year, 3 the month. Any other i leaves dateFormat null, so format throws
     * NullPointerException.
     */
    public static String timeInMillsTrasToDate(int i) {
        SimpleDateFormat dateFormat = null;
        switch (i) {
            case 0:
                dateFormat = new SimpleDateFormat("dd");
                break;
            case 1:
                dateFormat = new SimpleDateFormat("yyyy-MM");
                break;
            case 2:
                dateFormat = new SimpleDateFormat("yyyy");
                break;
            case 3:
                dateFormat = new SimpleDateFormat("MM");
                break;
            default:
                break;
        }
        return dateFormat.format(Calendar.getInstance().getTime());
    }

    public static String getNotNullString(String str) {
        return str != null && !str.isEmpty() ? str : "";
    }
}
