/*
 * Drives the 出栏 ear-tag screens under Robolectric against shared preferences written through
 * ShareUtils: "insid" holds the policy, "投保畜种" its animal, and "earmarks" a comma-separated tag
 * list. Each test seeds those keys, opens a screen, then taps its views, types into its fields or
 * feeds the camera a QR frame. It then checks what the screen shows and what "earmarks" holds.
 * Before a child screen starts, the list screen is paused, and it is resumed once the child is
 * done. The tests expect tags stored in the meantime to appear after the resume, and assertShown
 * polls for them through waitFor.
 */
package com.drarivia.yz365_farmer.ui.chulan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.activity.InputCodeActivity;
import com.drarivia.yz365_farmer.activity.ReadEarMarkActivity;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.drarivia.yz365_farmer.widget.SecurityCodeView1;
import com.sl.animalquarantine.SlTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.drarivia.yz365_farmer.AppDriver.dialogMessage;
import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 出栏扫耳标 (started directly: nothing in the app opens it): a policy's tags by scan, a picked series, a typed tag, deletes. */
@RunWith(RobolectricTestRunner.class)
public class ChuLanTest {

    /**
     * The ten tags the tests expect the server to hold for policy 4001, in ascending order; filled
     * once by the static block below.
     */
    private static final List<String> POLICY_4001 = new ArrayList<>();

    static {
        // Appends 101 through 110 to the twelve-character prefix, giving ten 15-character tags,
        // from 113010200200101 to 113010200200110.
        for (int n = 101; n <= 110; n++) {
            POLICY_4001.add("113010200200" + n);
        }
    }

    /**
     * Context passed to every ShareUtils read and write, so the tests see the same preferences the
     * screens use.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the list screen through create, start and resume, so its rows are built before
     * the controller is returned.
     */
    private static ActivityController<ChuLanEarmarkActivity> list() {
        return Robolectric.buildActivity(ChuLanEarmarkActivity.class).setup();
    }

    /** What 扫全部 leaves for the other screens: the policy and its animal. */
    private void scannedPolicy(String insid, String animal) {
        // Writing both keys lets a test start part way through the flow without running the
        // scanner first.
        ShareUtils.saveXML("insid", insid, app);
        ShareUtils.saveXML("投保畜种", animal, app);
    }

