/*
 * Tests the vehicle screens of the broker flow under Robolectric, checking both the views and the
 * stub server's vehicles list. The @Before method grants storage and camera permissions, signs in
 * and loads the enums before any screen is built. Helpers read view texts and drawable resource
 * ids, open the filing list and its registration form, pick drop-down entries, submit past the
 * repeat-tap guard, feed codes to a scanner's camera and work support AlertDialogs. After a UI
 * action, tests look the vehicle up on the server by VehicleID or VehicleNumber. Server writes and
 * list refreshes are awaited with waitFor rather than read at once.
 */
package com.sl.animalquarantine.ui.record;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.SlTestSupport;
import com.sl.animalquarantine.ui.input.InputActivity;
import com.sl.animalquarantine.ui.product.ProductDeclareActivity;
import com.sl.animalquarantine.ui.scan.SiMaActivity;
import com.sl.animalquarantine.zbar.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

import static com.drarivia.yz365_farmer.AppDriver.dialogMessage;
import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static com.sl.animalquarantine.SlTestSupport.answer;
import static com.sl.animalquarantine.SlTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 车辆登记 of the sl part, as the broker 13800000003 uses it: the vehicles it registered, picking one for a request,
 *  the filing list with registering, editing, deleting and the map, and the device codes read by the camera or typed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // a phone tall enough to show the filing list's rows at once
public class VehicleTest {

