package com.sl.animalquarantine.ui.declare;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.drarivia.yz365_farmer.ui.LoginActivity;
import com.drarivia.yz365_farmer.ui.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.SlTestSupport;
import com.sl.animalquarantine.base.Common;
import com.sl.animalquarantine.greendao.DeclareDaoHelper;
import com.sl.animalquarantine.qiniu.RandomNumberActivity;
import com.sl.animalquarantine.util.PopUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static com.sl.animalquarantine.SlTestSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 出栏 declarations of the sl part: local drafts, the form with its owner, destination and farmer screens, submitting. */
@RunWith(RobolectricTestRunner.class)
public class DeclareTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storage() {
        // the drafts' database asks for the storage permission, which the app has from its start
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** 13800000001 logs in and taps 出栏: the drafts. */
    private DeclareRecordLocalActivity drafts() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userName)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.Login_btn).performClick();
        MainActivity home = start(nextStarted());
        home.findViewById(R.id.rel_main_chulan).performClick();
        DeclareRecordLocalActivity drafts = start(nextStarted());
        waitFor(() -> !Common.getEnumTextArray(610).isEmpty());
        return drafts;
    }

    /** 更多 → 新增: a new form, once its 乡镇 is known. */
    private static AddDeclareActivity newForm(Activity drafts) {
        drafts.findViewById(R.id.toolbar_right).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.tv_popup_add).performClick();
        return start(nextStarted());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the n-th row of the array picker that shows last. */
    private static void choose(int position) {
        PopUtils.getmInstance().mPopListView.performItemClick(null, position, position);
    }

    /** Android hands the answer of a screen that finished to the one that started it. */
    private static void answer(Activity caller, Intent started, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The list row that shows that text, once it shows. */
    private static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** 新增货主: an owner typed by hand. */
    private static void newOwner(AddDeclareActivity form, String name, String phone, String idNumber) {
        form.findViewById(R.id.et_declare_huozhu).performClick();
        choose(0);
        Intent started = nextStarted();
        Activity owner = start(started);
        ((EditText) owner.findViewById(R.id.et_hz_add_name)).setText(name);
        ((EditText) owner.findViewById(R.id.et_hz_add_phone)).setText(phone);
        ((EditText) owner.findViewById(R.id.et_hz_add_card)).setText(idNumber);
        owner.findViewById(R.id.bt_hz_add).performClick();
        answer(form, started, owner);
    }

    /** 动物种类: 家禽 → 鸡 → 肉鸡. */
    private static void chicken(AddDeclareActivity form) {
        form.findViewById(R.id.et_declare_dwzl).performClick();
        pick("家禽");
        pick("鸡");
        pick("肉鸡");
    }

    /** 目的地 → 常用到达地点: taps the saved place of that name. */
    private static void savedPlace(AddDeclareActivity form, String name) {
        form.findViewById(R.id.tv_declare_dddd).performClick();
        Intent started = nextStarted();
        Activity places = start(started);
        row(places.findViewById(R.id.rv_destination_list), name).performClick();
        answer(form, started, places);
    }

    /** A finger signs on the pad, 保存. */
    private static Activity sign(Intent started) {
        Activity pad = start(started);
        View signView = pad.findViewById(R.id.sign_view);
        long t = SystemClock.uptimeMillis();
        signView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        signView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        signView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 30, 0));
        pad.findViewById(R.id.tv_sign_save).performClick();
        return pad;
    }

    /** A photo row (N张): the photo list, one camera shot, back. */
    private static void addPhoto(Activity caller, View photoRow) throws IOException {
        SlTestSupport.camera();
        photoRow.findViewById(R.id.et_declare_image).performClick();
        Intent started = nextStarted();
        Activity photos = start(started);
        RecyclerView grid = photos.findViewById(R.id.rv_farmer_file_list);
        waitFor(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        SlTestSupport.shoot(photos);
        photos.onBackPressed();
        answer(caller, started, photos);
    }

    @Test
    public void aFarmDeclaresChickensForASlaughterhouse() throws IOException {
        AddDeclareActivity form = newForm(drafts());
        assertEquals("新增申报", text(form, R.id.toolbar_title));
        assertEquals("河北省石家庄市长安区", text(form, R.id.et_declare_come));
        waitFor(() -> text(form, R.id.et_declare_town).equals("长安区动物卫生监督所"));
        newOwner(form, "王运通", "13900000005", "130102197905050055");
        chicken(form);
        assertEquals("肉鸡 只", text(form, R.id.et_declare_dwzl) + " " + text(form, R.id.et_declare_danwei));
        form.findViewById(R.id.et_declare_farmer).performClick();
        assertEquals("请先选择用途", ShadowToast.getTextOfLatestToast());
        savedPlace(form, "石家庄市长安区肉联厂");
        assertEquals("河北省石家庄市长安区胜利北街88号 石家庄市长安区肉联厂 屠宰场 屠宰", text(form, R.id.tv_declare_dddd) + " "
                + text(form, R.id.et_declare_csmc_2) + " " + text(form, R.id.tv_declare_cslx_2) + " " + text(form, R.id.et_declare_yt));
        addPhoto(form, row(form.findViewById(R.id.rv_declare_file), "申报现场照片"));

        form.findViewById(R.id.et_declare_farmer).performClick();
        Intent farmersStarted = nextStarted();
        Activity farmers = start(farmersStarted);
        RecyclerView farmerRows = farmers.findViewById(R.id.rv_add_farmer);
        View farm = row(farmerRows, "石家庄市长安区丰收养殖场");
        ((EditText) farm.findViewById(R.id.et_add_farmer_ear)).setText("120");
        farm.findViewById(R.id.rl1_base_info).performClick();
        Intent padStarted = nextStarted();
        answer(farmers, padStarted, sign(padStarted));
        addPhoto(farmers, row(farm.findViewById(R.id.rv_item_declare_file), "养殖场圈舍照片"));
        assertTrue(texts(row(farmerRows, "石家庄市长安区丰收养殖场")).contains("1张"));
        farmers.onBackPressed();
        answer(form, farmersStarted, farmers);
        assertEquals("1户 120", text(form, R.id.et_declare_farmer) + " " + text(form, R.id.et_declare_number));

        ((CheckBox) form.findViewById(R.id.cb_declare)).setChecked(true);
        form.findViewById(R.id.tv_declare_commit).performClick();
        Intent successStarted = nextStarted();
        Activity success = start(successStarted);
        assertEquals("申报成功，请等待动物卫生监督机构受理", text(success, R.id.tv_dec_content));
        success.findViewById(R.id.tv_iknow).performClick();
        answer(form, successStarted, success);
        assertEquals(DeclareRecordActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(DeclareDaoHelper.getInstance().queryDeclareBeanList(7001).isEmpty());

        JsonObject stored = server.list("declarations").get(0).getAsJsonObject();
        JsonObject declaration = stored.getAsJsonObject("Declaration");
        assertEquals("王运通 120 201 1 石家庄市长安区肉联厂 0 7001", String.join(" ", declaration.get("OwnerName").getAsString(),
                declaration.get("Amount").getAsString(), declaration.get("AnimalSecondType").getAsString(),
                declaration.get("EffectType").getAsString(), declaration.get("EndPlaceName").getAsString(),
                declaration.get("Status").getAsString(), declaration.get("CreatedBy").getAsString()));
        String files = server.baseUrl() + "files/";
        assertTrue(declaration.get("ImageJson").getAsString(),
                declaration.get("ImageJson").getAsString().contains(files + "QCImage/" + RandomNumberActivity.date() + "/2/3/7001/"));
        JsonObject farmer = stored.getAsJsonArray("DeclarationAndFarmers").get(0).getAsJsonObject();
        String sign = farmer.get("FarmerSign").getAsString();
        assertTrue(sign, sign.startsWith(files + RandomNumberActivity.date() + "/FarmSign/7001/"));
        assertNotNull(server.file(sign.substring(files.length())));
        assertTrue(farmer.get("ImageJson").getAsString().contains(files + "QCImage/" + RandomNumberActivity.date() + "/1/2/7001/"));
        assertEquals(120, farmer.get("Amount").getAsInt());
    }
}
