/*
 * Tests receiving quarantine certificates: a product certificate found by number, QR codes fed to
 * the scanner's camera, and the receipt records where a receipt is revoked or sent again. Each
 * test first signs in as the cold store with type 50 or the farm with type 10. certificate and
 * receipt read the results back from the server's qcCertificates and qcReceipts arrays. Scanner
 * tests grant the camera, build ReceiveActivity, create its preview surface, then hand the shadow
 * camera a frame holding the QR text.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarivia.yz365_farmer.TestYZApplication;
import com.google.gson.JsonObject;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.SlTestSupport;
import com.sl.animalquarantine.zbar.camera.CameraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 收证: receiving a certificate by number or by its QR code, and the 收证记录 (revoke, re-submit), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShouZhengTest {

    /**
     * Phone numbers for SlTestSupport.signIn, named by the profile each signs in.
     */
    private static final String COLD_STORE = "13800000003";
    private static final String FARM = "13800000001";

    private static JsonObject certificate(String number) {
        // Certificates are found by CertificatesFactoryNo, receipts by QCGuid.
        return StubServer.find(TestYZApplication.server.store().getAsJsonArray("qcCertificates"), "CertificatesFactoryNo", number);
    }

    private static JsonObject receipt(String guid) {
        return StubServer.find(TestYZApplication.server.store().getAsJsonArray("qcReceipts"), "QCGuid", guid);
    }

    private ProductBActivity productB() {
        // The product B screen is reached only through the menu's row, and is started from the
        // intent that row produced.
        ShouZhengMainActivity menu = Robolectric.buildActivity(ShouZhengMainActivity.class).setup().get();
        menu.findViewById(R.id.tv_shouzheng_product_b).performClick();
        return start(nextStarted());
    }

    /**
     * Only types and clicks; callers wait for the result themselves.
     */
    private void search(ProductBActivity screen, String number) {
        ((EditText) screen.findViewById(R.id.et_search_code)).setText(number);
        screen.findViewById(R.id.tv_search_code).performClick();
    }

    @Test
    public void coldStoreReceivesAProductCertificateByItsNumber() {
        SlTestSupport.signIn(COLD_STORE, 50);
        ProductBActivity screen = productB();
        search(screen, "1301020000301");
        View form = screen.findViewById(R.id.sv_showAll);
        waitFor(() -> form.getVisibility() == View.VISIBLE);
        assertEquals("冯肉商", ((EditText) screen.findViewById(R.id.et_product_b_hz)).getText().toString());
        // Fields filled from the certificate cannot take focus, so they are read-only.
        assertTrue(!screen.findViewById(R.id.et_class_code).isFocusable());
        // The remark field opens its full text on a screen of its own instead of being edited.
        screen.findViewById(R.id.et_product_b_remark).performClick();
        OnlyShowLongInfoActivity remark = start(nextStarted());
        assertEquals("冷鲜白条，零下18℃以下储存", ((TextView) remark.findViewById(R.id.showInfo)).getText().toString());
        screen.findViewById(R.id.bt_receive).performClick();
        waitFor(() -> "操作成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A successful receipt closes the screen.
        assertTrue(screen.isFinishing());
        JsonObject c = certificate("1301020000301");
        // Receiving sets status 30, records the receiving object and keeps the remaining amount;
        // the new receipt is pending with IsVerify 0 and ReceiveObjType 50, the type signed in
        // with.
        assertEquals(30, c.get("CertificateStatus").getAsInt());
        assertEquals(2001, c.get("ReceiveObjID").getAsInt());
        assertEquals(300, c.get("RemainingAmount").getAsInt());
        JsonObject r = receipt(c.get("QCGuid").getAsString());
        assertEquals(0, r.get("IsVerify").getAsInt());
        assertEquals(50, r.get("ReceiveObjType").getAsInt());

        // Opened with type 4, the record list must show two rows with the new receipt first.
        ShouZhengRecordActivity records = start(new Intent(RuntimeEnvironment.getApplication(), ShouZhengRecordActivity.class).putExtra("type", 4));
        RecyclerView list = records.findViewById(R.id.rv_receive_record);
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(texts(list.getChildAt(0)).startsWith("冯肉商"));
    }

    @Test
    public void searchMistakesGetTheirMessages() {
        SlTestSupport.signIn(COLD_STORE, 50);
        ProductBActivity screen = productB();
        // A blank number is refused before any request, so the toast is already there without
        // waiting.
        search(screen, " ");
        assertEquals("请输入要查询的检疫证号！", ShadowToast.getTextOfLatestToast());
        // A number the search does not match leaves the form hidden and shows the empty view.
        search(screen, "1301020000302");
        waitFor(() -> "未搜索到符合条件的数据！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.GONE, screen.findViewById(R.id.sv_showAll).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_no_list).getVisibility());
        screen.findViewById(R.id.iv_QRcode).performClick();
        assertEquals(ReceiveActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Shows the frame's QR code to the scanner's camera. */
    private static void scan(ReceiveActivity scanner, String text) {
        // The scanner keeps its CameraManager in a private field, reached by reflection; the
        // camera exists only after scanner() has created the surface.
        CameraManager cameraManager = ReflectionHelpers.getField(scanner, "mCameraManager");
        Camera camera = cameraManager.getCamera();
        // qrFrame builds a preview frame holding the text as a QR code for this camera's preview
        // size; the preview callback then hands it to the decoder.
        shadowOf(camera).invokePreviewCallback(SlTestSupport.qrFrame(camera, text));
    }

    private static ReceiveActivity scanner() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ReceiveActivity scanner = Robolectric.buildActivity(ReceiveActivity.class).setup().get();
        // Creating the preview surface is what opens the camera; without it getCamera gives
        // nothing to scan with.
        SlTestSupport.surfaceCreated(scanner.findViewById(R.id.scan_preview));
        return scanner;
    }

    /** 知道了 on the scanner's message: the dialog's button handler runs, and the camera scans again. */
    private static void scanAgain() {
        // The negative button, 知道了, dismisses the message; idling runs the handler it posted so
        // the camera scans again.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String latestDialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no alert dialog has been shown yet.
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    @Test
    public void scannedCodesOpenTheirKindOrSayWhyNot() {
        SlTestSupport.signIn(COLD_STORE, 50);
        ReceiveActivity scanner = scanner();
        // The manual input row opens a screen where the certificate kind is chosen by hand.
        scanner.findViewById(R.id.btn_distribute_input).performClick();
        ReceiveInputActivity typing = start(nextStarted());
        typing.findViewById(R.id.tv_shouzheng_animal_a).performClick();
        assertEquals(AnimalAActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A JSON code of type 1 opens AnimalAActivity and finishes the scanner, so a fresh scanner
        // is built for the rest.
        scan(scanner, "{\"QCGuid\":\"9b1e0c2a-0001-4a6b-8f00-000000000001\",\"CertificateType\":1}");
        Intent next = nextStarted();
        assertEquals(AnimalAActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(scanner.isFinishing());

        ReceiveActivity again = scanner();
        // This certificate has already been received, so the scanner only shows a message.
        scan(again, "{\"QCGuid\":\"9b1e0c2a-0004-4a6b-8f00-000000000002\",\"CertificateType\":4}");
        waitFor(() -> "该检疫证已签收".equals(latestDialogMessage()));
        scanAgain();
        // Text that is not a certificate code gets its own message.
        scan(again, "not a certificate");
        waitFor(() -> "扫描二维码不正确".equals(latestDialogMessage()));
        scanAgain();
        // A plain certificate number instead of JSON opens AnimalBActivity, filled from that
        // certificate.
        scan(again, "1301020-00000001");
        Intent electronic = nextStarted();
        assertEquals(AnimalBActivity.class.getName(), electronic.getComponent().getClassName());
        AnimalBActivity animalB = start(electronic);
        assertEquals("吴经纪", ((TextView) animalB.findViewById(R.id.et_animal_b_hz)).getText().toString());
    }

    @Test
    public void coldStoreRevokesAPendingReceipt() {
        SlTestSupport.signIn(COLD_STORE, 50);
        ShouZhengRecordActivity records = start(new Intent(RuntimeEnvironment.getApplication(), ShouZhengRecordActivity.class).putExtra("type", 4));
        RecyclerView list = records.findViewById(R.id.rv_receive_record);
        // The cold store has one pending receipt in the server's data.
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("待审核", ((TextView) row.findViewById(R.id.tv_receive_record_res_net)).getText().toString());
        TextView button = row.findViewById(R.id.tv_receive_record_bj);
        assertEquals("撤回", button.getText().toString());
        button.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要撤回吗?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        ((android.support.v7.app.AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "撤回成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Revoking deletes the receipt and sets its certificate's status back to 10.
        assertNull(receipt("9b1e0c2a-0004-4a6b-8f00-000000000002"));
        assertEquals(10, certificate("1301020000302").get("CertificateStatus").getAsInt());
    }

    @Test
    public void farmResubmitsARejectedReceipt() {
        SlTestSupport.signIn(FARM, 10);
        // Type 1 lists the farm's receipts: one was rejected, with its reason shown.
        ShouZhengRecordActivity records = start(new Intent(RuntimeEnvironment.getApplication(), ShouZhengRecordActivity.class).putExtra("type", 1));
        RecyclerView list = records.findViewById(R.id.rv_receive_record);
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("被驳回", ((TextView) row.findViewById(R.id.tv_receive_record_res_net)).getText().toString());
        assertEquals("数量与实际不符", ((TextView) row.findViewById(R.id.tv_receive_record_reason_net)).getText().toString());
        TextView button = row.findViewById(R.id.tv_receive_record_bj);
        assertEquals("重新提交", button.getText().toString());
        button.performClick();
        Intent next = nextStarted();
        // Sending again opens AnimalAActivity with type 1, where the amount can be edited.
        assertEquals(1, next.getIntExtra("type", 0));
        AnimalAActivity form = start(next);
        EditText amount = form.findViewById(R.id.et_animal_a_number);
        assertTrue(amount.isFocusable());
        amount.setText("14");
        form.findViewById(R.id.bt_receive).performClick();
        waitFor(() -> "操作成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The new amount is stored on the certificate and the receipt is pending again with
        // IsVerify 0.
        assertEquals(14, certificate("1301020000002").get("Amount").getAsInt());
        assertEquals(0, receipt("9b1e0c2a-0001-4a6b-8f00-000000000002").get("IsVerify").getAsInt());
    }
}
