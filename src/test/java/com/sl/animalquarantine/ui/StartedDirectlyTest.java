/*
 * Starts screens directly with hand-built intents and checks what each one shows from its extras
 * or assets and how it closes. The notice screen splits its description on a bar into list rows.
 * The test page loads a bundled HTML file with a JavaScript interface. The check sheet offers
 * eight yes-or-no radio groups. The message screens show a URL's page under a title and a pushed
 * text until dismissed.
 */
package com.sl.animalquarantine.ui;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.ui.addfarmer.CheckActivity;
import com.sl.animalquarantine.ui.main.TestWebViewActivity;
import com.sl.animalquarantine.ui.message.MessageNotifyActivity;
import com.sl.animalquarantine.ui.message.MessageUrlActivity;
import com.sl.animalquarantine.ui.update.NotifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sl screens nothing in the app opens, started directly: the notice list, the JS test page, the check sheet, a
 *  message's page and a pushed message. */
@RunWith(RobolectricTestRunner.class)
public class StartedDirectlyTest {

    @Test
    public void theNoticeListsEachPartOfItsDescriptionAndClosesOnItsButton() {
        // The description holds two parts split on the bar, which become two list rows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotifyActivity.class)
                .putExtra("title", "通知").putExtra("description", "检疫站周一停电|申报请提前一天").putExtra("flag", "0");
        NotifyActivity notice = Robolectric.buildActivity(NotifyActivity.class, intent).setup().get();
        ListView parts = notice.findViewById(R.id.tv_notify_content);
        // Title, row count and both rows are joined so a single assertion covers them all, with
        // the expected string 通知 2 followed by the two parts.
        assertEquals("通知 2 检疫站周一停电 申报请提前一天", ((TextView) notice.findViewById(R.id.tv_notify_title)).getText() + " "
                + parts.getCount() + " " + parts.getAdapter().getItem(0) + " " + parts.getAdapter().getItem(1));
        notice.findViewById(R.id.tv_notify).performClick();
        assertTrue(notice.isFinishing());
    }

    @Test
    public void theTestPageLoadsFromTheAssetsWithTheAndroidInterface() throws IOException {
        TestWebViewActivity page = Robolectric.buildActivity(TestWebViewActivity.class).setup().get();
        WebView web = page.findViewById(R.id.web_test);
        // The page comes from the APK's assets folder, not from the network.
        assertEquals("file:///android_asset/www/qwe.html", shadowOf(web).getLastLoadedUrl());
        // The interface name must match the object the page script calls, android.returnAndroid.
        assertNotNull(shadowOf(web).getJavascriptInterface("android"));
        try (InputStream asset = page.getAssets().open("www/qwe.html")) {
            // The \A delimiter makes Scanner return the whole stream as one token, so the check
            // covers the full file.
            assertTrue(new Scanner(asset, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("android.returnAndroid(1,"));
        }
    }

    @Test
    public void theCheckSheetAsksEightYesOrNoQuestions() {
        CheckActivity check = Robolectric.buildActivity(CheckActivity.class).setup().get();
        int[] groups = {R.id.rg_check_1, R.id.rg_check_2, R.id.rg_check_3, R.id.rg_check_4, R.id.rg_check_5, R.id.rg_check_6,
                R.id.rg_check_7, R.id.rg_check_8};
        for (int group : groups) {
            // Each group's texts must be exactly 是 then 否, so every group offers only these two
            // answers.
            assertEquals("是 | 否 |", texts(check.findViewById(group)));
        }
        assertTrue(texts(check.getWindow().getDecorView()).contains("8. 未使用违禁药物"));
        check.findViewById(R.id.rb_check_3_no).performClick();
        // Clicking the radio button directly must make it the group's checked id.
        assertEquals(R.id.rb_check_3_no, ((RadioGroup) check.findViewById(R.id.rg_check_3)).getCheckedRadioButtonId());
    }

    @Test
    public void aMessagesPageIsLoadedUnderItsTitleAndAPushedMessageShownUntilClosed() {
        String url = server.baseUrl() + "files/page.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageUrlActivity.class).putExtra("url", url).putExtra("title", "停电通知");
        MessageUrlActivity page = Robolectric.buildActivity(MessageUrlActivity.class, intent).setup().get();
        assertEquals("停电通知", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        // The web view must load the URL from the extra unchanged.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.pwb_message)).getLastLoadedUrl());

        // The bean extra is a plain string and shows as the message body.
        Intent pushed = new Intent(RuntimeEnvironment.getApplication(), MessageNotifyActivity.class).putExtra("bean", "检疫站周一停电");
        MessageNotifyActivity message = Robolectric.buildActivity(MessageNotifyActivity.class, pushed).setup().get();
        // The whole window's texts are checked in order: heading, body, then the close button.
        assertEquals("消息通知 | 检疫站周一停电 | 知道了 |", texts(message.getWindow().getDecorView()));
        message.findViewById(R.id.tv_message_notify_ok).performClick();
        assertTrue(message.isFinishing());
    }
}
