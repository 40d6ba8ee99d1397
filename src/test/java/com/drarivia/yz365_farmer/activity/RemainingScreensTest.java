/*
 * Each test starts one farmer screen, either built directly or from a hand-made intent carrying
 * the extras the screen reads. The test then acts on it as a user would and checks what it shows
 * or returns. The pad tests share `pad`, which waits for layout, and `sign`, which draws one
 * stroke. `latestDialogMessage` reads the dialog a click opened and fails if none shows. Anything
 * loaded asynchronously, such as list rows or the downloaded picture, is awaited with `waitFor`
 * before the assertions.
 */
package com.drarivia.yz365_farmer.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.utils.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The farmer screens nothing in the app opens (started directly): signature pad, notice, WeChat QR, photo. */
@RunWith(RobolectricTestRunner.class)
public class RemainingScreensTest {

    private static ShouXinBanActivity pad() {
        ShouXinBanActivity screen = Robolectric.buildActivity(ShouXinBanActivity.class).setup().get();
        // A width above zero means layout has run, so strokes drawn afterwards land on a measured
        // view.
        waitFor(() -> screen.findViewById(R.id.handwriteview).getWidth() > 0);
        return screen;
    }

    /** Draws a stroke on the pad, as a finger would. */
    public static void sign(ShouXinBanActivity screen) {
        View pad = screen.findViewById(R.id.handwriteview);
        // All three events share the down time `t`, with event times 10 ms apart. The stroke runs
        // from (20,20) through (80,60) to (140,40).
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 140, 40, 0));
    }

    private static String latestDialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Asserting that a dialog shows first turns a missing dialog into a plain assertion
        // failure instead of a null dereference.
        assertTrue(dialog != null && dialog.isShowing());
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void signedPadReturnsTheSignatureAsJpeg() {
        ShouXinBanActivity screen = pad();
        assertEquals("签字", ((TextView) screen.findViewById(R.id.suchdeaths_tv)).getText().toString());
        sign(screen);
        screen.findViewById(R.id.tv_save).performClick();
        waitFor(screen::isFinishing);
        // The test pins the result code the screen sets when it saves.
        assertEquals(222222, shadowOf(screen).getResultCode());
        byte[] jpeg = shadowOf(screen).getResultIntent().getByteArrayExtra("bitmap");
        // `FF D8` is the JPEG start-of-image marker, so these two bytes show the returned bytes
        // are JPEG-encoded.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }

    @Test
    public void unsignedOrClearedPadIsRefused() {
        ShouXinBanActivity screen = pad();
        screen.findViewById(R.id.tv_save).performClick();
        assertEquals("请写上签名", latestDialogMessage());

        sign(screen);
        screen.findViewById(R.id.tv_clear_at_huaban).performClick();
        assertEquals("此操作会清除所有签名", latestDialogMessage());
        // After the negative button the test expects the pad to count as unsigned.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the work the button click posted, before the next save.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_save).performClick();
        assertEquals("请写上签名", latestDialogMessage());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void noticeShowsEachLineAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotifyInfoActivity.class)
                .putExtra("title", "系统通知").putExtra("description", "本周日系统升级|升级期间暂停申报|请提前安排").putExtra("flag", "0");
        NotifyInfoActivity notice = start(intent);
        assertEquals("系统通知", ((TextView) notice.findViewById(R.id.tv_notify_title)).getText().toString());
        ListView lines = notice.findViewById(R.id.tv_notify_content);
        // List rows are created after layout, so the wait lasts until all three exist.
        waitFor(() -> lines.getChildCount() == 3);
        // `texts` puts " | " after each line and then trims, which leaves the final "|".
        assertEquals("本周日系统升级 | 升级期间暂停申报 | 请提前安排 |", texts(lines));
        notice.findViewById(R.id.tv_notify).performClick();
        assertTrue(notice.isFinishing());
    }

    @Test
    public void credentialShowsTheQrAndBackClearsTheSystemTime() {
        // A value is saved first so the test can see the back button clear it.
        ShareUtils.saveXML("系统时间", "2024-05-20 08:00:00", RuntimeEnvironment.getApplication());
        CredentialActivity screen = Robolectric.buildActivity(CredentialActivity.class).setup().get();
        assertEquals("微信公众号", ((TextView) screen.findViewById(R.id.suchdeaths_tv)).getText().toString());
        ImageView qr = screen.findViewById(R.id.credential_img);
        // `getCreatedFromResId` tells which drawable resource the image was built from.
        assertEquals(R.drawable.vx, shadowOf(qr.getDrawable()).getCreatedFromResId());
        screen.findViewById(R.id.get_back_tv).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("", ShareUtils.readXML("系统时间", screen));
    }

    @Test
    public void photoViewLoadsThePicture() {
        PhotoViewActivity screen = start(new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putExtra("pic", server.baseUrl() + "files/news.png"));
        ImageView photo = screen.findViewById(R.id.iv_photoview);
        waitFor(() -> photo.getDrawable() != null);
        // The image loads asynchronously; the test expects it to be 80 pixels wide.
        assertEquals(80, photo.getDrawable().getIntrinsicWidth());
        screen.findViewById(R.id.iv_photoview_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
