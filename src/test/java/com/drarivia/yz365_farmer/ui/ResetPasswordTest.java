/*
 * Runs the password reset reached from the login screen, against the stub server. `openReset`
 * keeps the login screen so a test can log in afterwards. `sendCode` requests a code and reads it
 * back from the server's store, and `save` fills the code and both passwords and submits. One test
 * checks that a new password works for login. The other checks that each kind of bad input leaves
 * the stored password at its seed.
 */
package com.drarivia.yz365_farmer.ui;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.drarivia.yz365_farmer.AppDriver;
import com.drarivia.yz365_farmer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 忘记密码 on the login screen: a code sent by SMS sets a new password. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    private static final String FARMER = "13800000001";

    /**
     * Kept in a field so the test can log in on the same screen once the reset screen closes.
     */
    private LoginActivity login;

    private ChangePasswordActivity openReset() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forgot_paw).performClick();
        return start(nextStarted());
    }

    private static void type(ChangePasswordActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Sends a code to the phone typed on the screen; returns the code the stand-in's SMS carried. */
    private static String sendCode(ChangePasswordActivity screen, String phone) {
        // The phone number goes into `et_login_password_old`.
        type(screen, R.id.et_login_password_old, phone);
        screen.findViewById(R.id.et_agent_send_code).performClick();
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the code from the server's `verificationCodes`, keyed by phone number, instead of
        // from the SMS itself.
        return server.store().getAsJsonObject("verificationCodes").get(phone).getAsString();
    }

    private static void save(ChangePasswordActivity screen, String code, String password, String again) {
        // The code goes into `et_login_password_new`, and the two passwords into the `renew`
        // fields.
        type(screen, R.id.et_login_password_new, code);
        type(screen, R.id.et_login_password_renew, password);
        type(screen, R.id.et_login_password_renew2, again);
        screen.findViewById(R.id.tv_change_password_save).performClick();
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // `ShadowDialog` sees any `Dialog`, not only alert dialogs. This returns all visible texts
        // in its window, or "" while none shows.
        return dialog == null || !dialog.isShowing() ? "" : AppDriver.texts(dialog.getWindow().getDecorView());
    }

    @Test
    public void theSmsCodeSetsANewPasswordThatLogsIn() {
        ChangePasswordActivity reset = openReset();
        String code = sendCode(reset, FARMER);
        // The send button stays disabled after a code has been sent.
        assertFalse(reset.findViewById(R.id.et_agent_send_code).isEnabled());

        save(reset, code, "654321", "654321");
        waitFor(() -> dialogText().contains("密码修改成功"));
        // `button1` is the dialog's positive button, which closes the reset screen.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor(reset::isFinishing);
        // Reads the stored password from the server, which shows the request changed it.
        assertEquals("654321", server.user(FARMER).get("password").getAsString());

        ((EditText) login.findViewById(R.id.login_userName)).setText(FARMER);
        ((EditText) login.findViewById(R.id.login_password)).setText("654321");
        login.findViewById(R.id.Login_btn).performClick();
        // The new password logs in at once, with no waiting.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aWrongPhoneDifferingPasswordsOrAWrongCodeChangeNothing() {
        ChangePasswordActivity reset = openReset();
        type(reset, R.id.et_login_password_old, "1380000");
        reset.findViewById(R.id.et_agent_send_code).performClick();
        // A seven-digit number is refused with an error on the field, and no request is made.
        assertEquals("请输入正确的手机号", ((EditText) reset.findViewById(R.id.et_login_password_old)).getError().toString());

        String code = sendCode(reset, FARMER);
        save(reset, code, "654321", "654322");
        // Differing passwords are refused locally, so the toast is checked without waiting.
        assertEquals("两次输入密码不一致!", ShadowToast.getTextOfLatestToast());

        save(reset, "000000", "654321", "654321");
        // A wrong code reaches the server, whose error comes back as a dialog.
        waitFor(() -> dialogText().contains("验证码错误"));
        TextView send = reset.findViewById(R.id.et_agent_send_code);
        // After the failed reset, the send button is enabled again and shows the resend label.
        assertTrue(send.isEnabled());
        assertEquals("再次发送", send.getText().toString());
        // The password is still the seed "123456", so nothing above changed it.
        assertEquals("123456", server.user(FARMER).get("password").getAsString());
    }
}
