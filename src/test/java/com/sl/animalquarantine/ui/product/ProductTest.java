/*
 * Drives the sl 出证申请 and 特殊产品申请 screens for broker 13800000003, SSO user 7003, against the stub
 * server and the local draft database. Each test opens the drafts screen, reaches the form through
 * the 更多 popup, and fills it through the helpers. Each of those taps a field, starts the picker
 * screen or dialog it opens, and picks an entry. A picker screen is then handed back to the form
 * with the intent that started it. Results are checked in the form's fields, the local drafts and
 * the server's lists. The vehicle is confirmed through two nested screens, handed back inner
 * first.
 */
package com.sl.animalquarantine.ui.product;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.SlTestSupport;
import com.sl.animalquarantine.bean.MyModelBean;
import com.sl.animalquarantine.greendao.ProductBean;
import com.sl.animalquarantine.greendao.ProductDaoHelper;
import com.sl.animalquarantine.ui.huozhu.HuoZhuAddActivity;
import com.sl.animalquarantine.ui.huozhu.HuoZhuListActivity;
import com.sl.animalquarantine.util.PopUtils;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.UIUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.List;

import stubserver.StubServer;

import static com.drarivia.yz365_farmer.AppDriver.dialogMessage;
import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static com.sl.animalquarantine.SlTestSupport.answer;
import static com.sl.animalquarantine.SlTestSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 出证申请 of the sl part, as the broker 13800000003 uses it: drafts, the form with its owners, places and vehicles,
 *  submitting, the request records and withdrawing one. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    /**
     * The application is needed for permissions, intents, the latest popup window and preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The drafts screen, kept to bring it back to the front as Android does when the user comes back to it. */
    private ActivityController<ProductListLocalActivity> draftsScreen;

    @Before
    public void broker() {
        // the drafts' database asks for the storage permission, which the app has from its start
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // what the sl log-in and home leave: the broker's profile, the enums
        SlTestSupport.signIn("13800000003", 30);
        // The enums are loaded before any form, since the form's pickers list them.
        SlTestSupport.enums();
    }

    /** The home's 出证申请 (type 0) or 特殊产品申请 (type 1): the drafts. */
    private ProductListLocalActivity drafts(int type) {
        // Only type 1 puts the extra; type 0 relies on the missing extra reading as 0.
        Intent intent = new Intent(app, ProductListLocalActivity.class);
        if (type == 1) {
            intent.putExtra("type", 1);
        }
        // The built controller replaces the one kept before, so later pause and resume act on this
        // screen.
        draftsScreen = Robolectric.buildActivity(ProductListLocalActivity.class, intent).setup();
        return draftsScreen.get();
    }

    /** 更多 → 新增 (tv_popup_add) or 记录 (tv_popup_record): the screen it opens. */
    private <T extends Activity> T menu(Activity drafts, int item) {
        drafts.findViewById(R.id.toolbar_right).performClick();
        // The popup's item is found by id inside the latest popup window's content.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        return start(nextStarted());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the n-th row of the array picker that shows last. */
    private static void choose(int position) {
        // The position is passed as the row id too, and the view is null, since the picker only
        // needs the position.
        PopUtils.getmInstance().mPopListView.performItemClick(null, position, position);
    }

    /** The row of a list that shows that text, once it shows. */
    private static View row(RecyclerView list, String text) {
        // The lambda cannot assign a local, so the row is carried out in a one-element array.
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // If several rows contain the text, the last laid-out one is taken.
                if (texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                }
            }
            // The wait ends only when a row matches, so a missing row fails in waitFor rather than
            // returning null.
            return found[0] != null;
        });
        return found[0];
    }

    /** 货主 → 常用货主: taps the saved owner of that name. */
    private static void owner(ProductDeclareActivity form, String name) {
        form.findViewById(R.id.tv_cp_hz).performClick();
        Intent started = nextStarted();
        Activity owners = start(started);
        // The row is tapped in the owners screen, then answer passes that screen back to the form
        // with its starting intent.
        row(owners.findViewById(R.id.rv_hz_list), name).performClick();
        answer(form, started, owners);
    }

    /** 动物种类: 家畜 → 猪. */
    private static void pig(ProductDeclareActivity form) {
        form.findViewById(R.id.tv_fx_dwzl).performClick();
        // The animal picker has two levels: the group, then the animal.
        pick("家畜");
        pick("猪");
    }

    /** 目的地 → 常用到达地点: taps the saved place of that name. */
    private static void place(ProductDeclareActivity form, String name) {
        form.findViewById(R.id.tv_item_fx_mdd).performClick();
        Intent started = nextStarted();
        // Product destinations are opened with type 2; the add-place screen gets the same type
        // later.
        assertEquals(2, started.getIntExtra("type", 0));
        Activity places = start(started);
        row(places.findViewById(R.id.rv_destination_list), name).performClick();
        answer(form, started, places);
    }

    /** 产品种类 肉产品: its quantity dialog, 胴体/白条 weighed. */
    private static void carcass(ProductDeclareActivity form, String kilos) {
        form.findViewById(R.id.tv_fx_cpzl).performClick();
        pick("肉产品");
        // 肉产品 opens a dialog with a list of quantities rather than a single field.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView rows = dialog.findViewById(R.id.rv_product);
        waitFor(() -> {
            // The dialog's list is measured at 1080 wide and at most 1920 high and laid out on
            // each poll, so its children exist to be searched; the wait ends at three rows.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            rows.layout(0, 0, 1080, rows.getMeasuredHeight());
            return rows.getChildCount() == 3;
        });
        ((EditText) row(rows, "胴体/白条").findViewById(R.id.et_dialog_product)).setText(kilos);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** 运载工具 → 选择车辆: the vehicle of that plate searched and confirmed. */
    private static void vehicle(ProductDeclareActivity form, String plate) {
        form.findViewById(R.id.tv_fx_yzgjph).performClick();
        Intent findStarted = nextStarted();
        Activity find = start(findStarted);
        ((EditText) find.findViewById(R.id.et_search_car)).setText(plate);
        find.findViewById(R.id.tv_search_car).performClick();
        // The car list shows the plate with a space after two characters, so 冀A12345 is searched
        // as 冀A 12345.
        row(find.findViewById(R.id.rv_car_list), plate.substring(0, 2) + " " + plate.substring(2)).performClick();
        confirm(form, findStarted, find);
    }

    /** 确认车辆 → 确定: the vehicle goes back through 选择车辆 to the form. */
    private static void confirm(ProductDeclareActivity form, Intent findStarted, Activity find) {
        // Tapping a found vehicle starts the confirm screen, which is the next started intent.
        Intent bindStarted = nextStarted();
        Activity bind = start(bindStarted);
        bind.findViewById(R.id.bt_car_bind).performClick();
        // The confirm screen is handed back to the search screen first, and then the search screen
        // to the form; the reverse order would leave the form without the vehicle.
        answer(find, bindStarted, bind);
        answer(form, findStarted, find);
    }

    /** 确定 of a dialog, once the tap's message has reached it. */
    private static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait lets the dialog's tap reach the form before the test reads the form.
        waitFor(() -> !dialog.isShowing());
    }

    /** 提交申报 with the pledge ticked, as a user does after a pause (no double tap). */
    private static void submit(ProductDeclareActivity form) {
        // Clearing lastClickTime keeps the double-tap guard from swallowing a submit made soon
        // after another tap.
        ReflectionHelpers.setStaticField(UIUtils.class, "lastClickTime", 0L);
        ((CheckBox) form.findViewById(R.id.cb_declare)).setChecked(true);
        form.findViewById(R.id.bt_fx).performClick();
    }

    /** The request stored last. */
    private static JsonObject last(JsonArray rows) {
        // Newly stored requests are appended, so the last row is the newest; an empty list would
        // throw here.
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /** The user's one product draft. */
    private static ProductBean draft() {
        // The drafts are read for user 7003; exactly one must exist, or the assertion fails.
        List<ProductBean> drafts = ProductDaoHelper.getInstance().queryProductBeanList(7003);
        assertEquals(1, drafts.size());
        return drafts.get(0);
    }

    @Test
    public void aBrokerRequestsACertificateForPorkAndSeesItPending() {
        ProductListLocalActivity drafts = drafts(0);
        assertEquals("出证申请", text(drafts, R.id.toolbar_title));
        ProductDeclareActivity form = menu(drafts, R.id.tv_popup_add);
        // The producer, its address and the transport type are filled from the profile set up in
        // broker().
        assertEquals("新增出证申请 孙鲜达 河北省石家庄市桥西区 公路", String.join(" ", text(form, R.id.toolbar_title),
                text(form, R.id.tv_fx_scdw), text(form, R.id.tv_fx_scdwaddress), text(form, R.id.tv_fx_yzfs)));
        owner(form, "郑肉联");
        pig(form);
        carcass(form, "50");
        // The 50 typed comes back as 50.0 公斤, and the note repeats it as 胴体/白条:50.0公斤.
        assertEquals("13900000033 猪 胴体/白条 50.0 公斤 胴体/白条:50.0公斤", String.join(" ", text(form, R.id.tv_item_fx_phone),
                text(form, R.id.tv_fx_dwzl), text(form, R.id.tv_fx_cpzl), text(form, R.id.tv_item_fx_number), text(form, R.id.tv_fx_danwei),
                text(form, R.id.tv_fx_bz).trim()));
        place(form, "石家庄市长安区鲜达冷库");
        assertEquals("河北省石家庄市长安区石家庄市长安区鲜达冷库", text(form, R.id.tv_item_fx_mdd));
        form.findViewById(R.id.tv_fx_xd).performClick();
        // Position 0 of the disinfection picker is taken.
        choose(0);
        form.findViewById(R.id.et_declare_agency).performClick();
        // The agency list is filled by a request, so the test waits for its two entries and takes
        // the second.
        waitFor(() -> PopUtils.getmInstance().mPopListView.getCount() == 2);
        choose(1);
        vehicle(form, "冀A12345");
        assertEquals("冀A12345 钱运输 13900000022", text(form, R.id.tv_fx_yzgjph) + " " + text(form, R.id.tv_fx_cyr) + " " + text(form, R.id.tv_fx_cyr_tel));

        submit(form);
        // A finished form means the submit was accepted.
        waitFor(form::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // A submitted request's draft is removed from the local database.
        assertTrue(ProductDaoHelper.getInstance().queryProductBeanList(7003).isEmpty());
        JsonObject stored = last(server.list("productDeclarations"));
        // The certificate type is 3 when a vehicle is given; the amount stays 50.0 with unit type
        // 4, and CreatedBy is the user 7003.
        assertEquals("0 3001 30 0 9602 郑肉联 猪胴体/白条 101 50.0 4 二氧化氯 603 冀A12345 5001 3 石家庄市长安区鲜达冷库 7003",
                String.join(" ", stored.get("Status").getAsString(), stored.get("ObjID").getAsString(), stored.get("ObjType").getAsString(),
                        stored.get("IsSpecial").getAsString(), stored.get("OwnerID").getAsString(), stored.get("OwnerName").getAsString(),
                        stored.get("ProductTypeName").getAsString(), stored.get("ProductSecondType").getAsString(), stored.get("Amount").getAsString(),
                        stored.get("AmountUnitType").getAsString(), stored.get("Disinfection").getAsString(), stored.get("ObjAgencyID").getAsString(),
                        stored.get("LicensePlate").getAsString(), stored.get("VehicleID").getAsString(), stored.get("CertificateType").getAsString(),
                        stored.get("EndPlaceName").getAsString(), stored.get("CreatedBy").getAsString()));

        // 记录 → 待处理: the request heads the list
        draftsScreen.pause().resume();
        Activity records = menu(drafts, R.id.tv_popup_record);
        // The record shows the amount without the decimal, so 50公斤 finds it.
        String shown = texts(row(records.findViewById(R.id.rv_product_record), "50公斤"));
        assertTrue(shown, shown.contains("郑肉联") && shown.contains("猪胴体/白条") && shown.contains("石家庄市长安区鲜达冷库，长安区冷链路6号")
                && shown.contains("撤回并编辑"));

        // the vehicle now heads the ones used last: a tap on it confirms it again
        ProductDeclareActivity next = menu(drafts, R.id.tv_popup_add);
        next.findViewById(R.id.tv_fx_yzgjph).performClick();
        Intent findStarted = nextStarted();
        Activity find = start(findStarted);
        RecyclerView used = find.findViewById(R.id.rv_car_list);
        // The tip shows because the list now holds vehicles used before rather than search
        // results.
        assertEquals(View.VISIBLE, find.findViewById(R.id.tv_car_tip).getVisibility());
        row(used, "冀A 12345").performClick();
        confirm(next, findStarted, find);
        assertEquals("冀A12345", text(next, R.id.tv_fx_yzgjph));
        // Using the same vehicle twice leaves one history entry, under the broker's phone followed
        // by car_animal.
        List<MyModelBean> history = SPUtils.getInstance(app).getDataList("13800000003car_animal", MyModelBean.class);
        assertEquals(1, history.size());
    }

    @Test
    public void aDraftIsKeptListedAndDeletedLocally() throws IOException {
        ProductListLocalActivity drafts = drafts(0);
        // With no drafts the empty-list view shows.
        assertEquals(View.VISIBLE, drafts.findViewById(R.id.tv_delare_record_nodata).getVisibility());
        ProductDeclareActivity form = menu(drafts, R.id.tv_popup_add);
        form.findViewById(R.id.tv_fx_cpzl).performClick();
        // Product type is refused until an animal is chosen.
        assertEquals("请先选择动物类型", ShadowToast.getTextOfLatestToast());
        owner(form, "桥西区赵家养殖户");
        pig(form);
        form.findViewById(R.id.tv_fx_cpzl).performClick();
        pick("生皮");
        // 生皮 asks for its amount in a single-field dialog.
        AlertDialog number = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) number.findViewById(R.id.et_dialog_xd)).setText("80");
        ok(number);
        assertEquals("80", text(form, R.id.tv_item_fx_number));
        // a typed amount is kept too
        ((EditText) form.findViewById(R.id.tv_item_fx_number)).setText("85");
        form.findViewById(R.id.tv_fx_xd).performClick();
        // Row 11 of the disinfection picker opens a second dialog where the name is typed by hand.
        choose(11);
        AlertDialog other = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) other.findViewById(R.id.et_dialog_xd)).setText("自配消毒液");
        ok(other);
        // The form saves a draft as it is filled; each draft() call reads it again and checks
        // there is one.
        assertEquals("猪生皮 85.0 自配消毒液 桥西区赵家养殖户 9601", draft().getProductTypeName() + " " + draft().getAmount() + " "
                + draft().getDisinfection() + " " + draft().getOwnerName() + " " + draft().getOwnerID());

        // The form is finished and the drafts screen resumed, so the list shows the saved draft.
        form.finish();
        draftsScreen.pause().resume();
        RecyclerView list = drafts.findViewById(R.id.rv_declare_record_local);
        String shown = texts(row(list, "桥西区赵家养殖户"));
        // The draft's row shows the amount as 85公斤 and an update time.
        assertTrue(shown, shown.contains("猪生皮") && shown.contains("85公斤") && shown.contains("最后更新时间："));
        row(list, "桥西区赵家养殖户").findViewById(R.id.tv_item_dr_upload).performClick();
        String page = SlTestSupport.page(start(nextStarted()));
        // The detail page of a draft shows it as not yet submitted.
        assertTrue(page, page.contains("桥西区赵家养殖户") && page.contains("猪生皮 85公斤") && page.contains("未提交"));
        // a special-product draft is not one of these
        assertTrue(ProductDaoHelper.getInstance().queryProductBeanList(7003, 1).isEmpty());

        SlTestSupport.swipeMenu(list, 0, "删除本地缓存");
        // Deleting the only draft brings the empty-list view back.
        waitFor(() -> drafts.findViewById(R.id.tv_delare_record_nodata).getVisibility() == View.VISIBLE);
        assertTrue(ProductDaoHelper.getInstance().queryProductBeanList(7003).isEmpty());
    }

    @Test
    public void submittingAsksForWhatIsMissingInTurn() {
        ProductDeclareActivity form = menu(drafts(0), R.id.tv_popup_add);
        // Each submit reports the first field still missing, in the order owner, amount, head
        // count, disinfection, vehicle.
        submit(form);
        assertEquals("请选择货主", ShadowToast.getTextOfLatestToast());
        owner(form, "郑肉联");
        submit(form);
        assertEquals("请填写数量", ShadowToast.getTextOfLatestToast());
        pig(form);
        carcass(form, "50");
        // A carcass amount also shows a second field for the head count.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_number2).getVisibility());
        ((EditText) form.findViewById(R.id.tv_item_fx_number_2)).setText("3.2");
        submit(form);
        // The head count allows only .5 as a fraction, so 3.2 is refused.
        assertEquals("头只数小数位只允许0.5", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.tv_item_fx_number_2)).setText("3.5");
        // The note adds the head count after the weight; runs of spaces are squeezed before the
        // check.
        assertEquals("胴体/白条:50.0公斤 头只数:3.5", text(form, R.id.tv_fx_bz).replaceAll(" +", " "));
        submit(form);
        assertEquals("请填写消毒方式", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.tv_fx_xd).performClick();
        choose(1);
        submit(form);
        assertEquals("请填写车辆信息", ShadowToast.getTextOfLatestToast());

        // 产品B (certificate 4) goes without a vehicle
        form.findViewById(R.id.rb_fx_type_2).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.ll_fx_car).getVisibility());
        submit(form);
        waitFor(form::isFinishing);
        JsonObject stored = last(server.list("productDeclarations"));
        // With no vehicle, the certificate type is 4 and the VehicleID 0; the head count 3.5 is
        // stored as Equivalent, next to the disinfectant picked at row 1.
        assertEquals("4 0 3.5 消毒乐 1", stored.get("CertificateType").getAsString() + " " + stored.get("VehicleID").getAsString() + " "
                + stored.get("Equivalent").getAsString() + " " + stored.get("Disinfection").getAsString() + " " + stored.get("ValidityPeriodType").getAsString());
    }

    @Test
    public void aSpecialProductIsNamedByHandAndNeedsNoDisinfection() {
        ProductListLocalActivity drafts = drafts(1);
        assertEquals("特殊产品申请", text(drafts, R.id.toolbar_title));
        ProductDeclareActivity form = menu(drafts, R.id.tv_popup_add);
        assertEquals("新增特殊产品申请", text(form, R.id.toolbar_title));
        owner(form, "郑肉联");
        pig(form);
        form.findViewById(R.id.tv_fx_cpzl).performClick();
        // 胚胎及其他 → 其他 opens a dialog where the product is named by hand.
        pick("胚胎及其他");
        pick("其他");
        AlertDialog name = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) name.findViewById(R.id.et_dialog_xd)).setText("猪血清");
        ok(name);
        ((EditText) form.findViewById(R.id.tv_item_fx_number)).setText("2");
        // A hand-named product counts in 箱, and its note is just the name.
        assertEquals("猪血清 箱 猪血清", text(form, R.id.tv_fx_cpzl) + " " + text(form, R.id.tv_fx_danwei) + " " + text(form, R.id.tv_fx_bz));
        form.findViewById(R.id.rb_fx_type_2).performClick();
        // No disinfection is chosen, yet the submit is accepted.
        submit(form);
        waitFor(form::isFinishing);
        JsonObject stored = last(server.list("productDeclarations"));
        // A special request is stored with IsSpecial 1, the animal joined to the typed name, and
        // unit type 6.
        assertEquals("1 猪猪血清 2.0 6 23 2302", String.join(" ", stored.get("IsSpecial").getAsString(), stored.get("ProductTypeName").getAsString(),
                stored.get("Amount").getAsString(), stored.get("AmountUnitType").getAsString(), stored.get("ProductFirstType").getAsString(),
                stored.get("ProductSecondType").getAsString()));
    }

    @Test
    public void recordsArePendingOrDoneAndARefusedOneIsWithdrawnIntoADraft() throws IOException {
        ProductListLocalActivity drafts = drafts(0);
        Activity records = menu(drafts, R.id.tv_popup_record);
        assertEquals("申请记录", text(records, R.id.toolbar_title));
        RecyclerView pending = records.findViewById(R.id.rv_product_record);
        // The pending tab lists the refused request with its reason and not the done one.
        View refused = row(pending, "郑肉联");
        assertTrue(texts(refused).contains("驳回原因： | 检疫标志号与产品不符"));
        assertFalse(texts(pending).contains("桥西区赵家养殖户"));

        // The detail page shows the refused request's owner, product, vehicle and its 已驳回 status.
        refused.findViewById(R.id.tv_item_dr_upload).performClick();
        String page = SlTestSupport.page(start(nextStarted()));
        assertTrue(page, page.contains("郑肉联 13900000033") && page.contains("猪胴体/白条 300公斤") && page.contains("冀A12345")
                && page.contains("已驳回"));

        // 撤回并编辑 withdraws the request on the server at once, setting its status to -1, and opens
        // it in the form.
        refused.findViewById(R.id.tv_item_dr_bj).performClick();
        ProductDeclareActivity form = start(nextStarted());
        assertEquals("-1", StubServer.find(server.list("productDeclarations"), "DeclarationID", "7101").get("Status").getAsString());
        assertEquals("编辑产品申报 郑肉联 猪 肉产品 300 公斤 冀A12345", String.join(" ", text(form, R.id.toolbar_title), text(form, R.id.tv_cp_hz),
                text(form, R.id.tv_fx_dwzl), text(form, R.id.tv_fx_cpzl), text(form, R.id.tv_item_fx_number), text(form, R.id.tv_fx_danwei),
                text(form, R.id.tv_fx_yzgjph)));
        // The withdrawn request becomes a local draft that keeps its server guid.
        assertEquals("product-7101", draft().getDeclarationGuid());

        ((TabLayout) records.findViewById(R.id.tab_product_record)).getTabAt(1).select();
        View done = SlTestSupport.row(records, R.id.rv_product_record, "桥西区赵家养殖户");
        assertTrue(texts(done).contains("牛生皮"));
        assertEquals(View.GONE, done.findViewById(R.id.tv_item_dr_bj).getVisibility());

        // sent again, the withdrawn request keeps its number
        submit(form);
        waitFor(form::isFinishing);
        JsonObject again = StubServer.find(server.list("productDeclarations"), "DeclarationGuid", "product-7101");
        assertEquals("7101 0", again.get("DeclarationID").getAsString() + " " + again.get("Status").getAsString());
    }

    @Test
    public void productPlacesAreDeletedAndAddedByHand() {
        ProductDeclareActivity form = menu(drafts(0), R.id.tv_popup_add);
        form.findViewById(R.id.tv_item_fx_mdd).performClick();
        Intent choiceStarted = nextStarted();
        Activity choice = start(choiceStarted);
        RecyclerView places = choice.findViewById(R.id.rv_destination_list);
        // Each place row is marked 省外 or 省内.
        assertTrue(texts(row(places, "山西省太原市小店区太原市小店区农贸市场")).contains("省外"));
        assertTrue(texts(row(places, "石家庄市长安区鲜达冷库")).contains("省内"));
        // Swiping the first row and deleting it, after confirming, removes place 9702 on the
        // server.
        SlTestSupport.swipeMenu(places, 0, "删除");
        assertEquals("确定删除这条数据?", dialogMessage());
        ok(ShadowAlertDialog.getLatestAlertDialog());
        waitFor(() -> places.getAdapter().getItemCount() == 1);
        assertNull(StubServer.find(server.list("productDestinations"), "Id", "9702"));

        // The toolbar button of the place list opens the add-place screen with the same type 2.
        choice.findViewById(R.id.toolbar_right).performClick();
        Intent addStarted = nextStarted();
        assertEquals(2, addStarted.getIntExtra("type", 0));
        Activity add = start(addStarted);
        add.findViewById(R.id.et_new_des_qh).performClick();
        pick("石家庄市");
        pick("桥西区");
        add.findViewById(R.id.et_new_des_type).performClick();
        // Row 2 of the type picker is stored as DestinationType 3.
        choose(2);
        ((EditText) add.findViewById(R.id.et_new_des_name)).setText("桥西区农贸市场");
        ((EditText) add.findViewById(R.id.et_new_des_address)).setText("市场路9号");
        add.findViewById(R.id.bt_new_des).performClick();
        waitFor(add::isFinishing);
        // The add screen is handed back to the place list, and then the list to the form, inner
        // first.
        answer(choice, addStarted, add);
        answer(form, choiceStarted, choice);
        // The new place is chosen at once, its region joined before its name.
        assertEquals("河北省石家庄市桥西区桥西区农贸市场", text(form, R.id.tv_item_fx_mdd));
        JsonObject saved = StubServer.find(server.list("productDestinations"), "DestinationName", "桥西区农贸市场");
        // The place is saved for user 7003 with county 44, the county picked for 石家庄市 → 桥西区.
        assertEquals("7003 44 3 市场路9号", saved.get("SSOUserID") + " " + saved.get("DestinationCountyID") + " " + saved.get("DestinationType")
                + " " + saved.get("DestinationAddress").getAsString());
    }

    @Test
    public void ownersAreAddedFromTheRegisterPickedAndDeleted() {
        ProductDeclareActivity form = menu(drafts(0), R.id.tv_popup_add);
        form.findViewById(R.id.tv_cp_hz).performClick();
        Intent listStarted = nextStarted();
        // The owners screen is built as a controller so it can be paused and resumed after the
        // add.
        ActivityController<HuoZhuListActivity> ownersScreen = Robolectric.buildActivity(HuoZhuListActivity.class, listStarted).setup();
        HuoZhuListActivity owners = ownersScreen.get();
        RecyclerView rows = owners.findViewById(R.id.rv_hz_list);
        row(rows, "郑肉联");
        // Only the user's own owners are listed.
        assertFalse(texts(rows).contains("别人的货主"));

        owners.findViewById(R.id.toolbar_right).performClick();
        HuoZhuAddActivity add = start(nextStarted());
        EditText name = add.findViewById(R.id.et_hz_add_name);
        add.findViewById(R.id.bt_hz_add).performClick();
        // An empty name is refused on the field itself.
        assertEquals("请填写货主名称", String.valueOf(name.getError()));
        name.requestFocus();
        name.setText("钱家");
        // Typing into the focused name field brings a suggestion popup; the test waits until its
        // list holds one entry.
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing()
                && shadowOf(app).getLatestPopupWindow().getContentView() instanceof ListView
                && ((ListView) shadowOf(app).getLatestPopupWindow().getContentView()).getCount() == 1);
        ListView suggestions = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        name.setText("钱家养");
        // picked from the popup still showing, before the new search answers
        suggestions.performItemClick(null, 0, 0);
        assertEquals("桥西区钱家养殖户 13900000007", text(add, R.id.et_hz_add_name) + " " + text(add, R.id.et_hz_add_phone));
        add.findViewById(R.id.bt_hz_add).performClick();
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = StubServer.find(server.list("productOwners"), "ObjName", "桥西区钱家养殖户");
        // The owner is saved for user 7003 with the picked register entry's id and type.
        assertEquals("7003 1004 20", saved.get("SSOUserID") + " " + saved.get("ObjID") + " " + saved.get("ObjType"));

        // Resuming the list reloads it, so the new owner shows as the third row.
        ownersScreen.pause().resume();
        row(rows, "桥西区钱家养殖户");
        SlTestSupport.swipeMenu(rows, 2, "删除");
        assertEquals("确定删除这条数据?", dialogMessage());
        ok(ShadowAlertDialog.getLatestAlertDialog());
        // After the delete is confirmed, two owners are left and the server no longer holds the
        // new one.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertNull(StubServer.find(server.list("productOwners"), "ObjName", "桥西区钱家养殖户"));

        row(rows, "郑肉联").performClick();
        answer(form, listStarted, owners);
        // Picking an owner also fills the phone on the form.
        assertEquals("郑肉联 13900000033", text(form, R.id.tv_cp_hz) + " " + text(form, R.id.tv_item_fx_phone));
        // The owner choice is saved into a local draft without a submit, so the test waits until
        // one exists.
        waitFor(() -> ProductDaoHelper.getInstance().queryProductBeanList(7003).size() == 1);
        assertEquals(9602, draft().getOwnerID());
    }
}