    /**
     * The Robolectric application, used to build intents, grant permissions and reach the latest
     * popup window.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void broker() {
        // Granted before any activity is built, so the screens' permission checks pass from their
        // first call.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // what the sl log-in and home leave: the broker's profile, the enums
        SlTestSupport.signIn("13800000003", 30);
        SlTestSupport.enums();
    }

    private static String text(Activity screen, int id) {
        // The view must be a TextView; any other id throws ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The resource a drawable was made from. */
    private static int resource(android.graphics.drawable.Drawable drawable) {
        // Returns the resource id the drawable shadow recorded when the drawable was inflated, so
        // styles can be compared with R.drawable ids.
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void myVehiclesAreListedByPlateTypeSearchedAndOnlyUnapprovedOnesDeleted() {
        // The type extra 3 opens the list titled 我登记的车辆.
        Intent home = new Intent(app, CarListActivity.class).putExtra("type", 3);
        CarListActivity cars = Robolectric.buildActivity(CarListActivity.class, home).setup().get();
        assertEquals("我登记的车辆", text(cars, R.id.toolbar_title));
        RecyclerView list = cars.findViewById(R.id.rv_car_list);
        // row fails unless a row with that plate text is present, so these three lookups also
        // check the rows loaded.
        View approved = row(cars, R.id.rv_car_list, "冀A 12345");
        View unapproved = row(cars, R.id.rv_car_list, "冀A 54321");
        View disabled = row(cars, R.id.rv_car_list, "冀A 99999");
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(texts(approved).contains("车主：钱运输"));
        // Approved and unapproved rows differ in background, plate text color and icon, and the
        // disabled row has its own icon.
        assertEquals(R.drawable.shape_corner_car_2_3, resource(approved.findViewById(R.id.lilaAll).getBackground()));
        assertEquals(Color.BLACK, ((TextView) approved.findViewById(R.id.tv_item_car_number)).getCurrentTextColor());
        assertEquals(R.drawable.shape_corner_car_1, resource(unapproved.findViewById(R.id.lilaAll).getBackground()));
        assertEquals(Color.WHITE, ((TextView) unapproved.findViewById(R.id.tv_item_car_number)).getCurrentTextColor());
        assertEquals(R.drawable.car_my_yes, resource(((ImageView) approved.findViewById(R.id.iv_item_car)).getDrawable()));
        assertEquals(R.drawable.car_my_no, resource(((ImageView) unapproved.findViewById(R.id.iv_item_car)).getDrawable()));
        assertEquals(R.drawable.car_jin, resource(((ImageView) disabled.findViewById(R.id.iv_item_car)).getDrawable()));

        // Tapping an unapproved row opens the form in edit mode for that vehicle.
        unapproved.performClick();
        AddRecordActivity form = start(nextStarted());
        assertEquals("编辑车辆登记 冀A54321", text(form, R.id.tv_toolbar_title) + " " + text(form, R.id.et_new_target_car_number));
        ((EditText) form.findViewById(R.id.et_new_target_name)).setText("周运通");
        submit(form);
        // The server is polled because the edit reaches it after the click returns.
        waitFor(() -> "周运通".equals(StubServer.find(server.list("vehicles"), "VehicleID", "5002").get("OwnerName").getAsString()));

        // The row at position 2 is refused with a toast; position 1 is the vehicle 5002 row, whose
        // deletion needs the confirmation below.
        SlTestSupport.swipeMenu(list, 2, "删除");
        assertEquals("已经审核通过的车辆，您无权限删除！", ShadowToast.getTextOfLatestToast());
        SlTestSupport.swipeMenu(list, 1, "删除");
        assertEquals("您确定要删除此辆车吗?", dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The adapter drops from three rows to two once the deletion has gone through.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertNull(StubServer.find(server.list("vehicles"), "VehicleID", "5002"));

        // An empty search box is refused before any lookup.
        cars.findViewById(R.id.tv_search_car).performClick();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        ((EditText) cars.findViewById(R.id.et_search_car)).setText("999");
        cars.findViewById(R.id.tv_search_car).performClick();
        // Searching on part of a plate, "999", leaves a single row.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(list).contains("冀A 99999"));
    }

    @Test
    public void aPickedVehicleMustBeReadAndEnabled() {
        ProductDeclareActivity form = Robolectric.buildActivity(ProductDeclareActivity.class,
                new Intent(app, ProductDeclareActivity.class).putExtra("type", 0)).setup().get();
        form.findViewById(R.id.tv_fx_yzgjph).performClick();
        Intent started = nextStarted();
        // type and TransportType are joined into one string so both extras are checked in one
        // assertion.
        assertEquals("2 1", started.getIntExtra("type", 0) + " " + started.getIntExtra("TransportType", 0));
        CarFindActivity find = start(started);
        assertEquals("选择车辆", text(find, R.id.toolbar_title));
        find.findViewById(R.id.tv_search_car).performClick();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());

        // 识别车牌: the photo is taken, the plate reader (a stand-in that reads nothing) fails
        find.findViewById(R.id.iv_scan_car_find).performClick();
        // Takes the camera request recorded by the shadow so it can be answered with
        // receiveResult.
        ShadowActivity.IntentForResult camera = shadowOf(find).getNextStartedActivityForResult();
        assertEquals(com.baidu.ocr.ui.camera.CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        // RESULT_OK with an empty intent: the form gets a result that holds no plate.
        shadowOf(find).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> "车牌号识别失败，请重试或者手动输入".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) find.findViewById(R.id.et_search_car)).setText("冀A99999");
        find.findViewById(R.id.tv_search_car).performClick();
        row(find, R.id.rv_car_list, "冀A 99999").performClick();
        assertEquals("该车辆已禁用", ShadowToast.getTextOfLatestToast());
        // The picker stays open after a disabled vehicle is refused, so nothing is returned to the
        // form.
        assertFalse(find.isFinishing());
    }

    /** The filing list (车辆备案列表), kept to bring it back to the front. */
    private ActivityController<RecordActivity> filing() {
        // The row lookup below fails unless the list has loaded the 冀A12345 record.
        ActivityController<RecordActivity> filing = Robolectric.buildActivity(RecordActivity.class, new Intent(app, RecordActivity.class)).setup();
        assertEquals("车辆备案列表", text(filing.get(), R.id.toolbar_title));
        row(filing.get(), R.id.rv_record, "冀A12345");
        return filing;
    }

    /** + : a new registration. */
    private static AddRecordActivity register(Activity filing) {
        // The toolbar's right button opens a new registration.
        filing.findViewById(R.id.toolbar_right).performClick();
        return start(nextStarted());
    }

