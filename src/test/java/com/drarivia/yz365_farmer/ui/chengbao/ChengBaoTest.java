/*
 * Robolectric tests cover the 承保 flow: the farm's list of applications, the application screen
 * whose ear tags sit in two tabs of a fragment, camera photos, uploads, month-age edits and the
 * batch scan through GuideActivity, ReadEarMarkActivity and InputCodeActivity. The helpers read
 * tags from the rows the fragment's RecyclerView has laid out, and they poll with waitFor because
 * loads and uploads finish after the clicks that start them. freshStatics() clears static state
 * before each test: the ear-tag table and FileProvider's cached roots. camera() and takePhoto()
 * stand in for the phone's camera by writing a JPEG into the file the screen asks for. Results are
 * checked on screen, in the server's ableSowEarmarks list and in the preferences read through
 * ShareUtils.
 */
package com.drarivia.yz365_farmer.ui.chengbao;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.TestYZApplication;
import com.drarivia.yz365_farmer.activity.GuideActivity;
import com.drarivia.yz365_farmer.activity.InputCodeActivity;
import com.drarivia.yz365_farmer.activity.ReadEarMarkActivity;
import com.drarivia.yz365_farmer.greendao.AbleSowDaoHelper;
import com.drarivia.yz365_farmer.ui.LoginActivity;
import com.drarivia.yz365_farmer.ui.MainActivity;
import com.drarivia.yz365_farmer.ui.chengbao.activity.AbleSowActivity;
import com.drarivia.yz365_farmer.ui.chengbao.activity.ManyAbleSowActivity;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.drarivia.yz365_farmer.widget.SecurityCodeView1;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import bean.AbleSowBean;
import stubserver.StubServer;

import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 承保: the farm's applications, their ear tags in 未打标 / 已打标, photos and upload, month age, batch scan. */
@RunWith(RobolectricTestRunner.class)
public class ChengBaoTest {

    /**
     * Ear tags of the first seeded application: T1 is listed under the rb_ablesow_yes tab, while
     * T2 and T3 are listed on the tab the screen opens with.
     */
    private static final String T1 = "113010200100001";
    private static final String T2 = "113010200100002";
    private static final String T3 = "113010200100003";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same server object the app talks to, so a test can read and change its lists directly.
     */
    private final StubServer server = TestYZApplication.server;

    @Before
    public void freshStatics() throws Exception {
        // static singletons would keep an earlier test's table and files folder
        AbleSowDaoHelper.getInstance(app, "none").closeHelper();
        // as on a phone, the app's external files lie in the external storage
        ShadowEnvironment.setExternalStorageDirectory(app.getExternalFilesDir(null).getParentFile().getParentFile().getParentFile().toPath());
        // FileProvider keeps the parsed path roots of each authority in the static map sCache;
        // clearing it makes the roots be built again against the external storage set just above.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Logs the seeded farmer in and opens 承保 from the home tile. */
    private AbleSowListActivity applications() {
        // Logs in as the seeded farmer who has a farm, so the 承保 tile opens the application list
        // and not the bind tip.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userName)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.Login_btn).performClick();
        MainActivity home = start(nextStarted());
        home.findViewById(R.id.rel_main_cow).performClick();
        AbleSowListActivity list = start(nextStarted());
        ListView rows = list.findViewById(R.id.lv_ablesow_list);
        // The adapter is set once the applications have arrived from the server.
        waitFor(() -> rows.getAdapter() != null);
        return list;
    }

    /** Taps the list row of that application and starts the screen it opens. */
    private ActivityController<AbleSowActivity> open(int row) {
        ListView rows = applications().findViewById(R.id.lv_ablesow_list);
        // performItemClick needs a row view, so one is built from the adapter; the position and id
        // passed are both the row index.
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        Intent next = nextStarted();
        assertEquals(AbleSowActivity.class.getName(), next.getComponent().getClassName());
        // A controller is returned so the batch scan test can pause and stop the screen.
        return Robolectric.buildActivity(AbleSowActivity.class, next).setup();
    }

    private static RecyclerView list(AppCompatActivity screen, int frame) {
        Fragment tab = screen.getSupportFragmentManager().findFragmentById(frame);
        // Gives null while the fragment or its view does not exist yet, so tags() can yield an
        // empty list instead of throwing.
        return tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.lv_ablesoe);
    }

