package com.drarivia.yz365_farmer;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.drarivia.yz365_farmer.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;

/**
 * The start command (README): the app from its launcher under Robolectric against the backend stand-in; the seeded
 * farmer goes welcome → login → home and each screen's texts are printed. Not a test: run with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() {
        String user = System.getProperty("user", "13800000001");
        String password = System.getProperty("password", "123456");
        show(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        Activity login = start(nextStarted());
        show(login);
        ((EditText) login.findViewById(R.id.login_userName)).setText(user);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.Login_btn).performClick();
        Intent home = nextStarted();
        Activity main = start(home);
        TextView farmName = main.findViewById(R.id.tv_farm_name);
        AppDriver.waitFor(() -> farmName.getText().length() > 0);
        show(main);
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + texts(screen.getWindow().getDecorView()));
    }
}
