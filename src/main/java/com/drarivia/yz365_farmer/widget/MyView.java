package com.drarivia.yz365_farmer.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.drarivia.yz365_farmer.activity.ShouXinBanActivity;

/**
 * The signature pad of ShouXinBanActivity: finger strokes are drawn in black on white.
 * {@link #b} is 1 once something has been drawn. A message 2 sent to {@link #handler1} asks the
 * screen (message 3 to ShouXinBanActivity.hh) to save the signature.
 */
public class MyView extends View {

    /** 1 when the pad holds a signature, 0 when it is empty. */
    public static int b = 0;

    public Handler handler1 = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2 && ShouXinBanActivity.hh != null) {
                ShouXinBanActivity.hh.sendEmptyMessage(3);
            }
        }
    };

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public MyView(Context context) {
        this(context, null);
    }

    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                b = 1;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /** The signature as a bitmap of the pad's size. */
    public Bitmap saveImage() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Empties the pad after the signature has been taken. */
    public void setImge() {
        clear();
        b = 0;
    }

    /** Wipes all strokes. */
    public void clear() {
        path.reset();
        invalidate();
    }
}
