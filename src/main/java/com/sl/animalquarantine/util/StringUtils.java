package com.sl.animalquarantine.util;

import android.text.InputFilter;
import android.widget.EditText;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * Text helpers: null-safe display text, two-decimal rounding, plain number text, and an input
 * filter that keeps special characters out of edit fields.
 */
public class StringUtils {

    private static final Pattern SPECIAL_CHARS = Pattern.compile(
            "[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"]");

    /**
     * The value as text, or "" when it is null.
     */
    public static String getNotNULLStr(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Rounds to two decimals (half up).
     */
    public static double formatDouble(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * The number as plain text without trailing zeros: 12.0 gives "12", 1.50 gives "1.5".
     */
    public static String double2String(double value) {
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }

    /**
     * Drops special characters from everything typed into the given fields (their other filters,
     * such as a length limit, stay).
     */
    public static void setEditTextInhibitInputSpeChat(EditText... editTexts) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (!SPECIAL_CHARS.matcher(String.valueOf(c)).matches()) {
                    kept.append(c);
                }
            }
            return kept.length() == end - start ? null : kept.toString();
        };
        for (EditText editText : editTexts) {
            InputFilter[] old = editText.getFilters();
            InputFilter[] filters = new InputFilter[old.length + 1];
            System.arraycopy(old, 0, filters, 0, old.length);
            filters[old.length] = filter;
            editText.setFilters(filters);
        }
    }
}
