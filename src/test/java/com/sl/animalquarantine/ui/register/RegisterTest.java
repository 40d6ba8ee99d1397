/*
 * Drives the login screen's registration flow with Robolectric against the stub server, then
 * checks what the server stored. throughStepThree builds a LoginActivity, follows its join button
 * into RegisterActivity and fills the identity card, address, animal and review agency steps,
 * leaving the screen on the phone-and-password step. The `login` field keeps that LoginActivity so
 * the first test can log in on it once registration finishes. The two tests differ only in the
 * phone typed: an unused number gets an SMS code and a new account, while a registered one skips
 * the code and binds the profile with its existing password.
 */
package com.sl.animalquarantine.ui.register;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarivia.yz365_farmer.AppDriver;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.ui.LoginActivity;
import com.drarivia.yz365_farmer.ui.MainActivity;
import com.drarivia.yz365_farmer.ui.bind.BindTipActivity;
import com.google.gson.JsonObject;
import com.sl.animalquarantine.SlTestSupport;
import com.sl.animalquarantine.util.PopUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static com.sl.animalquarantine.SlTestSupport.pick;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** 注册 on the login screen: the four-step registration of the sl part (type 2, a 养殖户). */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * storedProfile finds the registration by this number in the server's regulatoryObjects list,
     * so it must be the value step 2 types.
     */
    private static final String ID_NUMBER = "130102199003030033";

    /**
     * Set by throughStepThree and used again by the first test after registration; a test that
     * skips throughStepThree leaves it null.
     */
    private LoginActivity login;

    /** Opens registration from the login screen and fills its first three steps; returns it on step 4. */
    private RegisterActivity throughStepThree() throws IOException {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.join_btn).performClick();
        // nextStarted yields the intent the click asked to start; the type 2 extra shows login
        // opened the registration for this kind of account.
        Intent open = nextStarted();
        assertEquals(2, open.getIntExtra("type", 0));
        RegisterActivity register = start(open);
        // For type 2, the first step's fragment must not offer the broker role.
        assertFalse(texts(register, R.id.fragment_register).contains("贩运经纪人"));
        next(register);

        // idCardPhoto attaches a photo under the given name; the first test later expects the
        // server to hold the bytes of that name plus " photo".
        SlTestSupport.idCardPhoto(register, R.id.iv_sfz_font, "IDCardFront");
        SlTestSupport.idCardPhoto(register, R.id.iv_sfz_back, "IDCardBack");
        type(register, R.id.et_sfz_card_name, "赵新户");
        type(register, R.id.et_sfz_card_number, ID_NUMBER);
        type(register, R.id.et_sfz_card_address, "河北省石家庄市长安区建北村");
        type(register, R.id.et_sfz_card_qfjg, "石家庄市公安局长安分局");
        type(register, R.id.et_sfz_card_time_start, "2015.6.1");
        type(register, R.id.et_sfz_card_time_end, "2035.6.1");
        next(register);

        // Pressing next on step 3 before choosing an address must be refused with a toast, which
        // proves the step checks the address first.
        next(register);
        waitFor(() -> "请选择注册地址".equals(ShadowToast.getTextOfLatestToast()));
        register.findViewById(R.id.et_register_three_zcdz).performClick();
        // Each pick chooses one level of the open cascading picker: city, district, then street;
        // the province is already set, as the asserted full address shows.
        pick("石家庄市");
        pick("长安区");
        pick("建北街道");
        assertEquals("河北省石家庄市长安区建北街道", text(register, R.id.et_register_three_zcdz));
        // The village row appears only after the street is chosen and not at once, so the test
        // waits before clicking it.
        waitFor(() -> register.findViewById(R.id.ll_three_address_village2).getVisibility() == View.VISIBLE);
        register.findViewById(R.id.tv_sfz_three_village).performClick();
        // Chooses the first entry of the shared PopUtils popup list, here the village list.
        PopUtils.getmInstance().mPopListView.performItemClick(null, 0, 0);
        register.findViewById(R.id.et_sfz_three_animal).performClick();
        pick("家畜");
        pick("猪");
        assertEquals("猪", text(register, R.id.et_sfz_three_animal));
        register.findViewById(R.id.et_register_three_shjg).performClick();
        // The same popup is reused for the review agencies; its first entry must be the agency
        // asserted on the next line.
        PopUtils.getmInstance().mPopListView.performItemClick(null, 0, 0);
        assertEquals("建北街道畜牧兽医站", text(register, R.id.et_register_three_shjg));
        // This number comes back as ActualInventory in the stored profile.
        type(register, R.id.et_sfz_three, "300");
        type(register, R.id.et_sfz_three_address, "丰收村8号");
        next(register);
        return register;
    }

    /**
     * Clicks next and then idles the main looper so the handlers the click posted run before the
     * caller asserts.
     */
    private static void next(RegisterActivity register) {
        register.findViewById(R.id.btn_register_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String texts(Activity screen, int id) {
        return AppDriver.texts(screen.findViewById(id));
    }

    /**
     * Returns an empty string when there is no dialog or the latest one is hidden, so waitFor
     * conditions that call contains stay false instead of failing on null.
     */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : AppDriver.texts(dialog.getWindow().getDecorView());
    }

    private static JsonObject storedProfile() {
        return StubServer.find(server.list("regulatoryObjects"), "IDCardNum", ID_NUMBER);
    }

    /** Submits step 4 and closes the success dialog. */
    private static void submit(RegisterActivity register) {
        // submit expects the server to accept the step, show a success dialog and close the screen
        // when that dialog's button is pressed.
        next(register);
        waitFor(() -> dialogText().contains("注册成功"));
        // android.R.id.button1 is the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor(register::isFinishing);
    }

    @Test
    public void aNewcomerRegistersInFourStepsAndLogsInToAHomeWithoutFarm() throws IOException {
        RegisterActivity register = throughStepThree();
        type(register, R.id.et_register_four_phone, "13900000002");
        register.findViewById(R.id.tv_register_four_send).performClick();
        waitFor(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The send click made the server record a code for this phone under verificationCodes; the
        // test reads it from there.
        type(register, R.id.et_register_four_yzm, server.store().getAsJsonObject("verificationCodes").get("13900000002").getAsString());
        type(register, R.id.et_register_pwd, "abc123");
        type(register, R.id.et_register_pwd2, "abc123");
        submit(register);

        JsonObject profile = storedProfile();
        // Joining the fields into one string shows them all when one differs; the start date typed
        // in dotted form must be stored as an ISO timestamp, and the animal and agency picks
        // arrive as numbers.
        assertEquals("赵新户 20 0 建北街道 丰收村 300 101 802 2015-06-01T00:00:00",
                String.join(" ", profile.get("ObjName").getAsString(), profile.get("ObjType").getAsString(),
                        profile.get("ReviewStatus").getAsString(), profile.get("TownName").getAsString(),
                        profile.get("RegisteredVillage").getAsString(), profile.get("ActualInventory").getAsString(),
                        profile.get("AnimalType").getAsString(), profile.get("ReviewAgencyID").getAsString(),
                        profile.get("EffectiveStartDate").getAsString()));
        // Each pair maps a profile field to the name given to idCardPhoto; the field holds a
        // "files/" path, stripped to the key under which server.file returns the uploaded bytes.
        for (String[] photo : new String[][]{{"IDCardHead", "IDCardFront"}, {"IDCardEmblem", "IDCardBack"}}) {
            String key = profile.get(photo[0]).getAsString().substring("files/".length());
            assertArrayEquals((photo[1] + " photo").getBytes(StandardCharsets.UTF_8), server.file(key));
        }

        ((EditText) login.findViewById(R.id.login_userName)).setText("13900000002");
        ((EditText) login.findViewById(R.id.login_password)).setText("abc123");
        // Logs in on the LoginActivity kept from throughStepThree, with the phone and password
        // just registered.
        login.findViewById(R.id.Login_btn).performClick();
        MainActivity home = start(nextStarted());
        home.findViewById(R.id.rel_main_cow).performClick();
        // A profile registered this way has no farm, so the cow tile leads to BindTipActivity.
        assertEquals(BindTipActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aRegisteredPhoneBindsTheProfileWithItsPassword() throws IOException {
        RegisterActivity register = throughStepThree();
        type(register, R.id.et_register_four_phone, "13800000001");
        register.findViewById(R.id.tv_register_four_send).performClick();
        // For a registered phone the send click shows a dialog instead of sending a code, disables
        // the code field and hides the second password field.
        waitFor(() -> dialogText().contains("该手机号已注册，请输入密码进行数据绑定"));
        assertFalse(register.findViewById(R.id.et_register_four_yzm).isEnabled());
        assertEquals(View.GONE, register.findViewById(R.id.ll_register_pwd2).getVisibility());
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();

        // Only one password is typed, since the confirm field is hidden; it must be the existing
        // account's.
        type(register, R.id.et_register_pwd, "123456");
        submit(register);
        // The stored profile now carries the existing account's SSOUserID instead of a new one.
        assertEquals(7001, storedProfile().get("SSOUserID").getAsInt());
    }
}
