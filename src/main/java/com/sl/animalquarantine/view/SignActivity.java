/*
 * Signature screen: the nested SignView records finger strokes into a white bitmap, and save
 * writes that bitmap to disk and returns its path to the caller. Callers start it through
 * actionStartForResult with an object id, which becomes part of the file name. Clear wipes the
 * bitmap; back finishes with no result set.
 */
package com.sl.animalquarantine.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.UIUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature screen. The user signs with a finger; "保存" writes the signature as a JPEG under the
 * app's external files dir ("sign/<objId>_<time>.jpg") and answers 2222 with its path in "sign".
 */
public class SignActivity extends BaseActivity {
    /**
     * Callers must match request 1111 and result 2222 in onActivityResult; 2222 is not RESULT_OK.
     */
    private static final int REQUEST_CODE = 1111;
    private static final int RESULT_CODE = 2222;

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.sign_view)
    SignView signView;
    @BindView(R.id.tv_sign_clear)
    TextView tvSignClear;
    @BindView(R.id.tv_sign_save)
    TextView tvSignSave;

    /**
     * Read from the "objId" extra in initView; a missing extra becomes "null" in the file name.
     */
    private String objId;

    /**
     * Opens the signature screen for the object objId (a declaration GUID or a farmer ObjID) with
     * request code 1111.
     */
    public static void actionStartForResult(Activity activity, String objId) {
        Intent intent = new Intent(activity, SignActivity.class);
        intent.putExtra("objId", objId);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sign;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("签名");
        objId = getIntent().getStringExtra("objId");
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarBack.setOnClickListener(v -> finish());
        tvSignClear.setOnClickListener(v -> signView.clear());
        tvSignSave.setOnClickListener(v -> save());
    }

    private void save() {
        // signed is set only after a move or a lifted finger, so the save is refused until then.
        if (!signView.isSigned()) {
            UIUtils.showToast("请签名");
            return;
        }
        // getExternalFilesDir returns null when shared storage is unavailable.
        File dir = getExternalFilesDir("sign");
        if (dir == null) {
            UIUtils.showToast("签名保存失败");
            return;
        }
        dir.mkdirs();
        // The millisecond timestamp keeps repeated saves for the same object from overwriting one
        // another.
        File file = new File(dir, objId + "_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream on both paths; on failure the partly written file
        // is left and the screen stays open.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG has no alpha, which is why the bitmap is filled white before drawing; quality
            // 100 is the highest setting.
            signView.getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            UIUtils.showToast("签名保存失败");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("sign", file.getAbsolutePath());
        setResult(RESULT_CODE, intent);
        finish();
    }

    /**
     * Finger drawing surface: black strokes on white, kept in a bitmap of the view's size.
     */
    public static class SignView extends View {
        /**
         * Width 8 with round caps and joins gives smooth strokes.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        /**
         * Created in onSizeChanged, so bitmap and canvas are null before the first layout.
         */
        private Bitmap bitmap;
        private Canvas canvas;
        private boolean signed;

        public SignView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(8);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // A new bitmap is made on every size change, so strokes drawn before a resize are lost
            // and signed is reset.
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            signed = false;
        }

        @Override
        protected void onDraw(Canvas c) {
            super.onDraw(c);
            // The bitmap holds finished strokes; the path holds only the stroke still under the
            // finger.
            c.drawBitmap(bitmap, 0, 0, null);
            c.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    path.lineTo(x, y);
                    signed = true;
                    break;
                case MotionEvent.ACTION_UP:
                    // On lift the stroke is committed to the bitmap and the path is emptied for
                    // the next stroke; a tap with no move still counts as signed.
                    path.lineTo(x, y);
                    canvas.drawPath(path, paint);
                    path.reset();
                    signed = true;
                    break;
                default:
                    // Other actions are not consumed and trigger no redraw.
                    return false;
            }
            invalidate();
            return true;
        }

        public void clear() {
            path.reset();
            // Painting white over the bitmap keeps its size and canvas, so no new allocation is
            // needed.
            canvas.drawColor(Color.WHITE);
            signed = false;
            invalidate();
        }

        public boolean isSigned() {
            return signed;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }
}
