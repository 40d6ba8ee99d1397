/*
 * Robolectric tests drive the farmer app's policy screens and its signing home end to end against
 * the stub server in TestYZApplication.server, then check both the screens and what the server
 * stored. policies() reaches the policy list through the logged-in home, and row() reads one list
 * row once the rows are loaded and laid out. signOn() carries a signature from DetailsActivity
 * through the handwriting pad and back, handing the pad's result over by hand with receiveResult.
 * Some tests change the server's lists before a screen opens, so that screen reads the changed
 * data. Others pause a list and resume it after signing, and then wait for the list to show the
 * new state.
 */
package com.drarivia.yz365_farmer.ui.baodan;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.activity.IntroduceActivity;
import com.drarivia.yz365_farmer.activity.PhotosViewActivity;
import com.drarivia.yz365_farmer.activity.RemainingScreensTest;
import com.drarivia.yz365_farmer.activity.ShouXinBanActivity;
import com.drarivia.yz365_farmer.ui.news.NewsTest;
import com.drarivia.yz365_farmer.ui.qianming.DetailsActivity;
import com.drarivia.yz365_farmer.ui.qianming.HomeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubserver.StubServer;

import static com.drarivia.yz365_farmer.AppDriver.dialogMessage;
import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 保单: the farm's policies, a signature shown full screen, signing a policy; the signing home of documents to sign. */
@RunWith(RobolectricTestRunner.class)
public class BaoDanTest {

    /**
     * Used only to build the DetailsActivity intent in the refused-signature test, which opens
     * that screen without going through the list.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The seeded farmer taps 保单 on the home screen; the list screen, kept to be paused and resumed. */
    private static ActivityController<BaoDanActivity> policies() {
        // Tapping the tile only records a start request; nextStarted() takes that intent and
        // setup() runs the screen up to resumed. The controller is returned so a test can pause
        // and resume the list around a signing.
        NewsTest.home("13800000001").findViewById(R.id.rel_main_baodan).performClick();
        return Robolectric.buildActivity(BaoDanActivity.class, nextStarted()).setup();
    }

