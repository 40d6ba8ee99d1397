package com.drarivia.yz365_farmer.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The download progress bar of dialog_download. The layout names this class, so both download
 * receivers (this package's and com.sl.animalquarantine's) can cast the view to their type.
 */
public class NumberProgressBar extends com.sl.animalquarantine.view.NumberProgressBar {

    public NumberProgressBar(Context context) {
        super(context);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
