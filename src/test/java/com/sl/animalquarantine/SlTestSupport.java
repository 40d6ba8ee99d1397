package com.sl.animalquarantine;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.drarivia.yz365_farmer.AppDriver;
import com.drarivia.yz365_farmer.TestYZApplication;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sl.animalquarantine.ui.assign.ManualActivity2;
import com.sl.animalquarantine.util.SPUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/** What the sl tests share: the session the sl log-in leaves, the system's surface call, camera frames of a QR code. */
public final class SlTestSupport {

    private SlTestSupport() {
    }

    /** Stores what the sl log-in stores (LoginActivity.saveSP) for the seeded account's first profile of that type. */
    public static void signIn(String loginName, int objType) {
        SPUtils sp = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        JsonObject account = null;
        for (JsonElement a : TestYZApplication.server.store().getAsJsonArray("slAccounts")) {
            if (a.getAsJsonObject().get("LoginName").getAsString().equals(loginName)) {
                account = a.getAsJsonObject();
            }
        }
        sp.putString("LoginName", loginName);
        sp.putString("UserName", account.get("UserName").getAsString());
        sp.putInt("SSOUserID", account.get("SSOUserID").getAsInt());
        for (JsonElement e : account.getAsJsonArray("Profiles")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("ObjType").getAsInt() == objType) {
                sp.putString("ObjType", String.valueOf(objType));
                sp.putInt("ObjID", p.get("ObjID").getAsInt());
                sp.putString("ObjName", p.get("ObjName").getAsString());
                sp.putString("ObjTypeName", p.get("ObjTypeName").getAsString());
                sp.putInt("ProvinceRegionID", p.get("ProvinceID").getAsInt());
                sp.putInt("CityRegionID", p.get("CityID").getAsInt());
                sp.putInt("CountyRegionID", p.get("CountyID").getAsInt());
                sp.putString("CountyRegionName", p.get("CountyName").getAsString());
                sp.putString("UnifiedCode", p.get("UnifiedCode").getAsString());
                sp.putInt("TownID", p.get("TownID").getAsInt());
            }
        }
    }

    /** What Android does once a SurfaceView's surface exists: tells the holder's callbacks. */
    public static void surfaceCreated(SurfaceView view) {
        SurfaceHolder holder = view.getHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(view).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(holder);
        }
    }

    /** A preview frame (NV21, the camera's preview size) showing a QR code of the text in its middle. */
    public static byte[] qrFrame(Camera camera, String text) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 200);
        try {
            int side = Math.min(size.width, size.height) / 2;
            BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            int left = (size.width - side) / 2;
            int top = (size.height - side) / 2;
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    frame[(top + y) * size.width + left + x] = qr.get(x, y) ? (byte) 10 : (byte) 245;
                }
            }
        } catch (WriterException e) {
            throw new AssertionError(e);
        }
        return frame;
    }

    /** The row of a screen's list that shows that text, once the answer has filled it. */
    public static View row(Activity screen, int list, String text) {
        View[] row = new View[1];
        AppDriver.waitFor(() -> {
            ViewGroup rows = screen.findViewById(list);
            for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
                if (AppDriver.texts(rows.getChildAt(i)).contains(text)) {
                    row[0] = rows.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** An ear-tag scanner's 手动输入: the carton number typed (输入盒编号) and handed back; returns the screen it opens. */
    public static <T extends Activity> T typeCarton(Activity scanner, String carton) {
        scanner.findViewById(R.id.bt_bottom_input).performClick();
        Intent manual = AppDriver.nextStarted();
        ManualActivity2 input = AppDriver.start(manual);
        ((EditText) input.findViewById(R.id.manual_et)).setText(carton);
        input.findViewById(R.id.manual_but).performClick();
        shadowOf(scanner).receiveResult(manual, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        return AppDriver.start(AppDriver.nextStarted());
    }

    /** Ticks a carton's tags first…last on the ear-tag choice (ChoiceEarMarkActivity: a tap, then a tap that closes the range). */
    public static void tick(Activity choice, int first, int last) {
        AppDriver.waitFor(() -> choice.findViewById(R.id.Gv) != null);
        ((GridView) choice.findViewById(R.id.Gv)).performItemClick(null, first, first);
        AppDriver.waitFor(() -> choice.findViewById(R.id.Gv) != null);
        ((GridView) choice.findViewById(R.id.Gv)).performItemClick(null, last, last);
    }
}
