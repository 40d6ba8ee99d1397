/*
 * Exercises FarmerDetailActivity in two modes. Given a farm id extra, it loads that farm and its
 * 下一步 button leads to JoinActivity. Given no extra, it shows the logged-in farmer's own farm, and
 * the button reads 重新绑定 and leads to BindActivity. join chains the detail screen, the button tap
 * and the filled join form, and the tests check toasts, the success dialog and the records in the
 * shared test server. An id the server does not know makes the detail screen close itself.
 */
package com.drarivia.yz365_farmer.ui.setting;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.drarivia.yz365_farmer.AppDriver;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.activity.JoinActivity;
import com.drarivia.yz365_farmer.base.Constants;
import com.drarivia.yz365_farmer.ui.LoginActivity;
import com.drarivia.yz365_farmer.ui.MainActivity;
import com.drarivia.yz365_farmer.ui.bind.BindActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** ui/setting/FarmerDetailActivity (started directly, or by the scanner with a farm id) and joining a farm. */
@RunWith(RobolectricTestRunner.class)
public class FarmDetailTest {

    /**
     * A null farmId leaves out the FARMID extra entirely, which is the own-farm mode. Any other
     * value, even an unknown one, is passed under Constants.FARMID.
     */
    private static FarmerDetailActivity detail(String farmId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FarmerDetailActivity.class);
        if (farmId != null) {
            intent.putExtra(Constants.FARMID, farmId);
        }
        return Robolectric.buildActivity(FarmerDetailActivity.class, intent).setup().get();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Farm 1001's detail as a scanned code opens it, then 下一步 to the join form, filled and sent. */
    private static JoinActivity join(String phone, String password, String again) {
        FarmerDetailActivity detail = detail("1001");
        // The farm loads asynchronously, so a non-empty name marks the moment the id number and
        // phone fields are filled too.
        waitFor(() -> text(detail, R.id.tv_farmname_farm_detail).length() > 0);
        // Both values are compared in one string, already masked by the screen with asterisks over
        // their middle digits.
        assertEquals("130102*********011 138****0001", text(detail, R.id.tv_noId_farm_detail) + " " + text(detail, R.id.tv_phone_farm_detail));
        detail.findViewById(R.id.btn_next_farm_detail).performClick();
        // The click starts JoinActivity, and start launches it from that intent so its form can be
        // filled.
        JoinActivity join = start(nextStarted());
        ((EditText) join.findViewById(R.id.join_userName)).setText(phone);
        ((EditText) join.findViewById(R.id.join_password)).setText(password);
        ((EditText) join.findViewById(R.id.join_password2)).setText(again);
        join.findViewById(R.id.join_btn).performClick();
        // The join screen is returned after sending so callers can read its toast or retype and
        // send again.
        return join;
    }

    @Test
    public void theOwnFarmShowsItsCodeAndRebinds() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userName)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.Login_btn).performClick();
        // Consumes the home intent the login started, so the next nextStarted call sees the intent
        // from the detail screen's button and not the home.
        nextStarted();
        FarmerDetailActivity detail = detail(null);
        // The own farm's name is read without waiting, while the code image below it is awaited
        // because it appears later.
        assertEquals("石家庄市长安区丰收养殖场", text(detail, R.id.tv_farmname_farm_detail));
        waitFor(() -> detail.findViewById(R.id.iv_code_ac).getVisibility() == View.VISIBLE);
        Button next = detail.findViewById(R.id.btn_next_farm_detail);
        assertEquals("重新绑定", next.getText().toString());
        next.performClick();
        // In own-farm mode the button rebinds instead of joining.
        assertEquals(BindActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aNewPhoneJoinsTheFarmAndItsHomeStaysOpen() {
        join("13900000003", "abc123", "abc123");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("注册成功"));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The joined user is stored with the id of the farm whose detail led to the join form.
        assertEquals("1001", server.user("13900000003").get("farmid").getAsString());

        MainActivity home = start(next);
        TextView farmName = home.findViewById(R.id.tv_farm_name);
        // The home shows the joined farm's name once it loads, and the screen must not close
        // afterwards.
        waitFor(() -> farmName.getText().toString().contains("石家庄市长安区丰收养殖场"));
        assertFalse(home.isFinishing());
    }

    @Test
    public void differingPasswordsOrATakenPhoneJoinNothing() {
        // The passwords abc123 and abc124 differ, and the toast is read without waiting, so this
        // check runs on the screen before anything is sent.
        JoinActivity join = join("13900000003", "abc123", "abc124");
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) join.findViewById(R.id.join_userName)).setText("13800000002");
        ((EditText) join.findViewById(R.id.join_password2)).setText("abc123");
        // Only the phone and the second password were retyped, so the passwords now match and the
        // request reaches the server.
        join.findViewById(R.id.join_btn).performClick();
        // The server's answer arrives later, so the taken-phone toast is polled.
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // The existing user's farm id is still empty, showing that the refused join changed
        // nothing.
        assertEquals("", server.user("13800000002").get("farmid").getAsString());
    }

    @Test
    public void anUnknownFarmClosesItsDetail() {
        FarmerDetailActivity detail = detail("9999");
        // The detail screen closes itself once the server finds no farm with this id. The toast is
        // read only after that.
        waitFor(detail::isFinishing);
        assertEquals("没有找到该养殖场户", ShadowToast.getTextOfLatestToast());
    }
}
