/*
 * Drives RegisterActivity under Robolectric, entering the four form fields and pressing register.
 * Each test then checks what the screen shows, which activity it starts and what the shared test
 * server holds. The accepted case waits for the success dialog, confirms it, follows the started
 * intent into MainActivity and checks that the home loads and stays open. The refused case checks
 * the toast and that the server stored no user.
 */
package com.drarivia.yz365_farmer.ui.register;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.drarivia.yz365_farmer.AppDriver;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.ui.MainActivity;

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
import static org.junit.Assert.assertNull;

/** The farmer's own short registration form (started directly: nothing in the app opens it). */
@RunWith(RobolectricTestRunner.class)
public class FarmRegisterTest {

    /**
     * setup() takes the activity through create, start and resume, so its views exist before the
     * fields are typed. The click happens before the screen is returned, so callers can only
     * observe the outcome, and anything that waits on the server must be polled with waitFor.
     */
    private static RegisterActivity fill(String name, String phone, String password, String again) {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.resgister_name)).setText(name);
        ((EditText) screen.findViewById(R.id.resgister_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_resgister_password)).setText(password);
        ((EditText) screen.findViewById(R.id.et_resgister_password2)).setText(again);
        screen.findViewById(R.id.btn_register).performClick();
        return screen;
    }

    @Test
    public void aNewAccountLogsInAndItsHomeStaysOpen() {
        RegisterActivity screen = fill("王养殖", "13900000001", "abc123", "abc123");
        // The dialog only appears after the server answers, so the condition is polled. Requiring
        // it to be showing and to contain 注册成功 keeps an older or closed dialog from satisfying the
        // wait.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("注册成功"));
        // android.R.id.button1 is the dialog's positive button, and confirming it is what starts
        // the home.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The server stores the password exactly as typed.
        assertEquals("abc123", server.user("13900000001").get("password").getAsString());

        MainActivity home = start(next);
        TextView farmName = home.findViewById(R.id.tv_farm_name);
        // The new account belongs to no farm, so the home shows the placeholder name once its load
        // completes. Waiting for that text proves the load finished before the screen is checked
        // for closing.
        waitFor(() -> farmName.getText().toString().equals("未获取到该养殖场户的名称信息"));
        assertFalse(home.isFinishing());
    }

    @Test
    public void aWrongPhoneIsRefused() {
        // A 7-digit number fails the phone-format check.
        fill("王养殖", "1390000", "abc123", "abc123");
        // The toast is read straight after the click without waiting, so the refusal happens on
        // the screen before any server reply.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.user("1390000"));
    }
}
