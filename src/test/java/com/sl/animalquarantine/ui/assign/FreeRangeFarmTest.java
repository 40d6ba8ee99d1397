/*
 * Drives the signed-in unit's free-range farm screens under Robolectric and checks each change
 * against the server's store. farms() opens the farm list. records() and newRecord() reach a
 * farm's feed records, one through the row's record link and the other through the row itself and
 * its add button. Tags are allotted by entering a carton, either typed on the manual screen or
 * through the support helper, and then picking tags on the choice screen. Each allotment test
 * reads the carton's free Earmarks list and the record's Drowqty count before and after, to check
 * that tags move between the carton and the record and back on revoke.
 */
package com.sl.animalquarantine.ui.assign;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.SlTestSupport;
import com.sl.animalquarantine.bean.ChoiceBoxBean;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.TimeUtils;
import com.sl.animalquarantine.zxing.camera.CameraManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static com.drarivia.yz365_farmer.AppDriver.dialogMessage;
import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static com.sl.animalquarantine.SlTestSupport.row;
import static com.sl.animalquarantine.SlTestSupport.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 放养户管理 as 13800000001's unit (farm 1001): its contract farms, their feed records, and ear tags allotted to a record
 *  from the unit's own cartons or from the record's source farm, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FreeRangeFarmTest {

    /**
     * The unit's own carton, used for the record whose tags come from the unit itself (record
     * 302).
     */
    private static final String UNIT_CARTON = "1301-01000001-00001";
    /**
     * A carton of the source farm, used for the record whose tags come from that farm (record
     * 303).
     */
    private static final String SOURCE_CARTON = "1301-01000009-00001";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        SlTestSupport.signIn("13800000001", 10);
        // Camera and storage are granted up front so the scanner screens open without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The menu's 放养户管理. */
    private static AssignUserListActivity farms() {
        // setup() runs create, start and resume, so the list has begun loading from the server
        // when this returns.
        return Robolectric.buildActivity(AssignUserListActivity.class).setup().get();
    }

    /** A farm's 饲养记录 (its row's link). */
    private static AssignEarActivity records(String farm) {
        // row() finds the farm's row by its text, and the record link on that row opens the
        // feed-record list directly.
        row(farms(), R.id.rv_assign, farm).findViewById(R.id.tv_item_assign_user_record).performClick();
        return start(nextStarted());
    }

    /** A farm's 基本信息 → 新增饲养记录. */
    private static SiYangManagerActivity newRecord(String farm) {
        row(farms(), R.id.rv_assign, farm).performClick();
        Intent open = nextStarted();
        // Clicking the row itself opens the same feed-record screen in mode 0, the mode that
        // offers the add button, and this assertion guards that mode.
        assertEquals(0, open.getIntExtra("type", -1));
        AssignEarActivity screen = start(open);
        screen.findViewById(R.id.tv_assign_user_add).performClick();
        return start(nextStarted());
    }

    /**
     * Sets the quantity and presses commit. The screen checks its inputs locally first, so a
     * refusal toast is there without waiting.
     */
    private static void submit(SiYangManagerActivity screen, String quantity) {
        ((EditText) screen.findViewById(R.id.et_siyang_number)).setText(quantity);
        screen.findViewById(R.id.tv_declare_commit).performClick();
    }

    private static void toast(String text) {
        // The submit goes to the server, so the toast is awaited rather than read at once.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Returns the first row in the stored list whose field, compared as text, equals the value, so
     * int and string values match alike; returns null when no row matches.
     */
    private static JsonObject stored(String list, String field, Object value) {
        for (JsonElement row : server.store().getAsJsonArray(list)) {
            if (row.getAsJsonObject().get(field).getAsString().equals(String.valueOf(value))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The tags still free in a carton; the list shrinks as tags are allotted and grows back on
     * revoke.
     */
    private static JsonArray free(String carton) {
        return stored("earmarkCartons", "PackCode", carton).getAsJsonArray("Earmarks");
    }

    /**
     * How many tags the server has recorded as allotted to a feed record.
     */
    private static int allotted(int record) {
        return stored("feedRecords", "FeedRecordId", record).get("Drowqty").getAsInt();
    }

    /**
     * Checks the dialog's text before pressing its positive button, so an unexpected dialog fails
     * the test instead of being confirmed.
     */
    private static void confirm(String message) {
        assertEquals(message, dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theUnitsFarmsAreListedAndSearched() {
        AssignUserListActivity list = farms();
        assertEquals("石家庄市长安区王放养户 | 地址：河北省石家庄市长安区建北街道谈固村 | 联系电话：13900000111 | 饲养数量：30 | 饲养记录 |",
                texts(row(list, R.id.rv_assign, "王放养户")));
        // Opening the list also stores the unit's farm ID in preferences.
        assertEquals("1001", SPUtils.getInstance(app).getString("FARMID", ""));
        ((EditText) list.findViewById(R.id.et_search_assign)).setText("刘");
        list.findViewById(R.id.tv_search_assign).performClick();
        RecyclerView rows = list.findViewById(R.id.rv_assign);
        // Waits on the adapter count rather than on laid-out children, because exactly one
        // matching farm must remain.
        waitFor(() -> rows.getAdapter().getItemCount() == 1 && texts(rows).startsWith("石家庄市长安区刘放养户"));
    }

    @Test
    public void aRecordFromTheUnitsOwnTagsIsAddedAndListed() {
        SiYangManagerActivity add = newRecord("刘放养户");
        assertEquals("新增饲养记录", ((TextView) add.findViewById(R.id.toolbar_title)).getText().toString());
        // The second option takes the tags from the unit itself, so the source field fills with
        // the unit's own farm name without any picker.
        add.findViewById(R.id.rb_siyang_2).performClick();
        assertEquals("石家庄市长安区丰收养殖场", ((TextView) add.findViewById(R.id.tv_siyang_ear)).getText().toString());
        submit(add, "10");
        toast("提交成功");
        assertTrue(add.isFinishing());
        JsonObject record = stored("feedRecords", "ContractFarmid", "1012");
        // Tags from the unit make the unit's farm 1001 the source and store 1 in IsFromOtherPlace.
        assertEquals("1001", record.get("SourceFarmID").getAsString());
        assertEquals(1, record.get("IsFromOtherPlace").getAsInt());
        assertEquals(10, record.get("ContractQty").getAsInt());

        AssignEarActivity farm = records("刘放养户");
        // A new record has no allotments, so its row offers delete and shows only the feed
        // quantity and the source.
        assertEquals(TimeUtils.today() + " | 删除 | 分配 | 饲养： | 10 | 耳标来源： | 石家庄市长安区丰收养殖场 |",
                texts(row(farm, R.id.rv_assign_ear, TimeUtils.today())));
        ((TabLayout) farm.findViewById(R.id.tab_assign_ear)).getTabAt(0).select();
        // Tab 0 holds the farm's basic info, whose views exist only once that tab's content has
        // been added.
        waitFor(() -> farm.findViewById(R.id.tv_assign_user_noid) != null);
        assertEquals("证件号码：130102198705050055", ((TextView) farm.findViewById(R.id.tv_assign_user_noid)).getText().toString());
    }

    @Test
    public void aRecordNeedsANumberAndASourceFarm() {
        SiYangManagerActivity add = newRecord("王放养户");
        // Three checks run in this order: an empty quantity, a non-numeric one such as 1a, then a
        // missing source farm. Each one stops the submit with its own toast.
        add.findViewById(R.id.tv_declare_commit).performClick();
        assertEquals("请填写数量", ShadowToast.getTextOfLatestToast());
        submit(add, "1a");
        assertEquals("请填写正确的数量", ShadowToast.getTextOfLatestToast());
        submit(add, "5");
        assertEquals("请选择耳标来源", ShadowToast.getTextOfLatestToast());

        ListView[] sources = new ListView[1];
        // The picker's list fills from the server, so the click is repeated until the popup's
        // adapter holds at least one farm.
        waitFor(() -> {
            add.findViewById(R.id.tv_siyang_ear).performClick();
            sources[0] = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
            return sources[0].getAdapter().getCount() > 0;
        });
        // Picking the first farm as the source stores 0 in IsFromOtherPlace and that farm's ID,
        // 1009, as SourceFarmID.
        sources[0].performItemClick(null, 0, 0);
        assertEquals("正定县合作种猪场", ((TextView) add.findViewById(R.id.tv_siyang_ear)).getText().toString());
        submit(add, "5");
        toast("提交成功");
        // Finds the new record by the quantity just submitted.
        JsonObject record = stored("feedRecords", "ContractQty", 5);
        assertEquals("1011", record.get("ContractFarmid").getAsString());
        assertEquals("1009", record.get("SourceFarmID").getAsString());
        assertEquals(0, record.get("IsFromOtherPlace").getAsInt());
    }

    @Test
    public void anEditCannotGoBelowTheTagsAllottedAndATaglessRecordIsDeleted() {
        AssignEarActivity farm = records("王放养户");
        View fromSource = row(farm, R.id.rv_assign_ear, "正定县合作种猪场");
        // Record 303 has 5 tags allotted, so its row shows no delete link and an edit may not set
        // its quantity below 5.
        assertEquals("2024-05-01 | 分配 | 饲养： | 20 | 耳标来源： | 正定县合作种猪场 | 分配： | 5 | 无害化： | 1 | 出栏： | 2 | 剩余： | 2 |",
                texts(fromSource));
        fromSource.findViewById(R.id.tv_item_assign_ear_siyang).performClick();
        SiYangManagerActivity edit = start(nextStarted());
        assertEquals("编辑饲养记录", ((TextView) edit.findViewById(R.id.toolbar_title)).getText().toString());
        // A quantity of 4 is below the 5 tags already allotted and is refused; 25 is accepted and
        // stored.
        submit(edit, "4");
        assertEquals("饲养量不能小于耳标分配数量", ShadowToast.getTextOfLatestToast());
        submit(edit, "25");
        toast("提交成功");
        assertEquals(25, stored("feedRecords", "FeedRecordId", 303).get("ContractQty").getAsInt());

        View tagless = row(farm, R.id.rv_assign_ear, "2024-06-01");
        // A record with allotted tags hides its delete link, while the tagless record of the June
        // row keeps it.
        assertEquals(View.GONE, fromSource.findViewById(R.id.tv_item_assign_ear_delete).getVisibility());
        tagless.findViewById(R.id.tv_item_assign_ear_delete).performClick();
        confirm("确定要删除这条记录?");
        // After the delete, one row is left of the two, and record 302 is gone from the store.
        waitFor(() -> ((RecyclerView) farm.findViewById(R.id.rv_assign_ear)).getAdapter().getItemCount() == 1);
        assertNull(stored("feedRecords", "FeedRecordId", 302));
    }

    @Test
    public void theUnitsOwnTagsAreAllottedToARecordAndRevoked() {
        AssignEarActivity farm = records("王放养户");
        // This record's tags come from the unit, so its allotment link opens the second allotment
        // screen, which leads to the unit's carton scanner.
        row(farm, R.id.rv_assign_ear, "2024-06-01").findViewById(R.id.tv_item_assign_ear).performClick();
        Intent recordsIntent = nextStarted();
        AssignEarItemAcitivty2 allotments = start(recordsIntent);
        TextView allottedLabel = allotments.findViewById(R.id.tv_assign_qty_fp);
        // The allotted count starts at 0 for this record.
        waitFor(() -> "0".equals(allottedLabel.getText().toString()));
        allotments.findViewById(R.id.toolbar_right).performClick();
        AllotmentEarMarkBoxActivity scanner = start(nextStarted());
        scanner.findViewById(R.id.bt_bottom_input).performClick();
        Intent manual = nextStarted();
        ManualActivity2 input = start(manual);
        ((EditText) input.findViewById(R.id.manual_et)).setText("1301-01000001-0000");
        input.findViewById(R.id.manual_but).performClick();
        assertEquals("您输入的不是盒号", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.manual_et)).setText(UNIT_CARTON);
        input.findViewById(R.id.manual_but).performClick();
        // The manual screen's result is passed back to the scanner as an activity result, and the
        // scanner then opens the tag choice screen.
        shadowOf(scanner).receiveResult(manual, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        ChoiceEarMarkActivity choice = start(nextStarted());

        waitFor(() -> choice.findViewById(R.id.Gv) != null);
        // Confirming with nothing ticked is refused first.
        choice.findViewById(R.id.rg_btn_choice_earmark).performClick();
        assertEquals("请先选择耳标", ShadowToast.getTextOfLatestToast());
        // Ticking rows 0 to 10 picks more tags than the record's feed quantity and is refused.
        // After closing, ticking rows 0 to 2 shows 3 of the carton's 12 tags chosen.
        tick(choice, 0, 10);
        choice.findViewById(R.id.rg_btn_choice_earmark).performClick();
        assertEquals("分配的耳标数量不能大于饲养数量", ShadowToast.getTextOfLatestToast());
        choice.findViewById(R.id.Close_btn_choice_earmark).performClick();
        tick(choice, 0, 2);
        waitFor(() -> texts(choice.findViewById(R.id.expandableList_choice_earmark)).startsWith("130102010000 | 3 | / | 12 |"));
        choice.findViewById(R.id.rg_btn_choice_earmark).performClick();
        toast("分配成功");
        assertTrue(choice.isFinishing());
        // 3 of the carton's 12 free tags leave it, so 12 − 3 = 9 remain, and record 302 now counts
        // 3.
        assertEquals(9, free(UNIT_CARTON).size());
        assertEquals(3, allotted(302));

        // Starting the saved intent again gives a fresh allotment screen that reloads from the
        // server.
        AssignEarItemAcitivty2 back = start(recordsIntent);
        View allotment = row(back, R.id.rv_assign_ear_item, "130102010000001");
        // A single allotment row shows the three consecutive tags as a first-to-last range.
        assertTrue(texts(allotment).endsWith("撤销 | 分配数量： | 3 | 130102010000001 | - | 130102010000003 |"));
        assertEquals("3", ((TextView) back.findViewById(R.id.tv_assign_qty_fp)).getText().toString());
        allotment.findViewById(R.id.tv_item_assign_ear_back).performClick();
        confirm("确定要撤销这条记录?");
        // Revoking returns all 3 tags, so the record goes back to 0 and the carton back to 12.
        waitFor(() -> allotted(302) == 0);
        assertEquals(12, free(UNIT_CARTON).size());
    }

    @Test
    public void aSourceFarmsTagsAreAllottedToARecordAndRevoked() {
        AssignEarActivity farm = records("王放养户");
        row(farm, R.id.rv_assign_ear, "正定县合作种猪场").findViewById(R.id.tv_item_assign_ear).performClick();
        Intent recordsIntent = nextStarted();
        // A record whose tags come from a source farm uses the first allotment screen, and 5 tags
        // are already allotted to it.
        AssignEarItemAcitivty allotments = start(recordsIntent);
        TextView allottedLabel = allotments.findViewById(R.id.tv_assign_qty_fp);
        waitFor(() -> "5".equals(allottedLabel.getText().toString()));
        allotments.findViewById(R.id.toolbar_right).performClick();
        // The support helper enters the carton number and returns the tag choice screen that this
        // leads to.
        ChoiceEarMarkActivity choice = SlTestSupport.typeCarton(start(nextStarted()), SOURCE_CARTON);
        tick(choice, 0, 2);
        choice.findViewById(R.id.rg_btn_choice_earmark).performClick();
        toast("分配成功");
        // 3 tags move: the source carton's free list goes from 10 to 7 and record 303 goes from 5
        // to 8.
        assertEquals(7, free(SOURCE_CARTON).size());
        assertEquals(8, allotted(303));

        AssignEarItemAcitivty back = start(recordsIntent);
        TextView label = back.findViewById(R.id.tv_assign_qty_fp);
        waitFor(() -> "8".equals(label.getText().toString()));
        // The row found by 5 is the earlier allotment of five tags. Revoking it leaves 8 − 5 = 3
        // allotted and returns the five tags to the carton, 7 + 5 = 12.
        row(back, R.id.rv_assign_ear_item, "5").findViewById(R.id.tv_item_assign_ear_back).performClick();
        confirm("确定要撤销这条记录?");
        waitFor(() -> "3".equals(label.getText().toString()));
        assertEquals(3, allotted(303));
        assertEquals(12, free(SOURCE_CARTON).size());
    }

    @Test
    public void switchingModesReopensTheCartonScannerOrScansABoxLabel() {
        AssignEarActivity farm = records("王放养户");
        row(farm, R.id.rv_assign_ear, "2024-06-01").findViewById(R.id.tv_item_assign_ear).performClick();
        AssignEarItemAcitivty2 allotments = start(nextStarted());
        allotments.findViewById(R.id.toolbar_right).performClick();
        AllotmentEarMarkBoxActivity scanner = start(nextStarted());
        // The change button opens the mode chooser. Mode 2 brings back the carton scanner, and
        // mode 1 opens the box-label scanner.
        scanner.findViewById(R.id.bt_bottom_change).performClick();
        ChoiceModeActivity modes = start(nextStarted());
        modes.findViewById(R.id.bt_choice_2).performClick();
        scanner = start(nextStarted());
        scanner.findViewById(R.id.bt_bottom_change).performClick();
        modes = start(nextStarted());
        modes.findViewById(R.id.bt_choice_1).performClick();
        AllotmentEarMarkActivity boxes = start(nextStarted());
        // The preview surface must be created before the camera exists and can deliver frames.
        SlTestSupport.surfaceCreated(boxes.findViewById(R.id.sf_allotment));
        Camera camera = CameraManager.get().getCamera();
        // The QR text has two parts split by ';', and only the part after it reaches the box
        // screen as the result extra.
        shadowOf(camera).invokePreviewCallback(SlTestSupport.qrFrame(camera, "130101000001;1301-0100-0001"));
        Intent choice = nextStarted();
        assertEquals(ChoiceBoxActivity.class.getName(), choice.getComponent().getClassName());
        assertEquals("1301-0100-0001", choice.getStringExtra("result"));

        // all boxes ticked with 全选, then one unticked by hand: 全选 goes off and the other box stays ticked
        ChoiceBoxActivity choiceBox = start(choice);
        // The screen's data list is reached by reflection and given two unticked boxes, so the
        // test needs no server reply.
        List<ChoiceBoxBean> rows = ReflectionHelpers.getField(choiceBox, "data");
        rows.add(new ChoiceBoxBean("1301-0100-0001", "10", false));
        rows.add(new ChoiceBoxBean("1301-0100-0002", "20", false));
        ListView list = choiceBox.findViewById(R.id.lv_choice_box);
        CheckBox all = choiceBox.findViewById(R.id.cb_all_choice_box);
        all.performClick();
        // Builds row 0's view from the adapter and taps its checkbox, as a user would.
        list.getAdapter().getView(0, null, list).findViewById(R.id.cb_item_choice_box).performClick();
        assertFalse(all.isChecked());
        assertTrue(rows.get(1).isChecked());
    }
}
