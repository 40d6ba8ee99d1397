/*
 * Tests the sl settings screen: which rows each profile gets and which activity each row starts,
 * clearing the cache, the update check, and a broker adding an agent and logging out. Logging in
 * and choosing roles go through the helpers SlLoginTest exports, and `settings` opens the screen
 * from the home's icon. `opens` checks only the class of the next started intent, so the same
 * SettingActivity stays in use for many rows. The update check compares the server's slUpdateInfo
 * with the app's version 1.0.
 */
package com.sl.animalquarantine.ui.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.ui.setting.UpdateActivity;
import com.sl.animalquarantine.SlTestSupport;
import com.sl.animalquarantine.ui.addfarmer.AddFarmerListActivity;
import com.sl.animalquarantine.ui.agent.AgentAddActivity;
import com.sl.animalquarantine.ui.agent.AgentListActivity;
import com.sl.animalquarantine.ui.destination.DestinationListActivity;
import com.sl.animalquarantine.ui.login.LoginActivity;
import com.sl.animalquarantine.ui.main.MainActivity;
import com.sl.animalquarantine.ui.main.MyWebViewActivity;
import com.sl.animalquarantine.ui.password.ChangePasswordActivity;
import com.sl.animalquarantine.ui.person.PersonActivity;
import com.sl.animalquarantine.ui.target.AddTargetActivity;
import com.sl.animalquarantine.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Collections;

import stubserver.StubServer;

import static com.drarivia.yz365_farmer.AppDriver.dialogMessage;
import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static com.sl.animalquarantine.ui.login.SlLoginTest.home;
import static com.sl.animalquarantine.ui.login.SlLoginTest.logIn;
import static com.sl.animalquarantine.ui.login.SlLoginTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 设置 of the sl home: the rows the profile has and the screens they open, clearing the cache, the update check, and a
 *  new broker's first visit: an agent added, then 退出登录 back to the log-in. */
@RunWith(RobolectricTestRunner.class)
public class SlSettingTest {

    /** The settings as the home's icon opens them. */
    private static SettingActivity settings(MainActivity home) {
        // The settings are opened from the home's icon and started from the intent it produced.
        home.findViewById(R.id.iv_main_setting).performClick();
        return start(nextStarted());
    }

    private static MainActivity brokersHome() {
        // Prepares the phone before logging in as the broker; pick then makes the role choices and
        // yields the home it lands on.
        SlTestSupport.phone();
        logIn("13800000003", "123456");
        return pick("贩运经纪人", "冷库", "贩运经纪人", "养殖户");
    }

