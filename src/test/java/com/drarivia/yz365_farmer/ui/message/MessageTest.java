/*
 * Runs 我的消息 from the settings screen against the test server, after a login through NewsTest.home.
 * Opening a message starts a web page for it, and the test waits for the server's stored ISREAD
 * flag to become 1. Reopening the list then shows that row without its 未读 cell. A second user gets
 * a server error whose message is shown in a dialog.
 */
package com.drarivia.yz365_farmer.ui.message;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.ui.JPush.WebViewJPushActivity;
import com.drarivia.yz365_farmer.ui.setting.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.drarivia.yz365_farmer.AppDriver.dialogMessage;
import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static com.drarivia.yz365_farmer.ui.news.NewsTest.home;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 设置 → 我的消息 → the message page, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /**
     * Taps the message entry on an already open settings screen, so it can be called twice on the
     * same screen to reopen the list.
     */
    private MessageActivity messages(SettingActivity settings) {
        settings.findViewById(R.id.message).performClick();
        return start(nextStarted());
    }

    @Test
    public void readingAMessageMarksItRead() {
        home("13800000001").findViewById(R.id.iv_setting).performClick();
        SettingActivity settings = start(nextStarted());
        MessageActivity list = messages(settings);
        RecyclerView rows = list.findViewById(R.id.rv_message);
        // Waits for three items and three attached rows, since all three rows are read below.
        waitFor(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() == 3);
        assertEquals("保单签字提醒 | 未读 | 您有一份保单待签字，请尽快处理。 | 2024-05-18 |", texts(rows.getChildAt(0)));
        assertEquals("出栏戴标已受理 | 未读 | 您的出栏戴标申报已受理。 | 2024-05-17 |", texts(rows.getChildAt(1)));
        // Rows with no 未读 cell, like this one, are the already-read messages.
        assertEquals("系统升级通知 | 系统将于本周日凌晨升级。 | 2024-05-16 |", texts(rows.getChildAt(2)));

        rows.getChildAt(0).performClick();
        WebViewJPushActivity page = start(nextStarted());
        assertEquals("保单签字提醒", ((TextView) page.findViewById(R.id.suchdeaths_tv)).getText().toString());
        assertEquals(server.baseUrl() + "files/page.html?message=1",
                shadowOf((WebView) page.findViewById(R.id.pwv_jpush)).getLastLoadedUrl());
        // stored is the server's own JsonObject for msg1, so polling its ISREAD sees the update
        // the page triggers.
        JsonObject stored = StubServer.find(server.store().getAsJsonArray("messages"), "ID", "msg1");
        waitFor(() -> stored.get("ISREAD").getAsInt() == 1);

        RecyclerView again = messages(settings).findViewById(R.id.rv_message);
        waitFor(() -> again.getChildCount() == 3);
        // After the reload, msg1 has lost its 未读 cell, while msg2 still has it.
        assertEquals("保单签字提醒 | 您有一份保单待签字，请尽快处理。 | 2024-05-18 |", texts(again.getChildAt(0)));
        assertEquals("出栏戴标已受理 | 未读 | 您的出栏戴标申报已受理。 | 2024-05-17 |", texts(again.getChildAt(1)));
    }

    @Test
    public void serverErrorShowsItsMessage() {
        // User 13800000002 is expected to have no farm bound, so the server's 请先绑定养殖场 message is
        // shown in a dialog.
        home("13800000002").findViewById(R.id.iv_setting).performClick();
        messages(start(nextStarted()));
        waitFor(() -> "请先绑定养殖场".equals(dialogMessage()));
    }
}
