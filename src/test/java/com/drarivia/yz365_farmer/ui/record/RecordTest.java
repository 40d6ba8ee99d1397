/*
 * Runs the 申报记录 list and the 评价 screen against the test server, after a login through
 * NewsTest.home. The list is checked row by row, through a cancel that first asks for
 * confirmation, and through date-range filters picked in a dialog. A rating changes the server's
 * stored application, and the list then shows the stars for it. Helpers read the server's
 * "applications" and "logs" arrays directly, so tests can check what each action changed there.
 */
package com.drarivia.yz365_farmer.ui.record;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.activity.PingjiaActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import stubserver.StubServer;

import static com.drarivia.yz365_farmer.AppDriver.dialogMessage;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static com.drarivia.yz365_farmer.ui.news.NewsTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 申报记录 and 评价 (both started directly: nothing in the app opens them), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    /** The seeded farmer logs in, then the records screen opens and lists what the stand-in answers. */
    private ShenBaoJiLuActivity records(int rowCount) {
        // Logging in first is what gives the records screen a farmer to ask the server about.
        home("13800000001");
        ShenBaoJiLuActivity screen = start(new Intent(RuntimeEnvironment.getApplication(), ShenBaoJiLuActivity.class));
        waitFor(() -> count(screen) == rowCount);
        return screen;
    }

    private static int count(ShenBaoJiLuActivity screen) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.findViewById(R.id.rv_record)).getAdapter();
        // The adapter is null until the first answer arrives, so the count reads 0 until then.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Row i of the list, scrolled into view. */
    private static View row(ShenBaoJiLuActivity screen, int i) {
        RecyclerView rows = screen.findViewById(R.id.rv_record);
        // scrollToPosition only requests a layout, so the holder is polled until that row is
        // bound.
        rows.scrollToPosition(i);
        waitFor(() -> rows.findViewHolderForAdapterPosition(i) != null);
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Returns the live JsonObject stored on the server, so later changes made by the server show
     * through it.
     */
    private static JsonObject stored(String id) {
        return StubServer.find(server.store().getAsJsonArray("applications"), "ID", id);
    }

    /** Whether the stand-in keeps a NetLog row of that title. */
    private static boolean logged(String title) {
        // Scans each entry in "logs" for a Log.TITLE equal to title; true on the first match.
        for (JsonElement log : server.list("logs")) {
            if (log.getAsJsonObject().getAsJsonObject("Log").get("TITLE").getAsString().equals(title)) {
                return true;
            }
        }
        return false;
    }

    private static AlertDialog latestAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog is a support AlertDialog that is still showing.
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        return (AlertDialog) dialog;
    }

    @Test
    public void listsTheFarmsApplicationsByState() {
        ShenBaoJiLuActivity screen = records(4);
        assertEquals("申报记录", ((TextView) screen.findViewById(R.id.suchdeaths_tv)).getText().toString());
        // Quantities are shown with one decimal, as in 3.0, and only some rows add a cancel
        // button, a reason, or service details with a rating button.
        assertEquals("无害化申报 | 已受理 | 数量： | 3.0 | 申报日期：2024-05-12  |", texts(row(screen, 0)));
        assertEquals("出栏戴标 | 已预约 | 数量： | 20.0 | 申报日期：2024-05-06  | 取消 |", texts(row(screen, 1)));
        assertEquals("无害化申报 | 不受理 | 数量： | 2.0 | 申报日期：2024-04-20  | 原因：病死猪已自行处理 |", texts(row(screen, 2)));
        assertEquals("出栏戴标 | 已完成 | 数量： | 50.0 | 申报日期：2024-04-10  | 服务人：王兽医 | 服务时间：2024-04-12  | 评价 |",
                texts(row(screen, 3)));
        waitFor(() -> logged("申报记录"));
    }

    @Test
    public void cancellingTheBookedApplicationAsksFirst() {
        ShenBaoJiLuActivity screen = records(4);
        row(screen, 1).findViewById(R.id.bt_quxiao).performClick();
        AlertDialog confirm = latestAlert();
        assertEquals("确定要取消该保单吗？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // The negative button leaves apply1 on the server; the positive one below deletes it and
        // the list drops to three rows.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNotNull(stored("apply1"));

        row(screen, 1).findViewById(R.id.bt_quxiao).performClick();
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> count(screen) == 3);
        assertNull(stored("apply1"));
        assertFalse(texts(screen.findViewById(R.id.rv_record)).contains("已预约"));
    }

    @Test
    public void aDateRangeListsOnlyItsApplications() {
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get the month as displayed.
        int month = today.get(Calendar.MONTH) + 1;
        // A copy of apply2 with a new ID, dated the first of the current month, is the only row
        // that falls inside the dialog's default range.
        JsonObject first = stored("apply2").deepCopy();
        first.addProperty("ID", "apply5");
        first.addProperty("BILLDATE", String.format("%d-%02d-01T00:00:00", year, month));
        server.store().getAsJsonArray("applications").add(first);
        ShenBaoJiLuActivity screen = records(5);

        // the dialog starts on the 1st of this month and ends today; 确定 lists that range
        screen.findViewById(R.id.tv_chioce).performClick();
        AlertDialog range = latestAlert();
        // The start field shows the 1st of this month, and the end field shows today, with no
        // leading zeros.
        assertEquals(year + "年" + month + "月1日", ((TextView) range.findViewById(R.id.tv_yijiao_start)).getText().toString());
        assertEquals(year + "年" + month + "月" + today.get(Calendar.DAY_OF_MONTH) + "日",
                ((TextView) range.findViewById(R.id.tv_yijiao_end)).getText().toString());
        range.findViewById(R.id.bt_yijiao).performClick();
        waitFor(() -> count(screen) == 1);
        assertTrue(texts(row(screen, 0)).contains(String.format("申报日期：%d-%02d-01", year, month)));

        // pickers: April 2024
        screen.findViewById(R.id.tv_chioce).performClick();
        AlertDialog again = latestAlert();
        // Picks a fixed month range that holds the two older records, which are listed newest
        // first.
        pick(again, R.id.rel_yijiao_start, 2024, 4, 1);
        pick(again, R.id.rel_yijiao_end, 2024, 4, 30);
        assertEquals("2024年4月1日", ((TextView) again.findViewById(R.id.tv_yijiao_start)).getText().toString());
        again.findViewById(R.id.bt_yijiao).performClick();
        waitFor(() -> count(screen) == 2);
        assertTrue(texts(row(screen, 0)).contains("申报日期：2024-04-20"));
        assertTrue(texts(row(screen, 1)).contains("申报日期：2024-04-10"));
    }

    private static void pick(AlertDialog dialog, int field, int year, int month, int day) {
        dialog.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a month counted from 0, hence month - 1; idling afterwards runs the
        // listener that writes the chosen date into the field.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ratingAFinishedApplicationShowsItsStars() {
        home("13800000001");
        // The extra is a comma-separated triple; its second part, apply3, names the application
        // that the rating changes.
        PingjiaActivity rating = start(new Intent(RuntimeEnvironment.getApplication(), PingjiaActivity.class)
                .putExtra("pingjia", "1,apply3,3001"));
        ((ViewGroup) rating.findViewById(R.id.RatingBar)).getChildAt(3).performClick();
        ((EditText) rating.findViewById(R.id.et_pingjia)).setText("服务及时");
        rating.findViewById(R.id.bt_wuhaihua).performClick();
        waitFor(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rating.isFinishing());
        assertEquals(4, stored("apply3").get("Score").getAsInt());
        assertEquals("服务及时", stored("apply3").get("Assess").getAsString());

        ShenBaoJiLuActivity screen = start(new Intent(RuntimeEnvironment.getApplication(), ShenBaoJiLuActivity.class));
        waitFor(() -> count(screen) == 4);
        ImageView stars = row(screen, 3).findViewById(R.id.iv_pingjia);
        // getCreatedFromResId confirms which drawable the row's ImageView was given.
        assertEquals(R.drawable.ic_star_4, shadowOf(stars.getDrawable()).getCreatedFromResId());
        waitFor(() -> logged("评价"));
    }

    @Test
    public void ratingABookedApplicationIsRefused() {
        home("13800000001");
        // apply1 is still booked, so the server refuses the rating and stores no Score, and the
        // screen stays open.
        PingjiaActivity rating = start(new Intent(RuntimeEnvironment.getApplication(), PingjiaActivity.class)
                .putExtra("pingjia", "1,apply1,0"));
        rating.findViewById(R.id.bt_wuhaihua).performClick();
        waitFor(() -> "只能评价已完成的服务".equals(dialogMessage()));
        assertFalse(rating.isFinishing());
        assertFalse(stored("apply1").has("Score"));
    }
}
