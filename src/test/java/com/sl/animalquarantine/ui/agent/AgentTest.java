/*
 * Drives the broker's agent screens end to end under Robolectric against the test application's
 * server. Each test signs in as a broker, opens the agent list, and reaches the add screen from
 * the list's toolbar button. addScreen fills both ID-card photo slots and every card field, so
 * each test varies only the ID number and the phone. Results are read from the screens (row texts,
 * toasts, field errors, dialogs) and from the server's stored agents list and files. agents() must
 * run before addScreen, because addScreen clicks on the list screen that agents() leaves in
 * listScreen.
 */
package com.sl.animalquarantine.ui.agent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.google.gson.JsonObject;
import com.sl.animalquarantine.SlTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

import static com.drarivia.yz365_farmer.AppDriver.dialogMessage;
import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 设置 → 代理人管理 of a broker (ObjType 30): its agents listed and searched, a new one added from its ID card and phone. */
@RunWith(RobolectricTestRunner.class)
public class AgentTest {

    /**
     * Set by agents() and then used by addScreen and by the pause/resume step, so each test works
     * on one list screen.
     */
    private ActivityController<AgentListActivity> listScreen;

    @Before
    public void broker() {
        // Every test starts as this broker, and the own-phone check in the third test compares
        // against this same number.
        SlTestSupport.signIn("13800000003", 30);
    }

    /** The agent list as the settings row opens it, once its rows have come. */
    private RecyclerView agents() {
        listScreen = Robolectric.buildActivity(AgentListActivity.class).setup();
        RecyclerView rows = listScreen.get().findViewById(R.id.rv_agent_list);
        // The list fills from the server asynchronously, so waiting for a first row keeps the
        // later getChildAt calls from returning null.
        waitFor(() -> rows.getChildCount() > 0);
        return rows;
    }

    /** 新增 on the list: the add screen with both ID-card photos taken and the card's fields typed (OCR reads nothing). */
    private AgentAddActivity addScreen(String idNumber, String phone) throws IOException {
        listScreen.get().findViewById(R.id.toolbar_right).performClick();
        // The add screen is the activity that the toolbar click started, so it receives whatever
        // extras the list puts in its intent.
        AgentAddActivity add = start(nextStarted());
        // The support helper supplies both photos because OCR reads nothing here, which is why
        // every card field below is typed by hand.
        SlTestSupport.idCardPhoto(add, R.id.iv_sfz_font, "IDCardFront");
        SlTestSupport.idCardPhoto(add, R.id.iv_sfz_back, "IDCardBack");
        type(add, R.id.et_sfz_card_name, "周代办");
        type(add, R.id.et_sfz_card_number, idNumber);
        type(add, R.id.et_sfz_card_address, "河北省石家庄市桥西区东里街道");
        type(add, R.id.et_sfz_card_time_start, "2018.5.1");
        type(add, R.id.et_sfz_card_time_end, "2038.5.1");
        type(add, R.id.et_agent_phone, phone);
        return add;
    }

    /**
     * Sets a field's whole text in one step, looked up by id, so the view under that id must be a
     * TextView or a subclass of it.
     */
    private static void type(AgentAddActivity add, int id, String text) {
        ((TextView) add.findViewById(id)).setText(text);
    }

    /**
     * Finds an agent in the server store by phone; a null result means the server holds no such
     * agent, which the tests use to prove that nothing was saved.
     */
    private static JsonObject stored(String phone) {
        return StubServer.find(server.list("agents"), "PhoneNum", phone);
    }

    @Test
    public void theBrokersAgentsAreListedNewestFirstWithMaskedIdCardsAndSearchedByName() {
        RecyclerView rows = agents();
        // Row 0 holds the newest agent, and its ID number shows only the first four and last four
        // digits.
        assertEquals("姓名：陈代办 | 13900000012 | 身份证：1301**********0222 |", texts(rows.getChildAt(0)));
        assertTrue(texts(rows.getChildAt(1)).startsWith("姓名：刘代办"));
        ((EditText) listScreen.get().findViewById(R.id.et_search_agent)).setText("刘");
        listScreen.get().findViewById(R.id.tv_search_agent).performClick();
        // After searching for the one character, the list must shrink to exactly the single
        // matching agent.
        waitFor(() -> rows.getChildCount() == 1 && texts(rows.getChildAt(0)).startsWith("姓名：刘代办"));
    }

