/*
 * Tests the ear tags of one farmer of a draft declaration. Each test opens the record screen with
 * record's extras, and that screen starts the tagging screen by itself while the farmer has no
 * tag. Tags come in typed, as ranges, from camera QR frames or from the batch screen, and the
 * ear-tag service's answer shows in a dialog that checked reads. Kept tags live in the greendao
 * store; stored seeds it directly and storedTags reads it back. Started activities are run by hand
 * with nextStarted and start, and results are passed back with receiveResult, since Robolectric
 * does neither itself.
 */
package com.sl.animalquarantine.ui.distribute;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.SlTestSupport;
import com.sl.animalquarantine.bean.DistributeBean;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.greendao.EarmarkDaoHelper;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.ui.distribute.add.AllEarmarkActivity;
import com.sl.animalquarantine.ui.distribute.add.DistributeListActivity;
import com.sl.animalquarantine.ui.distribute.record.DistributeRecordActivity;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.view.SecurityCodeView1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer;

import static com.drarivia.yz365_farmer.AppDriver.dialogMessage;
import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static com.sl.animalquarantine.SlTestSupport.dialogTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 出栏 ear tags (戴标) of one farmer of a declaration: typed, ranged, scanned and batch tags checked by the ear-tag
 *  service, the tags kept per farmer, deleted, and put on a submitted declaration's farmer (选择养殖场). */
@RunWith(RobolectricTestRunner.class)
public class EarTagTest {

    /**
     * Passed as the record screen's id extra and put on every seeded tag, so seeded and
     * screen-added tags belong to the same declaration.
     */
    private static final String DECLARATION = "draft-1";
    /**
     * The record screen's DeclarationAndFarmerGuid; storedTags is read with this key to see what
     * the screen kept.
     */
    private static final String FARMER = "draft-1-farm";

    /**
     * Used for building intents, granting permissions and reaching SPUtils.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storage() {
        // the drafts' database asks for the storage permission, which the app has from its start
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** 戴标 on the farm's own row of a 猪 draft, with the extras the form's farmer list (FarmerListActivity) sends. */
    private ActivityController<DistributeRecordActivity> record(boolean eliminate) {
        // Only eliminate differs between tests: true turns on the sow-only check that
        // forAnEliminatedPigOnlyTheFarmsSowsPass relies on.
        Intent intent = new Intent(app, DistributeRecordActivity.class)
                .putExtra("DeclarationAndFarmerGuid", FARMER).putExtra("CountyCode", "130102").putExtra("ObjID", 1001)
                .putExtra("id", DECLARATION).putExtra("animal", 101).putExtra("eliminate", eliminate).putExtra("EffectType", 1)
                .putExtra("type", 0).putExtra("ObjSSOUserID", 0).putExtra("BindFarmObjID", 0)
                .putExtra("unifiedCode", "91130102MA0FARM001");
        // setup runs create, start and resume, so the screen reads its stored tags and, with none,
        // starts the tagging screen before this returns.
        return Robolectric.buildActivity(DistributeRecordActivity.class, intent).setup();
    }

    /** The screen 戴标 (AddDistributeActivity) that the record screen opens by itself while the farmer has no tag. */
    private static FragmentActivity tagging(boolean oneByOne) {
        // Takes the intent the record screen or its toolbar sent. On tab 0, which the batch tests
        // keep, a typed tag leads to the batch screen; tab 1 sends a typed or scanned tag to the
        // check dialog.
        FragmentActivity tagging = start(nextStarted());
        if (oneByOne) {
            ((TabLayout) tagging.findViewById(R.id.tab_dis)).getTabAt(1).select();
        }
        return tagging;
    }

    /**
     * Writes straight to the store without the server check, so these tags count as already kept
     * when the screens open.
     */
    private static void stored(long... tags) {
        for (long tag : tags) {
            EarmarkBean bean = new EarmarkBean();
            bean.setDeclarationGuid(DECLARATION);
            bean.setDeclarationAndFarmerGuid(FARMER);
            bean.setEarmark(tag);
            EarmarkDaoHelper.getInstance().addEarmarkBean(bean);
        }
    }

    /** The farmer's tags as the app keeps them, in order. */
    private static List<Long> storedTags(String farmer) {
        // Sorted ascending, so comparisons do not depend on the order the store returns.
        return EarmarkDaoHelper.getInstance().queryEarmarkBeanListForFarmer(farmer).stream()
                .map(EarmarkBean::getEarmark).sorted().collect(Collectors.toList());
    }

