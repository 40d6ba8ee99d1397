/*
 * Checks that the sl home reacts to each of its taps. A login from SlLoginTest leaves a
 * MainActivity. The tile helper finds a menu tile by its exact text. The opens helper taps that
 * tile, reads the next started intent and starts it. The first test waits for the farmer's
 * nine-item menu before tapping any tile, then logs the other account in twice with different
 * roles so the broker and cold-store menus can be checked. The other tests check the icons and the
 * simple-password dialog.
 */
package com.sl.animalquarantine.ui.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.ui.message.MessageActivity;
import com.sl.animalquarantine.SlTestSupport;
import com.sl.animalquarantine.ui.assign.AssignUserListActivity;
import com.sl.animalquarantine.ui.declare.DeclareRecordLocalActivity;
import com.sl.animalquarantine.ui.ear.ReadEarMarkActivity;
import com.sl.animalquarantine.ui.fenpei.BindBreedActivity;
import com.sl.animalquarantine.ui.fenxiao.FenXiaoActivity;
import com.sl.animalquarantine.ui.password.ChangePasswordActivity;
import com.sl.animalquarantine.ui.product.ProductListLocalActivity;
import com.sl.animalquarantine.ui.record.CarListActivity;
import com.sl.animalquarantine.ui.setting.SettingActivity;
import com.sl.animalquarantine.ui.shouzheng.ShouZhengMainActivity;
import com.sl.animalquarantine.ui.transfer.TransferMenuActivity;
import com.sl.animalquarantine.ui.wuhaihua.WhhReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.drarivia.yz365_farmer.AppDriver.dialogMessage;
import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.sl.animalquarantine.ui.login.SlLoginTest.home;
import static com.sl.animalquarantine.ui.login.SlLoginTest.logIn;
import static com.sl.animalquarantine.ui.login.SlLoginTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The sl home: each tile of the server's menu opens its screen (by its title), the icons open messages, settings and
 *  the contact page, and a password flagged as too simple is told and leads to the reset. */
@RunWith(RobolectricTestRunner.class)
public class SlHomeTest {

    /** The home's tile of that title. */
    private static View tile(MainActivity home, String title) {
        // Only the RecyclerView's current children are searched, so the list goes through
        // SlTestSupport.tall before the loop.
        RecyclerView tiles = home.findViewById(R.id.rv_main);
        SlTestSupport.tall(tiles);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            // The match is exact on texts' output, title plus " |", so a tile whose text only
            // contains the title is not taken.
            if (texts(tiles.getChildAt(i)).equals(title + " |")) {
                return tiles.getChildAt(i);
            }
        }
        // The failure message lists every text in the list, which shows which tiles the server's
        // menu actually gave.
        throw new AssertionError("no tile " + title + " in " + texts(tiles));
    }

    /** Taps the tile: the screen it starts is that one, with that type, and comes up with the log-in's session. */
    private static void opens(MainActivity home, String title, Class<? extends Activity> screen, int type) {
        tile(home, title).performClick();
        // Each tap must start exactly the screen checked next, since nextStarted hands back the
        // following started intent.
        Intent intent = nextStarted();
        assertEquals(title, screen.getName(), intent.getComponent().getClassName());
        // A missing "type" extra reads as 0, so the type 0 cases pass whether or not the tile puts
        // the extra.
        assertEquals(title, type, intent.getIntExtra("type", 0));
        // The started screen must stay open, which shows it accepted the session left by the
        // login.
        assertFalse(title, start(intent).isFinishing());
    }

    @Test
    public void eachTitleOfTheMenuOpensItsScreen() {
        SlTestSupport.phone();
        logIn("13800000001", "123456");
        MainActivity farm = home();
        // Tiles come from the server after the home opens, so the taps wait until the adapter
        // holds all nine.
        waitFor(() -> ((RecyclerView) farm.findViewById(R.id.rv_main)).getAdapter().getItemCount() == 9);
        opens(farm, "耳标查询", ReadEarMarkActivity.class, 0);
        opens(farm, "收证", ShouZhengMainActivity.class, 0);
        opens(farm, "放养户管理", AssignUserListActivity.class, 0);
        opens(farm, "种猪场管理", BindBreedActivity.class, 0);
        opens(farm, "检疫申报", DeclareRecordLocalActivity.class, 0);
        opens(farm, "无害化申报", WhhReportActivity.class, 0);
        opens(farm, "保险转移", TransferMenuActivity.class, 0);
        // the epidemic survey's tiles have no screen
        tile(farm, "防疫档案").performClick();
        tile(farm, "疫病排查登记").performClick();
        SlTestSupport.noScreenStarted();

        // The same account is logged in again and a different role is picked each time, so the
        // broker's and the cold store's menus are checked separately.
        logIn("13800000003", "123456");
        MainActivity broker = pick("贩运经纪人", "冷库", "贩运经纪人", "养殖户");
        opens(broker, "出证申请", ProductListLocalActivity.class, 0);
        // 出证申请 and 特殊产品申请 open the same screen and differ only by type, 0 or 1.
        opens(broker, "特殊产品申请", ProductListLocalActivity.class, 1);
        opens(broker, "车辆登记", CarListActivity.class, 3);

        logIn("13800000003", "123456");
        MainActivity coldStore = pick("冷库", "冷库", "贩运经纪人", "养殖户");
        opens(coldStore, "分销申请", FenXiaoActivity.class, 0);
    }

    @Test
    public void theIconsOpenMessagesSettingsAndTheContactPage() {
        SlTestSupport.phone();
        logIn("13800000003", "123456");
        MainActivity home = pick("贩运经纪人", "冷库", "贩运经纪人", "养殖户");
        home.findViewById(R.id.iv_main_message).performClick();
        // Each icon tap is checked against the very next started intent, so an icon that started
        // nothing would fail here.
        assertEquals(MessageActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.iv_main_setting).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.tv_main_tel).performClick();
        assertEquals(MyWebViewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aPasswordFlaggedAsTooSimpleIsToldAndLeadsToTheReset() {
        SlTestSupport.phone();
        logIn("13800000001", "123456");
        home();
        // The simple-password dialog comes after the home loads, so the test polls for its
        // message.
        waitFor(() -> "您的密码较简单，具有存在安全隐患，请及时修改密码".equals(dialogMessage()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's positive button is the way to the reset screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(ChangePasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
