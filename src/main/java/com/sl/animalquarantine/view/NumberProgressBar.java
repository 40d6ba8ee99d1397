/*
 * Draws a bar in three pieces along the vertical centre: a filled part, the integer percentage,
 * and an unfilled remainder. setMax and setProgress keep progress within 0..max and trigger a
 * redraw, and onDraw shrinks the bar by the text width so the label always fits inside the padded
 * width.
 */
package com.sl.animalquarantine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal progress bar with the percentage written at the end of the filled part.
 */
public class NumberProgressBar extends View {

    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 2 dp and 3 dp converted to pixels once from the display density.
     */
    private final float barHeight;
    private final float textGap;
    private int max = 100;
    private int progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        barHeight = 2 * density;
        textGap = 3 * density;
        reachedPaint.setColor(Color.parseColor("#3498DB"));
        unreachedPaint.setColor(Color.parseColor("#CCCCCC"));
        textPaint.setColor(Color.parseColor("#3498DB"));
        textPaint.setTextSize(12 * scaledDensity);
    }

    /**
     * A max of zero or less is ignored, which keeps the divisions in onDraw from dividing by zero.
     */
    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            this.progress = Math.min(this.progress, max);
            invalidate();
        }
    }

    /** Sets the progress (0..max) and redraws. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for the text or the bar, whichever is taller, plus vertical padding.
        int height = (int) Math.max(textPaint.descent() - textPaint.ascent(), barHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division rounds down: progress 37 of max 120 gives 3700 / 120 = 30%.
        String text = progress * 100 / max + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // Worked case with no padding: width 300, text 30 wide, gap 6 leaves 300 - 30 - 12 = 258;
        // progress 50 of 100 ends the filled part at 129, the text at 135, and the grey part runs
        // 171 to 300.
        float available = right - left - textWidth - 2 * textGap;
        float reachedEnd = left + available * progress / max;
        // At zero progress no filled rectangle is drawn and the text starts one gap from the left.
        if (reachedEnd > left) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint);
        }
        float textStart = reachedEnd + textGap;
        // Shifting the baseline by half of descent plus ascent centres the glyphs on centerY.
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + textGap;
        // At full progress the text ends one gap short of the right edge, so no grey part is
        // drawn.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint);
        }
    }
}
