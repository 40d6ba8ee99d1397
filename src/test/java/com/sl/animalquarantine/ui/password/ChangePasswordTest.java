/*
 * Drives the sl password reset screen through its fields and the stub server. A phone is typed and
 * a code is asked for. The test reads the code the server stored for that phone and types it with
 * the new password twice. The first test checks every place the new password lands. The second
 * checks the refusals, each after the one before, on the same screen.
 */
package com.sl.animalquarantine.ui.password;

import android.widget.EditText;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.google.gson.JsonObject;
import com.sl.animalquarantine.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 重置密码 of the sl part (the log-in's 忘记密码, the home's simple-password dialog and 设置 open it): an SMS code and a new
 *  password typed twice. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    private static void type(ChangePasswordActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Types the phone and taps 发送验证码. */
    private static void sendCode(ChangePasswordActivity screen, String phone) {
        // The phone goes into the field with id et_login_password_old; the code button sits next
        // to it.
        type(screen, R.id.et_login_password_old, phone);
        screen.findViewById(R.id.et_agent_send_code).performClick();
    }

    private static String code(String phone) {
        // The code the screen sent is read back from the stub server's verificationCodes store,
        // keyed by phone.
        return server.store().getAsJsonObject("verificationCodes").get(phone).getAsString();
    }

    private static void save(ChangePasswordActivity screen, String code, String password, String again) {
        // The code goes into et_login_password_new, the new password into renew and its repeat
        // into renew2.
        type(screen, R.id.et_login_password_new, code);
        type(screen, R.id.et_login_password_renew, password);
        type(screen, R.id.et_login_password_renew2, again);
        screen.findViewById(R.id.tv_change_password_save).performClick();
    }

    @Test
    public void theTextedCodeSetsTheNewPasswordOfBothAccountsAndClearsTheSimplePasswordFlag() {
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        assertEquals("重置密码", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        sendCode(screen, "13800000001");
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        TextView send = screen.findViewById(R.id.et_agent_send_code);
        // While the countdown runs the button is disabled and its text ends in 秒.
        assertFalse(send.isEnabled());
        assertTrue(send.getText().toString().endsWith("秒"));

        save(screen, code("13800000001"), "abc12345", "abc12345");
        waitFor(screen::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The password must change in both stub accounts, the sl account and the platform user,
        // and the sl account's ShouldModifyPassword turns false.
        JsonObject account = StubServer.find(server.list("slAccounts"), "LoginName", "13800000001");
        assertEquals("abc12345 false", account.get("Password").getAsString() + " " + account.get("ShouldModifyPassword"));
        assertEquals("abc12345", server.user("13800000001").get("password").getAsString());
        // The app also keeps the new password under "PASSWORD" in its preferences.
        assertEquals("abc12345", SPUtils.getInstance(RuntimeEnvironment.getApplication()).getString("PASSWORD", ""));
        // The used code is removed, so it cannot be used again.
        assertNull(server.store().getAsJsonObject("verificationCodes").get("13800000001"));
    }

    @Test
    public void aShortPhoneAnUnknownPhoneTwoDifferentPasswordsAndAWrongCodeAreRefused() {
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // Ten digits are refused on the field itself, with no request and no wait.
        sendCode(screen, "1380000000");
        assertEquals("请输入正确的手机号", ((EditText) screen.findViewById(R.id.et_login_password_old)).getError().toString());
        sendCode(screen, "13912345678");
        waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // After the server refuses an unknown phone, the button reads 再次发送 rather than counting
        // down.
        assertEquals("再次发送", ((TextView) screen.findViewById(R.id.et_agent_send_code)).getText().toString());

        sendCode(screen, "13800000003");
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        save(screen, code("13800000003"), "abc12345", "abc54321");
        // Differing passwords are refused before any request, so the toast is checked without
        // waiting.
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        save(screen, "000000", "abc12345", "abc12345");
        // A wrong code is refused by the server, so the screen stays open.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // The account still holds its seeded password 123456, so no refused attempt changed it.
        assertEquals("123456", StubServer.find(server.list("slAccounts"), "LoginName", "13800000003").get("Password").getAsString());
    }
}
