/*
 * Runs the app under Robolectric and prints what each screen shows, following every screen the app
 * itself starts. `nextStarted` takes the intent a screen launched and `start` builds that
 * activity. Before printing, each step waits for content that arrives from the server. System
 * properties choose the path and override the account, password and identity.
 */
package com.drarivia.yz365_farmer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.drarivia.yz365_farmer.activity.WelcomeActivity;
import com.sl.animalquarantine.SlTestSupport;
import com.sl.animalquarantine.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the app from its launcher under Robolectric against the backend stand-in; the seeded
 * farmer goes welcome → login → home and each screen's texts are printed. Not a test: run with -Dtest=StartApp.
 * With -Dsl=true it starts the sl part's log-in instead: the seeded account (13800000003) logs in, picks its identity
 * (-Didentity, 贩运经纪人) in the dialog and goes to the sl home, whose tiles are the server's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() {
        // `Boolean.getBoolean` is true only when the property `sl` is set to "true"; any other
        // value, or none, runs the farmer path.
        if (Boolean.getBoolean("sl")) {
            sl();
            return;
        }
        String user = System.getProperty("user", "13800000001");
        String password = System.getProperty("password", "123456");
        // Only the welcome screen is built directly. It launches login by itself, which is why
        // `nextStarted` follows it.
        show(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        Activity login = start(nextStarted());
        show(login);
        ((EditText) login.findViewById(R.id.login_userName)).setText(user);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        // The click sends the login request, and the home intent comes only after the server
        // answers, so `nextStarted` waits for it.
        login.findViewById(R.id.Login_btn).performClick();
        Intent home = nextStarted();
        Activity main = start(home);
        TextView farmName = main.findViewById(R.id.tv_farm_name);
        // The farm name is filled by a later request, so printing before it arrives would show a
        // home without it.
        AppDriver.waitFor(() -> farmName.getText().length() > 0);
        show(main);
    }

    private void sl() {
        SlTestSupport.phone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        show(login);
        ((EditText) login.findViewById(R.id.et_login_username)).setText(System.getProperty("user", "13800000003"));
        ((EditText) login.findViewById(R.id.et_login_password)).setText(System.getProperty("password", "123456"));
        login.findViewById(R.id.tv_login).performClick();
        String identity = System.getProperty("identity", "贩运经纪人");
        // After login the app either starts a screen right away or shows a dialog, and this waits
        // for whichever comes first. `peekNextStartedActivity` leaves the intent in place, so
        // `nextStarted` below still receives it.
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The progress dialog is also an alert dialog; only the identity dialog has this list, so
        // any other dialog skips the choice.
        if (dialog != null && dialog.findViewById(R.id.rv_dialog_login) != null) {
            RecyclerView choices = dialog.findViewById(R.id.rv_dialog_login);
            SlTestSupport.tall(choices);
            System.out.println("== identity dialog: " + texts(dialog.getWindow().getDecorView()));
            for (int i = 0; i < choices.getChildCount(); i++) {
                // `texts` ends each text with " | ". A row matches only when its first text is
                // exactly the identity: "贩运经纪人 |" matches, but a longer name that merely begins
                // with it does not.
                if (texts(choices.getChildAt(i)).startsWith(identity + " |")) {
                    choices.getChildAt(i).performClick();
                }
            }
            // OK is pressed even if no row matched, leaving the choice to the dialog's default.
            dialog.findViewById(R.id.tv_dialog_ok).performClick();
        }
        Activity main = start(nextStarted());
        RecyclerView tiles = main.findViewById(R.id.rv_main);
        // The tiles come from the server's menu and the type label is filled separately, so the
        // wait requires both.
        AppDriver.waitFor(() -> tiles.getAdapter().getItemCount() > 0 && ((TextView) main.findViewById(R.id.tv_main_type)).length() > 0);
        SlTestSupport.tall(tiles);
        show(main);
    }

    private static void show(Activity screen) {
        // Prints the simple class name, then every visible text in the window in view order.
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + texts(screen.getWindow().getDecorView()));
    }
}
