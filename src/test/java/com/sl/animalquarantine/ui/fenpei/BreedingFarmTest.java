/*
 * Drives the breeding-farm screens as the account signed in at setup and checks their effect in
 * the server's JSON store. A policy allotment goes farm row, choice yes, policy list, allotment
 * records, scanned carton, tag choice. A whole-farm allotment goes choice no, records, typed
 * carton, tag choice, and records can also be revoked there. allotments and free read
 * "earmarkUsePacks" and "earmarkCartons", so each test can count the packs a farm holds and the
 * tags left in CARTON. A farm without policies is refused at the first choice.
 */
package com.sl.animalquarantine.ui.fenpei;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.SlTestSupport;
import com.sl.animalquarantine.ui.assign.ChoiceEarMarkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static com.drarivia.yz365_farmer.AppDriver.dialogMessage;
import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static com.sl.animalquarantine.SlTestSupport.row;
import static com.sl.animalquarantine.SlTestSupport.tapLater;
import static com.sl.animalquarantine.SlTestSupport.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 种猪场管理 as 13800000001's unit (farm 1001): its breeding farms, their policies, and the unit's ear tags allotted to a
 *  policy or to the whole farm and revoked, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BreedingFarmTest {

    /**
     * The carton both allotment tests draw from; free() counts its remaining tags.
     */
    private static final String CARTON = "1301-01000001-00001";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        SlTestSupport.signIn("13800000001", 10);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The menu's 种猪场管理. */
    private static BindBreedActivity farms() {
        return Robolectric.buildActivity(BindBreedActivity.class).setup().get();
    }

    /** A farm's 标识分配. */
    private static EarmarkDistributionActivity distribution(BindBreedActivity farms, String farm) {
        // Finds the farm's row in rv_bind by name and taps its allot button; the screen that tap
        // launched is started and returned.
        row(farms, R.id.rv_bind, farm).findViewById(R.id.tv_item_assign_ear).performClick();
        return start(nextStarted());
    }

    private static List<JsonObject> allotments(String farm) {
        // Keeps the store's order, so index 1 is the farm's second pack; a pack without FarmId
        // would make get return null and getAsString throw.
        List<JsonObject> packs = new ArrayList<>();
        for (JsonElement pack : server.store().getAsJsonArray("earmarkUsePacks")) {
            if (pack.getAsJsonObject().get("FarmId").getAsString().equals(farm)) {
                packs.add(pack.getAsJsonObject());
            }
        }
        return packs;
    }

    private static int free() {
        for (JsonElement carton : server.store().getAsJsonArray("earmarkCartons")) {
            // Returns the size of the carton's Earmarks array; a missing carton fails with
            // AssertionError instead of counting as zero.
            if (carton.getAsJsonObject().get("PackCode").getAsString().equals(CARTON)) {
                return carton.getAsJsonObject().getAsJsonArray("Earmarks").size();
            }
        }
        throw new AssertionError(CARTON);
    }

    private static void allotted() {
        // Waits until the latest toast is the allotment success text.
        waitFor(() -> "分配成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCartonScannedIntoAPolicyRaisesItsAssignedCount() {
        BindBreedActivity farms = farms();
        assertEquals("石家庄市长安区宏达种猪场 | 标识分配 | 地址：河北省石家庄市长安区青园街道宏达路3号 | 联系人：孙宏达 | 联系电话：13900000121 |",
                texts(row(farms, R.id.rv_bind, "宏达种猪场")));
        EarmarkDistributionActivity choose = distribution(farms, "宏达种猪场");
        choose.findViewById(R.id.lila_check_yes).performClick();
        Intent policiesIntent = nextStarted();
        OfficerDistributionActivity policies = start(policiesIntent);
        View unassigned = row(policies, R.id.lv_search_distribution, "PICC130102202400022");
        // A policy with nothing allotted yet hides its record button.
        assertEquals(View.GONE, unassigned.findViewById(R.id.btn_item_distribution_record).getVisibility());
        tapLater(unassigned.findViewById(R.id.btn_item_distribution_allotment));
        BindAssignEarAcitivty records = start(nextStarted());
        // toolbar_right is tapped only after tv_bind_no shows, so the records screen has finished
        // its first load.
        waitFor(() -> records.findViewById(R.id.tv_bind_no).getVisibility() == View.VISIBLE);
        records.findViewById(R.id.toolbar_right).performClick();
        AssignEarMarkActivity scanner = start(nextStarted());
        SlTestSupport.surfaceCreated(scanner.findViewById(R.id.sf_allotment));
        // The scanner's camera is read from its private field so the shadow can deliver autofocus
        // and a QR frame.
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        shadowOf(camera).invokePreviewCallback(SlTestSupport.qrFrame(camera, CARTON));
        ChoiceEarMarkActivity choice = start(nextStarted());
        tick(choice, 0, 2);
        choice.findViewById(R.id.rg_btn_choice_earmark).performClick();
        allotted();
        // After the tick the carton holds 9 tags, and the policy row below reads 3 assigned while
        // the other policy keeps its 4.
        assertEquals(9, free());
        // The new pack is farm 1021's second and carries the policy; in the whole-farm test the
        // same pack has an empty PolicyId.
        assertEquals("FD2024022", allotments("1021").get(1).get("PolicyId").getAsString());

        // Restarting the saved policy-list intent gives a fresh list, which must show the new
        // count.
        OfficerDistributionActivity back = start(policiesIntent);
        waitFor(() -> texts(row(back, R.id.lv_search_distribution, "PICC130102202400022")).contains("已分配： | 3 | 分配记录 |"));
        assertTrue(texts(row(back, R.id.lv_search_distribution, "PICC130102202400021")).contains("已分配： | 4 | 分配记录 |"));
    }

    @Test
    public void aWholeFarmAllotmentIsTypedAndAnEarlierOneRevoked() {
        // Choosing no skips the policy list and opens the allotment records directly.
        distribution(farms(), "宏达种猪场").findViewById(R.id.lila_check_no).performClick();
        Intent recordsIntent = nextStarted();
        BindAssignEarAcitivty records = start(recordsIntent);
        // An earlier record of four tags, 130102010000021 to 130102010000024, offers revoke.
        assertTrue(texts(row(records, R.id.rv_bind, "130102010000021")).endsWith("撤销 | 分配数量： | 4 | 130102010000021 | - | 130102010000024 |"));
        records.findViewById(R.id.toolbar_right).performClick();
        // The carton code is typed here instead of scanned.
        ChoiceEarMarkActivity choice = SlTestSupport.typeCarton(start(nextStarted()), CARTON);
        tick(choice, 3, 4);
        choice.findViewById(R.id.rg_btn_choice_earmark).performClick();
        allotted();
        assertEquals("", allotments("1021").get(1).get("PolicyId").getAsString());
        // After this tick the carton holds 10 tags.
        assertEquals(10, free());

        BindAssignEarAcitivty back = start(recordsIntent);
        // Looked up only so that the test requires this record to be listed.
        row(back, R.id.rv_bind, "130102010000005");
        row(back, R.id.rv_bind, "130102010000021").findViewById(R.id.tv_item_assign_ear_back).performClick();
        assertEquals("确定要撤销这条记录?", dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After confirming, farm 1021 is back to one pack.
        waitFor(() -> allotments("1021").size() == 1);
        // Revoking the four-tag record returns its tags to the carton: 10 + 4 = 14.
        assertEquals(14, free());
    }

    @Test
    public void aFarmWithoutPoliciesHasNoUnifiedAllotment() {
        EarmarkDistributionActivity choose = distribution(farms(), "新建种猪场");
        choose.findViewById(R.id.lila_check_yes).performClick();
        // With no policy the choice only shows a toast and starts nothing.
        assertEquals("未找到保单信息", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(choose).getNextStartedActivity());
    }
}