    /** 手动输入 → 耳标录入: the rest of the tag typed after what the screen fills in, 确定; the answer handed back. */
    private static Activity type(Activity tagging, String tag) {
        // The input screen's intent is kept so its result can be routed back to the tagging screen
        // that started it.
        tagging.findViewById(R.id.btn_distribute_input).performClick();
        Intent started = nextStarted();
        Activity input = start(started);
        typeInto(input.findViewById(R.id.edt_inputcode_code), tag);
        input.findViewById(R.id.ll_inputcode_commit).performClick();
        // The input screen finishes only when it accepts the tag; a refused tag leaves it open and
        // no result is delivered, which wrongForeignAndDeclaredTagsAreRefused checks.
        if (input.isFinishing()) {
            shadowOf(tagging).receiveResult(started, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        }
        return input;
    }

    /**
     * The code view already shows a prefix in its edit text, so only the part of tag after it is
     * typed; tag must begin with that prefix and be at least as long.
     */
    private static void typeInto(SecurityCodeView1 code, String tag) {
        ((EditText) code.findViewById(R.id.et_security)).setText(tag.substring(code.getEditText().length()));
    }

    /** The dialog of the tag check, its button tapped; returns its texts. */
    private static String checked() {
        // The check answers asynchronously, with either the success text or a refusal whose button
        // reads 知道了, so both end the wait.
        waitFor(() -> dialogTexts().contains("添加成功") || dialogTexts().contains("知道了"));
        // The texts are read before the negative button is tapped on the latest dialog.
        String shown = dialogTexts();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        return shown;
    }

    @Test
    public void aBatchListsItsUsableTagsWithTheStoredOnesTicked() {
        // One tag kept in advance, so the batch list shows it ticked and the final count includes
        // it.
        stored(130102000001001L);
        ActivityController<DistributeRecordActivity> record = record(false);
        // With a tag already kept, the record screen does not open tagging by itself, so its
        // toolbar button does.
        record.get().findViewById(R.id.toolbar_right).performClick();
        FragmentActivity tagging = tagging(false);
        // On tab 0 the typed tag closes the tagging screen and opens the batch screen for that
        // tag's batch.
        type(tagging, "130102000001005");
        assertTrue(tagging.isFinishing());
        AllEarmarkActivity batch = start(nextStarted());
        assertEquals("批量戴标", ((TextView) batch.findViewById(R.id.toolbar_title)).getText().toString());
        // The heading row shows the batch prefix, 1, a slash and 20, then the tags from 001 up.
        waitFor(() -> texts(batch.findViewById(R.id.expandableList)).startsWith("130102000001 | 1 | / | 20 | 001 | 002 |"));
        // GridView lays out only the children it shows; 20 children proves the whole batch is laid
        // out, so ticking any position works.
        assertEquals(20, ((GridView) batch.findViewById(R.id.Gv)).getChildCount()); // every row of the grid laid out
        // Ticks grid positions 4 to 9, counted from 0 where position 0 is 001, which are tags 005
        // to 010.
        SlTestSupport.tick(batch, 4, 9);
        batch.findViewById(R.id.rg_btn).performClick();
        assertTrue(batch.isFinishing());
        // The kept 001 plus the six ticked tags: seven in all, with no duplicate of 001.
        assertEquals(Arrays.asList(130102000001001L, 130102000001005L, 130102000001006L, 130102000001007L, 130102000001008L,
                130102000001009L, 130102000001010L), storedTags(FARMER));
        // Coming back to the record screen reloads it, and the summary counts 7 tags under one
        // batch.
        record.pause().resume();
        waitFor(() -> texts(record.get().findViewById(R.id.expandableList)).equals("130102000001 | 7 | 001 | 005 | 006 | 007 | 008 | 009 | 010 |"));
    }

    @Test
    public void aBatchOfNoUsableTagOrOfAnotherFarmIsRefused() {
        record(false);
        // This batch has no usable tag, so the batch screen shows a toast and an empty list.
        type(tagging(false), "130102000002001");
        AllEarmarkActivity used = start(nextStarted());
        waitFor(() -> "该批次下没有可用耳标".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", texts(used.findViewById(R.id.expandableList)));

        // A fresh record screen for the second case; a tag of another farm's batch is refused in a
        // dialog as the batch screen opens, and nothing is stored.
        record(false);
        type(tagging(false), "130102000003001");
        start(nextStarted());
        waitFor(() -> dialogTexts().contains("耳标130102000003001不属于该养殖场"));
        assertEquals(0, storedTags(FARMER).size());
    }

    @Test
    public void aRangeIsCheckedAndStored() {
        record(false);
        FragmentActivity tagging = tagging(false);
        tagging.findViewById(R.id.btn_distribute_input).performClick();
        Intent inputStarted = nextStarted();
        Activity input = start(inputStarted);
        // The range screen opens from the input screen's toolbar, one level deeper than the single
        // tag input.
        input.findViewById(R.id.toolbar_right).performClick();
        Intent rangeStarted = nextStarted();
        Activity range = start(rangeStarted);
        typeInto(range.findViewById(R.id.edt_inputcode_code), "130102000001005");
        typeInto(range.findViewById(R.id.edt_inputcode_code2), "130102000001003");
        range.findViewById(R.id.ll_inputcode_commit).performClick();
        // The first range runs from 005 down to 003, so it is refused locally with this toast.
        assertEquals("请输入起始耳标号大于结束耳标号", ShadowToast.getTextOfLatestToast());
        ((SecurityCodeView1) range.findViewById(R.id.edt_inputcode_code)).clearEditText();
        typeInto(range.findViewById(R.id.edt_inputcode_code), "130102000001003");
        ((SecurityCodeView1) range.findViewById(R.id.edt_inputcode_code2)).clearEditText();
        // From 130102000001003 to 130102001001003 is 1,000,000 tags, far over the limit of 1000,
        // so it is refused too.
        typeInto(range.findViewById(R.id.edt_inputcode_code2), "130102001001003");
        range.findViewById(R.id.ll_inputcode_commit).performClick();
        assertEquals("一次最多输入1000个耳标", ShadowToast.getTextOfLatestToast());
        ((SecurityCodeView1) range.findViewById(R.id.edt_inputcode_code2)).clearEditText();
        typeInto(range.findViewById(R.id.edt_inputcode_code2), "130102000001005");
        range.findViewById(R.id.ll_inputcode_commit).performClick();
        // The results are passed back by hand, innermost first: from range to input, then from
        // input to tagging.
        shadowOf(input).receiveResult(rangeStarted, shadowOf(range).getResultCode(), shadowOf(range).getResultIntent());
        shadowOf(tagging).receiveResult(inputStarted, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        assertTrue(checked().contains("添加成功"));
        // The accepted range 003 to 005, both ends included, adds 3 tags.
        assertEquals("已成功添加3个耳标", ((TextView) tagging.findViewById(R.id.tv_total_distribute_add)).getText().toString());
        assertEquals(Arrays.asList(130102000001003L, 130102000001004L, 130102000001005L), storedTags(FARMER));
    }

    @Test
    public void aScannedTagIsCheckedAndStored() {
        record(false);
        FragmentActivity tagging = tagging(true);
        // Creating the preview surface makes the scanning fragment open its camera, which is then
        // read from the fragment's camera field.
        SlTestSupport.surfaceCreated(tagging.findViewById(R.id.sv_distribute_add));
        Camera camera = ReflectionHelpers.getField(tagging.getSupportFragmentManager().getFragments().get(0), "camera");
        // A successful focus comes before each preview frame, the order in which the scanner reads
        // a frame.
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        // a code that is no ear tag: the scanner focuses again and reads the next frame
        shadowOf(camera).invokePreviewCallback(SlTestSupport.qrFrame(camera, "AB12"));
        // Focusing again before the next frame, after the frame it did not take.
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        shadowOf(camera).invokePreviewCallback(SlTestSupport.qrFrame(camera, "130102000001002"));
        assertTrue(checked().contains("添加成功"));
        assertEquals(Arrays.asList(130102000001002L), storedTags(FARMER));
    }

    @Test
    public void wrongForeignAndDeclaredTagsAreRefused() {
        record(false);
        FragmentActivity tagging = tagging(true);
        // Fourteen digits, one short of a tag, are refused on the input screen itself: toast
        // shown, screen left open, no check sent.
        Activity input = type(tagging, "13010200000100");
        assertEquals("请输入正确耳标号", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());
        type(tagging, "130102000003001");
        assertTrue(checked().contains("耳标130102000003001不属于该养殖场"));
        type(tagging, "130102000002001");
        // The tag of the used batch is refused as already declared; the tag check stores nothing
        // for either refusal.
        assertTrue(checked().contains("耳标130102000002001已被申报使用"));
        assertEquals(0, storedTags(FARMER).size());
    }

    @Test
    public void forAnEliminatedPigOnlyTheFarmsSowsPass() {
        // Eliminate mode: only the farm's sows are accepted.
        record(true);
        FragmentActivity tagging = tagging(true);
        type(tagging, "130102000001001");
        // 001 is refused as no sow of this farm; 018 passes and alone is kept.
        assertTrue(checked().contains("耳标130102000001001不是该场的能繁母猪"));
        type(tagging, "130102000001018");
        assertTrue(checked().contains("添加成功"));
        assertEquals(Arrays.asList(130102000001018L), storedTags(FARMER));

        ((TabLayout) tagging.findViewById(R.id.tab_dis)).getTabAt(0).select();
        // Back on tab 0 a typed tag opens the batch screen, which in eliminate mode lists only the
        // three sow tags 018 to 020.
        type(tagging, "130102000001001");
        AllEarmarkActivity sows = start(nextStarted());
        waitFor(() -> texts(sows.findViewById(R.id.expandableList)).equals("130102000001 | 1 | / | 3 | 018 | 019 | 020 |"));
    }

    @Test
    public void aLongPressDeletesATag() {
        stored(130102000001001L, 130102000001002L);
        DistributeRecordActivity record = record(false).get();
        // The grid exists only once the stored tags have loaded.
        waitFor(() -> record.findViewById(R.id.Gv) != null);
        GridView grid = record.findViewById(R.id.Gv);
        // Calls the grid's long-press listener directly for position 0, the tag 001.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        assertEquals("是否删除该枚耳标?", dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only 002 is left on screen and in the store after the delete is confirmed.
        waitFor(() -> texts(grid).equals("002 |"));
        assertEquals(Arrays.asList(130102000001002L), storedTags(FARMER));
    }

    @Test
    public void aSubmittedFarmerGetsItsTagsFromTheFarmChoice() {
        SlTestSupport.signIn("13800000001", 10);
        JsonObject pending = null;
        // Keeps the server's own declaration 8101; its DeclarationEarmarks is checked after the
        // submission, so the test expects the stub server to change this same object.
        for (JsonElement row : server.list("declarations")) {
            if (row.getAsJsonObject().getAsJsonObject("Declaration").get("DeclarationID").getAsInt() == 8101) {
                pending = row.getAsJsonObject();
            }
        }
        List<FarmerBean> farmers = new Gson().fromJson(pending.getAsJsonArray("DeclarationAndFarmers"), new TypeToken<List<FarmerBean>>() {
        }.getType());
        SPUtils.getInstance(app).setDataList("farmseed-8101", farmers); // written by nothing in the app
        // The id extra seed-8101 matches the key written above with farm in front.
        Activity choice = start(new Intent(app, SelectFarmActivity.class).putExtra("id", "seed-8101"));
        assertEquals("选择养殖场", ((TextView) choice.findViewById(R.id.toolbar_title)).getText().toString());
        SlTestSupport.row(choice, R.id.rv_select_farmer, "石家庄市长安区丰收养殖场").findViewById(R.id.tv_item_farm_choice).performClick();
        // Picking the farm started the record screen; it is built from that intent so it runs
        // fully set up.
        ActivityController<DistributeRecordActivity> record = Robolectric.buildActivity(DistributeRecordActivity.class, nextStarted()).setup();
        FragmentActivity tagging = tagging(true);
        type(tagging, "130102000001010");
        assertTrue(checked().contains("添加成功"));
        // Confirming closes tagging; the record screen is then resumed so it reloads the new tag
        // before submitting.
        tagging.findViewById(R.id.btn_distribute_ok).performClick();
        record.pause().resume();
        // Submitting the single farmer sends its tags to the server, answered with the 操作成功 toast
        // and the screen finishing.
        record.get().findViewById(R.id.bt_dis_single).performClick();
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(record.get().isFinishing());
        assertTrue(pending.getAsJsonArray("DeclarationEarmarks").toString().contains("130102000001010"));
        // The server's outEarmarks row for the submitted tag must have status 1 after the
        // submission.
        assertEquals(1, StubServer.find(server.list("outEarmarks"), "earmark", "130102000001010").get("status").getAsInt());
    }

    @Test
    public void theDistributionListIsKept() {
        ArrayList<String> tags = new ArrayList<>(Arrays.asList("130102000001011", "130102000001012"));
        DistributeListActivity list = start(new Intent(app, DistributeListActivity.class)
                .putExtra("id", DECLARATION).putStringArrayListExtra("list", tags).putExtra("farmid", "91130102MA0FARM001"));
        // Both tags passed in the list extra are shown.
        assertEquals(2, ((ListView) list.findViewById(R.id.lv_distribute_list)).getCount());
        list.findViewById(R.id.bt_distribute_list).performClick();
        assertEquals("分配成功", ShadowToast.getTextOfLatestToast());
        // Confirming keeps one DistributeBean under the SPUtils key distribute, holding the
        // declaration id, the tag count 2 and the farm id.
        DistributeBean kept = SPUtils.getInstance(app).getDataList("distribute", DistributeBean.class).get(0);
        assertEquals(DECLARATION + " 2 91130102MA0FARM001", kept.getId() + " " + kept.getNum() + " " + kept.getFarmid());
    }
}
