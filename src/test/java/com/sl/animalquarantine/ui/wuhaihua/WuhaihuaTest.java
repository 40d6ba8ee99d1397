/*
 * Robolectric tests of the dead-animal disposal (无害化) reports against the stub server's "whhBills"
 * store. The farmer app path logs in, taps the home tile and uses WuHaiHuaShenBaoActivity for both
 * the report and its records tab. The sl path seeds SPUtils and opens WhhReportActivity: a
 * BindFarmObjID of 0 gives the policy mode, and 1 gives the feed-record mode, which first looks up
 * the farm. Helpers wait for drop-downs filled from the server, fake the camera or photo-picker
 * result, and read back the newest stored bill. The handover code screens are checked for a bitmap
 * image and for closing.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.ui.LoginActivity;
import com.drarivia.yz365_farmer.ui.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sl.animalquarantine.SlTestSupport;
import com.sl.animalquarantine.ui.addfarmer.FarmerFileListActivity;
import com.sl.animalquarantine.ui.distribute.record.CodeActivity;
import com.sl.animalquarantine.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Date;

import stubserver.StubServer;

import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 无害化: the farmer's report and records from the home tile, the sl report screen, the handover codes. */
@RunWith(RobolectricTestRunner.class)
public class WuhaihuaTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Logs the seeded farmer in and taps 无害化 on the home screen. */
    private WuHaiHuaShenBaoActivity openFromHome() {
        // The real login form is used, so each call goes through sign-in and the home screen
        // before the 无害化 tile is tapped.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userName)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.Login_btn).performClick();
        MainActivity home = start(nextStarted());
        home.findViewById(R.id.rel_main_wuhaihua).performClick();
        return start(nextStarted());
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the drop-down until the answer has filled it, then picks the row; returns the rows' texts. */
    private String pick(View drop, int position) {
        // A one-element array is used because the lambda can only capture effectively final
        // variables.
        PopupWindow[] popup = new PopupWindow[1];
        waitFor(() -> {
            // The drop-down shows its popup only after the server's answer has filled it, so the
            // tap is repeated until a popup is showing.
            drop.performClick();
            popup[0] = shadowOf(app).getLatestPopupWindow();
            return popup[0] != null && popup[0].isShowing();
        });
        ListView rows = (ListView) popup[0].getContentView();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Each row is built through the adapter, so rows not laid out on screen are read too.
            shown.append(texts(rows.getAdapter().getView(i, null, rows))).append("\n");
        }
        // performItemClick is given a null view; the position alone selects the row.
        rows.performItemClick(null, position, position);
        return shown.toString();
    }

    /** Taps the camera button, lets the phone's camera app write a photo to the place asked for and come back. */
    private void takePhoto(Activity host, View button) throws IOException {
        SlTestSupport.camera();
        Robolectric.setupContentProvider(SlTestSupport.Gallery.class, MediaStore.AUTHORITY);
        button.performClick();
        SlTestSupport.shoot(host);
    }

    private static JsonObject lastBill() {
        // The newest bill is the last one in the array; the array must not be empty.
        JsonArray bills = server.store().getAsJsonArray("whhBills");
        return bills.get(bills.size() - 1).getAsJsonObject();
    }

    /** The 处理记录 tab's list once its first page has come. */
    private static ListView records(WuHaiHuaShenBaoActivity whh) {
        whh.findViewById(R.id.rb_whh_jilu).performClick();
        waitFor(() -> {
            // The list view can be null until the records tab has been shown, so both null and an
            // empty list keep the wait going.
            ListView list = whh.findViewById(R.id.lv_whh_jilu);
            return list != null && list.getAdapter().getCount() > 0;
        });
        return whh.findViewById(R.id.lv_whh_jilu);
    }

    private static String row(ListView list, int position) {
        return texts(list.getAdapter().getView(position, null, list));
    }

    @Test
    public void farmerReportsDeadAnimalsUnderAPolicyAndFindsTheBill() throws IOException {
        WuHaiHuaShenBaoActivity whh = openFromHome();
        // Picking position 1 selects the second policy, and its number must fill the policy field.
        String policies = pick(whh.findViewById(R.id.iv_wuhaihua_drop), 1);
        assertTrue(policies, policies.contains("PICC130102202400001") && policies.contains("PICC130102202400002"));
        assertEquals("PICC130102202400002", ((EditText) whh.findViewById(R.id.et_wu_baodanhao)).getText().toString());
        type(whh, R.id.et_wu_num, "2");
        type(whh, R.id.et_wu_linkman, "张丰收");
        type(whh, R.id.et_wu_phone, "13800000001");
        takePhoto(whh, whh.findViewById(R.id.img_photo_wu));
        // The first photo makes the horizontal strip visible, and the grid then holds that one
        // image.
        assertEquals(View.VISIBLE, whh.findViewById(R.id.horizon).getVisibility());
        assertEquals(1, ((GridView) whh.findViewById(R.id.gridview_wu)).getAdapter().getCount());
        whh.findViewById(R.id.bt_wuhaihua).performClick();
        waitFor(() -> "申报成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(whh.isFinishing());

        JsonObject bill = lastBill();
        assertEquals("1001", bill.get("FarmID").getAsString());
        assertEquals("参保", bill.get("ISINS").getAsString());
        assertEquals("PICC130102202400002", bill.get("INSURANCECODE").getAsString());
        assertEquals("育肥猪", bill.get("ANIMALTYPE").getAsString());
        assertEquals("2", bill.get("APPLYQTY").getAsString());
        String photo = bill.get("Photoes").getAsString();
        // Photoes holds a path containing "/files/"; the part after it is the key the stub server
        // files uploads under.
        assertNotNull(photo, server.file(photo.substring(photo.indexOf("/files/") + "/files/".length())));

        // Opening from home again logs in once more and loads the records, with the new bill first
        // under today's date and no survey yet.
        ListView list = records(openFromHome());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals("单据号 | " + bill.get("BILLCODE").getAsString() + " | 是否投保 | 参保(PICC130102202400002) | 动物种类 | 育肥猪 | "
                + "单据日期 | " + today + " | 查勘日期 | 申报数量 | 2 | 实际数量 | 0.0 | 理赔数量 | 0 | 单据状态 | 接收养殖户申请 |", row(list, 0));
        assertTrue(row(list, 1), row(list, 1).startsWith("单据号 | WHH130102202408002 |"));
    }

    @Test
    public void reportIsRefusedWithoutCountAboveThePolicyOrWithoutPhoto() {
        WuHaiHuaShenBaoActivity whh = openFromHome();
        pick(whh.findViewById(R.id.iv_wuhaihua_drop), 0);
        type(whh, R.id.et_wu_linkman, "张丰收");
        type(whh, R.id.et_wu_phone, "13800000001");
        View submit = whh.findViewById(R.id.bt_wuhaihua);
        submit.performClick();
        assertEquals("请填写申报数量!", ShadowToast.getTextOfLatestToast());
        // 51 is refused and 50 is let through to the photo check, so the first policy's insured
        // count is 50.
        type(whh, R.id.et_wu_num, "51");
        submit.performClick();
        assertEquals("申报数量大于投保数量!", ShadowToast.getTextOfLatestToast());
        // Decimal counts are compared too, so 50.5 is still over the limit.
        type(whh, R.id.et_wu_num, "50.5");
        submit.performClick();
        assertEquals("申报数量大于投保数量!", ShadowToast.getTextOfLatestToast());
        type(whh, R.id.et_wu_num, "50");
        submit.performClick();
        assertEquals("请添加死亡照片!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordsShowTenBillsAndPullUpBringsTheNextPage() {
        ListView list = records(openFromHome());
        // A page holds 10 bills.
        assertEquals(10, list.getAdapter().getCount());
        assertTrue(row(list, 0), row(list, 0).startsWith("单据号 | WHH130102202408002 | 是否投保 | 参保(PICC130102202400002) |"));
        assertTrue(row(list, 1), row(list, 1).startsWith("单据号 | WHH130102202408001 | 交接码 |"));
        // The list is scrolled to its end first, because the pull-up that loads more starts only
        // from the bottom.
        while (list.canScrollVertically(1)) {
            list.scrollListBy(list.getHeight() / 2);
        }
        // The gesture goes to the list's parent, the pull layout, with the finger moving 200 px
        // upward.
        View pull = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 100, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 100, 0));
        // The next page adds one bill, so the count becomes 11.
        waitFor(() -> list.getAdapter().getCount() == 11);
        assertTrue(row(list, 10), row(list, 10).startsWith("单据号 | WHH130102202401001 | 是否投保 | 参保(PICC130102202400001) |"));
    }

    @Test
    public void recordsOfAFarmWithoutBillsSayNoData() {
        // JsonObject.add replaces the existing "whhBills" member, leaving this farm with no bills.
        server.store().add("whhBills", new JsonArray());
        WuHaiHuaShenBaoActivity whh = openFromHome();
        whh.findViewById(R.id.rb_whh_jilu).performClick();
        waitFor(() -> whh.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) whh.findViewById(R.id.tv_nodata)).getText().toString());
    }

    @Test
    public void surveyedBillOpensItsHandoverCodeUnlessTheServerRefuses() {
        ListView list = records(openFromHome());
        // Row 1 is the surveyed bill, which carries a handover code.
        list.performItemClick(null, 1, 1);
        Intent next = nextStarted();
        assertEquals(CodeActivity.class.getName(), next.getComponent().getClassName());
        CodeActivity code = start(next);
        assertEquals("JJ130102202408001", ((TextView) code.findViewById(R.id.tv_code)).getText().toString());
        assertTrue(((ImageView) code.findViewById(R.id.iv_code_ac)).getDrawable() instanceof BitmapDrawable);

        // With bill 90010 removed, the next tap fails, which shows that each tap fetches the bill
        // from the server again.
        server.store().getAsJsonArray("whhBills").remove(StubServer.find(server.store().getAsJsonArray("whhBills"), "ID", "90010"));
        list.performItemClick(null, 1, 1);
        waitFor(() -> "未找到该处理单据".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The SPUtils keys the sl login leaves for a farm account. */
    private void slLogin(int bindFarmObjId) {
        SPUtils sp = SPUtils.getInstance(app);
        sp.putString("UnifiedCode", "91130102MA0FARM001");
        sp.putString("ObjName", "石家庄市长安区丰收养殖场");
        sp.putString("LoginName", "13800000001");
        // 0 gives the policy mode and 1 gives the feed-record mode in the tests below.
        sp.putInt("BindFarmObjID", bindFarmObjId);
    }

    @Test
    public void slReportNeedsAPolicyThenStoresTheBillListedByUnifiedCode() throws IOException {
        slLogin(0);
        WhhReportActivity report = Robolectric.buildActivity(WhhReportActivity.class).setup().get();
        type(report, R.id.et_wu_num, "3");
        View submit = report.findViewById(R.id.bt_wuhaihua);
        // The tap is repeated until the policy prompt shows, so the check does not depend on when
        // the screen's loading ends.
        waitFor(() -> {
            submit.performClick();
            return "请选择保单".equals(ShadowToast.getTextOfLatestToast());
        });
        pick(report.findViewById(R.id.iv_wuhaihua_drop), 0);
        // Photos here come from a file picker and not the camera; its result is faked with request
        // code 1008 and a real JPEG path in picList.
        report.findViewById(R.id.ll_wuhaihua).performClick();
        Intent picker = nextStarted();
        assertEquals(FarmerFileListActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("无害化死亡照片", picker.getStringExtra("title"));
        File shot = new File(app.getFilesDir(), "dead.jpg");
        SlTestSupport.photo(new FileOutputStream(shot));
        ArrayList<String> photos = new ArrayList<>();
        photos.add(shot.getAbsolutePath());
        shadowOf(report).receiveResult(picker, 1008, new Intent().putExtra("picList", photos));
        submit.performClick();
        waitFor(() -> "申报成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject bill = lastBill();
        assertEquals("1001", bill.get("FarmID").getAsString());
        assertEquals("PICC130102202400001", bill.get("INSURANCECODE").getAsString());
        assertEquals("3", bill.get("APPLYQTY").getAsString());

        // A fresh report screen is opened, and its toolbar's right button leads to
        // WhhRecordActivity, whose first row must be the new bill.
        report = Robolectric.buildActivity(WhhReportActivity.class).setup().get();
        report.findViewById(R.id.toolbar_right).performClick();
        WhhRecordActivity records = start(nextStarted());
        ListView list = records.findViewById(R.id.lv_whh_jilu);
        waitFor(() -> list.getAdapter().getCount() == 10);
        assertTrue(row(list, 0), row(list, 0).startsWith("单据号 | " + bill.get("BILLCODE").getAsString() + " |"));
    }

    @Test
    public void feedRecordModeFindsTheFarmAndCapsTheCountAtWhatRemains() {
        slLogin(1);
        WhhReportActivity report = Robolectric.buildActivity(WhhReportActivity.class).setup().get();
        // In feed-record mode, the screen first looks up the farm and saves FARMID, then fills its
        // private fpdList; both are needed before checks run.
        waitFor(() -> "1001".equals(SPUtils.getInstance(app).getString("FARMID", ""))
                && !ReflectionHelpers.<List<?>>getField(report, "fpdList").isEmpty());
        type(report, R.id.et_wu_num, "3");
        report.findViewById(R.id.bt_wuhaihua).performClick();
        // A count alone is not enough in this mode; a feed record must be chosen first.
        assertEquals("请选择饲养记录", ShadowToast.getTextOfLatestToast());
        String records = pick(report.findViewById(R.id.et_wu_siyang), 0);
        assertTrue(records, records.contains("正定县合作种猪场"));
        type(report, R.id.et_wu_num, "46");
        report.findViewById(R.id.bt_wuhaihua).performClick();
        // 46 is more than the chosen record has left, so the report is refused.
        assertEquals("申报数量大于剩余数量!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void handoverCodeShowsAsQrImageAndCloses() {
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class,
                new Intent(app, QrCodeActivity.class).putExtra("id", "130201001108")).setup().get();
        assertEquals("交接码", ((TextView) qr.findViewById(R.id.tv_qr_code_title)).getText().toString());
        assertTrue(((ImageView) qr.findViewById(R.id.iv_code_ac)).getDrawable() instanceof BitmapDrawable);
        qr.findViewById(R.id.iv_code_close).performClick();
        assertTrue(qr.isFinishing());
    }
}