    @Test
    public void aNewPhoneGetsACodeAndTheAgentIsSavedWithItsIdCardPhotos() throws IOException {
        RecyclerView rows = agents();
        AgentAddActivity add = addScreen("130104199505050555", "13911110001");
        add.findViewById(R.id.tv_agent_save).performClick();
        // The first save with a phone that has no account only sends a code: the code row appears
        // and no agent is stored yet.
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_agent_code).getVisibility());
        assertNull(stored("13911110001"));

        // Reads the code the server issued for this phone from its store, so the test types the
        // same value a user would receive.
        type(add, R.id.et_agent_password, server.store().getAsJsonObject("verificationCodes").get("13911110001").getAsString());
        add.findViewById(R.id.tv_agent_save).performClick();
        waitFor(add::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        JsonObject agent = stored("13911110001");
        // The name, parent ID, object ID and validity dates are joined into one string, so a
        // mismatch in any field shows all five at once.
        assertEquals("周代办 7003 3001 2018.5.1 2038.5.1", String.join(" ", agent.get("AgentName").getAsString(),
                agent.get("SSOUserParentID").getAsString(), agent.get("ObjID").getAsString(),
                agent.get("EffectiveStartDate").getAsString(), agent.get("EffectiveEndDate").getAsString()));
        for (String[] photo : new String[][]{{"IDCardHead", "IDCardFront"}, {"IDCardEmblem", "IDCardBack"}}) {
            // Each stored photo field holds a path of the form files/<key>. Stripping the files/
            // prefix gives the key for the server's file store, and those bytes must equal the
            // label passed to idCardPhoto plus " photo".
            String key = agent.get(photo[0]).getAsString().substring("files/".length());
            assertArrayEquals((photo[1] + " photo").getBytes(StandardCharsets.UTF_8), server.file(key));
        }

        // Pausing and resuming the list makes it load again, and the new agent must then come
        // first.
        listScreen.pause().resume();
        waitFor(() -> rows.getChildCount() > 0 && texts(rows.getChildAt(0)).startsWith("姓名：周代办"));
    }

    @Test
    public void aPhoneWithAnAccountIsAddedAtOnceAnIdCardOfAnotherPhoneAndTheOwnPhoneAreRefused() throws IOException {
        agents();
        AgentAddActivity add = addScreen("130102198001010011", "13800000003");
        add.findViewById(R.id.tv_agent_save).performClick();
        // Entering the broker's own phone is refused at once as a field error on the phone input,
        // so no wait is needed.
        assertEquals("不能填写自己的手机号", ((EditText) add.findViewById(R.id.et_agent_phone)).getError().toString());

        type(add, R.id.et_agent_phone, "13911110002");
        add.findViewById(R.id.tv_agent_save).performClick();
        // This ID number is already registered to another phone, so the server refuses it with a
        // dialog and stores nothing for the new phone.
        waitFor(() -> "该身份证信息已被手机号：13800000001注册，请修改手机号".equals(dialogMessage()));
        assertNull(stored("13911110002"));

        // Switching to the phone that already owns this ID card is accepted without any code step.
        type(add, R.id.et_agent_phone, "13800000001");
        add.findViewById(R.id.tv_agent_save).performClick();
        waitFor(add::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The agent keeps that phone's existing account ID and does not get a new one.
        assertEquals(7001, stored("13800000001").get("SSOUserID").getAsInt());
        // No code was sent anywhere in this test, so the store never gets a verification-codes
        // entry.
        assertFalse(server.store().has("verificationCodes"));
    }
}
