package com.sl.animalquarantine.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens or closes the soft keyboard for an EditText.
 */
public class KeybordUtils {

    /**
     * @param open true focuses the field and shows the keyboard, false hides it
     */
    public static void KeyBoard(EditText editText, boolean open) {
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (open) {
            editText.requestFocus();
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