    /**
     * Reads only the rows the RecyclerView has attached as children, so a row not laid out yet is
     * missing from the result.
     */
    private static List<String> shown(ChuLanEarmarkActivity screen) {
        RecyclerView rows = screen.findViewById(R.id.rv_chulan_earmark);
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            tags.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_earmark_code)).getText().toString());
        }
        return tags;
    }

    /** Waits until the list shows those tags, in that order. */
    private static void assertShown(ChuLanEarmarkActivity screen, List<String> expected) {
        // If waitFor gives up with an AssertionError, the catch asserts once more so the failure
        // message prints the expected list next to the shown one.
        try {
            waitFor(() -> shown(screen).equals(expected));
        } catch (AssertionError e) {
            assertEquals(expected, shown(screen));
        }
    }

    /** The message of a confirm dialog drawn with dialog_nopermission; "" while the latest dialog is another one. */
    private static String confirmText() {
        // Returns "" when there is no dialog yet, or when the latest dialog lacks that message
        // view, so callers can poll it safely.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TextView message = dialog == null ? null : dialog.findViewById(R.id.tv_dialog_nopermisson_msg);
        return message == null ? "" : message.getText().toString();
    }

    /**
     * Needs a showing dialog, since getLatestAlertDialog() is dereferenced directly; idling the
     * main looper runs the work the click posts before the test checks its effects.
     */
    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 扫全部 → the scanner sees the code of that tag. */
    private static CaptureChuLanActivity scanAll(ActivityController<ChuLanEarmarkActivity> list, String tag) {
        // Checks that 扫全部 starts the capture screen, pauses the list, then starts the capture
        // screen and checks its tip text.
        list.get().findViewById(R.id.bt_chulan_ear_all).performClick();
        Intent next = nextStarted();
        assertEquals(CaptureChuLanActivity.class.getName(), next.getComponent().getClassName());
        // The list is paused here so that a later resume can show the tags the scan stores.
        list.pause();
        CaptureChuLanActivity scanner = start(next);
        assertEquals("扫描保单下任一耳标，添加该保单的全部耳标", ((TextView) scanner.findViewById(R.id.tv_capture_tip)).getText().toString());
        // The surface must exist before the camera field is read, because the test expects the
        // screen to open its camera only once the surface is created.
        SlTestSupport.surfaceCreated(scanner.findViewById(R.id.sv_capture));
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        // A successful autofocus comes before the preview frame, which carries the QR code of the
        // given tag.
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        shadowOf(camera).invokePreviewCallback(SlTestSupport.qrFrame(camera, tag));
        return scanner;
    }

    /** The tag grid of the chooser's first group, once the server's tags have come. */
    private static GridView grid(Activity chooser) {
        ExpandableListView groups = chooser.findViewById(R.id.expandableList);
        // A one-element array lets the polling lambda hand the found grid back to this method.
        GridView[] grid = new GridView[1];
        waitFor(() -> {
            // Group header rows have no Gv view and give null, so the loop goes on until the first
            // child that holds a grid.
            for (int i = 0; i < groups.getChildCount() && grid[0] == null; i++) {
                grid[0] = groups.getChildAt(i).findViewById(R.id.Gv);
            }
            return grid[0] != null;
        });
        return grid[0];
    }

    @Test
    public void scanningOneTagAddsEveryTagOfItsPolicy() {
        // A scan of tag 105 alone must close the scanner, store policy 4001 with its animal, and,
        // after the resume, list all ten tags of that policy.
        ActivityController<ChuLanEarmarkActivity> list = list();
        CaptureChuLanActivity scanner = scanAll(list, "113010200200105");
        waitFor(scanner::isFinishing);
        assertEquals("4001", ShareUtils.readXML("insid", app));
        assertEquals("育肥猪", ShareUtils.readXML("投保畜种", app));
        list.resume();
        assertShown(list.get(), POLICY_4001);
    }

    @Test
    public void aTagNoPolicyHoldsIsRefused() {
        ActivityController<ChuLanEarmarkActivity> list = list();
        // This tag matches no policy, so the scanner shows a dialog; confirming it closes the
        // scanner, and "earmarks" stays empty.
        CaptureChuLanActivity scanner = scanAll(list, "113010200900101");
        waitFor(() -> "未找到该耳标所在的保单".equals(dialogMessage()));
        confirm();
        assertTrue(scanner.isFinishing());
        assertEquals("", ShareUtils.readXML("earmarks", app));
    }

    @Test
    public void aPickedRangeOfTheReadSeriesJoinsTheList() {
        // Seeds policy 4001 and the single tag 108, then goes list → reader → typed tag 101 →
        // chooser of type 2.
        scannedPolicy("4001", "育肥猪");
        ShareUtils.saveXML("earmarks", "113010200200108", app);
        ActivityController<ChuLanEarmarkActivity> list = list();
        list.get().findViewById(R.id.ll_all2_erw).performClick();
        Intent next = nextStarted();
        assertEquals(ChulanAllWearActivity.class.getName(), next.getComponent().getClassName());
        list.pause();
        ChulanAllWearActivity reader = start(next);
        assertEquals("识读耳标", ((TextView) reader.findViewById(R.id.suchdeaths_tv)).getText().toString());
        reader.findViewById(R.id.btnScan_all_wear).performClick();
        ChulanAllWearInputActivity input = start(nextStarted());
        ((EditText) input.findViewById(R.id.et_security)).setText("113010200200101");
        input.findViewById(R.id.ll_all_wear_input_commit).performClick();
        Intent pick = nextStarted();
        assertEquals(2, pick.getIntExtra("type", 0));
        ChulanAdminChiocEarActivity chooser = start(pick);
        GridView grid = grid(chooser);
        // The chooser shows the ten tags of the series that tag 101 belongs to, and its header
        // gives the prefix and 1 / 10 from 101.
        assertEquals(10, grid.getAdapter().getCount());
        assertTrue(texts(chooser.findViewById(R.id.expandableList)).startsWith("113010200200 | 1 | / | 10 | 101 |"));

        chooser.findViewById(R.id.Close_btn).performClick();
        chooser.findViewById(R.id.rg_btn).performClick();
        // Confirming with no cell picked gives 请先选择耳标, and the chooser keeps going.
        assertEquals("请先选择耳标", dialogMessage());
        // Clicks with a null view on cells 0 and 4, the first and last cell of the range.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 4, 4);
        chooser.findViewById(R.id.rg_btn).performClick();
        assertTrue(chooser.isFinishing());
        list.resume();
        // Cells 0 to 4 select tags 101 to 105, which come first in the list, followed by the 108
        // that was stored before.
        List<String> expected = new ArrayList<>(POLICY_4001.subList(0, 5));
        expected.add("113010200200108");
        assertShown(list.get(), expected);
    }

    @Test
    public void theChooserLeavesOnBackAndRefusesATagOutsideThePolicy() {
        scannedPolicy("4001", "育肥猪");
        // The same intent is reused, and putExtra replaces "parameter" for the second chooser.
        Intent pick = new Intent(app, ChulanAdminChiocEarActivity.class).putExtra("type", 2);
        ChulanAdminChiocEarActivity chooser = start(pick.putExtra("parameter", "113010200200101"));
        grid(chooser);
        chooser.findViewById(R.id.get_back_tv).performClick();
        assertTrue(chooser.isFinishing());

        // 113010200300101 differs from the policy's tags in its prefix, so after the server
        // replies the chooser shows a confirm dialog; confirming closes it and stores nothing.
        ChulanAdminChiocEarActivity outside = start(pick.putExtra("parameter", "113010200300101"));
        // The dialog only appears once the server answers, so the wait checks that it exists, that
        // it is showing and that its message matches.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && "耳标113010200300101不属于该保单".equals(confirmText()));
        confirm();
        assertTrue(outside.isFinishing());
        assertEquals("", ShareUtils.readXML("earmarks", app));
    }

    @Test
    public void aTypedTagIsAddedOnce() {
        scannedPolicy("4001", "育肥猪");
        ActivityController<ChuLanEarmarkActivity> list = list();
        // The same tag is entered twice: the first round adds it and returns to the list, and the
        // second gets 已添加该耳标 instead.
        for (int time = 0; time < 2; time++) {
            list.get().findViewById(R.id.bt_chulan_ear_single).performClick();
            Intent next = nextStarted();
            assertEquals(ReadEarMarkActivity.class.getName(), next.getComponent().getClassName());
            // Type 7 is the value the single-tag button passes to the reader.
            assertEquals(7, next.getIntExtra("type", 0));
            list.pause();
            start(next).findViewById(R.id.btnScan_readEarMark).performClick();
            InputCodeActivity input = start(nextStarted());
            // the screen fills in the first seven characters of the tag typed before
            int typed = ((SecurityCodeView1) input.findViewById(R.id.edt_inputcode_code)).getEditText().length();
            ((EditText) input.findViewById(R.id.et_security)).setText("113010200200103".substring(typed));
            input.findViewById(R.id.ll_inputcode_commit).performClick();
            if (time == 0) {
                waitFor(input::isFinishing);
                list.resume();
                assertShown(list.get(), Arrays.asList("113010200200103"));
            } else {
                waitFor(() -> "已添加该耳标".equals(dialogMessage()));
            }
        }
        // a tag the server refuses is not stored and the screen stays
        InputCodeActivity outside = start(new Intent(app, InputCodeActivity.class).putExtra("type", 7));
        ((EditText) outside.findViewById(R.id.et_security)).setText("113010200300101".substring(7));
        outside.findViewById(R.id.ll_inputcode_commit).performClick();
        waitFor(() -> "耳标113010200300101不属于该保单".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(outside.isFinishing());
        // Only the tag from the first round is stored; the refused tag and the duplicate add
        // nothing.
        assertEquals("113010200200103", ShareUtils.readXML("earmarks", app));
    }

    @Test
    public void aScannedCodeShorterThanSevenIsKeptWhole() {
        scannedPolicy("4001", "育肥猪");
        ActivityController<ChuLanEarmarkActivity> list = list();
        list.get().findViewById(R.id.bt_chulan_ear_single).performClick();
        list.pause();
        ReadEarMarkActivity scanner = start(nextStarted());
        SlTestSupport.surfaceCreated(scanner.findViewById(R.id.sv_readEarMark));
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        shadowOf(camera).invokePreviewCallback(SlTestSupport.qrFrame(camera, "AB12"));
        assertEquals("AB12", ShareUtils.readXML("seven", app));
        // the server refuses the code: it is not stored and the scanner goes on
        waitFor(() -> "耳标号应为15位".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(scanner.isFinishing());
        assertEquals("", ShareUtils.readXML("earmarks", app));
    }

    @Test
    public void tagsAreDeletedOneByOneSelectedOrAll() {
        // The seed holds a duplicate 101 and a space before 102, yet the list shows 101, 102 and
        // 103 once each, in order.
        ShareUtils.saveXML("earmarks", "113010200200103,113010200200101, 113010200200102,113010200200101", app);
        ActivityController<ChuLanEarmarkActivity> list = list();
        ChuLanEarmarkActivity screen = list.get();
        assertShown(screen, POLICY_4001.subList(0, 3));
        RecyclerView rows = screen.findViewById(R.id.rv_chulan_earmark);
        // A long press on row 1 (tag 102) asks for confirmation, and confirming removes that tag
        // from both the screen and the preferences.
        rows.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        assertEquals("确定要删除这枚耳标吗？", confirmText());
        confirm();
        assertShown(screen, Arrays.asList("113010200200101", "113010200200103"));
        // Spaces are stripped because the test does not pin down the separator the screen writes
        // back.
        assertEquals("113010200200101,113010200200103", ShareUtils.readXML("earmarks", app).replace(" ", ""));

        // tv_cl_all selects every row and changes its label to 全不选; tv_cl_delete then removes them
        // all and empties "earmarks".
        screen.findViewById(R.id.tv_cl_all).performClick();
        assertEquals("全不选", ((TextView) screen.findViewById(R.id.tv_cl_all)).getText().toString());
        screen.findViewById(R.id.tv_cl_delete).performClick();
        assertShown(screen, new ArrayList<>());
        assertEquals("", ShareUtils.readXML("earmarks", app));

        // The list is paused and resumed around the write, so the new tag 104 shows up on the same
        // screen object.
        list.pause();
        ShareUtils.saveXML("earmarks", "113010200200104", app);
        list.resume();
        assertShown(screen, Arrays.asList("113010200200104"));
        screen.findViewById(R.id.tv_right).performClick();
        assertEquals("确定要清空数据吗？", confirmText());
        confirm();
        assertShown(screen, new ArrayList<>());
        assertEquals("", ShareUtils.readXML("earmarks", app));
    }

    @Test
    public void aTapPicksTheSowSeriesUpToThatCellAndSavesTheFullTags() {
        // For policy 4002, parameter 113010220300105 gives a grid of five cells under the header
        // 1130102*0300, 0 / 5.
        scannedPolicy("4002", "能繁母猪");
        ShareUtils.saveXML("earmarks", "113010200200101", app);
        ChioceEarActivity chooser = start(new Intent(app, ChioceEarActivity.class).putExtra("type", 2)
                .putExtra("parameter", "113010220300105"));
        GridView grid = grid(chooser);
        assertEquals(5, grid.getAdapter().getCount());
        assertTrue(texts(chooser.findViewById(R.id.expandableList)).startsWith("1130102*0300 | 0 | / | 5 |"));
        // Tapping cell 2 picks cells 0 through 2; each saved tag fills the * with 1, 2 or 3 and
        // ends in 101, 102 or 103, for example 1130102 + 1 + 0300 + 101 = 113010210300101. They
        // are appended after the stored 101.
        grid.performItemClick(null, 2, 2);
        chooser.findViewById(R.id.rg_btn).performClick();
        assertTrue(chooser.isFinishing());
        assertEquals("113010200200101,113010210300101, 113010220300102, 113010230300103", ShareUtils.readXML("earmarks", app));
    }

    @Test
    public void theDocumentNumberScreenOnlyKeepsWhatIsTyped() {
        // Confirming a typed document number neither closes this screen nor starts another; only
        // get_back_tv closes it.
        ManualActivity manual = Robolectric.buildActivity(ManualActivity.class).setup().get();
        assertEquals("输入单据编号", ((TextView) manual.findViewById(R.id.suchdeaths_tv)).getText().toString());
        ((EditText) manual.findViewById(R.id.manual_et)).setText("DJ2024001");
        manual.findViewById(R.id.manual_but).performClick();
        assertFalse(manual.isFinishing());
        assertEquals(null, shadowOf(manual).getNextStartedActivity());
        manual.findViewById(R.id.get_back_tv).performClick();
        assertTrue(manual.isFinishing());
    }
}
