package com.sl.animalquarantine.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Shows a view as a drop-down popup under an anchor.
 */
public class PopupWindowUtils {

    /**
     * Shows {@code contentView} in a focusable popup of the given size below {@code anchor},
     * shifted by (xOff, yOff); a touch outside closes it.
     */
    public static PopupWindow getPopupWindowAsDropDown(View contentView, int width, int height, View anchor, int xOff, int yOff) {
        PopupWindow popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return popupWindow;
    }
}
