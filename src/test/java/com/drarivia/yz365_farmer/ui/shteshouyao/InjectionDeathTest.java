/*
 * Drives the injection and death registration screens from the home tiles under Robolectric. Each
 * test logs in through LoginActivity with the credentials saved in @Before and opens a tile's
 * list. It then walks the input screen through the policy dialog, the ear-tag list, and the camera
 * and preview screens, handing each finished screen's result back to its caller with
 * receiveResult. Assertions then read saved records and tag statuses from
 * TestYZApplication.server's store, and re-read the list after pause and resume. The helpers share
 * no instance state; click clears UIUtils.lastClickTime and idles the main looper, so each tap in
 * a row is delivered.
 */
package com.drarivia.yz365_farmer.ui.shteshouyao;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.TestYZApplication;
import com.drarivia.yz365_farmer.ui.LoginActivity;
import com.drarivia.yz365_farmer.ui.MainActivity;
import com.drarivia.yz365_farmer.ui.shteshouyao.Camera.CameraShowImageActivity;
import com.drarivia.yz365_farmer.ui.shteshouyao.Camera.SurfaceCameraActivity;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.google.gson.JsonObject;
import com.sl.animalquarantine.util.UIUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 注射兽药 and 死亡登记 from the home tiles, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InjectionDeathTest {

    /**
     * The policy number expected at position 0 of the policy dialog; the injection, death and
     * detail tests compare shown and stored values with it.
     */
    private static final String POLICY = "PICC130102202501001";

    /**
     * Runs before every test, so the log-in screen built in home() finds these credentials already
     * saved.
     */
    @Before
    public void loggedIn() {
        ShareUtils.saveXML("username", "13800000001", RuntimeEnvironment.getApplication());
        ShareUtils.saveXML("password", "123456", RuntimeEnvironment.getApplication());
    }

    private MainActivity home() {
        // setup() runs the log-in screen's whole lifecycle; the test relies on it starting
        // MainActivity, which nextStarted() picks up and start() launches.
        Robolectric.buildActivity(LoginActivity.class).setup();
        MainActivity home = start(nextStarted());
        // Waiting until farmid reads 1001 means the farm data is stored before any tile is looked
        // at.
        waitFor(() -> ShareUtils.readXML("farmid", home).equals("1001"));
        return home;
    }

    /** Opens a tile's list and waits for its first page. */
    private <T extends Activity> ActivityController<T> openList(int tile, Class<T> type, int rows) {
        MainActivity home = home();
        // Tapping before the tile block is VISIBLE would act on a view the home screen still
        // hides.
        waitFor(() -> home.findViewById(R.id.lila_shouyao).getVisibility() == View.VISIBLE);
        click(home.findViewById(tile));
        // The controller is returned rather than the activity, so tests can later pause and resume
        // the list to make it load again.
        ActivityController<T> list = Robolectric.buildActivity(type, nextStarted()).setup();
        // rows is the size of the first page the server answers with: 10 for injections, 1 for
        // deaths in these tests.
        waitFor(() -> count(list.get(), R.id.rv_case_all) == rows);
        return list;
    }

    /** A tap as a user makes it, a while after the last one: the screens drop a tap that comes within 800 ms of the
     *  one before (UIUtils.isFastDoubleClick, on the wall clock). */
    private static void click(View view) {
        try {
            // Setting the static lastClickTime to 0 makes the wall clock minus the last tap far
            // exceed 800 ms, so isFastDoubleClick lets this tap through.
            java.lang.reflect.Field last = UIUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        // Idling the main looper runs what the click posted, such as dialogs, activity starts and
        // toasts, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(Activity screen, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.findViewById(list)).getAdapter();
        // Returns 0 while no adapter is set yet, so waitFor conditions can poll before the first
        // page arrives.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Row i of a list, laid out as the screen shows it. */
    private static View row(Activity screen, int list, int i) {
        RecyclerView rv = screen.findViewById(list);
        // An unmeasured RecyclerView has no size and lays out no rows; a 480 by 4000 px frame
        // gives room for the rows read here, and findViewByPosition returns null for a row not
        // laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void waitForToast(String text) {
        // String.valueOf turns a missing toast into "null", so the check can run before any toast
        // without throwing.
        waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** 保单号 → 选择保单 → the policy at position i. */
    private static void pickPolicy(Activity input, int i) {
        click(input.findViewById(R.id.lila_bao));
        // The wait covers the time until the policy dialog exists and is showing, since
        // getLatestDialog may still return an earlier or hidden dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView policies = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position i and id i act as a tap on that row; idling then lets the screen fill in the
        // policy and drug fields.
        policies.performItemClick(null, i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ear-tag field opens 耳标列表 (once its tags have come). */
    private static Intent openTags(Activity input) {
        click(input.findViewById(R.id.tv_earmark_code));
        // The started intent is returned unlaunched, so the caller can both start it and later
        // pass it to receiveResult as the request.
        return nextStarted();
    }

    private static CheckEarmarkListActivity tagList(Intent intent) {
        CheckEarmarkListActivity tags = start(intent);
        // The status tab bar rg_group stays hidden until the tag list is ready, so its visibility
        // is the readiness signal.
        waitFor(() -> tags.findViewById(R.id.rg_group).getVisibility() == View.VISIBLE);
        return tags;
    }

    /** Checks the first n tags of the open tab, 确定, and hands the result back; returns the tags. */
    private static List<String> checkTags(Activity input, Intent intent, CheckEarmarkListActivity tags, int n) {
        List<String> picked = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Each row is laid out anew before its checkbox is tapped; the code read from that row
            // joins the expected selection in tap order.
            View row = row(tags, R.id.rv_case_all, i);
            click(row.findViewById(R.id.cb_tag));
            picked.add(((TextView) row.findViewById(R.id.tv_earmark_code)).getText().toString());
        }
        // toolbar_right confirms the choice; the screen must be finishing for its result to count,
        // and receiveResult delivers that result to the input screen.
        click(tags.findViewById(R.id.toolbar_right));
        assertTrue(tags.isFinishing());
        shadowOf(input).receiveResult(intent, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        return picked;
    }

    /** A photo row: the storage and camera permissions once, the camera's shot, its stamped preview, 确认. */
    private static void takePhoto(Activity input, int label, String title) {
        click(input.findViewById(label));
        // The storage request is answered only while the permission is missing, so a second photo
        // in the same test skips this branch; the grant is delivered by calling
        // onRequestPermissionsResult directly.
        if (input.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(input).getLastRequestedPermission().requestedPermissions[0]);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            input.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new int[]{PackageManager.PERMISSION_GRANTED});
        }
        Intent camera = nextStarted();
        assertEquals(SurfaceCameraActivity.class.getName(), camera.getComponent().getClassName());
        Activity shot = start(camera);
        // The camera screen asks for CAMERA on its own; granting it and replaying the result lets
        // it open the camera before the shutter tap.
        if (shot.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            shot.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        }
        click(shot.findViewById(R.id.bt_take_picture));
        // The shutter tap must finish the camera screen; its result, passed to the input screen,
        // makes that screen start the preview.
        assertTrue(shot.isFinishing());
        shadowOf(input).receiveResult(camera, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        Intent previewIntent = nextStarted();
        assertEquals(CameraShowImageActivity.class.getName(), previewIntent.getComponent().getClassName());
        Activity preview = start(previewIntent);
        // The preview title differs per photo row, which shows which row the photo is for.
        assertEquals(title, text(preview, R.id.toolbar_title));
        assertEquals("确认", text(preview, R.id.toolbar_right));
        click(preview.findViewById(R.id.toolbar_right));
        // After 确认 the preview's result goes back to the input screen, which adds the photo to
        // that row's list.
        shadowOf(input).receiveResult(previewIntent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
    }

    private static JsonObject tag(String number) {
        // Looks up a tag by earmarkNumber in the server's stored stEarmarks array, so tests can
        // read its status after a save.
        return StubServer.find(TestYZApplication.server.store().getAsJsonArray("stEarmarks"), "earmarkNumber", number);
    }

    /** Each address is a photo the stand-in holds. */
    private static void assertUploaded(String addresses, int n) {
        // addresses is comma-separated; each entry is cut after baseUrl plus "files/", so baseUrl
        // + "files/a.jpg" gives the key "a.jpg", which must name a file the server holds.
        String[] photos = addresses.split(",");
        assertEquals(n, photos.length);
        for (String photo : photos) {
            try {
                assertNotNull(TestYZApplication.server.file(photo.substring(TestYZApplication.server.baseUrl().length() + "files/".length())));
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static Object isBetaUser(MainActivity home) {
        try {
            // isBetaUser is private, so it is read by reflection; returning Object lets the caller
            // use Boolean.FALSE.equals, which is false for null or any value but false.
            java.lang.reflect.Field field = MainActivity.class.getDeclaredField("isBetaUser");
            field.setAccessible(true);
            return field.get(home);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void betaCountyShowsTheTilesAnotherCountyHidesThem() {
        MainActivity home = home();
        // The tile block showing "注射 | 死亡" is the home screen for the seeded farm's county.
        waitFor(() -> home.findViewById(R.id.lila_shouyao).getVisibility() == View.VISIBLE);
        assertTrue(texts(home.findViewById(R.id.lila_shouyao)).contains("注射 | 死亡"));

        // Moving farm 1001 to county 44 in the server's farm list changes what the next log-in's
        // home screen decides.
        StubServer.find(TestYZApplication.server.list("farms"), "farmid", "1001").addProperty("countyID", 44);
        MainActivity other = home();
        // Waiting for isBetaUser to become false shows the decision was made, so GONE is not just
        // the view's state before it.
        waitFor(() -> Boolean.FALSE.equals(isBetaUser(other)));
        assertEquals(View.GONE, other.findViewById(R.id.lila_shouyao).getVisibility());
    }

    @Test
    public void injectionWithTagsAndPhotoIsSavedAndHeadsTheList() {
        ActivityController<InjectionInfoListActivity> list = openList(R.id.rel_qin_baodan, InjectionInfoListActivity.class, 10);
        click(list.get().findViewById(R.id.toolbar_right));
        // The list's toolbar button starts a blank input screen.
        InputInjectionInfoActivity input = start(nextStarted());
        assertEquals("注射兽药登记", text(input, R.id.toolbar_title));

        pickPolicy(input, 0);
        assertEquals(POLICY, text(input, R.id.tv_insurance_code));
        // Choosing the policy also fills in the drug type and name.
        assertEquals("疫苗", text(input, R.id.tv_drug_type));
        assertEquals("猪瘟活疫苗", text(input, R.id.tv_drug_name));

        Intent intent = openTags(input);
        CheckEarmarkListActivity tags = tagList(intent);
        // The injection screen opens the tag list on its first status tab.
        assertTrue(((RadioButton) tags.findViewById(R.id.rb_status1)).isChecked());
        List<String> picked = checkTags(input, intent, tags, 2);
        assertEquals(Arrays.asList("130102001000001", "130102001000002"), picked);
        // The picked tags come back joined by commas, in pick order.
        assertEquals("130102001000001,130102001000002", text(input, R.id.tv_earmark_code));

        takePhoto(input, R.id.tv_tag1, "注射照片");
        // One photo entry shows the preview's result was added.
        assertEquals(1, count(input, R.id.recyclerView_photo_cow));

        click(input.findViewById(R.id.bt_save));
        // The success toast follows the server's answer; the screen then finishes.
        waitForToast("保存成功");
        assertTrue(input.isFinishing());
        JsonObject stored = TestYZApplication.server.store().getAsJsonArray("stInjections").get(0).getAsJsonObject();
        assertEquals("2001", stored.get("policyId").getAsString());
        assertEquals("猪瘟活疫苗", stored.get("drugName").getAsString());
        // earmarks is stored as a JSON array, compared here as its serialized text.
        assertEquals("[\"130102001000001\",\"130102001000002\"]", stored.get("earmarks").toString());
        assertUploaded(stored.get("photos").getAsString(), 1);
        // Saving an injection sets each picked tag to status 2.
        assertEquals(2, tag("130102001000001").get("status").getAsInt());
        assertEquals(2, tag("130102001000002").get("status").getAsInt());

        // pause().resume() makes the list load again; the new record's createTime in row 0 shows
        // it heads the list while the page stays at 10 rows.
        list.pause().resume();
        waitFor(() -> count(list.get(), R.id.rv_case_all) == 10
                && texts(row(list.get(), R.id.rv_case_all, 0)).contains(stored.get("createTime").getAsString()));
        assertTrue(texts(row(list.get(), R.id.rv_case_all, 0)).contains("所属保单：" + POLICY));
    }

    @Test
    public void deathOfInjectedTagsWithThreePhotosIsRegistered() {
        ActivityController<DeathInfoListActivity> list = openList(R.id.rel_qin_dengji, DeathInfoListActivity.class, 1);
        click(list.get().findViewById(R.id.toolbar_right));
        InputDeathInfoActivity input = start(nextStarted());
        assertEquals("死亡登记", text(input, R.id.toolbar_title));
        pickPolicy(input, 0);

        Intent intent = openTags(input);
        CheckEarmarkListActivity tags = tagList(intent);
        // The death screen hides the first status tab and opens on the second.
        assertEquals(View.GONE, tags.findViewById(R.id.rb_status1).getVisibility());
        assertTrue(((RadioButton) tags.findViewById(R.id.rb_status2)).isChecked());
        assertEquals(Arrays.asList("130102001000006"), checkTags(input, intent, tags, 1));

        takePhoto(input, R.id.tv_photo_cow, "死亡牲畜照片");
        takePhoto(input, R.id.tv_photo_eb, "耳标照片");
        takePhoto(input, R.id.tv_photo_rf, "无害化处理照片");
        click(input.findViewById(R.id.bt_save));
        waitForToast("保存成功");
        JsonObject stored = TestYZApplication.server.store().getAsJsonArray("stDeathRegisters").get(0).getAsJsonObject();
        // DeadQty counts the picked tags, here 1.
        assertEquals(1, stored.get("DeadQty").getAsInt());
        assertEquals(POLICY, stored.get("PolicyNo").getAsString());
        // Each of the three photo fields holds exactly one uploaded address.
        for (String photos : new String[]{"CowPhoto", "EbPhoto", "RfPhoto"}) {
            assertUploaded(stored.get(photos).getAsString(), 1);
        }
        // A registered death sets the tag to status 3.
        assertEquals(3, tag("130102001000006").get("status").getAsInt());

        list.pause().resume();
        // After resume the list has 2 rows, with the new record first, as its InsuredTime shows.
        waitFor(() -> count(list.get(), R.id.rv_case_all) == 2);
        assertEquals(stored.get("InsuredTime").getAsString(), text(row(list.get(), R.id.rv_case_all, 0).findViewById(R.id.tv_insured_time)));

        // The dead tag is under 已死亡, a tab to look at only.
        click(list.get().findViewById(R.id.toolbar_right));
        InputDeathInfoActivity again = start(nextStarted());
        pickPolicy(again, 0);
        CheckEarmarkListActivity dead = tagList(openTags(again));
        // The newly dead tag is listed ahead of the seeded 130102001000010.
        click(dead.findViewById(R.id.rb_status3));
        assertEquals("130102001000006", text(row(dead, R.id.rv_case_all, 0).findViewById(R.id.tv_earmark_code)));
        assertEquals("130102001000010", text(row(dead, R.id.rv_case_all, 1).findViewById(R.id.tv_earmark_code)));
        assertEquals(View.GONE, row(dead, R.id.rv_case_all, 0).findViewById(R.id.cb_tag).getVisibility());
        assertEquals(View.GONE, dead.findViewById(R.id.toolbar_right).getVisibility());
    }

    /**
     * Overload for a view already found, such as a child of a row.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void rowsOpenTheirDetails() {
        ActivityController<InjectionInfoListActivity> injections = openList(R.id.rel_qin_baodan, InjectionInfoListActivity.class, 10);
        // Tapping a row opens the input screen in detail mode, with the save bar hidden and the
        // fields holding that record.
        click(row(injections.get(), R.id.rv_case_all, 0));
        InputInjectionInfoActivity injection = start(nextStarted());
        assertEquals("注射兽药详情", text(injection, R.id.toolbar_title));
        assertEquals(View.GONE, injection.findViewById(R.id.lila_save).getVisibility());
        assertEquals("PICC130102202501002", text(injection, R.id.tv_insurance_code));
        assertEquals("伊维菌素注射液", text(injection, R.id.tv_drug_name));
        // The ear tags of a detail arrive after the other fields, hence the wait.
        waitFor(() -> text(injection, R.id.tv_earmark_code).equals("130102002000005,130102002000006,130102002000007"));

        // Calls home() again, so a second log-in and home screen are built within this test.
        ActivityController<DeathInfoListActivity> deaths = openList(R.id.rel_qin_dengji, DeathInfoListActivity.class, 1);
        click(row(deaths.get(), R.id.rv_case_all, 0));
        InputDeathInfoActivity death = start(nextStarted());
        assertEquals("死亡登记详情", text(death, R.id.toolbar_title));
        assertEquals(POLICY, text(death, R.id.tv_insurance_code));
        // A death detail shows the head count in the tag field, not the tag codes.
        assertEquals("1头", text(death, R.id.tv_earmark_code));
    }

    @Test
    public void missingPolicyTagsOrCheckedTagsAreRefused() {
        ActivityController<InjectionInfoListActivity> list = openList(R.id.rel_qin_baodan, InjectionInfoListActivity.class, 10);
        click(list.get().findViewById(R.id.toolbar_right));
        InputInjectionInfoActivity input = start(nextStarted());
        // The checks run in order, policy first, then tags; each toast can be read at once because
        // click idles the looper.
        click(input.findViewById(R.id.bt_save));
        assertEquals("请先选择保单！", ShadowToast.getTextOfLatestToast());

        pickPolicy(input, 0);
        click(input.findViewById(R.id.bt_save));
        assertEquals("请选择注射的耳标！", ShadowToast.getTextOfLatestToast());

        CheckEarmarkListActivity tags = tagList(openTags(input));
        click(tags.findViewById(R.id.toolbar_right));
        // Confirming with no tag checked shows a toast and keeps the tag list open.
        assertEquals("请选择佩戴的耳标！", ShadowToast.getTextOfLatestToast());
        assertFalse(tags.isFinishing());
    }

    /** page 2 after a first pull whose answer had no body (the server failed once) */
    @Test
    public void pullingUpTheInjectionListAppendsThePage2() {
        ActivityController<InjectionInfoListActivity> list = openList(R.id.rel_qin_baodan, InjectionInfoListActivity.class, 10);
        // scrolled to the end first, as a user does
        ((RecyclerView) list.get().findViewById(R.id.rv_case_all)).scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        String query = "api/ST/Injection/Query";
        // The handler registered for the query route is read from the server's private routes map,
        // so it can be put back later.
        StubServer.Handler served = ReflectionHelpers.<Map<String, StubServer.Handler>>getField(TestYZApplication.server, "routes").get(query);
        // The replacement restores the original handler before throwing, so only the first
        // load-more fails.
        TestYZApplication.server.on(query, r -> {
            TestYZApplication.server.on(query, served);
            throw new IllegalStateException("the server failed");
        });
        pullUp(list.get());
        // The failed answer shows this toast and adds no rows; the second pull gets page 2, whose
        // one row makes 11.
        waitForToast("拉取注射兽药信息列表接口，没有返回值！");
        pullUp(list.get());
        waitFor(() -> count(list.get(), R.id.rv_case_all) == 11);
        // Row 10 is page 2's record, identified by its time.
        assertTrue(texts(row(list.get(), R.id.rv_case_all, 10)).contains("2025-06-01 09:30:00"));
    }

    private static void pullUp(Activity screen) {
        View refresh = screen.findViewById(R.id.smart_receive_record);
        // All four events share down time t; the finger drags up from y 400 to 100 over 150 ms,
        // the gesture this test uses to load more.
        long t = SystemClock.uptimeMillis();
        for (MotionEvent e : new MotionEvent[]{
                MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0),
                MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 250, 0),
                MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 100, 0),
                MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 100, 0)}) {
            refresh.dispatchTouchEvent(e);
        }
    }
}
