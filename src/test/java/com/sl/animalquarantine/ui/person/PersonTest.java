/*
 * Tests the 个人信息 screen reached through login, the home's settings icon and 设置's user row. The
 * profile comes from the stub server's regulatoryObjects row for SSO user 7001. The screen is only
 * used after that data has filled its fields. Saving goes back to the same row, and the tests read
 * that row again to see what was kept. Store edits made before login, such as the review status,
 * change what the settings tap shows first.
 */
package com.sl.animalquarantine.ui.person;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.drarivia.yz365_farmer.AppDriver;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.ui.LoginActivity;
import com.drarivia.yz365_farmer.ui.setting.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static org.junit.Assert.assertEquals;

/** 设置 → 个人信息: the profile kept on the veterinary platform, shown and edited. */
@RunWith(RobolectricTestRunner.class)
public class PersonTest {

    /**
     * This is the farm's key in the stub server's farmProfiles, used to change its review status
     * before the login.
     */
    private static final String UNIFIED_CODE = "91130102MA0FARM001";

    /** Logs in, opens 设置 from the home and taps 个人信息. */
    private static SettingActivity tapProfile(String user) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userName)).setText(user);
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        // Each nextStarted below takes the screen started by the previous tap, so the steps must
        // run in this order.
        login.findViewById(R.id.Login_btn).performClick();
        start(nextStarted()).findViewById(R.id.iv_setting).performClick();
        SettingActivity settings = start(nextStarted());
        settings.findViewById(R.id.user).performClick();
        return settings;
    }

    /** The seeded farmer's profile screen, once its data has come. */
    private static PersonActivity openProfile() {
        tapProfile("13800000001");
        Intent open = nextStarted();
        // 7001 is the SSO id of the seeded farmer, the same id stored() looks up.
        assertEquals(7001, open.getIntExtra("ssoId", 0));
        PersonActivity person = start(open);
        // The profile arrives after the screen starts; a filled village field means the data has
        // been shown.
        waitFor(() -> text(person, R.id.et_sfz_three_village).length() > 0);
        return person;
    }

    private static String text(PersonActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void save(PersonActivity person, String stock, String village) {
        // toolbar_right is tapped once before the fields are typed and once after, to save them.
        person.findViewById(R.id.toolbar_right).performClick();
        ((EditText) person.findViewById(R.id.et_sfz_three)).setText(stock);
        ((EditText) person.findViewById(R.id.et_sfz_three_village)).setText(village);
        person.findViewById(R.id.toolbar_right).performClick();
    }

    private static JsonObject stored() {
        // The id is matched as the string "7001".
        return StubServer.find(server.list("regulatoryObjects"), "SSOUserID", "7001");
    }

    @Test
    public void theSeededProfileIsShownAndANewStockSaved() {
        PersonActivity person = openProfile();
        assertEquals("石家庄市长安区丰收养殖场 130102198001010011 2016-05-01 河北省石家庄市长安区建北街道 猪 200 丰收路1号",
                String.join(" ", text(person, R.id.et_sfz_card_name), text(person, R.id.et_sfz_card_number),
                        text(person, R.id.et_sfz_card_time_start), text(person, R.id.et_register_three_zcdz),
                        text(person, R.id.et_sfz_three_animal), text(person, R.id.et_sfz_three), text(person, R.id.et_sfz_three_address)));

        save(person, "300", "丰收村");
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(person::isFinishing);
        // The stock typed as "300" is stored as the number 300.
        assertEquals(300, stored().get("ActualInventory").getAsInt());
        // The ID-card image path is still there after the save, so saving does not clear what the
        // form did not edit.
        assertEquals("files/ObjImage/7001/IdCard1.png", stored().get("IDCardHead").getAsString());
    }

    @Test
    public void anEmptyStockOrVillageIsRefused() {
        PersonActivity person = openProfile();
        // The stock is checked first: with it empty, the village is not yet reported.
        save(person, "", "丰收村");
        waitFor(() -> "请输入存栏量".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) person.findViewById(R.id.et_sfz_three)).setText("300");
        ((EditText) person.findViewById(R.id.et_sfz_three_village)).setText("");
        // One tap saves here, since the screen is already editing after the earlier save.
        person.findViewById(R.id.toolbar_right).performClick();
        waitFor(() -> "请填写行政村".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refused save reached the server, so the seeded stock of 200 stays.
        assertEquals(200, stored().get("ActualInventory").getAsInt());
    }

    @Test
    public void aFarmerNotOnThePlatformIsToldToRegister() {
        // 13800000002 has no platform profile, so no profile screen opens and a toast tells the
        // farmer to register.
        tapProfile("13800000002");
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("您暂未在兽医平台注册"));
    }

    @Test
    public void anUnreviewedProfileShowsTheReviewTipFirst() {
        // The review status is set to 0 before login, so the tip dialog shows before any profile
        // screen.
        server.store().getAsJsonObject("farmProfiles").getAsJsonObject(UNIFIED_CODE).addProperty("ReviewStatus", 0);
        tapProfile("13800000001");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您的档案信息官方兽医未审核"));
        // The tip's tv_tip_person link still leads on to the profile screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_person).performClick();
        assertEquals(PersonActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
