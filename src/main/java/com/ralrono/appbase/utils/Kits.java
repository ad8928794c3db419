/*
 * Static helpers for null or empty checks, and for parsing and formatting dates and durations.
 * Formatting and parsing use a fresh SimpleDateFormat on each call with Locale.CHINA and the
 * device's default time zone.
 */
package com.ralrono.appbase.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

/**
 * Small static kits: emptiness checks and date formatting.
 */
public class Kits {

    public static class Empty {

        /**
         * Java picks the overload by the static type, so a String passed as an Object counts as
         * empty only when it is null.
         */
        public static boolean check(Object obj) {
            return obj == null;
        }

        public static boolean check(String str) {
            return str == null || str.isEmpty();
        }

        public static boolean check(Collection<?> list) {
            return list == null || list.isEmpty();
        }

        public static boolean check(Map<?, ?> map) {
            return map == null || map.isEmpty();
        }

        public static boolean check(Object[] array) {
            return array == null || array.length == 0;
        }
    }

    public static class Date {

        /**
         * A new formatter on each call avoids sharing SimpleDateFormat, which is not thread-safe.
         */
        private static String format(String pattern, long millis) {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new java.util.Date(millis));
        }

        /**
         * Milliseconds of a "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd" date; 0 when none fits.
         */
        public static long getMills(String str) {
            if (Empty.check(str)) return 0;
            // Longest pattern first: parse accepts any text whose beginning matches, so trying
            // "yyyy-MM-dd" first would succeed on a full timestamp and drop its time.
            for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
                try {
                    // A successful parse returns at once. Text that fits no pattern ends with 0,
                    // the same as empty text.
                    return new SimpleDateFormat(pattern, Locale.CHINA).parse(str.trim()).getTime();
                } catch (ParseException ignored) {
                }
            }
            return 0;
        }

        /** Today at the given hour, minute and second. */
        public static long getEndTimeMills(int hour, int minute, int second) {
            // Keeps today's date and time zone and replaces only the time fields. A time already
            // past still gives today and not tomorrow.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, second);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis();
        }

        /** A duration as "mm:ss". */
        public static String getMs(long millis) {
            // Integer division drops the milliseconds: 125000 ms gives 125 s, shown as "02:05".
            long seconds = millis / 1000;
            // Minutes are not capped at 59, so 3725000 ms gives "62:05".
            return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
        }

        /** A duration as a pace "m′ss″". */
        public static String getMsUpDot(long millis) {
            long seconds = millis / 1000;
            // Unpadded minutes: 365000 ms gives 365 s, shown as "6′05″". CommonExt's
            // getSpeedTimeArray reads this form back.
            return String.format(Locale.CHINA, "%d′%02d″", seconds / 60, seconds % 60);
        }

        public static String getHm(long millis) {
            return format("HH:mm", millis);
        }

        public static String getYmd(long millis) {
            return format("yyyy-MM-dd", millis);
        }

        public static String getYmdDot(long millis) {
            return format("yyyy.MM.dd", millis);
        }

        public static String getYmdhm(long millis) {
            return format("yyyy-MM-dd HH:mm", millis);
        }

        public static String getYmdhms(long millis) {
            return format("yyyy-MM-dd HH:mm:ss", millis);
        }
    }
}
