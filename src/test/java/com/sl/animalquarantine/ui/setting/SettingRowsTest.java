/*
 * Tests three settings screens against the stub server through Robolectric shadows: the position
 * report, the QR code, and the permission list. The position test grants fine location, enables
 * the network provider and feeds a Location through the shadow LocationManager, then checks the
 * coordinates saved on the server. The QR test reads the drawn bitmap back with ZXing. The
 * permission test reads the list adapter's rows before and after a grant.
 */
package com.sl.animalquarantine.ui.setting;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.sl.animalquarantine.SlTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.StubServer;

import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rows of the sl settings that open screens of their own: 位置上报, 我的二维码, 权限管理. */
@RunWith(RobolectricTestRunner.class)
public class SettingRowsTest {

    /**
     * Its shadow grants permissions and serves the LocationManager; a new instance is made for
     * each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void thePhonesPositionIsSentAsTheFarmsSite() {
        SlTestSupport.signIn("13800000001", 10);
        // The grant and the enabled provider must be in place before the activity is built; the
        // second test shows what happens without the grant.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        FarmerPositionActivity position = Robolectric.buildActivity(FarmerPositionActivity.class).setup().get();
        assertEquals("位置上报 石家庄市长安区丰收养殖场", text(position, R.id.toolbar_title) + " " + text(position, R.id.tv_position_name));
        position.findViewById(R.id.tv_position_save).performClick();
        // Saving before any location has arrived only shows a toast and sends nothing.
        assertEquals("正在定位，请稍候", ShadowToast.getTextOfLatestToast());

        // The coordinates 38.05 and 114.52 are what the screen must show and the server must store
        // as ObjectX and ObjectY.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(38.05);
        fix.setLongitude(114.52);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        // The location reaches the screen asynchronously, so the test waits for the latitude text.
        waitFor(() -> "38.05".equals(text(position, R.id.tv_position_lat)));
        assertEquals("114.52", text(position, R.id.tv_position_lon));
        position.findViewById(R.id.tv_position_save).performClick();
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject farm = StubServer.find(server.list("regulatoryObjects"), "ObjID", "1001");
        assertEquals("38.05 114.52", farm.get("ObjectX").getAsString() + " " + farm.get("ObjectY").getAsString());
    }

    @Test
    public void withoutTheLocationPermissionItIsAskedFor() {
        SlTestSupport.signIn("13800000001", 10);
        FarmerPositionActivity position = Robolectric.buildActivity(FarmerPositionActivity.class).setup().get();
        // Without the grant the screen shows a toast and requests fine location; the shadow
        // activity records that request.
        waitFor(() -> "请开启定位权限".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Arrays.asList(shadowOf(position).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    /** The text a QR code image holds. */
    private static String decode(ImageView image) throws NotFoundException {
        // Callers first wait until the drawable is a BitmapDrawable, so this cast holds.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // A stride equal to the width copies the ARGB pixels row by row with no padding, which
        // RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // MultiFormatReader throws NotFoundException when it finds no code in the image, which
        // fails the test.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void theObjectsQrKeyIsDrawnAsItsCodeAndAnObjectWithoutOneIsTold() throws NotFoundException {
        SlTestSupport.signIn("13800000001", 10);
        FarmerCodeActivity code = Robolectric.buildActivity(FarmerCodeActivity.class).setup().get();
        ImageView image = code.findViewById(R.id.iv_farmer_code);
        // The code is drawn after an asynchronous fetch, not in setup.
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        assertEquals("AQ13010210010001", decode(image));
        assertEquals("石家庄市长安区丰收养殖场", text(code, R.id.tv_farmer_code_name));

        // Signing in as a second profile, of type 20, whose object has no QR key: only a toast,
        // and no bitmap is set.
        SlTestSupport.signIn("13800000003", 20);
        FarmerCodeActivity none = Robolectric.buildActivity(FarmerCodeActivity.class).setup().get();
        waitFor(() -> "暂无二维码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((ImageView) none.findViewById(R.id.iv_farmer_code)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void thePermissionsShowWhetherTheyAreOnAndAnOffOneIsAskedFor() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<LimitActivity> screen = Robolectric.buildActivity(LimitActivity.class).setup();
        ListView rows = screen.get().findViewById(R.id.lv_limit);
        // Only fine location was granted above, so only the location row is on; rows run camera,
        // storage, location, phone.
        assertEquals("相机：未开启 存储：未开启 定位：已开启 电话：未开启", shown(rows));
        // Clicking the first row, camera, which is off, must request camera and nothing else.
        rows.performItemClick(null, 0, 0);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA),
                Arrays.asList(shadowOf(screen.get()).getLastRequestedPermission().requestedPermissions));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The grant alone does not change the shown list; pausing and resuming makes the screen
        // check the permissions again.
        screen.pause().resume();
        assertEquals("相机：已开启 存储：未开启 定位：已开启 电话：未开启", shown(rows));
    }

    /**
     * Joins each adapter item's toString with single spaces and trims the last one, e.g. "相机：未开启
     * 存储：未开启 ...".
     */
    private static String shown(ListView rows) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getCount(); i++) {
            shown.append(rows.getAdapter().getItem(i)).append(' ');
        }
        return shown.toString().trim();
    }
}
