package com.sl.animalquarantine;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.drarivia.yz365_farmer.AppDriver;
import com.drarivia.yz365_farmer.TestYZApplication;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sl.animalquarantine.bean.EnumMyModelBean;
import com.sl.animalquarantine.ui.assign.ManualActivity2;
import com.sl.animalquarantine.util.Des;
import com.sl.animalquarantine.util.PopUtils;
import com.sl.animalquarantine.util.SPUtils;
import com.sl.animalquarantine.util.UIUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

/** What the sl tests share: the session the sl log-in leaves, the system's surface call, camera frames of a QR code, the
 *  phone's camera app, the region and animal pickers, swipe menus. */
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
                sp.putString("ProvinceRegionName", p.get("ProvinceName").getAsString());
                sp.putString("CityRegionName", p.get("CityName").getAsString());
                sp.putString("CountyRegionName", p.get("CountyName").getAsString());
                sp.putString("CountyCode", p.get("CountyCode").getAsString());
                sp.putString("RegisteredAddress", p.get("RegisteredAddress").getAsString());
                sp.putString("HomeAddress", p.get("HomeAddress").getAsString());
                sp.putString("TownName", p.get("TownName").getAsString());
                sp.putString("UnifiedCode", p.get("UnifiedCode").getAsString());
                sp.putInt("TownID", p.get("TownID").getAsInt());
                sp.putInt("BindFarmObjID", p.get("BindFarmObjID").getAsInt());
                sp.putInt("ReviewStatus", p.get("ReviewStatus").getAsInt());
            }
        }
    }

    /** The phone as the sl log-in wants it: its four permissions given, and storage mounted holding config_aq.txt, from
     *  which the log-in (ConfigUtils) rewrites the sl addresses: it names the stand-in's, as the test settings do. */
    public static void phone() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        try (FileOutputStream config = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "config_aq.txt"))) {
            config.write(Des.encryptDES(new Gson().toJson(TestYZApplication.server.settings())).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Asserts that no screen of the app was started since the last look (system intents, such as a permission request,
     *  are passed over). */
    public static void noScreenStarted() {
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertEquals(null, started.getComponent());
        }
    }

    /** Stores what the sl home stores from Common/GetServerEnums: the seed's server enums and their version. */
    public static void enums() {
        SPUtils sp = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        JsonObject enums = TestYZApplication.server.store().getAsJsonObject("serverEnums");
        sp.putInt("EnumsVersion", enums.get("Version").getAsInt());
        sp.setDataList("Enums", new Gson().fromJson(enums.get("ServerEnumArray"), new TypeToken<List<EnumMyModelBean>>() {
        }.getType()));
    }

    /** Android hands the answer of a screen that finished to the one that started it. */
    public static void answer(Activity caller, Intent started, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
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

    /** Lays a list out on a screen tall enough for all its rows; returns how many it shows. */
    public static int tall(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildCount();
    }

    /** The texts of a list's rows, in order, once it shows that many (all laid out). */
    public static List<String> rows(RecyclerView list, int count) {
        waitFor(() -> tall(list) == count);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            rows.add(AppDriver.texts(list.getChildAt(i)));
        }
        return rows;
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

    /** The page a detail screen (declare.YLWebViewActivity) shows, fetched as its web view would: a GET of its url, or the
     *  POST of its form (Robolectric's web view loads nothing). */
    public static String page(Activity detail) throws IOException {
        String posted = ReflectionHelpers.getField(detail, "postData");
        HttpURLConnection page = (HttpURLConnection) new URL(ReflectionHelpers.<String>getField(detail, "url")).openConnection();
        if (!posted.isEmpty()) {
            page.setDoOutput(true);
            page.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            page.getOutputStream().write(posted.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner html = new Scanner(page.getInputStream(), StandardCharsets.UTF_8.name())) {
            return html.useDelimiter("\\A").next();
        }
    }

    /** The texts of the dialog shown last (a support library AlertDialog too), "" while none shows. */
    public static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : AppDriver.texts(dialog.getWindow().getDecorView());
    }

    /** The phone's camera app: it is there and may be used; as on a phone, the app's external files lie in the external
     *  storage, the file provider's root (Robolectric keeps them in folders of each test, and the file provider keeps the
     *  roots it found for the next tests). */
    public static void camera() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        File pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().getParentFile().getParentFile().getParentFile().toPath());
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The app's pictures lie, as on a phone, under /storage/emulated/0 (call before camera()): the screens that
     *  upload only their local photos tell them by "/storage" in their path. */
    public static void phoneStorage() {
        File phone = new File(RuntimeEnvironment.getApplication().getFilesDir().getParentFile(), "storage/emulated/0");
        assertTrue(phone.mkdirs() || phone.isDirectory());
        ShadowEnvironment.setExternalStoragePublicDirectory(phone.toPath());
    }

    /** The camera app answers the screen's last request: a photo written where it was asked for, RESULT_OK. */
    public static void shoot(Activity host) throws IOException {
        ShadowActivity.IntentForResult shot = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        photo(new FileOutputStream(new File(pictures, output.getLastPathSegment())));
        shadowOf(host).receiveResult(shot.intent, Activity.RESULT_OK, null);
    }

    /** Taps an ID-card photo of a screen: the (Baidu) camera screen opens; a shot is written where it was asked for and
     *  handed back with its content type (IDCardFront, IDCardBack). */
    public static void idCardPhoto(Activity screen, int id, String contentType) throws IOException {
        screen.findViewById(id).performClick();
        Intent camera = AppDriver.nextStarted();
        try (FileOutputStream out = new FileOutputStream(camera.getStringExtra("outputFilePath"))) {
            out.write((contentType + " photo").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("contentType", contentType));
    }

    /** A tap a moment after the one before (the screens' 800 ms double-tap guard, UIUtils.isFastDoubleClick). */
    public static void tapLater(View view) {
        ReflectionHelpers.setStaticField(UIUtils.class, "lastClickTime", 0L);
        view.performClick();
    }

    /** The phone's media store as it is for an app that targets SDK 28: it takes a photo's file path (_data). */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A photo file as the camera leaves it. */
    public static void photo(OutputStream out) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff336699);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    /** Taps the cell of that name in the region or animal picker once the server's list shows it. */
    public static void pick(String name) {
        RecyclerView list = PopUtils.getmInstance().mRvList;
        View[] cell = new View[1];
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppDriver.texts(list.getChildAt(i)).startsWith(name + " |")) {
                    cell[0] = list.getChildAt(i);
                }
            }
            return cell[0] != null;
        });
        cell[0].performClick();
    }

    /** Swipes a list row open, as the finger does, and taps the item of that text in its left menu. */
    public static void swipeMenu(RecyclerView list, int position, String item) {
        SwipeMenuLayout row = (SwipeMenuLayout) list.getLayoutManager().findViewByPosition(position);
        row.smoothOpenLeftMenu(0);
        waitFor(() -> {
            row.computeScroll();
            return row.isMenuOpen();
        });
        ((View) find(row, item).getParent()).performClick();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
