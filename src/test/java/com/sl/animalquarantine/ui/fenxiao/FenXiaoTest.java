/*
 * Drives the distribution screens as the cold-store profile set at setup: the
 * received-certificates list, the form a certificate fills, single and batch distribution, and the
 * records of today and of the week. Helpers chain the taps: menu opens a row of the menu screen,
 * form goes through the received list to a certificate's form, owner and kilos fill it, and split
 * submits it. Pickers started from the form are driven on their own screen, then passed with the
 * form and the launching intent to answer before the form is checked. Results are read both from
 * the screens and from the server's "productDeclarations" and "qcCertificates" lists, where each
 * stored share lowers its certificate's RemainingAmount by its Amount.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.SlTestSupport;
import com.sl.animalquarantine.util.PopUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static com.drarivia.yz365_farmer.AppDriver.dialogMessage;
import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static com.sl.animalquarantine.SlTestSupport.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 分销申请 of the sl part, as the cold store of 13800000003 uses it: its received certificates, a share of one distributed
 *  (one or several at once), the distribution records. */
@RunWith(RobolectricTestRunner.class)
public class FenXiaoTest {

    @Before
    public void coldStore() {
        // the drafts' database the sl screens open asks for the storage permission, which the app has from its start
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // what the sl log-in and home leave: the cold store's profile, the enums
        SlTestSupport.signIn("13800000003", 50);
        SlTestSupport.enums();
    }

