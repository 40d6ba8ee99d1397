/*
 * Drives the ear-tag lookup screens under Robolectric against the server's seeded data. It covers
 * a tag typed into the input screen reached from the scanner, a QR frame fed to the scanner's
 * shadow camera, the result screen opened directly with an "earMark" extra, and the verification
 * screen, which reads its tag from "earmark" instead. Each step clicks a view, takes the launched
 * intent with nextStarted and starts it, so the steps must run in that order. Setup signs in and
 * grants camera and storage permissions before any screen is built.
 */
package com.sl.animalquarantine.ui.ear;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.SlTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 耳标查询: a tag typed or scanned, its issue/出栏/无害 record, and the 查询核验结果 screen, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EarTagQueryTest {

    /**
     * A tag the result screen reports as used, offering only the out record; the verification test
     * also reads its box and insurance details.
     */
    private static final String ON_CERTIFICATE = "113010200000002";
    /**
     * A tag the result screen reports as unused, with no out record; the scanner test also sends
     * it as its one accepted code.
     */
    private static final String ISSUED_ONLY = "113010200000001";

    @Before
    public void signIn() {
        SlTestSupport.signIn("13800000003", 50);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Builds the scanner, taps its manual-entry button and starts the screen that tap launched, so
     * the input screen is always reached through the scanner.
     */
    private InputCodeActivity typing() {
        ReadEarMarkActivity scanner = Robolectric.buildActivity(ReadEarMarkActivity.class).setup().get();
        scanner.findViewById(R.id.btnScan_readEarMark).performClick();
        return start(nextStarted());
    }

    /**
     * Fills et_security and taps commit; the caller reads the outcome from the latest toast or
     * from the next started intent.
     */
    private void type(InputCodeActivity screen, String tag) {
        ((EditText) screen.findViewById(R.id.et_security)).setText(tag);
        screen.findViewById(R.id.ll_inputcode_commit).performClick();
    }

    @Test
    public void typedTagOnACertificateIsUsedWithItsOutRecord() {
        type(typing(), ON_CERTIFICATE);
        Intent next = nextStarted();
        assertEquals(ON_CERTIFICATE, next.getStringExtra("earMark"));
        InquireEarMarkActivity result = start(next);
        TextView used = result.findViewById(R.id.tv_used);
        // The used/unused line is filled after the lookup, so the test waits for any text before
        // comparing it.
        waitFor(() -> used.getText().length() > 0);
        assertEquals("耳标" + ON_CERTIFICATE + "已使用", used.getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.rb_out).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.rb_Innocuous).getVisibility());
        // The certificate fields exist only once rb_out is clicked, hence the wait for
        // findViewById to stop returning null.
        result.findViewById(R.id.rb_out).performClick();
        waitFor(() -> result.findViewById(R.id.tv_certificate_factoryNo) != null);
        assertEquals("1301020000101", ((TextView) result.findViewById(R.id.tv_certificate_factoryNo)).getText().toString());
        assertEquals("动物B", ((TextView) result.findViewById(R.id.tv_certificate_type)).getText().toString());
        assertEquals("吴经纪", ((TextView) result.findViewById(R.id.tv_owner_name)).getText().toString());
    }

    @Test
    public void issuedTagIsUnusedAndAHarmlessOneIsUsed() {
        // Opened straight from an intent, skipping the typing path, so the lookup depends only on
        // the extra.
        InquireEarMarkActivity issued = start(new Intent(RuntimeEnvironment.getApplication(), InquireEarMarkActivity.class)
                .putExtra("earMark", ISSUED_ONLY));
        TextView used = issued.findViewById(R.id.tv_used);
        waitFor(() -> used.getText().length() > 0);
        assertEquals("耳标" + ISSUED_ONLY + "未使用", used.getText().toString());
        assertEquals(View.GONE, issued.findViewById(R.id.rb_out).getVisibility());
        assertEquals("石家庄市长安区丰收养殖场", ((TextView) issued.findViewById(R.id.tv_farm_name)).getText().toString());

        InquireEarMarkActivity disposed = start(new Intent(RuntimeEnvironment.getApplication(), InquireEarMarkActivity.class)
                .putExtra("earMark", "113010200000003"));
        TextView disposedUsed = disposed.findViewById(R.id.tv_used);
        waitFor(() -> disposedUsed.getText().length() > 0);
        // Only the suffix is checked; for this tag a disposal record, not an out record, is what
        // is offered.
        assertTrue(disposedUsed.getText().toString().endsWith("已使用"));
        disposed.findViewById(R.id.rb_Innocuous).performClick();
        waitFor(() -> disposed.findViewById(R.id.tv_harmless_dispose_operator_name) != null);
        assertEquals("马处理", ((TextView) disposed.findViewById(R.id.tv_harmless_dispose_operator_name)).getText().toString());
    }

    @Test
    public void wrongTagsAreRefused() {
        InputCodeActivity screen = typing();
        // Commit with an empty field: a toast asks for the tag and nothing starts.
        screen.findViewById(R.id.ll_inputcode_commit).performClick();
        assertEquals("请输入耳标号", ShadowToast.getTextOfLatestToast());
        // A 14-character tag, one short of the 15-character constants, is refused with a different
        // toast and starts nothing, yet the single digit "9" below is passed on, so the refusal
        // does not rest on length alone.
        type(screen, "11301020000000");
        assertEquals("请输入正确耳标号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.findViewById(R.id.ll_inputcode_commit).performClick();
        type(screen, "9");
        // The unknown tag still opens the result screen; the lookup then shows a not-found toast
        // and hides the rg_for_Inquire tabs.
        InquireEarMarkActivity unknown = start(nextStarted());
        waitFor(() -> "未查询到该耳标信息".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.GONE, unknown.findViewById(R.id.rg_for_Inquire).getVisibility());
    }

    @Test
    public void scannedTagOpensItsRecordAndShortCodesKeepScanning() {
        ReadEarMarkActivity scanner = Robolectric.buildActivity(ReadEarMarkActivity.class).setup().get();
        // Creating the surface lets the scanner open its camera, which is then read from the
        // private field "camera" so its shadow can feed callbacks.
        SlTestSupport.surfaceCreated(scanner.findViewById(R.id.sv_readEarMark));
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        // A 5-character code starts nothing, and autofocus is requested again, so scanning goes
        // on.
        shadowOf(camera).invokePreviewCallback(SlTestSupport.qrFrame(camera, "12345"));
        assertNull(shadowOf(scanner).getNextStartedActivity());
        assertTrue(shadowOf(camera).hasRequestedAutoFocus());

        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        // A 15-digit code is taken: the scanner starts the result screen with the code as
        // "earMark".
        shadowOf(camera).invokePreviewCallback(SlTestSupport.qrFrame(camera, ISSUED_ONLY));
        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(InquireEarMarkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ISSUED_ONLY, next.getStringExtra("earMark"));
    }

    @Test
    public void verificationShowsTheProductionAndInsuranceBlocks() {
        // This screen's key is "earmark" with a lower-case m, unlike the result screen's
        // "earMark".
        QueryEarMarkActivity screen = start(new Intent(RuntimeEnvironment.getApplication(), QueryEarMarkActivity.class)
                .putExtra("earmark", ON_CERTIFICATE));
        View insurance = screen.findViewById(R.id.ll_query_earmark_api2);
        // The test waits on the insurance block and then checks the production block without a
        // further wait.
        waitFor(() -> insurance.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_query_earmark_api1).getVisibility());
        assertEquals("B1301020001", ((TextView) screen.findViewById(R.id.tv_query_earmark_boxCode)).getText().toString());
        assertEquals("已佩戴", ((TextView) screen.findViewById(R.id.tv_query_earmark_state)).getText().toString());
        assertEquals("中国人民财产保险石家庄分公司", ((TextView) screen.findViewById(R.id.tv_query_earmark_company)).getText().toString());
    }
}
