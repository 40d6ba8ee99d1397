/*
 * Tests the 生产 area against the test server's produceSows and produceEvents records. The tests
 * walk from login through the home to the sow list, register a sow by hand or by a scanned
 * barcode, and open a sow's hub. From the hub they record breeding, farrowing and removal events,
 * page through history, read the totals and edit the sow. Shared helpers turn RecyclerView rows
 * into plain strings, pick items from the app's popup pickers, and look records up in the server
 * store. Each test then compares what the screens show with what the store now holds.
 */
package com.drarivia.yz365_farmer.ui.shengchan;

import android.content.Intent;
import android.hardware.Camera;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.TestYZApplication;
import com.drarivia.yz365_farmer.ui.LoginActivity;
import com.drarivia.yz365_farmer.ui.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 生产: the farm's sows, registering one, breeding events, history and figures, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProduceTest {

    /**
     * A tag the seeded farm does not hold, used for new registrations.
     */
    private static final String NEW_TAG = "130102001000199";
    /**
     * A seeded sow in barn 配种2栋 whose hub shows 空怀.
     */
    private static final String EMPTY_SOW = "130102001000102";
    /**
     * A seeded sow that already has events, so its history and totals have data.
     */
    private static final String BRED_SOW = "130102001000101";

    /**
     * Kept so a test can reopen 生产 from the same home after registering a sow.
     */
    private MainActivity home;

    /** Logs in as the farmer of farm 1001 and taps 生产. */
    private ProduceEarListActivity list() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userName)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.Login_btn).performClick();
        home = start(nextStarted());
        home.findViewById(R.id.rel_main_shch).performClick();
        Intent next = nextStarted();
        // The 生产 tile must open the sow list itself and not some other screen.
        assertEquals(ProduceEarListActivity.class.getName(), next.getComponent().getClassName());
        return start(next);
    }

    /** The hub of a sow, opened from its row of the list. */
    private ActivityController<AddReproductionInfoActivity> hub(String tag) {
        RecyclerView rv = list().findViewById(R.id.rv_recycler);
        // The list fills from the server, so the row is awaited before its position is used to
        // pick the child to click.
        waitFor(() -> rows(rv).contains(tag));
        rv.getChildAt(rows(rv).indexOf(tag)).performClick();
        Intent next = nextStarted();
        // The hub receives the sow's tag under muId.
        assertEquals(tag, next.getStringExtra("muId"));
        return Robolectric.buildActivity(AddReproductionInfoActivity.class, next).setup();
    }

    /** The screen a view of another screen opens. */
    private static <T extends android.app.Activity> T open(View view, Class<T> screen) {
        view.performClick();
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(next);
    }

    /** The rows a list shows, each as its texts run together. */
    private static List<String> rows(RecyclerView rv) {
        // Under Robolectric the list has no children until it is measured and laid out. An
        // unbounded height gives every adapter item a child, not only those that fit a screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Removes each bar separator with its surrounding spaces and the 耳标号： label, so a
            // row's texts join into one string that can be compared with a tag.
            out.add(texts(rv.getChildAt(i)).replaceAll("\\s*\\|\\s*", "").replace("耳标号：", ""));
        }
        return out;
    }

    /** Opens the picker of a view once the server's items are in it, and picks the item of that text. */
    private static void pick(View anchor, String item) {
        AdapterView<?>[] list = new AdapterView<?>[1];
        // One-element arrays carry the list and the position out of the lambda, which can only
        // capture effectively final locals. -1 means no match yet.
        int[] at = {-1};
        waitFor(() -> {
            anchor.performClick();
            View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            list[0] = content instanceof AdapterView ? (AdapterView<?>) content : content.findViewById(R.id.gridView);
            for (int i = 0; i < list[0].getAdapter().getCount(); i++) {
                if (item.equals(String.valueOf(list[0].getAdapter().getItem(i)))) {
                    at[0] = i;
                }
            }
            return at[0] >= 0;
        });
        // The matched position is used both as the position and as the item id of the click.
        list[0].performItemClick(null, at[0], at[0]);
    }

    private static void type(android.app.Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private static String text(android.app.Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    private static void waitForToast(String text) {
        // String.valueOf turns a missing toast into the text null instead of failing, so polling
        // can start before any toast exists.
        waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    private static JsonObject sow(String tag) {
        // A linear search of the stored sows by their ebh tag. It returns null when none matches.
        for (JsonElement sow : TestYZApplication.server.store().getAsJsonArray("produceSows")) {
            if (sow.getAsJsonObject().get("ebh").getAsString().equals(tag)) {
                return sow.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject lastEvent() {
        JsonArray events = TestYZApplication.server.store().getAsJsonArray("produceEvents");
        // New events are appended to the end of the array, so the last element is the one just
        // saved. The array must not be empty.
        return events.get(events.size() - 1).getAsJsonObject();
    }

    /** The 手动录入 screen, reached as the user does: the list's scan icon, then the scanner's input button. */
    private AddByInputEarActivity inputScreen() {
        // The scan icon opens the scanner, and the scanner's input button opens manual entry.
        AddByScanEarActivity scan = open(list().findViewById(R.id.iv_sa), AddByScanEarActivity.class);
        return open(scan.findViewById(R.id.btnScan_all_wear), AddByInputEarActivity.class);
    }

    @Test
    public void tileListsTheFarmsSowsAndABarnPickShowsOnlyItsOwn() {
        ProduceEarListActivity list = list();
        RecyclerView rv = list.findViewById(R.id.rv_recycler);
        waitFor(() -> rows(rv).size() == 3);
        // The three seeded sows appear in tag order.
        assertEquals(Arrays.asList("130102001000101", "130102001000102", "130102001000103"), rows(rv));
        assertEquals("0101", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_number_2)).getText().toString());

        pick(list.findViewById(R.id.donghao), "配种2栋");
        // Picking a barn narrows the list to that barn's sows and shows the barn's name above the
        // list.
        waitFor(() -> rows(rv).equals(Arrays.asList(EMPTY_SOW)));
        assertEquals("配种2栋", text(list, R.id.tv_remind));
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_remind).getVisibility());

        // A deep copy, so renaming it leaves the seeded sow untouched. Because it is added
        // straight to the store, the list only shows it after a reload.
        JsonObject added = sow(EMPTY_SOW).deepCopy();
        added.addProperty("ebh", "130102001000104");
        TestYZApplication.server.store().getAsJsonArray("produceSows").add(added);
        View pull = list.findViewById(R.id.pull);
        long t = SystemClock.uptimeMillis();
        // A downward drag from y 10 to y 400 pulls the list to refresh.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 400, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 400, 0));
        // The refreshed list keeps the barn filter and now also holds the added sow.
        waitFor(() -> rows(rv).equals(Arrays.asList(EMPTY_SOW, "130102001000104")));
    }

    @Test
    public void registerByHandStoresTheSowAndOpensItsHub() {
        AddByInputEarActivity input = inputScreen();
        type(input, R.id.et_security, NEW_TAG);
        input.findViewById(R.id.ll_all_wear_input_commit).performClick();
        Intent next = nextStarted();
        assertEquals(AddNewEarInfoActivity.class.getName(), next.getComponent().getClassName());
        AddNewEarInfoActivity form = start(next);
        assertEquals("信息登记", text(form, R.id.suchdeaths_tv));

        form.findViewById(R.id.tv_save).performClick();
        // Saving without a generation is refused on the form itself, so the toast is read at once.
        assertEquals("请选择对应的代次!", ShadowToast.getTextOfLatestToast());
        pick(form.findViewById(R.id.tv_daici), "祖代");
        pick(form.findViewById(R.id.tv_donglan), "产房2栋");
        pick(form.findViewById(R.id.tv_pinzhong), "杜洛克猪");
        type(form, R.id.et_riling, "150");
        // Zero earlier breedings for a newly registered sow.
        type(form, R.id.et_peizhongcs, "0");
        form.findViewById(R.id.tv_save).performClick();
        next = nextStarted();
        // The save reply shows its toast and starts the hub, which is why the next intent is read
        // before these checks.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(AddReproductionInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(NEW_TAG, next.getStringExtra("muId"));
        JsonObject sow = sow(NEW_TAG);
        assertEquals("1001", sow.get("farmId").getAsString());
        // The picked names are stored as codes: 祖代 as 12, 杜洛克猪 as 23 and 产房2栋 as 2004, while the
        // age is stored as the number 150.
        assertEquals(12, sow.get("dc").getAsInt());
        assertEquals("23", sow.get("pz").getAsString());
        assertEquals("2004", sow.get("dong").getAsString());
        assertEquals(150, sow.get("riLing").getAsInt());
        AddReproductionInfoActivity hub = start(next);
        assertEquals("耳标号:" + NEW_TAG, text(hub, R.id.tv_earmark_code));
        // A newly registered sow shows 空怀 once the hub has loaded its status.
        waitFor(() -> text(hub, R.id.tv_dizhi).equals("空怀"));

        home.findViewById(R.id.rel_main_shch).performClick();
        RecyclerView rv = start(nextStarted()).findViewById(R.id.rv_recycler);
        // Reopening 生产 from the kept home loads the list again, and it now includes the new tag.
        waitFor(() -> rows(rv).contains(NEW_TAG));
    }

    @Test
    public void inputRefusesAShortTagAndOneTheFarmHas() {
        AddByInputEarActivity input = inputScreen();
        // The first 14 digits of a seeded tag are rejected on the screen, so that toast is read
        // immediately.
        type(input, R.id.et_security, BRED_SOW.substring(0, 14));
        input.findViewById(R.id.title_other).performClick();
        assertEquals("请输入正确耳标号", ShadowToast.getTextOfLatestToast());
        type(input, R.id.et_security, BRED_SOW.substring(14));
        input.findViewById(R.id.title_other).performClick();
        // This toast depends on the server, so it is polled.
        waitForToast("该耳标号已登记");
        // A refused tag leaves the input screen open for another try.
        assertFalse(input.isFinishing());
    }

    @Test
    public void aScannedTagOpensTheForm() throws Exception {
        AddByScanEarActivity scan = open(list().findViewById(R.id.iv_sa), AddByScanEarActivity.class);
        SurfaceView sv = scan.findViewById(R.id.sv_all_wear);
        // Robolectric creates no surface, so the holder's callbacks are called by hand to make the
        // scanner open its camera.
        SurfaceHolder holder = shadowOf(sv).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : shadowOf(sv).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // The scanner keeps its camera in a private field, read through reflection to get the
        // preview size and to drive the camera's callbacks.
        Field field = AddByScanEarActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scan);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The tag is drawn as a Code 128 barcode 40 pixels narrower than the preview and a third
        // of its height.
        BitMatrix code = new MultiFormatWriter().encode(NEW_TAG, BarcodeFormat.CODE_128, size.width - 40, size.height / 3);
        // The frame is in a YUV 4:2:0 layout: a full-size luma plane followed by half as many
        // chroma bytes. For example, a 640x480 preview gives 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // 128 is neutral chroma, so the frame has no colour. The luma plane is overwritten below.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                int cx = x - 20;
                int cy = y - size.height / 3;
                // The barcode sits 20 pixels from the left and a third of the height from the top,
                // drawn black on white. With a 640x480 preview it covers x 20 to 619 and y 160 to
                // 319.
                boolean black = cx >= 0 && cy >= 0 && cx < code.getWidth() && cy < code.getHeight() && code.get(cx, cy);
                frame[y * size.width + x] = (byte) (black ? 0 : 255);
            }
        }
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        // After a successful autofocus the frame is delivered as a preview. The scanner decodes it
        // and opens the registration form with the tag and the tagAdd flag.
        shadowOf(camera).invokePreviewCallback(frame);
        Intent next = nextStarted();
        assertEquals(AddNewEarInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(NEW_TAG, next.getStringExtra("shengChanTagCode"));
        assertTrue(next.getBooleanExtra("tagAdd", false));
    }

    @Test
    public void peiZhongIsStoredListedFirstAndMovesTheSow() {
        ActivityController<AddReproductionInfoActivity> hub = hub(EMPTY_SOW);
        waitFor(() -> text(hub.get(), R.id.tv_dizhi).equals("空怀"));
        ReproductionPeiZhongActivity form = open(hub.get().findViewById(R.id.lila_pei_zhong), ReproductionPeiZhongActivity.class);
        Calendar today = Calendar.getInstance();
        // The form's date is today with no zero padding, and the month is raised by one because
        // Calendar months start at 0. For example, 5 January 2025 reads 2025-1-5.
        assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DATE), text(form, R.id.tv_date));

        form.findViewById(R.id.tv_save).performClick();
        // A missing boar tag is reported as an error on that field rather than as a toast.
        assertEquals("请输入配种的公猪耳号！", String.valueOf(((EditText) form.findViewById(R.id.et_gong_emark_code)).getError()));
        type(form, R.id.et_gong_emark_code, "130102001009902");
        type(form, R.id.et_di_zhi, "配种1栋");
        type(form, R.id.et_lan_wei, "6");
        // Moving focus to the remark makes the form write the remark from the boar, barn and pen
        // typed above it.
        form.findViewById(R.id.et_remark).requestFocus();
        String remark = "与130102001009902的耳标号公猪配种，且转入配种1栋6栏位，目前无炎症。";
        assertEquals(remark, text(form, R.id.et_remark));
        form.findViewById(R.id.tv_save).performClick();
        waitForToast("保存成功");
        assertTrue(form.isFinishing());
        JsonObject event = lastEvent();
        assertEquals(EMPTY_SOW, event.get("mzId").getAsString());
        assertEquals("130102001009902", event.get("gzEh1").getAsString());
        // The operator is the logged-in farmer's phone.
        assertEquals("13800000001", event.get("czr").getAsString());
        // Breeding moves the sow into the stored barn code of 配种1栋.
        assertEquals("2001", sow(EMPTY_SOW).get("dong").getAsString());

        // Pausing and resuming makes the hub load the sow again, which now reads 怀孕.
        hub.pause().resume();
        waitFor(() -> text(hub.get(), R.id.tv_dizhi).equals("怀孕"));
        RecyclerView rv = open(hub.get().findViewById(R.id.history), ReproductionEarListActivity.class).findViewById(R.id.rv_recycler);
        waitFor(() -> !rows(rv).isEmpty());
        String first = rows(rv).get(0);
        // The newest event comes first in the history. Its row joins the event type, the date, the
        // old and new pen, the operator and the remark composed earlier.
        assertTrue(first, first.startsWith("EH00102配种" + text(form, R.id.tv_date) + "原栏：1现栏：6操作人：13800000001事件：" + remark));
    }

    @Test
    public void historyPagesNewestFirst() {
        JsonArray events = TestYZApplication.server.store().getAsJsonArray("produceEvents");
        // Adds 12 copies of the first seeded event, with ids 5001 to 5012 and dates 2025-1-1 to
        // 2025-1-12.
        for (int day = 1; day <= 12; day++) {
            JsonObject event = events.get(0).getAsJsonObject().deepCopy();
            event.addProperty("id", 5000 + day);
            event.addProperty("sjRq", "2025-1-" + day);
            events.add(event);
        }
        AddReproductionInfoActivity hub = hub(BRED_SOW).get();
        ReproductionEarListActivity history = open(hub.findViewById(R.id.history), ReproductionEarListActivity.class);
        RecyclerView rv = history.findViewById(R.id.rv_recycler);
        // The first page holds 10 rows, and the latest added date is on top.
        waitFor(() -> rows(rv).size() == 10);
        assertTrue(rows(rv).get(0).contains("2025-1-12"));
        PullToRefreshScrollView pull = history.findViewById(R.id.pull);
        // The view is scrolled to its end so that an upward drag loads the next page instead of
        // refreshing.
        pull.getRefreshableView().scrollTo(0, 100000);
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 10, 0));
        waitFor(() -> rows(rv).size() == 14);
        // The second page brings the list to 14 rows, ending with the oldest seeded event.
        assertTrue(rows(rv).get(13).contains("2024-3-1"));
    }

    @Test
    public void chanZiTotalsShowOnTheInfoScreen() {
        ActivityController<AddReproductionInfoActivity> hub = hub(BRED_SOW);
        ReproductionChanZiActivity form = open(hub.get().findViewById(R.id.lila_chan_zi), ReproductionChanZiActivity.class);
        form.findViewById(R.id.tv_save).performClick();
        // The litter weight is required and reported as an error on its field.
        assertEquals("请输入公斤数！", String.valueOf(((EditText) form.findViewById(R.id.et_wo_zhong)).getError()));
        type(form, R.id.et_wo_zhong, "18.5");
        type(form, R.id.et_jian_nub, "10");
        type(form, R.id.et_ruo_nub, "1");
        type(form, R.id.et_si_nub, "2");
        type(form, R.id.et_ji_nub, "1");
        form.findViewById(R.id.tv_save).performClick();
        waitForToast("保存成功");
        // The four counts 10, 1, 2 and 1 add up to czZs 14. hzs 12 is that total minus the 2 typed
        // into et_si_nub.
        assertEquals(14, lastEvent().get("czZs").getAsInt());
        assertEquals(12, lastEvent().get("hzs").getAsInt());

        ReproductionInfoActivity info = open(hub.get().findViewById(R.id.tv_info), ReproductionInfoActivity.class);
        // The totals load from the server, so the litter total is awaited before the other figures
        // are read.
        waitFor(() -> text(info, R.id.tv_zong_all).equals("14"));
        assertEquals("父母代", text(info, R.id.tv_dai));
        assertEquals("大白猪", text(info, R.id.tv_pz));
        assertEquals("1", text(info, R.id.tv_pei_all));
        assertEquals("1", text(info, R.id.tv_fen_mian_all));
        // The average litter is 14 piglets over 1 farrowing, shown with one decimal.
        assertEquals("14.0", text(info, R.id.tv_average));
        assertEquals("12", text(info, R.id.tv_life_all));
        // 12 of 14 is 85.7%, and the 2 in et_si_nub over 14 is 14.3% below, each rounded to one
        // decimal.
        assertEquals("85.7%", text(info, R.id.tv_life_rate));
        assertEquals("2", text(info, R.id.tv_si_all));
        assertEquals("14.3%", text(info, R.id.tv_si_rate));
        assertEquals("哺乳第0天", text(info, R.id.tv_top_tag));

        RecyclerView photos = info.findViewById(R.id.recyclerView_photo);
        // Laid out the same way as rows() so the photo list has children to click.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        photos.layout(0, 0, 1080, photos.getMeasuredHeight());
        ShowPrintImageActivity photo = open(photos.getChildAt(0), ShowPrintImageActivity.class);
        assertEquals("照片1", text(photo, R.id.toolbar_title));
    }

    @Test
    public void siTaoSendsThePickedCause() {
        ActivityController<AddReproductionInfoActivity> hub = hub(EMPTY_SOW);
        ReproductionSiTaoActivity form = open(hub.get().findViewById(R.id.lila_si_tao), ReproductionSiTaoActivity.class);
        form.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择死淘的原因！", ShadowToast.getTextOfLatestToast());
        pick(form.findViewById(R.id.tv_why), "疾病因素");
        pick(form.findViewById(R.id.tv_where), "化制");
        form.findViewById(R.id.tv_save).performClick();
        waitForToast("保存成功");
        // The picked cause and destination are stored as the codes 72 and 82, and the event text
        // is composed from their names.
        assertEquals("72", lastEvent().get("stYy").getAsString());
        assertEquals("82", lastEvent().get("stQx").getAsString());
        assertEquals("死淘原因：疾病因素，去向：化制。", lastEvent().get("sjNr").getAsString());
        hub.pause().resume();
        // After a reload the hub shows the sow as 死淘.
        waitFor(() -> text(hub.get(), R.id.tv_dizhi).equals("死淘"));
    }

    @Test
    public void editLoadsTheStoredSowAndStoresTheChange() {
        ReproductionInfoActivity info = open(hub(BRED_SOW).get().findViewById(R.id.tv_info), ReproductionInfoActivity.class);
        AddNewEarInfoActivity edit = open(info.findViewById(R.id.tv_top_menu), AddNewEarInfoActivity.class);
        assertEquals("信息修改", text(edit, R.id.suchdeaths_tv));
        // In edit mode the form loads the stored sow; pen 3 and one earlier breeding show once
        // that load completes.
        waitFor(() -> text(edit, R.id.tv_donglan).equals("3") && text(edit, R.id.et_peizhongcs).equals("1"));
        pick(edit.findViewById(R.id.tv_daici), "后次代");
        pick(edit.findViewById(R.id.tv_pinzhong), "皮特兰猪");
        type(edit, R.id.et_riling, "400");
        edit.findViewById(R.id.tv_save).performClick();
        waitForToast("保存成功");
        JsonObject sow = sow(BRED_SOW);
        // 后次代 is stored as 14 and 皮特兰猪 as 26. The barn 2001 and pen 3 that were not picked keep
        // their stored values.
        assertEquals(14, sow.get("dc").getAsInt());
        assertEquals("26", sow.get("pz").getAsString());
        assertEquals(400, sow.get("riLing").getAsInt());
        assertEquals("2001", sow.get("dong").getAsString());
        assertEquals("3", sow.get("lan").getAsString());
    }
}
