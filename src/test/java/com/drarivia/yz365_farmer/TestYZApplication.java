package com.drarivia.yz365_farmer;

import android.app.Activity;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.drarivia.yz365_farmer.ui.MainActivity;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.greendao.DeclareDaoHelper;
import com.sl.animalquarantine.greendao.EarmarkDaoHelper;
import com.sl.animalquarantine.greendao.FarmerDaoHelper;
import com.sl.animalquarantine.greendao.ProductDaoHelper;
import com.sl.animalquarantine.util.ConfigUtils;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.UIUtils;

import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.Map;
import java.util.Timer;

import stubserver.StubServer;

/** The app's own Application, with its server settings pointed at the backend stand-in on this machine (back to its
 *  seed for each test). */
public class TestYZApplication extends YZApplication {

    public static StubServer server;

    @Override
    public void onCreate() {
        try {
            if (server == null) {
                server = StubServer.start();
            } else {
                server.reset();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        retrofitAnswersOnTheMainThread();
        // each test starts as a fresh install: no tap carried over by the double-tap guard (800 ms on the real clock), and
        // the singletons that keep the preferences and the clients they were built from are made anew
        ReflectionHelpers.setStaticField(UIUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(SPUtils.class, "mInstance", null);
        ApiRetrofit.mInstance = null;
        ReflectionHelpers.setStaticField(ConfigUtils.class, "mConfigUtils", null);
        // the local declaration drafts' helpers keep the database they opened first
        for (Class<?> helper : new Class<?>[]{DeclareDaoHelper.class, FarmerDaoHelper.class, EarmarkDaoHelper.class, ProductDaoHelper.class}) {
            ReflectionHelpers.setStaticField(helper, "mInstance", null);
        }
        ShareUtils.saveXML("BASE_URL", server.baseUrl(), this);
        for (Map.Entry<String, String> setting : server.settings().entrySet()) {
            SPUtils.getInstance(this).putString(setting.getKey(), setting.getValue());
        }
        super.onCreate();
    }

    /** A test ends as the app's process would: the minute timer of a farmer home still open (cancelled in onDestroy, which
     *  no test reaches) must not post its broadcast into the tests after it, where one landing while Robolectric sets the
     *  next test up fails that test. */
    @Override
    public void onTerminate() {
        for (Stage stage : Stage.values()) {
            for (Activity screen : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                Timer timer = screen instanceof MainActivity ? ReflectionHelpers.getField(screen, "timer") : null;
                if (timer != null) {
                    timer.cancel();
                }
            }
        }
        super.onTerminate();
    }

    /** Retrofit hands its answers to the main thread, as on a phone, only when the VM calls itself "Dalvik": it decides
     *  once, when its Platform class loads. That load happens here, with the VM so named for that moment. */
    private static void retrofitAnswersOnTheMainThread() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestYZApplication.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
