package com.sl.animalquarantine.qiniu;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * Parts of Qiniu upload keys: the day folder, a time prefix and a random suffix.
 */
public class RandomNumberActivity {

    /** Today as "yyyyMMdd". */
    public static String date() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    /** Now as "HHmmss". */
    public static String hour() {
        return new SimpleDateFormat("HHmmss").format(new Date());
    }

    /** A random UUID without dashes (32 hex digits). */
    public static String uuidRandomNumber() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
