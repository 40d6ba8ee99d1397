/*
 * Robolectric tests cover binding a farm to an account that has none, from login through the bind
 * screens to a new home. openBind() logs in, taps the 承保 tile, which for this account leads to
 * BindTipActivity, and goes on from there to BindActivity. lookUp() fills in the phone and ID
 * number and starts the search. The tests then check either the new home and the farm id stored on
 * the server, or the dialogs that refuse a bind and the empty farm id left behind.
 */
package com.drarivia.yz365_farmer.ui.bind;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.drarivia.yz365_farmer.AppDriver;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.ui.LoginActivity;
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
import static org.junit.Assert.assertTrue;

/** A farmer without a farm binds the seeded farm from the home's 承保 tile. */
@RunWith(RobolectricTestRunner.class)
public class BindTest {

    /**
     * The seeded account that has no farm; its server record keeps an empty farmid until a bind
     * succeeds.
     */
    private static final String NO_FARM = "13800000002";
    /**
     * Together with NO_FARM, this ID number finds the seeded farm shown on the second bind screen.
     */
    private static final String FARM_ID_NUMBER = "130102198502020022";

    /**
     * Set by openBind() and kept so the binding test can check that the old home is finished.
     */
    private MainActivity home;

    /** Logs in as the farmer without a farm, taps 承保 and 去绑定; returns the bind screen. */
    private BindActivity openBind() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userName)).setText(NO_FARM);
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.Login_btn).performClick();
        home = start(nextStarted());
        home.findViewById(R.id.rel_main_cow).performClick();
        BindTipActivity tip = start(nextStarted());
        tip.findViewById(R.id.bt_bind_tip).performClick();
        // The tip screen finishes itself as it moves on to the bind screen.
        assertTrue(tip.isFinishing());
        return start(nextStarted());
    }

    private static void lookUp(BindActivity bind, String phone, String idNumber) {
        ((EditText) bind.findViewById(R.id.et_bind_first_phone)).setText(phone);
        ((EditText) bind.findViewById(R.id.et_bind_first_card)).setText(idNumber);
        bind.findViewById(R.id.bt_bind_first).performClick();
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives "" for a missing or dismissed dialog, so contains() checks fail and waitFor keeps
        // polling until a message shows.
        return dialog == null || !dialog.isShowing() ? "" : AppDriver.texts(dialog.getWindow().getDecorView());
    }

    @Test
    public void theFoundFarmIsBoundAndANewHomeShowsIt() {
        BindActivity bind = openBind();
        lookUp(bind, NO_FARM, FARM_ID_NUMBER);
        BindSecondActivity second = start(nextStarted());
        assertEquals("石家庄市长安区李家养殖场", ((TextView) second.findViewById(R.id.tv_bind_first_name)).getText().toString());

        second.findViewById(R.id.bt_bind_first).performClick();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // A successful bind finishes the old home and both bind screens and starts a fresh
        // MainActivity.
        assertTrue(home.isFinishing() && bind.isFinishing() && second.isFinishing());
        // The server now stores farm id 1002 for the account.
        assertEquals("1002", server.user(NO_FARM).get("farmid").getAsString());

        MainActivity newHome = start(next);
        TextView farmName = newHome.findViewById(R.id.tv_farm_name);
        // The farm's name reaches the new home after it has started, so the test waits for it.
        waitFor(() -> farmName.getText().toString().contains("石家庄市长安区李家养殖场"));
        assertEquals("河北省石家庄市长安区建北街道丰收村", ((TextView) newHome.findViewById(R.id.tv_address)).getText().toString().trim());
    }

    @Test
    public void anEmptyIdNumberOrAnUnknownFarmBindsNothing() {
        BindActivity bind = openBind();
        lookUp(bind, NO_FARM, "");
        // An empty ID number is refused with no wait, right after the click.
        assertTrue(dialogText().contains("请输入证件号"));

        lookUp(bind, NO_FARM, "130102199901010099");
        // An unknown ID number is refused only after the search answers, so the test waits for the
        // dialog.
        waitFor(() -> dialogText().contains("没有找到该证件号和手机号的养殖场户"));
        assertEquals("", server.user(NO_FARM).get("farmid").getAsString());
    }
}
