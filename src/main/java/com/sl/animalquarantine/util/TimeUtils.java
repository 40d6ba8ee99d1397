package com.sl.animalquarantine.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date and time text: current time stamps, codes built from the time, and conversions between the
 * server's "yyyy-MM-ddTHH:mm:ss", OCR's "yyyyMMdd" and the app's "yyyy-MM-dd" forms.
 */
public class TimeUtils {

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getTime() {
        return toString(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /** Today as "yyyy-MM-dd". */
    public static String today() {
        return toString(new Date(), "yyyy-MM-dd");
    }

    /** Now as "yyyyMMddHHmmssSSS", a product batch code. */
    public static String getTimeForProduct() {
        return toString(new Date(), "yyyyMMddHHmmssSSS");
    }

    /** Now as "yyyyMMddHHmmss", the leading part of a declaration code. */
    public static String getTimeForProductCode() {
        return toString(new Date(), "yyyyMMddHHmmss");
    }

    public static String toString(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /** Two digits with a leading zero below 10: 5 gives "05", 12 gives "12". */
    public static String getInt(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * Whole days from the second "yyyy-MM-dd" date to the first (positive when the second one is
     * earlier); 0 when either does not parse.
     */
    public static long dateDiff(String first, String second) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return (format.parse(first).getTime() - format.parse(second).getTime()) / (24L * 60 * 60 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** The date part of a server time: "2020-03-02T08:30:00" gives "2020-03-02". */
    public static String formatString(String time) {
        if (time == null) {
            return "";
        }
        int t = time.indexOf('T');
        return t >= 0 ? time.substring(0, t) : time;
    }

    /** A server time as "yyyy-MM-dd HH:mm:ss": "2020-03-02T08:30:00.123" gives "2020-03-02 08:30:00". */
    public static String formatStringZheng(String time) {
        if (time == null) {
            return "";
        }
        String text = time.replace("T", " ");
        int dot = text.indexOf('.');
        return dot >= 0 ? text.substring(0, dot) : text;
    }

    /** An OCR date "yyyyMMdd" as "yyyy-MM-dd"; any other text (e.g. "长期") is returned unchanged. */
    public static String formatDate(String date) {
        if (date != null && date.matches("\\d{8}")) {
            return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
        }
        return date;
    }

    /** "yyyy-MM-dd HH:mm:ss" (fractions allowed) shown as "yyyy-MM-dd HH:mm"; unparsable text unchanged. */
    public static String switchDateToStamp(String time) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
            return toString(date, "yyyy-MM-dd HH:mm");
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }

    /** Milliseconds as "yyyy-MM-dd HH:mm". */
    public static String longToStamp(long millis) {
        return toString(new Date(millis), "yyyy-MM-dd HH:mm");
    }

    /** "yyyy-MM-dd HH:mm" (digits may be unpadded) as milliseconds; now when it does not parse. */
    public static long timeToLong(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return System.currentTimeMillis();
        }
    }
}