    /** The home's 分销申请, then one of its rows: the screen it opens. */
    private static <T extends Activity> T menu(int row) {
        // The caller's declared type picks the screen class; a wrong one fails with
        // ClassCastException at the assignment.
        FenXiaoActivity menu = Robolectric.buildActivity(FenXiaoActivity.class).setup().get();
        menu.findViewById(row).performClick();
        return start(nextStarted());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The certificate of that number as the stand-in keeps it. */
    private static JsonObject certificate(String number) {
        // Reads the certificate from the server's list by CertificatesFactoryNo, so assertions see
        // the amount the server holds rather than what a screen shows.
        return StubServer.find(server.list("qcCertificates"), "CertificatesFactoryNo", number);
    }

    /** The distributed shares the stand-in stored since the seed. */
    private static List<JsonObject> shares() {
        List<JsonObject> shares = new ArrayList<>();
        for (JsonElement e : server.list("productDeclarations")) {
            // A hyphenated UUID string is 36 characters, 32 hex digits plus 4 hyphens; only
            // entries whose DeclarationGuid has that length are kept, in list order.
            if (e.getAsJsonObject().get("DeclarationGuid").getAsString().length() == 36) {
                shares.add(e.getAsJsonObject());
            }
        }
        return shares;
    }

    /** 收证记录 → the received certificate of that owner → 填写分销信息, once the certificate has filled it. */
    private static FenxiaoDetailActivity form(String owner) {
        ReceiveRecordActivity received = menu(R.id.rel_fenxiao_1);
        // The owner's row is found by name, and its tv_receive_record is tapped to open the form.
        SlTestSupport.row(received, R.id.rv_receive_record, owner).findViewById(R.id.tv_receive_record).performClick();
        FenxiaoDetailActivity form = start(nextStarted());
        // The form is returned only after tv_fx_jybzh holds text, once the certificate's data has
        // reached it.
        waitFor(() -> text(form, R.id.tv_fx_jybzh).length() > 0);
        return form;
    }

    /** 货主 → 常用货主: taps the saved owner of that name. */
    private static void owner(FenxiaoDetailActivity form, String name) {
        form.findViewById(R.id.tv_item_fx_hz).performClick();
        Intent started = nextStarted();
        Activity owners = start(started);
        // Tapping the saved owner's row picks it; answer then carries the choice back to the form.
        SlTestSupport.row(owners, R.id.rv_hz_list, name).performClick();
        answer(form, started, owners);
    }

    /** 数量: the product kinds' dialog, that many kilos of 胴体/白条. */
    private static void kilos(FenxiaoDetailActivity form, String kilos) {
        form.findViewById(R.id.tv_item_fx_number).performClick();
        // A one-slot array lets the lambda store the dialog, since a captured local must be
        // effectively final.
        AlertDialog[] dialog = new AlertDialog[1];
        waitFor(() -> {
            dialog[0] = ShadowAlertDialog.getLatestAlertDialog();
            // The latest dialog may be an earlier one, so it must also be showing and contain
            // rv_product.
            return dialog[0] != null && dialog[0].isShowing() && dialog[0].findViewById(R.id.rv_product) != null;
        });
        RecyclerView rows = dialog[0].findViewById(R.id.rv_product);
        waitFor(() -> {
            // A RecyclerView creates child views only when measured and laid out, so the test does
            // both at 1080 wide and up to 1920 high until the three product rows exist.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            rows.layout(0, 0, 1080, rows.getMeasuredHeight());
            return rows.getChildCount() == 3;
        });
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_dialog_product)).setText(kilos);
        tap(dialog[0], DialogInterface.BUTTON_POSITIVE);
    }

    /** A button of a dialog: the dialog hands the tap on through the main looper. */
    private static void tap(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 分销 with the declaration ticked. */
    private static void split(FenxiaoDetailActivity form) {
        ((CheckBox) form.findViewById(R.id.cb_declare)).setChecked(true);
        // The declaration box is ticked before every submit made through this helper.
        form.findViewById(R.id.bt_fx).performClick();
    }

    @Test
    public void theReceivedCertificatesShowWhatIsLeftOfThem() {
        ReceiveRecordActivity received = menu(R.id.rel_fenxiao_1);
        assertEquals("收证记录", text(received, R.id.toolbar_title));
        List<String> rows = SlTestSupport.rows(received.findViewById(R.id.rv_receive_record), 2);
        // Nothing distributed yet from this certificate: 200 of 200 left.
        assertTrue(rows.get(0), rows.get(0).startsWith("卫肉联 | （产品A） | 检疫证号： | 1301020000202 | 总数量： | 200.0千克 | 剩余数量： | 200.0千克"));
        // 120 minus the 20 kg share listed in the week's records leaves 100.
        assertTrue(rows.get(1), rows.get(1).startsWith("陈肉商 | （产品B） | 检疫证号： | 1301020000302 | 总数量： | 120.0千克 | 剩余数量： | 100.0千克"));
    }

    @Test
    public void aProductBShareIsDistributedAndListedToday() {
        FenxiaoDetailActivity form = form("陈肉商");
        assertEquals("填写分销信息 猪 肉类 千克 QF20240506001 壹天", String.join(" ", text(form, R.id.toolbar_title), text(form, R.id.tv_fx_dwzl),
                text(form, R.id.tv_fx_cpzl), text(form, R.id.tv_fx_danwei), text(form, R.id.tv_fx_jybzh), text(form, R.id.tv_ddr)));
        // The vehicle block is hidden for this product; the product A form in a later test shows
        // it.
        assertEquals(View.GONE, form.findViewById(R.id.ll_fx_car).getVisibility());
        owner(form, "桥西区赵家养殖户");
        kilos(form, "30");
        assertEquals("30.0 胴体/白条:30.0千克", text(form, R.id.tv_item_fx_number) + " " + text(form, R.id.tv_fx_bz).trim());
        // 目的地 → 常用到达地点
        form.findViewById(R.id.tv_item_fx_mdd).performClick();
        Intent placesStarted = nextStarted();
        Activity places = start(placesStarted);
        SlTestSupport.row(places, R.id.rv_destination_list, "太原市小店区农贸市场").performClick();
        answer(form, placesStarted, places);
        // The destination text is the region prefix followed by the saved place name.
        assertEquals("山西省太原市小店区太原市小店区农贸市场", text(form, R.id.tv_item_fx_mdd));
        split(form);
        // Waits on the success dialog, which asks whether to go on distributing.
        waitFor(() -> "操作成功，是否继续分销?".equals(dialogMessage()));
        JsonObject share = shares().get(0);
        // The stored share's fields joined in this order, among them an Amount of 30.0 and
        // StatusName 待受理.
        assertEquals("2001 50 1 4 4 3302 9601 桥西区赵家养殖户 胴体/白条 101 30.0 1 0 待受理", String.join(" ", share.get("ObjID").getAsString(),
                share.get("ObjType").getAsString(), share.get("IsSplit").getAsString(), share.get("CertificateType").getAsString(),
                share.get("SourceQCType").getAsString(), share.get("SourceQCProductID").getAsString(), share.get("OwnerID").getAsString(),
                share.get("OwnerName").getAsString(), share.get("ProductTypeName").getAsString(), share.get("ProductSecondType").getAsString(),
                share.get("Amount").getAsString(), share.get("ValidityPeriodType").getAsString(), share.get("VehicleID").getAsString(),
                share.get("StatusName").getAsString()));
        assertEquals("太原市小店区农贸市场 52", share.get("EndPlaceName").getAsString() + " " + share.get("EndCountyRegionID").getAsString());
        // The server lowered the certificate's remainder from 100 to 70.
        assertEquals(70, certificate("1301020000302").get("RemainingAmount").getAsInt());

        // 否: 分销记录, today's shares only
        tap(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        // The negative answer finishes the form and starts the records screen.
        assertTrue(form.isFinishing());
        DistributionRecordActivity records = start(nextStarted());
        RecyclerView list = records.findViewById(R.id.rv_receive_record);
        // Today's view lists one row, the share just made.
        String today = SlTestSupport.rows(list, 1).get(0);
        assertTrue(today, today.startsWith("桥西区赵家养殖户") && today.contains("1301020000302 | 原数量： | 120.0千克 | 分销数量： | 30.0千克 | 产地： | 石家庄市长安区"
                + " | 产品： | 胴体/白条 | 检疫状态： | 待受理"));
        // 近7天 adds the share of 3 days ago, newest first; the sort turns them round
        records.findViewById(R.id.rb_week).performClick();
        List<String> week = SlTestSupport.rows(list, 2);
        assertTrue(week.get(0).contains("胴体/白条") && week.get(1).contains("分割肉"));
        records.findViewById(R.id.tv_sort).performClick();
        waitFor(() -> SlTestSupport.tall(list) == 2 && texts(list.getChildAt(0)).contains("分割肉"));
        assertTrue(SlTestSupport.rows(list, 2).get(1).contains("胴体/白条"));
    }

    @Test
    public void theRecordsOfTodayAndOfTheWeek() {
        DistributionRecordActivity records = menu(R.id.rel_fenxiao_2);
        assertEquals("分销记录", text(records, R.id.toolbar_title));
        // Before any share is made today, the records screen shows its empty notice.
        waitFor(() -> records.findViewById(R.id.tv_receive_record_nodata).getVisibility() == View.VISIBLE);
        records.findViewById(R.id.rb_week).performClick();
        String row = texts(SlTestSupport.row(records, R.id.rv_receive_record, "分割肉"));
        // The week's view brings back the 20 kg share of certificate 1301020000302 and hides the
        // empty notice.
        assertTrue(row, row.startsWith("桥西区赵家养殖户") && row.contains("1301020000302 | 原数量： | 120.0千克 | 分销数量： | 20.0千克"));
        assertEquals(View.GONE, records.findViewById(R.id.tv_receive_record_nodata).getVisibility());
    }

    @Test
    public void aProductAShareNeedsItsOwnerAmountVehicleAndDayAndNoMoreThanIsLeft() {
        FenxiaoDetailActivity form = form("卫肉联");
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_fx_car).getVisibility());
        split(form);
        // The form checks in order: owner, amount, enough left, vehicle, then arrival day; each
        // submit shows the toast of the first check that fails.
        assertEquals("请选择货主", ShadowToast.getTextOfLatestToast());
        owner(form, "郑肉联");
        split(form);
        assertEquals("请填写数量", ShadowToast.getTextOfLatestToast());
        kilos(form, "250");
        split(form);
        // 250 kg is more than the 200 kg left on this certificate, so it is refused before the
        // vehicle check.
        assertEquals("可用数量不足", ShadowToast.getTextOfLatestToast());
        kilos(form, "30");
        split(form);
        assertEquals("请填写车辆信息", ShadowToast.getTextOfLatestToast());

        // 运载工具牌号 → 选择车辆 → 确认车辆
        form.findViewById(R.id.tv_fx_yzgjph).performClick();
        Intent findStarted = nextStarted();
        // The vehicle search is started with an int extra "type" of 2.
        assertEquals(2, findStarted.getIntExtra("type", 0));
        Activity find = start(findStarted);
        ((EditText) find.findViewById(R.id.et_search_car)).setText("冀A12345");
        find.findViewById(R.id.tv_search_car).performClick();
        SlTestSupport.row(find, R.id.rv_car_list, "冀A 12345").performClick();
        Intent bindStarted = nextStarted();
        Activity bind = start(bindStarted);
        bind.findViewById(R.id.bt_car_bind).performClick();
        // The innermost picker is answered first: the bind screen back to the search, then the
        // search back to the form.
        answer(find, bindStarted, bind);
        answer(form, findStarted, find);
        assertEquals("冀A12345 钱运输", text(form, R.id.tv_fx_yzgjph) + " " + text(form, R.id.tv_fx_cyr));
        split(form);
        assertEquals("请选择预计达到日", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.tv_ddr).performClick();
        // Position 1 of the popup list is the day read back later as 贰天.
        PopUtils.getmInstance().mPopListView.performItemClick(null, 1, 1);
        split(form);
        waitFor(() -> "操作成功，是否继续分销?".equals(dialogMessage()));
        JsonObject share = shares().get(0);
        assertEquals("3 3 3202 5001 冀A12345 2 30.0", String.join(" ", share.get("CertificateType").getAsString(), share.get("SourceQCType").getAsString(),
                share.get("SourceQCProductID").getAsString(), share.get("VehicleID").getAsString(), share.get("LicensePlate").getAsString(),
                share.get("ValidityPeriodType").getAsString(), share.get("Amount").getAsString()));
        // 200 minus 30 leaves 170 on the server.
        assertEquals(170, certificate("1301020000202").get("RemainingAmount").getAsInt());

        // 是: the form stays; what the stand-in has left is what counts
        tap(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(form.isFinishing());
        kilos(form, "180");
        split(form);
        // 180 kg is within the 200 kg the form was filled from but over the 170 kg the server
        // holds, so no new share is stored and the remainder stays 170.
        waitFor(() -> "该检疫证剩余数量不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, shares().size());
        assertEquals(170, certificate("1301020000202").get("RemainingAmount").getAsInt());

        // a new form takes the owner, vehicle and day of the last one from 更多 → 使用上次分销记录
        FenxiaoDetailActivity next = form("卫肉联");
        next.findViewById(R.id.toolbar_right).performClick();
        // The popup's add entry fills owner, phone, vehicle and day from the last share.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_popup_add).performClick();
        assertEquals("郑肉联 13900000033 冀A12345 贰天", String.join(" ", text(next, R.id.tv_item_fx_hz), text(next, R.id.tv_item_fx_phone),
                text(next, R.id.tv_fx_yzgjph), text(next, R.id.tv_ddr)));
    }

    @Test
    public void severalSharesAreDistributedAtOnce() {
        FenxiaoDetailActivity form = form("陈肉商");
        owner(form, "桥西区赵家养殖户");
        kilos(form, "30");
        ((CheckBox) form.findViewById(R.id.cb_declare)).setChecked(true);
        form.findViewById(R.id.bt_fx_many).performClick();
        Intent started = nextStarted();
        // The batch screen is handed the certificate's whole remainder, 100 kg, not the 30 kg
        // typed in the form.
        assertEquals(100, (int) started.getDoubleExtra("amount", 0));
        FenxiaoNumberActivity many = start(started);
        assertEquals("批量分销", text(many, R.id.toolbar_title));
        RecyclerView rows = many.findViewById(R.id.rv_fx_number);
        // Two children: the one share row and a row whose click adds another share.
        waitFor(() -> SlTestSupport.tall(rows) == 2);
        // The only share row cannot be deleted.
        rows.getChildAt(0).findViewById(R.id.tv_item_fx_delete).performClick();
        assertEquals("分销单至少为1个", ShadowToast.getTextOfLatestToast());
        EditText first = rows.getChildAt(0).findViewById(R.id.tv_item_fx_number);
        first.setText("100");
        rows.getChildAt(1).performClick();
        // With the first share at 100 kg nothing is left for a second, so adding one is refused.
        assertEquals("无可用数量", ShadowToast.getTextOfLatestToast());
        first.setText("30");
        rows.getChildAt(1).performClick();
        waitFor(() -> SlTestSupport.tall(rows) == 3);
        // The added share copies the first one's owner.
        assertTrue(texts(rows.getChildAt(1)), texts(rows.getChildAt(1)).startsWith("分销单（2） | 删除 | 桥西区赵家养殖户"));
        ((EditText) rows.getChildAt(1).findViewById(R.id.tv_item_fx_number)).setText("20");

        many.findViewById(R.id.bt_fx_many).performClick();
        waitFor(many::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        answer(form, started, many);
        // Once the batch screen has answered, the form finishes too.
        assertTrue(form.isFinishing());
        List<JsonObject> shares = shares();
        assertEquals(2, shares.size());
        assertEquals("30.0 20.0 9601 9601", shares.get(0).get("Amount").getAsString() + " " + shares.get(1).get("Amount").getAsString() + " "
                + shares.get(0).get("OwnerID").getAsString() + " " + shares.get(1).get("OwnerID").getAsString());
        // Shares of 30 and 20 kg take the remainder from 100 to 50.
        assertEquals(50, certificate("1301020000302").get("RemainingAmount").getAsInt());
    }
}