    /** The texts of the list's row at that position, scrolled into view once the rows have come. */
    private static String row(BaoDanActivity screen, int position) {
        RecyclerView rows = screen.findViewById(R.id.lv_baodan);
        // The adapter is set only after the policies arrive from the server, so reading earlier
        // would find no rows.
        waitFor(() -> rows.getAdapter() != null);
        rows.scrollToPosition(position);
        // A RecyclerView creates holders only for positions it has laid out, so the test scrolls
        // first and then waits for the holder to exist.
        waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        // The tests compare this with the row's texts separated by " | ", as the expected strings
        // show.
        return texts(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    private static JsonObject policy(String formDataId) {
        // Returns the server's own record of the policy whose FormDataId matches, so a test can
        // read what the signing stored.
        return StubServer.find(server.list("policies"), "FormDataId", formDataId);
    }

    /** 签名: the pad opens for a result, the farmer signs and saves, and the screen gets the signature. */
    private static void signOn(DetailsActivity details) {
        details.findViewById(R.id.bt_details_sign).performClick();
        // Reads the request DetailsActivity made with startActivityForResult; its intent is used
        // both to build the pad and to match the result back.
        ShadowActivity.IntentForResult asked = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(ShouXinBanActivity.class.getName(), asked.intent.getComponent().getClassName());
        ShouXinBanActivity pad = pad(asked.intent);
        RemainingScreensTest.sign(pad);
        pad.findViewById(R.id.tv_save).performClick();
        // Saving does not finish the pad at once, so the test waits before it reads the result
        // code and intent.
        waitFor(pad::isFinishing);
        // The result is delivered by hand with the same intent, so DetailsActivity's result
        // handler runs as it would on a device.
        shadowOf(details).receiveResult(asked.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
    }

    private static ShouXinBanActivity pad(Intent intent) {
        ShouXinBanActivity pad = Robolectric.buildActivity(ShouXinBanActivity.class, intent).setup().get();
        // Waits until the handwriting view has a width, so that sign() draws on a measured view
        // and not on a zero-sized one.
        waitFor(() -> pad.findViewById(R.id.handwriteview).getWidth() > 0);
        return pad;
    }

    /** The address the stand-in keeps holds the JPEG that was uploaded. */
    private static void assertUploaded(String url) throws IOException {
        assertTrue(url, url.startsWith(server.baseUrl() + "files/sign/1001/"));
        // Removes the base URL and "files/" to get the server's file key, so
        // "<base>files/sign/1001/x.jpg" becomes "sign/1001/x.jpg".
        byte[] jpeg = server.file(url.substring((server.baseUrl() + "files/").length()));
        // The two bytes 0xFF 0xD8 are the JPEG start-of-image marker.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }

    @Test
    public void policiesShowWhetherSignedAndASignatureOpensFullScreen() {
        BaoDanActivity list = policies().get();
        assertEquals("保单列表", ((TextView) list.findViewById(R.id.suchdeaths_tv)).getText().toString());
        RecyclerView shown = list.findViewById(R.id.lv_baodan);
        waitFor(() -> shown.getAdapter() != null);
        // Four seeded policies are listed; row 2 is unsigned and has a 去签名 button, while row 3 is
        // signed and has none.
        assertEquals(4, shown.getAdapter().getItemCount());
        assertEquals("PICC130102202404001 | 育肥猪 | 中国人民财产保险石家庄分公司 | 2024年第3期 | 投保数量： | 10头    出栏数量：2头 | "
                + "政策性保险 | 未签名 | 去签名 |", row(list, 2));
        assertEquals("PICC130102202404002 | 能繁母猪 | 中国人民财产保险石家庄分公司 | 2024年第3期 | 投保数量： | 5头    出栏数量：0头 | "
                + "政策性保险 | 已签名 |", row(list, 3));
        // Opening the list also writes an entry mentioning 保单记录 to the server's "logs" list.
        assertTrue(server.list("logs").toString().contains("保单记录"));

        RecyclerView rows = list.findViewById(R.id.lv_baodan);
        // On a signed row, the signature image opens the stored signature in PhotosViewActivity
        // under the "pic" extra.
        rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_sign).performClick();
        Intent viewer = nextStarted();
        assertEquals(PhotosViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/sign/4002.png", viewer.getStringExtra("pic"));
        PhotosViewActivity photo = start(viewer);
        assertEquals("1/1", ((TextView) photo.findViewById(R.id.tv_tip)).getText().toString());
    }

    @Test
    public void aFarmWithoutPoliciesIsTold() {
        // Replacing the policies with an empty array makes the list screen answer with a toast
        // instead of rows.
        server.store().add("policies", new JsonArray());
        policies();
        waitFor(() -> "没有搜索到对应的保单数据！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signingAPolicyUploadsTheSignatureAndTheListShowsItSigned() throws IOException {
        ActivityController<BaoDanActivity> list = policies();
        assertTrue(row(list.get(), 2).endsWith("| 未签名 | 去签名 |"));
        RecyclerView rows = list.get().findViewById(R.id.lv_baodan);
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.bt_item_baodan_sign).performClick();
        Intent next = nextStarted();
        // Type 1 marks a policy signing, as opposed to the type 2 the signing home sends for its
        // documents.
        assertEquals(1, next.getIntExtra("type", 0));
        // The list is paused while the details screen is in front; resuming it later is what
        // reloads the rows.
        list.pause();
        DetailsActivity details = start(next);
        assertEquals("返回 | 保单签名 | 保单表单号： | 4001 | 签名 |", texts(details.findViewById(android.R.id.content)));

        // the farmer draws, then leaves the pad and drops the drawing; the next pad is empty again
        details.findViewById(R.id.bt_details_sign).performClick();
        ShouXinBanActivity dropped = pad(shadowOf(details).getNextStartedActivityForResult().intent);
        RemainingScreensTest.sign(dropped);
        dropped.findViewById(R.id.get_back_tv).performClick();
        assertEquals("已签名,返回将清除是否返回", dialogMessage());
        // On this dialog the negative button is the one that leaves the pad and drops the drawing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the work the click posted to the main looper, so the pad has finished before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dropped.isFinishing());
        details.findViewById(R.id.bt_details_sign).performClick();
        ShouXinBanActivity empty = pad(shadowOf(details).getNextStartedActivityForResult().intent);
        empty.findViewById(R.id.tv_save).performClick();
        // Saving an empty pad is refused with a dialog and the pad stays open, so no empty
        // signature can be returned.
        assertEquals("请写上签名", dialogMessage());
        assertFalse(empty.isFinishing());

        signOn(details);
        waitFor(details::isFinishing);
        assertEquals("签名成功", ShadowToast.getTextOfLatestToast());
        // After the upload, the server's record for policy 4001 holds the signature's address.
        assertUploaded(policy("4001").get("FarmSignAddress").getAsString());
        list.resume();
        // The resumed list reloads from the server and row 2 then shows 已签名 with no sign button.
        waitFor(() -> row(list.get(), 2).endsWith("| 已签名 |"));
    }

    @Test
    public void aRefusedSignatureShowsTheServersMessage() {
        // With policy 4001 gone from the server, the signature upload is refused and the server's
        // message reaches a dialog.
        server.list("policies").remove(policy("4001"));
        // The extra key is spelled "FormDataID", unlike the "FormDataId" field the server's
        // records use.
        DetailsActivity details = start(new Intent(app, DetailsActivity.class).putExtra("type", 1).putExtra("FormDataID", "4001"));
        signOn(details);
        waitFor(() -> "未找到该养殖场的保单".equals(dialogMessage()));
        assertFalse(details.isFinishing());
    }

    @Test
    public void theSigningHomeListsDocumentsToSignUntilTheyAreSigned() throws IOException {
        NewsTest.home("13800000001");
        IntroduceActivity intro = Robolectric.buildActivity(IntroduceActivity.class).setup().get();
        assertEquals("功能介绍", ((TextView) intro.findViewById(R.id.suchdeaths_tv)).getText().toString());
        // The begin button finishes the introduction and starts HomeActivity, which nextStarted()
        // then returns.
        intro.findViewById(R.id.btn_begin_introduce).performClick();
        assertTrue(intro.isFinishing());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, nextStarted()).setup();
        ListView rows = home.get().findViewById(R.id.lv_qianming);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(1, rows.getAdapter().getCount());
        // Each item is the document's title and its time, joined by a newline.
        assertEquals("2024年第3期育肥猪投保清单，请核对后签名\n2024-09-02 09:30:00", rows.getAdapter().getItem(0));

        // A null view and id 0 are enough here, because the item is chosen by its position.
        rows.performItemClick(null, 0, 0);
        Intent next = nextStarted();
        assertEquals(2, next.getIntExtra("type", 0));
        home.pause();
        DetailsActivity details = start(next);
        assertEquals("2024年第3期育肥猪投保清单，请核对后签名", ((TextView) details.findViewById(R.id.tv_form_data_id)).getText().toString());
        signOn(details);
        waitFor(details::isFinishing);
        // Signing a type 2 document marks its sign request on the server with SIGNSTATUS 1 and
        // stores the photo's address.
        JsonObject signed = StubServer.find(server.list("signRequests"), "BILLID", "6001");
        assertEquals(1, signed.get("SIGNSTATUS").getAsInt());
        assertUploaded(signed.get("SIGNPHOTO").getAsString());
        home.resume();
        // After the resume the home reloads, and the signed document no longer counts as waiting.
        waitFor(() -> rows.getAdapter().getCount() == 0);
        assertEquals("暂无待签名的单据 |", texts(home.get().findViewById(R.id.tv_qianming_empty)));
    }
}