    private static List<String> tags(AppCompatActivity screen, int frame) {
        List<String> tags = new ArrayList<>();
        RecyclerView list = list(screen, frame);
        // Only attached children are read, so a tag scrolled out of view would not be counted.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each tag is split over two TextViews; the + "" makes the two CharSequences join as
            // one String.
            tags.add(((TextView) row.findViewById(R.id.tv_item_ablecow_mark)).getText() + ""
                    + ((TextView) row.findViewById(R.id.tv_item_ablecow_mark2)).getText());
        }
        return tags;
    }

    /** Waits until the tab shows those tags, in that order. */
    private static void assertTags(AppCompatActivity screen, int frame, String... expected) {
        try {
            waitFor(() -> tags(screen, frame).equals(Arrays.asList(expected)));
        } catch (AssertionError e) {
            // When the wait times out, this repeats the comparison so the failure names the
            // expected and the actual tags; if the tags settled just after the timeout, it passes.
            assertEquals(Arrays.asList(expected), tags(screen, frame));
        }
    }

    /** The row of that tag, once the list shows it. */
    private static View row(AppCompatActivity screen, int frame, String tag) {
        waitFor(() -> tags(screen, frame).contains(tag));
        // indexOf() in tags() equals the child index, because tags() reads the children in order.
        return list(screen, frame).getChildAt(tags(screen, frame).indexOf(tag));
    }

    private JsonObject stored(String tag) {
        // The server's record for that tag, holding the fields the upload and the month-age edit
        // change.
        return StubServer.find(server.list("ableSowEarmarks"), "Earmark", tag);
    }

    private static byte[] jpeg() throws Exception {
        // The seeded server photo of T1, relative to the working directory; the same bytes serve
        // as every camera shot.
        return Files.readAllBytes(Paths.get("stubs/server/files/ablesow/113010200100001.jpg"));
    }

    /** The phone's camera app: it is there, may be used, and writes a JPEG where the screen asks. */
    private void camera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Camera";
        // Registers a handler for ACTION_IMAGE_CAPTURE, so a package manager query for an
        // image-capture app finds one.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    private void takePhoto(AppCompatActivity screen, View row) throws Exception {
        row.findViewById(R.id.img_photo_ablecow).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // the camera writes the photo into the file the screen handed it (in the app's pictures folder)
        String name = ((Uri) shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment();
        Files.write(new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name).toPath(), jpeg());
        // RESULT_OK with no data, because the photo is already in the file the screen named.
        shadowOf(screen).receiveResult(shot.intent, Activity.RESULT_OK, null);
    }

    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // null when no alert dialog has been shown.
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    @Test
    public void applicationOpensWithItsTagsInTwoTabs() {
        AbleSowListActivity list = applications();
        String rows = texts(list.findViewById(R.id.lv_ablesow_list));
        assertTrue(rows, rows.contains("PICC-NFMZ-2024-0001") && rows.contains("中国人保") && rows.contains("能繁母猪")
                && rows.contains("2024-03-01 至 2025-02-28") && rows.contains("待戴标") && rows.contains("SLCX-NFMZ-2024-0002"));

        AbleSowActivity screen = open(0).get();
        // Opening an application stores its ID, insurer, renewal flag and a refresh flag in
        // preferences, and the later screens read them from there.
        assertEquals("3001", screen.getIntent().getStringExtra("ID"));
        assertEquals("3001", ShareUtils.readXML("ID", app));
        assertEquals("中国人保", ShareUtils.readXML("InsuranceType", app));
        assertFalse(ShareUtils.getBoolean(app, "IsRenew", true));
        assertTrue(ShareUtils.getBoolean(app, "shuaxin", false));
        assertTags(screen, R.id.frame_able_sow, T2, T3);
        screen.findViewById(R.id.rb_ablesow_yes).performClick();
        assertTags(screen, R.id.frame_able_sow, T1);
    }

    @Test
    public void photographedTagIsUploadedAndAnUploadedOneIsEdited() throws Exception {
        camera();
        AbleSowActivity screen = open(0).get();
        assertTags(screen, R.id.frame_able_sow, T2, T3);
        takePhoto(screen, row(screen, R.id.frame_able_sow, T2));
        row(screen, R.id.frame_able_sow, T2).findViewById(R.id.iv_item_ablecow_commit).performClick();
        // After its upload T2 leaves the opening tab, and T2 then appears under rb_ablesow_yes
        // next to T1.
        assertTags(screen, R.id.frame_able_sow, T3);
        String url = stored(T2).get("Photos").getAsString();
        // Uploaded photos are stored under files/ablesow/<application id>/<tag>/ on the server.
        assertTrue(url, url.startsWith(server.baseUrl() + "files/ablesow/3001/" + T2 + "/"));
        assertArrayEquals(jpeg(), server.file(url.substring((server.baseUrl() + "files/").length())));
        assertEquals(1, stored(T2).get("CowHasUpPhoto").getAsInt());

        screen.findViewById(R.id.rb_ablesow_yes).performClick();
        assertTags(screen, R.id.frame_able_sow, T1, T2);
        TextView edit = row(screen, R.id.frame_able_sow, T1).findViewById(R.id.iv_item_ablecow_commit);
        assertEquals("编辑", edit.getText().toString());
        edit.performClick();
        // Tapping 编辑 on an uploaded row turns its button back into 上传, so a new photo can be taken
        // and sent.
        waitFor(() -> "上传".equals(((TextView) row(screen, R.id.frame_able_sow, T1).findViewById(R.id.iv_item_ablecow_commit)).getText().toString()));
        takePhoto(screen, row(screen, R.id.frame_able_sow, T1));
        row(screen, R.id.frame_able_sow, T1).findViewById(R.id.iv_item_ablecow_commit).performClick();
        waitFor(() -> stored(T1).get("Photos").getAsString().contains("files/ablesow/3001/" + T1 + "/"));
        // Photos holds comma-separated addresses: the earlier served photo stays first and the new
        // upload follows, which makes two.
        String[] photos = stored(T1).get("Photos").getAsString().split(",");
        assertEquals(server.baseUrl() + "files/ablesow/113010200100001.jpg", photos[0]);
        assertEquals(2, photos.length);
    }

    @Test
    public void monthAgeIsChangedOnThePiccApplication() {
        AbleSowActivity screen = open(0).get();
        assertTags(screen, R.id.frame_able_sow, T2, T3);
        View row = row(screen, R.id.frame_able_sow, T2);
        // On this application the row shows its month age, unlike the renewal application, where
        // that part is hidden.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_item_age).getVisibility());
        row.findViewById(R.id.tv_item_age_change).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("7");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> stored(T2).get("MonthAge").getAsInt() == 7);
        waitFor(() -> "7".equals(((TextView) row(screen, R.id.frame_able_sow, T2).findViewById(R.id.tv_item_age)).getText().toString()));
        // Only the edited tag changes on the server; T3 keeps month age 0.
        assertEquals(0, stored(T3).get("MonthAge").getAsInt());
    }

    @Test
    public void batchScanFetchesATypedTag() {
        ActivityController<AbleSowActivity> single = open(0);
        assertTags(single.get(), R.id.frame_able_sow, T2, T3);
        // While the guide counter is under three, this button opens GuideActivity first and not
        // the batch screen.
        single.get().findViewById(R.id.tv_ablesow_many).performClick();
        Intent next = nextStarted();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // The single screen is paused and stopped, as it would be when the guide covers it.
        single.pause().stop();
        GuideActivity guide = start(next);
        guide.findViewById(R.id.bt_main_begin).performClick();
        next = nextStarted();
        assertEquals(ManyAbleSowActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<ManyAbleSowActivity> many = Robolectric.buildActivity(ManyAbleSowActivity.class, next).setup();

        scanByHand(many, "113010200109999");
        waitFor(() -> "耳标113010200109999不在该承保申请中".equals(dialogMessage()));
        // A rejected tag leaves the earmarks preference empty.
        assertEquals("", ShareUtils.readXML("earmarks", app));

        scanByHand(many, T2);
        scanByHand(many, T3);
        assertTags(many.get(), R.id.frame_able_sow_many, T2, T3);
        // a tag of another application, typed after good ones, is named and dropped; the good ones stay
        scanByHand(many, "113010200299999");
        waitFor(() -> "耳标113010200299999不在该承保申请中".equals(dialogMessage()));
        // The earmarks preference keeps the accepted tags, comma-joined in scan order, after the
        // bad tag is dropped.
        assertEquals(T2 + "," + T3, ShareUtils.readXML("earmarks", app));
        assertTags(many.get(), R.id.frame_able_sow_many, T2, T3);
    }

    /** 扫描 → 手动输入 → the tag → 确定, back on the batch screen. */
    private void scanByHand(ActivityController<ManyAbleSowActivity> many, String tag) {
        many.get().findViewById(R.id.tv_ablesow_many).performClick();
        Intent next = nextStarted();
        assertEquals(ReadEarMarkActivity.class.getName(), next.getComponent().getClassName());
        // Type 6 tells the scanner which screen it is scanning for; InputCodeActivity is given the
        // same type in typedTagIsChecked.
        assertEquals(6, next.getIntExtra("type", 0));
        // The batch screen is paused while the scanner is in front and resumed afterwards, which
        // is when it shows the new tag.
        many.pause();
        ReadEarMarkActivity scanner = start(next);
        scanner.findViewById(R.id.btnScan_readEarMark).performClick();
        InputCodeActivity input = start(nextStarted());
        // the screen fills in the first seven characters of the tag typed before
        int typed = ((SecurityCodeView1) input.findViewById(R.id.edt_inputcode_code)).getEditText().length();
        ((EditText) input.findViewById(R.id.et_security)).setText(tag.substring(typed));
        input.findViewById(R.id.ll_inputcode_commit).performClick();
        // A tag that is accepted finishes the input screen at once.
        assertTrue(input.isFinishing());
        many.resume();
    }

    @Test
    public void typedTagIsChecked() {
        // Built directly with type 6, as the scanner would open it.
        Intent intent = new Intent(app, InputCodeActivity.class).putExtra("type", 6);
        InputCodeActivity input = Robolectric.buildActivity(InputCodeActivity.class, intent).setup().get();
        input.findViewById(R.id.ll_inputcode_commit).performClick();
        assertEquals("请输入耳标号", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.et_security)).setText("11301020010000");
        input.findViewById(R.id.ll_inputcode_commit).performClick();
        assertEquals("请输入正确耳标号", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());
        // A refused tag leaves the earmark preference empty.
        assertEquals("", ShareUtils.readXML("earmark", app));
    }

    @Test
    public void guideShowsUntilItWasSeenThreeTimes() {
        AbleSowActivity screen = open(0).get();
        for (int i = 1; i <= 3; i++) {
            screen.findViewById(R.id.tv_ablesow_many).performClick();
            Intent next = nextStarted();
            assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
            start(next);
            // The guide counts its showings in the cishu preference as a string, from "1" to "3".
            assertEquals(String.valueOf(i), ShareUtils.readXML("cishu", app));
        }
        screen.findViewById(R.id.tv_ablesow_many).performClick();
        // After three showings the same button goes straight to ManyAbleSowActivity.
        assertEquals(ManyAbleSowActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void mergeDeletesGoneTagsAddsNewOnesAndKeepsLocalPhotos() {
        String served = server.baseUrl() + "files/ablesow/113010200100001.jpg";
        String local = "/storage/emulated/0/Android/data/com.drarivia.yz365_farmer/files/Pictures/a.jpg";
        AbleSowDaoHelper table = AbleSowDaoHelper.getInstance(app, "3001");
        // The local table for application 3001 is filled before the screen opens: T1 with a served
        // and a local photo, a tag the server does not have, and T2 with a local photo.
        table.addData(new AbleSowBean(0L, T1, served + "," + local, true, false, false, 12));
        table.addData(new AbleSowBean(1L, "113010200100099", "", false, false, false, 0));
        table.addData(new AbleSowBean(3L, T2, local, true, false, false, 0));
        // Closed so that the screen opens the table again itself.
        table.closeHelper();

        AbleSowActivity screen = open(0).get();
        // After the merge, the tag missing from the server is gone, T3 has been added, and all
        // three tags are on the opening tab.
        assertTags(screen, R.id.frame_able_sow, T1, T2, T3);
        List<String> rows = new ArrayList<>();
        for (AbleSowBean row : AbleSowDaoHelper.getInstance(app, "3001").getAllData()) {
            rows.add(row.getEarmark() + " " + row.getPhotos() + " " + row.getIsCommit());
        }
        // Sorted because the order the table returns rows in is not checked.
        rows.sort(null);
        // Local photo paths survive the merge, no row is marked committed, and T3 has empty
        // photos, hence the double space.
        assertEquals(Arrays.asList(T1 + " " + served + "," + local + " false", T2 + " " + local + " false", T3 + "  false"), rows);
    }

    @Test
    public void renewalPutsTagsWhosePhotoIsFromLastYearUnderUntagged() {
        // The second application is a renewal, and that is stored in the IsRenew preference.
        AbleSowActivity screen = open(1).get();
        assertTrue(ShareUtils.getBoolean(app, "IsRenew", false));
        assertTags(screen, R.id.frame_able_sow, "113010200200001", "113010200200002");
        View renewed = row(screen, R.id.frame_able_sow, "113010200200001");
        // The renewed tag keeps one photo from the year before, yet it still counts as untagged.
        assertEquals(1, ((android.widget.GridView) renewed.findViewById(R.id.gridview_ablecow)).getAdapter().getCount());
        // Month age is hidden on renewal rows.
        assertEquals(View.GONE, renewed.findViewById(R.id.ll_item_age).getVisibility());
        screen.findViewById(R.id.rb_ablesow_yes).performClick();
        assertTags(screen, R.id.frame_able_sow);
    }

    @Test
    public void uploadRefusedByTheServerShowsItsMessage() throws Exception {
        camera();
        AbleSowActivity screen = open(0).get();
        assertTags(screen, R.id.frame_able_sow, T2, T3);
        JsonElement gone = stored(T2);
        // With T2's record removed from the server, its upload is refused and the server's message
        // is shown.
        server.list("ableSowEarmarks").remove(gone);
        takePhoto(screen, row(screen, R.id.frame_able_sow, T2));
        row(screen, R.id.frame_able_sow, T2).findViewById(R.id.iv_item_ablecow_commit).performClick();
        waitFor(() -> ("耳标" + T2 + "不在该承保申请中").equals(dialogMessage()));
        // A refused upload leaves T2 on the opening tab.
        assertTags(screen, R.id.frame_able_sow, T2, T3);
    }

    @Test
    public void allPhotographedTagsAreUploadedAtOnce() throws Exception {
        camera();
        AbleSowActivity screen = open(0).get();
        takePhoto(screen, row(screen, R.id.frame_able_sow, T2));
        takePhoto(screen, row(screen, R.id.frame_able_sow, T3));
        screen.getSupportFragmentManager().findFragmentById(R.id.frame_able_sow).getView()
                .findViewById(R.id.tv_ablesow_no_commit).performClick();
        assertTags(screen, R.id.frame_able_sow);
        assertEquals(1, stored(T2).get("CowHasUpPhoto").getAsInt());
        assertEquals(1, stored(T3).get("CowHasUpPhoto").getAsInt());
    }
}
