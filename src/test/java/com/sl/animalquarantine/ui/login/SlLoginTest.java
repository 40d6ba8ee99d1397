/*
 * Drives the log-in screen under Robolectric and checks where it goes. An account with one profile
 * opens the home at once, one with several shows an identity dialog first, and each failure shows
 * a dialog, a field error or a toast. logIn, pick and home are public static helpers that chain in
 * that order: type and tap, answer the identity dialog, then check and start the home intent.
 * SlTestSupport.phone() runs before each log-in that should succeed; without it the first refusal
 * case gets the permission dialog. The reset test shows a new password replacing the old one on
 * the server.
 */
package com.sl.animalquarantine.ui.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.SlTestSupport;
import com.sl.animalquarantine.ui.main.MainActivity;
import com.sl.animalquarantine.ui.password.ChangePasswordActivity;
import com.sl.animalquarantine.ui.register.RegisterActivity;
import com.sl.animalquarantine.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.drarivia.yz365_farmer.AppDriver.dialogMessage;
import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static org.junit.Assert.assertEquals;

/** The sl log-in: one profile goes to its home, several ask which one first; the log-ins it refuses. */
@RunWith(RobolectricTestRunner.class)
public class SlLoginTest {

    /** The log-in screen with the name and password typed and 登录 tapped. */
    public static LoginActivity logIn(String name, String password) {
        // A new activity on each call, so each log-in starts from an empty form.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_username)).setText(name);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        return login;
    }

    /** In the identity dialog the log-in shows, picks that identity and taps 确定; returns the home it opens. */
    public static MainActivity pick(String identity, String... identities) {
        // Waits until the latest dialog is showing and holds rv_dialog_login, since another dialog
        // may be the latest one.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rv_dialog_login) != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView choices = dialog.findViewById(R.id.rv_dialog_login);
        // Each row's text must be the identity followed by " |", in the given order, and there
        // must be as many rows as identities.
        assertEquals(Arrays.stream(identities).map(i -> i + " |").collect(java.util.stream.Collectors.toList()),
                SlTestSupport.rows(choices, identities.length));
        // The tapped row is the identity's index in identities, for example 1 for 贩运经纪人 in the
        // second test; an identity not listed gives -1, getChildAt returns null and the click
        // throws.
        choices.getChildAt(Arrays.asList(identities).indexOf(identity)).performClick();
        dialog.findViewById(R.id.tv_dialog_ok).performClick();
        return home();
    }

    /** The home the log-in opens (clearing the task), once the server's menu shows in its tiles. */
    public static MainActivity home() {
        Intent intent = nextStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TASK, with nothing else set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        MainActivity home = start(intent);
        // Returns only once the menu adapter holds at least one tile.
        waitFor(() -> ((RecyclerView) home.findViewById(R.id.rv_main)).getAdapter().getItemCount() > 0);
        return home;
    }

