/*
 * The constructor builds five TextViews that show a star glyph, and setStar colours them. A tap
 * first recolours the stars through setStar and then notifies the listener. A direct call to
 * setStar never notifies. The stars array is filled once and indexed 0..4, and index i stands for
 * rating i + 1.
 */
package com.drarivia.yz365_farmer.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Five tappable stars; a tap on star n lights stars 1..n and reports n.
 */
public class RatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = Color.parseColor("#FFB300");
    private static final int COLOR_OFF = Color.parseColor("#CCCCCC");

    public interface OnRatingChangeListener {
        void onRatingChange(int RatingCount);
    }

    private final TextView[] stars = new TextView[STAR_COUNT];
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Each star gets 4 dp of horizontal padding, converted to pixels. For example, on a screen
        // with density 2.0 this is 8 px.
        int padding = (int) (4 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            // count is captured per star, so each click handler reports its own 1-based rating.
            final int count = i + 1;
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            star.setGravity(Gravity.CENTER);
            star.setPadding(padding, 0, padding, 0);
            star.setOnClickListener(v -> {
                setStar(count);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(count);
                }
            });
            stars[i] = star;
            addView(star);
        }
        // Every star starts grey, which is rating 0.
        setStar(0);
    }

    /** Lights the first {@code count} stars. */
    public void setStar(int count) {
        for (int i = 0; i < STAR_COUNT; i++) {
            // Values above 5 light all stars, and zero or negative values light none. For example,
            // count 3 colours indices 0..2.
            stars[i].setTextColor(i < count ? COLOR_ON : COLOR_OFF);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }
}
