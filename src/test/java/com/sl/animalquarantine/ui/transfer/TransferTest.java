/*
 * Robolectric tests of the insurance-transfer confirmation as a farm account, backed by the stub
 * server's "policyTransfers" list keyed by transferSn. The menu opens either the pending list or
 * the past-records list. A pending row opens TransferInfoActivity in confirm mode, where an 11 s
 * countdown, an agreement checkbox and a six-digit code in a popup must all be passed before the
 * transfer is accepted. codePopup brings the info screen to that popup, and tap clears the app's
 * double-tap guard so several taps in one test all count. The tests check both the toasts and the
 * stored transferState.
 */
package com.sl.animalquarantine.ui.transfer;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.SlTestSupport;
import com.sl.animalquarantine.util.UIUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 保险转移 of the sl part, as the farm of 13800000001 uses it: a policy transfer confirmed with its code, the past ones. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    /**
     * This is used to grant permissions and to build intents that start screens directly.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void farm() {
        // the drafts' database the sl screens open asks for the storage permission, which the app has from its start
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // what the sl log-in leaves: the farm's profile
        SlTestSupport.signIn("13800000001", 10);
    }

    /** The home's 保险转移, then 待确认 (ib_make_sure) or 确认记录 (ib_list_class): the list it opens. */
    private static Intent menu(int button) {
        TransferMenuActivity menu = Robolectric.buildActivity(TransferMenuActivity.class).setup().get();
        assertEquals("保险转移", ((TextView) menu.findViewById(R.id.toolbar_title)).getText().toString());
        tap(menu.findViewById(button));
        return nextStarted();
    }

    /** A tap after a pause, as a user makes it (no double tap). */
    private static void tap(View view) {
        // UIUtils drops a click that comes too soon after the last one; setting its static time
        // back to 0 makes every tap look like the first.
        ReflectionHelpers.setStaticField(UIUtils.class, "lastClickTime", 0L);
        view.performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static JsonObject transfer(int sn) {
        // transferSn is looked up as a string, so the number is converted before the search.
        return StubServer.find(server.list("policyTransfers"), "transferSn", String.valueOf(sn));
    }

    /** The confirmation once its details show, its 11 s over and 我已同意 ticked: 确认转移 opens the code's popup. */
    private static View codePopup(TransferInfoActivity info) {
        // The wait ends only once the details have loaded; the looper is then moved on past the
        // countdown so the confirm button is enabled.
        waitFor(() -> text(info, R.id.tv_record_code).length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        ((CheckBox) info.findViewById(R.id.cb_yes)).setChecked(true);
        tap(info.findViewById(R.id.tv_yes));
        // The code entry is a PopupWindow and not an activity, so its views come from the
        // application's latest popup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Types into the code's boxes (they add to what is typed). */
    private static void type(View popup, String code) {
        ((EditText) popup.findViewById(R.id.et_security)).setText(code);
    }

    @Test
    public void aFarmConfirmsATransferWithItsCodeAndFindsItAmongThePastOnes() {
        Intent listStarted = menu(R.id.ib_make_sure);
        // The controller is kept so the list can later be paused and resumed, which makes it fetch
        // its rows again.
        ActivityController<TransferListActivity> listScreen = Robolectric.buildActivity(TransferListActivity.class, listStarted).setup();
        TransferListActivity pending = listScreen.get();
        assertEquals("转移待确认记录", text(pending, R.id.toolbar_title));
        RecyclerView rows = pending.findViewById(R.id.rv_case_all);
        // the farm's transfers waiting, newest first (not the one already done, nor another farm's)
        List<String> shown = SlTestSupport.rows(rows, 2);
        assertTrue(shown.get(0), shown.get(0).startsWith("PICC130102202400002 | 待确认 | 转入养殖场： | 桥西区赵家养殖户"));
        assertEquals("PICC130102202400001 | 待确认 | 转入养殖场： | 石家庄市长安区李家养殖场 | 转入保险公司： | 示例财产保险石家庄支公司 | 转移数量： | 3"
                + " | 发起时间： | 2024-05-08 10:00:00 | 确认 |", shown.get(1));

        // Row 1 is transfer 8001; its 确认 opens the detail with tag true, which is confirm mode.
        rows.getChildAt(1).findViewById(R.id.tv_receive_sure).performClick();
        Intent infoStarted = nextStarted();
        assertTrue(infoStarted.getBooleanExtra("tag", false));
        TransferInfoActivity info = start(infoStarted);
        waitFor(() -> text(info, R.id.tv_record_code).length() > 0);
        assertEquals("保险转移确认 ZY2024050801 待确认 石家庄市长安区丰收养殖场 育肥猪 PICC130102202400001 3 113010200100001,113010200100002,113010200100003"
                + " 石家庄市长安区李家养殖场 转入方缴费", String.join(" ", text(info, R.id.toolbar_title), text(info, R.id.tv_record_code),
                text(info, R.id.tv_transfer_state), text(info, R.id.tv_out_ch_name), text(info, R.id.tv_dwzl_id), text(info, R.id.tv_bao_code),
                text(info, R.id.tv_out_number), text(info, R.id.tv_out_earmark), text(info, R.id.tv_in_ch_name), text(info, R.id.tv_pay_mark)));
        TextView confirm = info.findViewById(R.id.tv_yes);
        assertFalse(confirm.isEnabled());
        // While counting down, the button is disabled and its label shows the seconds left, from 0
        // to 19 as the pattern allows.
        assertTrue(confirm.getText().toString(), confirm.getText().toString().matches("确认转移 \\(1?\\ds\\)"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(confirm.isEnabled());
        assertEquals("确认转移", confirm.getText().toString());
        // The countdown is over, but the agreement box is still unticked, so this tap only shows a
        // toast.
        tap(confirm);
        assertEquals("请勾选“我已同意，并对转移信息已核实”", ShadowToast.getTextOfLatestToast());

        View popup = codePopup(info);
        type(popup, "386420");
        popup.findViewById(R.id.tv_sure).performClick();
        waitFor(info::isFinishing);
        assertEquals("转移确认成功！", ShadowToast.getTextOfLatestToast());
        // A transferState of 1 is what the server stores once it has accepted the code.
        assertEquals(1, transfer(8001).get("transferState").getAsInt());
        // back on the list, it waits no more
        listScreen.pause().resume();
        // Only transfer 8002 remains pending after the reload.
        waitFor(() -> SlTestSupport.tall(rows) == 1 && texts(rows.getChildAt(0)).startsWith("PICC130102202400002"));

        // 确认记录: it is 待接收 now, beside the one done before; a tap shows it, read-only
        TransferListActivity past = start(menu(R.id.ib_list_class));
        assertEquals("转移确认记录", text(past, R.id.toolbar_title));
        RecyclerView done = past.findViewById(R.id.rv_case_all);
        List<String> records = SlTestSupport.rows(done, 2);
        assertTrue(records.get(0), records.get(0).startsWith("PICC130102202400001 | 待接收"));
        assertTrue(records.get(1), records.get(1).startsWith("PICC130102202404001 | 已转入"));
        // Past records have no confirm button, and their detail screen hides the confirm section.
        assertEquals(View.GONE, done.getChildAt(0).findViewById(R.id.tv_receive_sure).getVisibility());
        done.getChildAt(0).performClick();
        TransferInfoActivity detail = start(nextStarted());
        waitFor(() -> text(detail, R.id.tv_record_code).length() > 0);
        assertEquals("保险转移详情 ZY2024050801 待接收", String.join(" ", text(detail, R.id.toolbar_title), text(detail, R.id.tv_record_code),
                text(detail, R.id.tv_transfer_state)));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_make_sure).getVisibility());
    }

    @Test
    public void theCodeMustBeWholeAndTheOneSent() {
        // as the list's 确认 of the transfer 8002 opens it
        TransferInfoActivity info = start(new Intent(app, TransferInfoActivity.class).putExtra("tag", true).putExtra("transferSn", 8002));
        View popup = codePopup(info);
        popup.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入授权码", ShadowToast.getTextOfLatestToast());
        type(popup, "52719");
        popup.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入完整授权码", ShadowToast.getTextOfLatestToast());
        // Because typing appends, this makes 527190, six digits; the length check passes and the
        // server rejects the code.
        type(popup, "0");
        popup.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "授权码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(info.isFinishing());
        // A rejected code leaves the screen open and the stored state unchanged at 0.
        assertEquals(0, transfer(8002).get("transferState").getAsInt());
    }
}