    private static String text(MainActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void anAccountWithOneProfileGoesToItsHomeWithTheServersMenu() {
        SlTestSupport.phone();
        logIn("13800000001", "123456");
        MainActivity home = home();
        RecyclerView tiles = home.findViewById(R.id.rv_main);
        // the epidemic survey knows 13800000001 as userType 2: its two tiles follow the server's menu
        waitFor(() -> tiles.getAdapter().getItemCount() == 9);
        assertEquals(Arrays.asList("耳标查询 |", "收证 |", "放养户管理 |", "种猪场管理 |", "检疫申报 |", "无害化申报 |", "保险转移 |",
                "防疫档案 |", "疫病排查登记 |"), SlTestSupport.rows(tiles, 9));
        waitFor(() -> text(home, R.id.tv_main_type).equals("养殖场"));
        assertEquals("石家庄市长安区丰收养殖场 长安区", text(home, R.id.tv_main_name) + " " + text(home, R.id.tv_main_address));
        SPUtils sp = SPUtils.getInstance(home);
        // The log-in saves the name, the password as typed, ObjType and ObjID in preferences.
        assertEquals("13800000001 123456 10 1001", String.join(" ", sp.getString("LoginName", ""), sp.getString("PASSWORD", ""),
                sp.getString("ObjType", ""), String.valueOf(sp.getInt("ObjID", 0))));
    }

    @Test
    public void anAccountWithSeveralProfilesPicksOneAndItsHomeShowsThatMenu() {
        SlTestSupport.phone();
        logIn("13800000003", "123456");
        // Three identities are offered, and the second is picked.
        MainActivity home = pick("贩运经纪人", "冷库", "贩运经纪人", "养殖户");
        RecyclerView tiles = home.findViewById(R.id.rv_main);
        assertEquals(Arrays.asList("检疫申报 |", "出证申请 |", "特殊产品申请 |", "车辆登记 |"), SlTestSupport.rows(tiles, 4));
        waitFor(() -> text(home, R.id.tv_main_type).equals("贩运经纪人"));
        assertEquals("孙鲜达 桥西区", text(home, R.id.tv_main_name) + " " + text(home, R.id.tv_main_address));
        // ObjID is that of the picked profile.
        assertEquals(3001, SPUtils.getInstance(home).getInt("ObjID", 0));
    }

    @Test
    public void theLogInIsRefusedWithoutPermissionsWithAWrongPasswordAndForAnAccountWithoutProfile() {
        logIn("13800000001", "123456");
        // Before phone() runs, the log-in is stopped by the permission dialog.
        assertEquals("请先打开手机权限", dialogMessage());

        SlTestSupport.phone();
        LoginActivity empty = logIn("13800000001", "");
        // An empty password is flagged on the password field itself.
        assertEquals("密码不能为空", ((EditText) empty.findViewById(R.id.et_login_password)).getError().toString());
        logIn("13800000001", "654321");
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        logIn("13800000002", "123456");
        // An account without a profile gets a toast, and the next line checks that no screen
        // started.
        waitFor(() -> "无权访问或账号被禁用，请联系管理员".equals(ShadowToast.getTextOfLatestToast()));
        SlTestSupport.noScreenStarted();
    }

    @Test
    public void registrationOpensAndAForgottenPasswordIsResetSoTheNextLogInTakesTheNewOne() {
        SlTestSupport.phone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_register).performClick();
        // The register link starts RegisterActivity.
        assertEquals(RegisterActivity.class.getName(), nextStarted().getComponent().getClassName());
        login.findViewById(R.id.tv_login_forget).performClick();
        ChangePasswordActivity reset = start(nextStarted());
        ((EditText) reset.findViewById(R.id.et_login_password_old)).setText("13800000003");
        // The field named old holds the account number when the code is sent; below, the field
        // named new takes the code and the two renew fields take the new password.
        reset.findViewById(R.id.et_agent_send_code).performClick();
        // The code is read from the server's verificationCodes once sending has stored it there.
        waitFor(() -> server.store().has("verificationCodes"));
        ((EditText) reset.findViewById(R.id.et_login_password_new)).setText(
                server.store().getAsJsonObject("verificationCodes").get("13800000003").getAsString());
        ((EditText) reset.findViewById(R.id.et_login_password_renew)).setText("xd654321");
        ((EditText) reset.findViewById(R.id.et_login_password_renew2)).setText("xd654321");
        reset.findViewById(R.id.tv_change_password_save).performClick();
        // The reset screen finishes after saving.
        waitFor(reset::isFinishing);

        logIn("13800000003", "123456");
        // The old password is refused after the reset.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        logIn("13800000003", "xd654321");
        // The new password logs in, and picking 养殖户 opens that profile's home.
        assertEquals("孙鲜达", ((TextView) pick("养殖户", "冷库", "贩运经纪人", "养殖户").findViewById(R.id.tv_main_name)).getText().toString());
    }
}
