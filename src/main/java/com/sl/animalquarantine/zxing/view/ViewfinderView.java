package com.sl.animalquarantine.zxing.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The frame over the zxing scanner's preview (AllotmentEarMarkActivity): the same view as the other sl scanners'.
 */
public class ViewfinderView extends com.sl.animalquarantine.view.ViewfinderView {

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
