package com.sl.animalquarantine.util;

import android.text.TextUtils;

/**
 * Masks parts of personal numbers for display.
 */
public class StringReplaceUtil {

    /**
     * An ID card number with all but the first 4 and last 4 characters replaced by "*"; null or
     * numbers of 8 characters or fewer are returned unchanged ("" for null).
     */
    public static String idCardReplaceWithStar2(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return "";
        }
        if (idCard.length() <= 8) {
            return idCard;
        }
        StringBuilder masked = new StringBuilder(idCard.substring(0, 4));
        for (int i = 4; i < idCard.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(idCard.substring(idCard.length() - 4)).toString();
    }
}
