/* Stand-in for jaeger StatusBarUtil (not served by any registry): colours the status bar through the window. */
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colouring for an activity.
 */
public class StatusBarUtil {

    /**
     * Colours the status bar with {@code color}, darkened by {@code statusBarAlpha} (0 = as is,
     * 255 = black). Below Android 5.0 the window cannot colour it and nothing is done.
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            float keep = 1 - statusBarAlpha / 255f;
            window.setStatusBarColor(Color.argb(Color.alpha(color),
                    (int) (Color.red(color) * keep + 0.5f),
                    (int) (Color.green(color) * keep + 0.5f),
                    (int) (Color.blue(color) * keep + 0.5f)));
        }
    }

    /**
     * Hides the view drawn in place of the status bar. This stand-in colours the window's own status
     * bar and never adds such a view, so there is nothing to hide.
     */
    public static void hideFakeStatusBarView(Activity activity) {
    }
}