    /** Taps the entry of that position in the drop-down list shown last (plate type, credential type). */
    private void dropDown(int position) {
        ((ListView) shadowOf(app).getLatestPopupWindow().getContentView()).performItemClick(null, position, position);
    }

    /** 提交, as a user does after a pause (no repeated tap). */
    private static void submit(AddRecordActivity form) {
        // Resetting lastTime to 0 by reflection makes the form's repeat-tap guard treat this tap
        // as coming after a pause; a plain second click soon after is refused with 请勿重复提交, as
        // checked below.
        ReflectionHelpers.setField(form, "lastTime", 0L);
        form.findViewById(R.id.bt_new_target).performClick();
    }

    @Test
    public void aPigTruckIsRegisteredFromTheFilingList() {
        ActivityController<RecordActivity> filing = filing();
        AddRecordActivity form = register(filing.get());
        assertEquals("新增车辆登记 河北省石家庄市桥西区 其他", text(form, R.id.tv_toolbar_title) + " " + text(form, R.id.et_new_target_city)
                + " " + text(form, R.id.et_new_target_car_dwzl));
        ((EditText) form.findViewById(R.id.et_new_target_car_number)).setText("冀A 66666");
        form.findViewById(R.id.et_vehicle_color).performClick();
        // Picks entry 2 of the plate type list.
        dropDown(2);
        ((EditText) form.findViewById(R.id.et_new_target_name)).setText("郑运输");
        ((EditText) form.findViewById(R.id.et_new_target_phone)).setText("13900000025");
        form.findViewById(R.id.et_new_target_car_card_type).performClick();
        // Picks entry 0 of the credential type list.
        dropDown(0);
        ((EditText) form.findViewById(R.id.et_new_target_car_card_number)).setText("130104198505050055");
        form.findViewById(R.id.et_new_target_car_dwzl).performClick();
        // This list lives in the PopUtils singleton's mPopListView rather than in the
        // application's latest popup window, so dropDown cannot reach it.
        com.sl.animalquarantine.util.PopUtils.getmInstance().mPopListView.performItemClick(null, 2, 2);
        form.findViewById(R.id.rb_add_record_pig).performClick();
        // Choosing the pig option shows the section that holds the device code fields.
        assertEquals(View.VISIBLE, form.findViewById(R.id.record_position).getVisibility());
        ((EditText) form.findViewById(R.id.et_new_target_sima)).setText("1010000066");
        ((EditText) form.findViewById(R.id.et_new_target_sbm)).setText("SN6666");
        submit(form);
        // The form finishes only after a successful submit, so waiting for it orders the server
        // check after the write.
        waitFor(form::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        JsonObject v = StubServer.find(server.list("vehicles"), "VehicleNumber", "冀A66666");
        // Thirteen fields are joined into one string, so a mismatch shows every stored value in
        // the failure message.
        assertEquals("7003 0 2 郑运输 13900000025 1 130104198505050055 1 3 1010000066 SN6666 44 桥西区", String.join(" ",
                v.get("CreatedBy").getAsString(), v.get("ReviewStatus").getAsString(), v.get("VehicleNumberColor").getAsString(),
                v.get("OwnerName").getAsString(), v.get("OwnerTel").getAsString(), v.get("CredentialType").getAsString(),
                v.get("IDNumber").getAsString(), v.get("IsPig").getAsString(), v.get("AnimalType").getAsString(), v.get("DeviceCode").getAsString(),
                v.get("DeviceNo").getAsString(), v.get("CountyRegionID").getAsString(), v.get("CountyRegionName").getAsString()));

        // The filing list is paused and resumed before the new row is looked up; the test relies
        // on the resume to bring that row in.
        filing.pause().resume();
        assertTrue(texts(row(filing.get(), R.id.rv_record, "冀A66666")).contains("未审核"));
    }

    @Test
    public void registeringRefusesAMissingOwnerAnUnknownPlateTypeAndARepeatedTap() {
        AddRecordActivity form = register(filing().get());
        // Submitting an empty form puts an error on the owner name field.
        submit(form);
        assertEquals("请填写车主名称", String.valueOf(((EditText) form.findViewById(R.id.et_new_target_name)).getError()));
        // A direct click without resetting lastTime comes within the guard's window and is
        // refused.
        form.findViewById(R.id.bt_new_target).performClick();
        assertEquals("请勿重复提交", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_new_target_name)).setText("郑运输");
        ((EditText) form.findViewById(R.id.et_new_target_phone)).setText("13900000025");
        submit(form);
        assertEquals("请选择车牌类型", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.et_vehicle_color).performClick();
        dropDown(0);
        submit(form);
        // Entry 0 of the plate type list is rejected, so picking an entry alone is not enough.
        assertEquals("车牌类型不能选择未知！", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // The server still holds four vehicles, so none of the refused submits wrote anything.
        assertEquals(4, server.list("vehicles").size());
    }

    @Test
    public void aVehicleIsEditedDeletedAndItsTripsShownOnTheMap() {
        ActivityController<RecordActivity> filing = filing();
        View unapproved = row(filing.get(), R.id.rv_record, "冀A54321");
        assertTrue(texts(unapproved).contains("未审核"));
        unapproved.findViewById(R.id.tv_item_record_edit).performClick();
        AddRecordActivity form = start(nextStarted());
        assertEquals("编辑车辆登记 冀A54321 周运输 蓝牌 统一社会信用代码 91130104MA0TRUCK02 牛", String.join(" ", text(form, R.id.tv_toolbar_title),
                text(form, R.id.et_new_target_car_number), text(form, R.id.et_new_target_name), text(form, R.id.et_vehicle_color),
                text(form, R.id.et_new_target_car_card_type), text(form, R.id.et_new_target_car_card_number), text(form, R.id.et_new_target_car_dwzl)));
        // The plate field cannot take focus while editing.
        assertFalse(form.findViewById(R.id.et_new_target_car_number).isFocusable());
        ((EditText) form.findViewById(R.id.et_new_target_phone)).setText("13900000029");
        submit(form);
        waitFor(form::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        JsonObject edited = StubServer.find(server.list("vehicles"), "VehicleID", "5002");
        // UpdatedBy records the signed-in user, and the plate is left unchanged by the edit.
        assertEquals("13900000029 7003 冀A54321", edited.get("OwnerTel").getAsString() + " " + edited.get("UpdatedBy").getAsString() + " "
                + edited.get("VehicleNumber").getAsString());

        filing.pause().resume();
        row(filing.get(), R.id.rv_record, "冀A54321").findViewById(R.id.tv_item_record_delete).performClick();
        // shown() is called once for the message and again for the tap; both return the same
        // dialog until it is dismissed.
        assertEquals("是否确认删除当前车辆吗?删除后数据将不能恢复", message(shown()));
        tap(shown(), DialogInterface.BUTTON_POSITIVE);
        // Two waits: first the server removes the record, then the list drops the row.
        waitFor(() -> StubServer.find(server.list("vehicles"), "VehicleID", "5002") == null);
        waitFor(() -> !texts(filing.get().findViewById(R.id.rv_record)).contains("冀A54321"));

        View approved = row(filing.get(), R.id.rv_record, "冀A12345");
        // Approved rows hide delete, and the disabled vehicle's row hides the map button.
        assertEquals(View.GONE, approved.findViewById(R.id.tv_item_record_delete).getVisibility());
        assertEquals(View.GONE, row(filing.get(), R.id.rv_record, "冀A99999").findViewById(R.id.tv_item_record_map).getVisibility());
        approved.findViewById(R.id.tv_item_record_map).performClick();
        MapActivity map = start(nextStarted());
        assertEquals("轨迹回放", text(map, R.id.toolbar_title));
        // The loaded page carries the plate in percent-encoded UTF-8 as car_no, followed by the
        // area and type parameters.
        assertEquals("http://open.tracking.example/trips/mobile?car_no=%E5%86%80A12345&area_no=40&type=0",
                shadowOf((WebView) map.findViewById(R.id.pwb_map)).getLastLoadedUrl());
    }

    /** The camera sees a code of that text: the scanner's surface, a focused frame. */
    private static void see(Activity scanner, int surface, String code) {
        // The surface callback comes first, and the scanner's private camera field is read by
        // reflection only after it. A successful autofocus is then reported, followed by a preview
        // frame that encodes the code.
        SlTestSupport.surfaceCreated(scanner.findViewById(surface));
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        shadowOf(camera).invokePreviewCallback(SlTestSupport.qrFrame(camera, code));
    }

    @Test
    public void aTrucksDeviceCodesAreScannedOrTyped() {
        AddRecordActivity form = register(filing().get());
        form.findViewById(R.id.rb_add_record_pig).performClick();
        form.findViewById(R.id.iv_add_sima).performClick();
        // tv_tip_sima in the choice dialog starts the scanner for this field.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_tip_sima).performClick();
        Intent simaStarted = nextStarted();
        // The scanner is asked for type 101, and its manual entry button is hidden.
        assertEquals(101, simaStarted.getIntExtra("type", 0));
        SiMaActivity sima = start(simaStarted);
        assertEquals(View.GONE, sima.findViewById(R.id.Manual_imgbtn).getVisibility());
        see(sima, R.id.sf_fafang_, "1010000088");
        // answer hands the scanner's result back to the form as the reply to the request in
        // simaStarted.
        answer(form, simaStarted, sima);
        assertEquals("1010000088", text(form, R.id.et_new_target_sima));

        form.findViewById(R.id.iv_add_scan_sbm).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_tip_sima).performClick();
        Intent scanStarted = nextStarted();
        // The same dialog entry opens CaptureActivity when it is reached from the device number
        // field.
        CaptureActivity scanner = start(scanStarted);
        see(scanner, R.id.sv_capture, "SN0088");
        answer(form, scanStarted, scanner);
        assertEquals("SN0088", text(form, R.id.et_new_target_sbm));

        // 手动输入: codes typed one after another
        InputActivity input = Robolectric.buildActivity(InputActivity.class, new Intent(app, InputActivity.class)).setup().get();
        assertEquals("手动输入", text(input, R.id.toolbar_title));
        input.findViewById(R.id.bt_input).performClick();
        // An empty input is refused with a toast before any code is kept.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        EditText code = input.findViewById(R.id.et_input);
        code.setText("A1");
        input.findViewById(R.id.bt_input).performClick();
        // Confirmed codes build up comma-joined, and each is echoed back in the dialog message.
        assertEquals("A1, 验证成功!", message(shown()));
        tap(shown(), DialogInterface.BUTTON_POSITIVE);
        // The positive button clears the field so the next code can be typed.
        assertEquals("", code.getText().toString());
        code.setText("B2");
        input.findViewById(R.id.bt_input).performClick();
        assertEquals("A1,B2, 验证成功!", message(shown()));
        // The negative button ends the input: it finishes with result code 1 and returns every
        // code, joined by commas, in the code extra.
        tap(shown(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(input.isFinishing());
        assertEquals(1, shadowOf(input).getResultCode());
        assertEquals("A1,B2", shadowOf(input).getResultIntent().getStringExtra("code"));
    }

    /** The (support library) alert dialog shown last. */
    private static android.support.v7.app.AlertDialog shown() {
        // The cast fails with ClassCastException if the latest dialog is not a support
        // AlertDialog.
        return (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(android.support.v7.app.AlertDialog dialog) {
        // The message is read from the standard android.R.id.message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** A button of a dialog, once the tap's message has reached it. */
    private static void tap(android.support.v7.app.AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Waiting for dismissal keeps the next shown() call from returning this same dialog.
        waitFor(() -> !dialog.isShowing());
    }
}
