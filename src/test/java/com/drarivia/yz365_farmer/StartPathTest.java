/*
 * Checks the path from start-up to the farmer home and its branches, one fresh app per test.
 * `TestYZApplication` resets the stub server and the app's singletons before each test. Most tests
 * build the login screen directly, fill it through `submit`, and follow launched intents with
 * `nextStarted`. Results that depend on a server answer are awaited with `waitFor`. Checks made
 * before any request are asserted at once.
 */
package com.drarivia.yz365_farmer;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.drarivia.yz365_farmer.activity.WelcomeActivity;
import com.drarivia.yz365_farmer.ui.LoginActivity;
import com.drarivia.yz365_farmer.ui.MainActivity;
import com.drarivia.yz365_farmer.ui.bind.BindTipActivity;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.sl.animalquarantine.bean.ImageConfig;
import com.sl.animalquarantine.ui.declare.DeclareRecordLocalActivity;
import com.sl.animalquarantine.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Calendar;

import static com.drarivia.yz365_farmer.AppDriver.dialogMessage;
import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;

/** Welcome → login → home, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /**
     * The seeded account that has a farm.
     */
    private static final String FARMER = "13800000001";
    /**
     * The seeded account with no farm bound, which gets the bind tip.
     */
    private static final String NO_FARM = "13800000002";

    /**
     * Builds login directly, skipping the welcome screen and its request.
     */
    private LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void submit(LoginActivity screen, String user, String password) {
        ((EditText) screen.findViewById(R.id.login_userName)).setText(user);
        ((EditText) screen.findViewById(R.id.login_password)).setText(password);
        ((Button) screen.findViewById(R.id.Login_btn)).performClick();
    }

    @Test
    public void firstStartStoresTheDayCodeAndOpensLogin() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Calendar today = Calendar.getInstance();
        // Integer arithmetic on the 0-based month plus one. For example, 20 May 2024 gives 2024 *
        // 5 / 20 = 506.
        int code = today.get(Calendar.YEAR) * (today.get(Calendar.MONTH) + 1) / today.get(Calendar.DAY_OF_MONTH);
        assertEquals(String.valueOf(code), ShareUtils.readXML("时间", RuntimeEnvironment.getApplication()));
    }

    @Test
    public void anUnreachableServerIsToldOnTheWelcomeScreen() throws IOException {
        int closed;
        // Port 0 lets the system choose a free port. The socket closes at the end of the try, so
        // nothing listens there afterwards and connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Overrides the base URL that `TestYZApplication` saved, before the welcome screen reads
        // it.
        ShareUtils.saveXML("BASE_URL", "http://127.0.0.1:" + closed + "/", RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The failure arrives from the network thread, so the message is awaited rather than
        // asserted.
        waitFor(() -> dialogMessage().equals("获取验证码失败,请检查网络"));
    }

    @Test
    public void loginOpensHomeWithTheFarm() {
        submit(login(), FARMER, "123456");
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity home = start(next);
        TextView farmName = home.findViewById(R.id.tv_farm_name);
        // The name comes from a request made after home starts.
        waitFor(() -> farmName.getText().toString().trim().equals("石家庄市长安区丰收养殖场"));
        assertEquals("河北省石家庄市长安区丰收路1号", ((TextView) home.findViewById(R.id.tv_address)).getText().toString().trim());
    }

    @Test
    public void chulanLoadsTheFarmProfileAndOpensTheDeclarations() {
        submit(login(), FARMER, "123456");
        MainActivity home = start(nextStarted());
        home.findViewById(R.id.rel_main_chulan).performClick();
        Intent next = nextStarted();
        assertEquals(DeclareRecordLocalActivity.class.getName(), next.getComponent().getClassName());
        // The profile is loaded when the tile is clicked, so it is stored by the time the next
        // screen starts.
        assertEquals("石家庄市长安区丰收养殖场", SPUtils.getInstance(home).getString("ObjName", ""));
        // Expects four image settings from the profile.
        assertEquals(4, SPUtils.getInstance(home).getDataList("ImageConfig", ImageConfig.class).size());
        // Starting the declarations screen checks that it builds from the stored profile without
        // throwing.
        start(next);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        submit(login(), FARMER, "654321");
        // The toast carries the server's message, which arrives after the request returns.
        waitFor(() -> "用户名或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void emptyFieldIsRefused() {
        submit(login(), FARMER, "");
        // Asserted without waiting: empty fields are refused on the click itself, before any
        // request.
        assertEquals("用户名密码不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedInUserGoesStraightHome() {
        ShareUtils.saveXML("username", FARMER, RuntimeEnvironment.getApplication());
        ShareUtils.saveXML("password", "123456", RuntimeEnvironment.getApplication());
        // With credentials already saved, the login screen moves on by itself, with no click.
        login();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void farmerWithoutFarmGetsTheBindTip() {
        submit(login(), NO_FARM, "123456");
        MainActivity home = start(nextStarted());
        // `nextStarted` consumes each intent, so every assertion sees the intent from the tile
        // just clicked.
        for (int tile : new int[]{R.id.rel_main_cow, R.id.rel_main_baodan, R.id.rel_main_wuhaihua}) {
            home.findViewById(tile).performClick();
            assertEquals(BindTipActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
    }
}
