package com.sl.animalquarantine;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.drarivia.yz365_farmer.TestYZApplication;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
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
}
