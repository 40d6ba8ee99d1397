/*
 * Covers SettingActivity and the screens its rows open: password change, logout, feedback, the
 * company and contact pages, a hidden server switch on the version row, and the update check
 * through UpdateActivity. Most tests log in through LoginActivity, open 设置 from the home and tap
 * rows, and open starts whichever activity a row launched. Results are read from toasts, the
 * latest dialog, the test server's records and the values ShareUtils saves. The update tests edit
 * the server's updateInfo after login so that only the settings check sees a newer version.
 */
package com.drarivia.yz365_farmer.ui.setting;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.drarivia.yz365_farmer.AppDriver;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.activity.WelcomeActivity;
import com.drarivia.yz365_farmer.ui.LoginActivity;
import com.drarivia.yz365_farmer.ui.MainActivity;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home's 设置 and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * The phone of the seeded farmer, whose seeded password is 123456.
     */
    private static final String FARMER = "13800000001";

    /**
     * Kept as a field so the logout test can check that the home closes along with 设置.
     */
    private MainActivity home;

    /** Logs in as the seeded farmer; returns the home's intent. */
    private static Intent logIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userName)).setText(FARMER);
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.Login_btn).performClick();
        // The home intent is returned without being started, so callers that only need the session
        // can skip the home.
        return nextStarted();
    }

    /** Logs in as the seeded farmer and opens 设置 from the home. */
    private SettingActivity openSettings() {
        home = start(logIn());
        home.findViewById(R.id.iv_setting).performClick();
        // The home's 设置 icon launches SettingActivity, which start then creates from that intent.
        return start(nextStarted());
    }

    /** The farmer logged in, the login screen's own update check done, the stand-in then offers version 1.1; the
     *  update found by 设置's 检查更新 (设置 opened as the home opens it, without extras). */
    private static UpdateActivity newerVersionFromSettings(String minVersion) {
        logIn();
        // The login screen's own update check saves the installed version 1.0 under
        // cancelUpAppCode. Waiting for that value keeps the login check from seeing the 1.1 set
        // below, so only the settings check finds it.
        waitFor(() -> "1.0".equals(ShareUtils.readXML("cancelUpAppCode", RuntimeEnvironment.getApplication())));
        JsonObject info = server.store().getAsJsonObject("updateInfo");
        info.addProperty("version", "1.1");
        // The two notes are separated by a bar, which the update screen lists as 2 items.
        info.addProperty("description", "修复已知问题|优化体验");
        // minVersion 1.0 makes the update optional for the installed 1.0; minVersion 1.1 makes it
        // mandatory.
        info.addProperty("minVersion", minVersion);
        // 设置 is built directly with no extras, as the home opens it, and its 检查更新 row is tapped.
        return open(Robolectric.buildActivity(SettingActivity.class).setup().get(), R.id.check_updates);
    }

    /**
     * Taps a row of 设置 and starts the activity that tap launched.
     */
    private static <T extends Activity> T open(SettingActivity settings, int row) {
        settings.findViewById(row).performClick();
        return start(nextStarted());
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty string when there is no dialog or it is hidden, so wait conditions can
        // call contains without a null check.
        return dialog == null || !dialog.isShowing() ? "" : AppDriver.texts(dialog.getWindow().getDecorView());
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String title(Activity screen) {
        // suchdeaths_tv is the header title these screens share.
        return ((TextView) screen.findViewById(R.id.suchdeaths_tv)).getText().toString();
    }

    private static void changePassword(ChangePasswordActivity2 change, String old, String password, String again) {
        type(change, R.id.et_change_old, old);
        type(change, R.id.et_change_new, password);
        type(change, R.id.et_change_new_2, again);
        // Fills the old password and the new one twice, then submits.
        change.findViewById(R.id.bt_change).performClick();
    }

    @Test
    public void aNewPasswordIsStoredAndUsedForTheNextLogin() {
        ChangePasswordActivity2 change = open(openSettings(), R.id.change);
        changePassword(change, "123456", "654321", "654321");
        waitFor(() -> dialogText().contains("提交成功！"));
        assertEquals("654321", server.user(FARMER).get("password").getAsString());
        // A successful change updates both the server record and the password saved on the device.
        assertEquals("654321", ShareUtils.readXML("password", change));
    }

    @Test
    public void aWrongOldPasswordIsRefusedWithoutAsking() {
        ChangePasswordActivity2 change = open(openSettings(), R.id.change);
        changePassword(change, "111111", "654321", "654321");
        // The dialog is read right after the click without waiting, so the typed old password is
        // compared with the saved one on the device. The server password stays unchanged.
        assertTrue(dialogText().contains("原密码不正确"));
        assertEquals("123456", server.user(FARMER).get("password").getAsString());
    }

    @Test
    public void theServerRefusesAnOldPasswordItDoesNotHold() {
        ChangePasswordActivity2 change = open(openSettings(), R.id.change);
        // The server's password changes behind the app's back. The typed 123456 still matches the
        // saved value and passes the device check, but the server then refuses it.
        server.user(FARMER).addProperty("password", "777777");
        changePassword(change, "123456", "654321", "654321");
        // This refusal comes from the server reply, so unlike the device check it must be polled.
        waitFor(() -> dialogText().contains("原密码不正确"));
        assertEquals("777777", server.user(FARMER).get("password").getAsString());
    }

    @Test
    public void logoutOpensTheLoginScreenFilledWithThePhone() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.out_LoginBtn).performClick();
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Logging out closes both 设置 and the home, so no older screen remains behind the login
        // screen.
        assertTrue(settings.isFinishing() && home.isFinishing());
        // The saved username is cleared, yet the login screen that opens is filled with the
        // farmer's phone and password.
        assertEquals("", ShareUtils.readXML("username", settings));
        LoginActivity login = start(next);
        assertEquals(FARMER, ((EditText) login.findViewById(R.id.login_userName)).getText().toString());
        assertEquals("123456", ((EditText) login.findViewById(R.id.login_password)).getText().toString());
    }

    @Test
    public void feedbackCompanyAndContactPages() {
        SettingActivity settings = openSettings();
        OpinionActivity opinion = open(settings, R.id.opinion_rl);
        opinion.findViewById(R.id.submit_btn).performClick();
        // An empty feedback is refused before sending.
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        type(opinion, R.id.et_feedback, "希望增加统计功能");
        opinion.findViewById(R.id.submit_btn).performClick();
        assertEquals("数据提交成功", ShadowToast.getTextOfLatestToast());
        // After a successful submit the field is cleared and the screen closes itself later.
        assertEquals("", ((EditText) opinion.findViewById(R.id.et_feedback)).getText().toString());
        waitFor(opinion::isFinishing);

        MyCompanyActivity company = open(settings, R.id.shineline_tv);
        assertEquals("闪联简介", title(company));
        // The header's back text closes the company page.
        company.findViewById(R.id.get_back_tv).performClick();
        assertTrue(company.isFinishing());
        assertEquals("联系我们", title(open(settings, R.id.contact_us)));
    }

    @Test
    public void eightFastTapsOnTheVersionSwitchTheServerAndRestart() {
        SettingActivity settings = openSettings();
        // Stops tapping as soon as 设置 finishes, so no tap reaches a finished screen. At most 8
        // taps are made.
        for (int i = 0; i < 8 && !settings.isFinishing(); i++) {
            settings.findViewById(R.id.tv_personal_set_appversoncode).performClick();
        }
        assertTrue(settings.isFinishing());
        // The tap series saves a different server base URL, which later requests use.
        assertEquals("http://203.0.113.20:9002/", ShareUtils.readXML("BASE_URL", settings));
        // The app restarts through WelcomeActivity, not through the login screen.
        assertEquals(WelcomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theSameVersionNeedsNoUpdate() {
        openSettings().findViewById(R.id.check_updates).performClick();
        // The seeded update info matches the installed version, and that toast comes after the
        // server replies.
        waitFor(() -> "最新版本，无需更新".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aNewerVersionIsDownloadedAndInstalled() throws IOException {
        UpdateActivity update = newerVersionFromSettings("1.0");
        assertEquals("1.1", ((TextView) update.findViewById(R.id.tv_update_version)).getText().toString());
        // The adapter holds one item per bar-separated note written into updateInfo.
        assertEquals(2, ((ListView) update.findViewById(R.id.tv_update_content)).getAdapter().getCount());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Mounted external storage and the write permission let the download go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        update.findViewById(R.id.bt_update).performClick();
        // The app starts the installer and then kills its own process, so the kill marks the end
        // of the download.
        waitFor(() -> ShadowProcess.wasKilled(android.os.Process.myPid()));
        // The installer intent is the next one started, typed as an Android package archive.
        Intent install = shadowOf(update).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(update.getExternalFilesDir(null), "hbyzbxfarmer1.1.apk");
        // The downloaded file, named with version 1.1 in the app's external files directory, must
        // match byte for byte the file the test server serves.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/farmer-update.apk")), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void ignoringAnUpdateRemembersItsVersion() {
        UpdateActivity update = newerVersionFromSettings("1.0");
        update.findViewById(R.id.bt_cancel).performClick();
        assertTrue(update.isFinishing());
        // Ignoring saves cancelUpApp as 1, and it saves the ignored version and the farmer's login
        // in the spisbetafarmer preferences.
        assertEquals("1", ShareUtils.readXML("cancelUpApp", update));
        SharedPreferences sp = update.getSharedPreferences("spisbetafarmer", Activity.MODE_PRIVATE);
        assertEquals("1.1", sp.getString("sp_betaversionfarmer", ""));
        assertEquals(FARMER, sp.getString("sp_loginidfarmer", ""));
    }

    @Test
    public void aVersionBelowTheMinimumMustBeUpdated() {
        UpdateActivity update = newerVersionFromSettings("1.1");
        // With minVersion 1.1 above the installed 1.0, the ignore button is hidden and the update
        // cannot be skipped.
        assertEquals(View.GONE, update.findViewById(R.id.bt_cancel).getVisibility());
    }
}