    private static void opens(Activity settings, int row, Class<? extends Activity> screen) {
        // No activity is built from the intent, so the settings screen stays in front for the next
        // row.
        settings.findViewById(row).performClick();
        assertEquals(screen.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aBrokersRowsOpenTheirScreensAndItsProfileIsItsOwn() {
        SettingActivity settings = settings(brokersHome());
        // texts lists every text on the screen in order, each followed by " | ", so this checks
        // both which rows a broker gets and their order.
        assertEquals("返回 | 设置 | 个人信息 | 代理人管理 | 新增养殖户 | 常用养殖场（户） | 常用到达地点 | 我的二维码 | 权限管理 | 重置密码 | "
                + "清除缓存 | 检查更新 | 当前版本：1.0 | 联系我们 | 退出登录 |", texts(settings.getWindow().getDecorView()));
        settings.findViewById(R.id.rel_setting_person).performClick();
        PersonActivity person = start(nextStarted());
        TextView name = person.findViewById(R.id.et_sfz_card_name);
        // The profile fields fill in asynchronously, so the test waits for a name first.
        waitFor(() -> name.getText().length() > 0);
        assertEquals("孙鲜达 130104198303030033", name.getText() + " " + ((TextView) person.findViewById(R.id.et_sfz_card_number)).getText());
        opens(settings, R.id.rel_setting_agent, AgentListActivity.class);
        opens(settings, R.id.rel_setting_addfarmer, AddTargetActivity.class);
        opens(settings, R.id.rel_setting_farmer, AddFarmerListActivity.class);
        opens(settings, R.id.rel_setting_destination, DestinationListActivity.class);
        opens(settings, R.id.rel_setting_code, FarmerCodeActivity.class);
        opens(settings, R.id.rel_setting_limit, LimitActivity.class);
        opens(settings, R.id.rel_setting_password, ChangePasswordActivity.class);
        opens(settings, R.id.rel_setting_contact, MyWebViewActivity.class);
    }

    @Test
    public void aFarmReportsItsPositionAndHasNoAgentsNorFarmersToManage() {
        SlTestSupport.phone();
        logIn("13800000001", "123456");
        SettingActivity settings = settings(home());
        // A farm's profile has a position row but none for personal info, agents, adding farmers
        // or usual farms.
        assertEquals("返回 | 设置 | 位置上报 | 常用到达地点 | 我的二维码 | 权限管理 | 重置密码 | 清除缓存 | 检查更新 | 当前版本：1.0 | 联系我们 | 退出登录 |",
                texts(settings.getWindow().getDecorView()));
        opens(settings, R.id.rel_setting_position, FarmerPositionActivity.class);
    }

    @Test
    public void clearingTheCacheForgetsTheVehiclesPickedAndTheUpdateCheckTellsTheVersion() {
        SettingActivity settings = settings(brokersHome());
        SPUtils sp = SPUtils.getInstance(settings);
        // The key is the phone followed by "car_animal"; one plate is stored so that clearing has
        // something to remove.
        sp.setDataList("13800000003car_animal", Collections.singletonList("冀A12345"));
        settings.findViewById(R.id.rel_setting_clear).performClick();
        // Clearing asks for confirmation first; the positive button then clears.
        assertEquals("清除缓存后不可恢复，确定要清除缓存？", dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()));
        // After clearing, reading the key back gives "[]", an empty list rather than the plate
        // stored above.
        assertEquals("[]", sp.getString("13800000003car_animal", ""));

        settings.findViewById(R.id.rel_setting_update).performClick();
        // The server's update info starts at the same version as the app, so only a toast appears.
        waitFor(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // With version 1.1 and a minVersion below the current 1.0, the check starts UpdateActivity
        // with version "1.1" and flag "0".
        server.store().getAsJsonObject("slUpdateInfo").addProperty("version", "1.1");
        server.store().getAsJsonObject("slUpdateInfo").addProperty("minVersion", "0.9.9");
        settings.findViewById(R.id.rel_setting_update).performClick();
        Intent update = nextStarted();
        assertEquals(UpdateActivity.class.getName() + " 1.1 0", update.getComponent().getClassName() + " " + update.getStringExtra("version") + " " + update.getStringExtra("flag"));
    }

    @Test
    public void aNewBrokerAddsAnAgentAndLogsOutToAPrefilledLogIn() throws IOException {
        MainActivity home = brokersHome();
        SettingActivity settings = settings(home);
        settings.findViewById(R.id.rel_setting_agent).performClick();
        // Built with the started intent through a controller so pause and resume can reload the
        // list later.
        ActivityController<AgentListActivity> agents = Robolectric.buildActivity(AgentListActivity.class, nextStarted()).setup();
        RecyclerView rows = agents.get().findViewById(R.id.rv_agent_list);
        // The server's data holds two agents for this broker.
        waitFor(() -> rows.getChildCount() == 2);
        assertTrue(texts(rows).contains("陈代办") && texts(rows).contains("刘代办"));

        agents.get().findViewById(R.id.toolbar_right).performClick();
        AgentAddActivity add = start(nextStarted());
        SlTestSupport.idCardPhoto(add, R.id.iv_sfz_font, "IDCardFront");
        SlTestSupport.idCardPhoto(add, R.id.iv_sfz_back, "IDCardBack");
        // One row of values, matched by index with the field ids below.
        String[][] card = {{"张丰收", "130102198001010011", "河北省石家庄市长安区丰收路1号", "2018.5.1", "2038.5.1", "13800000001"}};
        int[] fields = {R.id.et_sfz_card_name, R.id.et_sfz_card_number, R.id.et_sfz_card_address, R.id.et_sfz_card_time_start,
                R.id.et_sfz_card_time_end, R.id.et_agent_phone};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) add.findViewById(fields[i])).setText(card[0][i]);
        }
        add.findViewById(R.id.tv_agent_save).performClick();
        // Saving closes the form once the server accepts it.
        waitFor(add::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming reloads the list, which must then show three rows including the new
        // agent.
        agents.pause().resume();
        waitFor(() -> rows.getChildCount() == 3 && texts(rows).contains("张丰收"));
        // The server stores the new agent under its phone number and gives it ObjID 3001.
        assertEquals(3001, StubServer.find(server.list("agents"), "PhoneNum", "13800000001").get("ObjID").getAsInt());

        settings.findViewById(R.id.rel_setting_out).performClick();
        Intent intent = nextStarted();
        // the home heard NotifyMain6 and closed
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The flags must be exactly NEW_TASK with CLEAR_TASK, so nothing of the old task stays
        // behind the log-in.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        LoginActivity login = start(intent);
        // The log-in comes filled with the last phone and password, while the stored ObjType is
        // cleared.
        assertEquals("13800000003 123456", ((EditText) login.findViewById(R.id.et_login_username)).getText() + " "
                + ((EditText) login.findViewById(R.id.et_login_password)).getText());
        assertEquals("", SPUtils.getInstance(login).getString("ObjType", ""));
    }
}
