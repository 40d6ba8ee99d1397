package com.drarivia.yz365_farmer.base;

import android.content.Context;
import android.util.AttributeSet;

import com.sl.animalquarantine.view.gesture.GestureImageView;

/**
 * The zoomable picture of the photo viewer: pinch to zoom, drag to move, double tap for 1x / 2x.
 */
public class ZoomImageView extends GestureImageView {

    public ZoomImageView(Context context) {
        super(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
