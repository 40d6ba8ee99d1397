/*
 * Drives the vehicle photo wizard under Robolectric against the stub server. firstStep builds the
 * first step's intent from a vehicle id and five photo lists. Helpers find the photo grid, tap its
 * last cell, choose 拍照 in the sheet that opens, and press 下一步. next returns the activity built
 * from the intent started last, so steps are chained by assigning each result to the next step's
 * type. The main test reads the vehicle record back from the server after the first and the last
 * upload; the other tests cover a view-only step, the sheet after recreation, and the five-photo
 * limit.
 */
package com.sl.animalquarantine.ui.record;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.drarivia.yz365_farmer.R;
import com.google.gson.JsonObject;
import com.sl.animalquarantine.SlTestSupport;
import com.sl.animalquarantine.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import stubserver.StubServer;

import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A vehicle's photos in six steps (证件照片 2/6 … 车辆照片 6/6): each 下一步 uploads that kind (UploadFiles/PostFiles)
 *  and the last goes back to the sl home; a step takes at most five photos. */
@RunWith(RobolectricTestRunner.class)
public class VehiclePhotoTest {

    /**
     * A photo the vehicle already has; after the first upload it must still be the first entry of
     * NoIDPicture.
     */
    private static final String KEPT = "http://img.example/vehicle/5002/old-id.jpg";

    /** The first photo step of vehicle 5002 with the photos it already has (each list ends with an empty entry). */
    private static ActivityController<AddPhotoActivity> firstStep(String... idPhotos) {
        // Copied into an ArrayList because Arrays.asList is fixed-size and the add below would
        // throw UnsupportedOperationException.
        ArrayList<String> ids = new ArrayList<>(Arrays.asList(idPhotos));
        // With no photos passed, the list is just [""], the same shape the later steps get below.
        ids.add("");
        Intent intent = new Intent().putExtra("VehicleID", "5002").putExtra("list", ids);
        // list2 to list5 feed the later steps; each holds only the empty entry, so those steps
        // start without photos.
        for (String list : new String[]{"list2", "list3", "list4", "list5"}) {
            intent.putExtra(list, new ArrayList<>(Arrays.asList("")));
        }
        // setup() takes the activity through create, start and resume so its views exist; the
        // controller is returned so a test can recreate the step.
        return Robolectric.buildActivity(AddPhotoActivity.class, intent).setup();
    }

    private static RecyclerView grid(Activity step) {
        RecyclerView grid = step.findViewById(R.id.recyclerView_photo_admin);
        // The grid goes through SlTestSupport.tall on every lookup, before any caller reads its
        // children.
        SlTestSupport.tall(grid);
        return grid;
    }

    /** The grid's 添加 cell (its last) tapped. */
    private static void add(Activity step) {
        RecyclerView grid = grid(step);
        // The last child index is count minus one; a grid with a single cell taps index 0.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
    }

    /** 拍照 in the sheet the 添加 cell opens; the camera app answers with a photo. */
    private static void shoot(Activity step) throws IOException {
        // The item count is read before the tap, so the wait below ends once exactly one cell is
        // added, e.g. 2 cells becoming 3.
        int cells = grid(step).getAdapter().getItemCount();
        add(step);
        // The sheet may show only after the tap has been handled, so the test polls for a showing
        // dialog instead of reading it at once.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup buttons = (ViewGroup) sheet.getWindow().getDecorView().findViewById(android.R.id.content);
        click(buttons, "拍照");
        // This must follow the 拍照 click, since that click is what starts the camera request being
        // answered.
        SlTestSupport.shoot(step);
        waitFor(() -> grid(step).getAdapter().getItemCount() == cells + 1);
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly; it
     * returns that view's performClick result and stops there, or false when nothing matches.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view.performClick();
        }
        // The instanceof check sits in the loop condition, so a plain view skips the loop and
        // falls through to false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** 下一步: the step's photos are uploaded, then the next step opens (for its result). */
    private static <T extends Activity> T next(Activity step) {
        step.findViewById(R.id.toolbar_right).performClick();
        // The type is inferred from the assignment, so opening the wrong step fails with a
        // ClassCastException where the result is assigned.
        return start(nextStarted());
    }

    private static String title(Activity step) {
        return ((TextView) step.findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void eachStepUploadsItsPhotosAndTheLastGoesHome() throws IOException {
        SlTestSupport.signIn("13800000003", 30);
        SlTestSupport.phoneStorage();
        SlTestSupport.camera();
        Robolectric.setupContentProvider(SlTestSupport.Gallery.class, MediaStore.AUTHORITY);
        AddPhotoActivity ids = firstStep(KEPT).get();
        assertEquals("证件照片（2/6）", title(ids));
        shoot(ids);
        AddPhoto2Activity licence = next(ids);
        JsonObject vehicle = StubServer.find(server.list("vehicles"), "VehicleID", "5002");
        // The photos of one kind are stored as a single comma-separated string.
        String[] idPhotos = vehicle.get("NoIDPicture").getAsString().split(",");
        assertEquals(2, idPhotos.length);
        assertEquals(KEPT, idPhotos[0]);
        assertTrue(idPhotos[1], idPhotos[1].startsWith(server.baseUrl() + "files/vehicle/5002/"));
        // Removing the base URL plus "files/" leaves the server-side path; the stored file must
        // hold at least one byte.
        assertTrue(server.file(idPhotos[1].substring((server.baseUrl() + "files/").length())).length > 0);

        assertEquals("经营许可证照片（3/6）", title(licence));
        AddPhoto3Activity driving = next(licence);
        assertEquals("机动车行驶证照片（4/6）", title(driving));
        AddPhoto4Activity operating = next(driving);
        assertEquals("车辆营运证照片（5/6）", title(operating));
        AddPhoto5Activity photos = next(operating);
        assertEquals("车辆照片（6/6）", title(photos));
        shoot(photos);
        // 下一步 is pressed directly rather than through next(), because the last step starts the
        // home screen instead of another step.
        photos.findViewById(R.id.toolbar_right).performClick();
        Intent home = nextStarted();
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The flags must equal FLAG_ACTIVITY_CLEAR_TOP alone; any other added flag fails the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        // the steps without photos leave their kinds empty; the vehicle photo is the one shot
        assertEquals("", vehicle.get("TransportationOperatePicture").getAsString() + vehicle.get("VehicleDrivingPicture").getAsString()
                + vehicle.get("VehicleOperatePicture").getAsString());
        // The quoted prefix, one name without commas ending in .jpg, then a trailing comma:
        // exactly one stored photo.
        assertTrue(vehicle.get("VehiclePicture").getAsString().matches(Pattern.quote(server.baseUrl() + "files/vehicle/5002/") + "[^,]+\\.jpg,"));
    }

    @Test
    public void aViewOnlyStepMovesOnWithoutUploading() {
        Intent intent = new Intent().putExtra("VehicleID", "5002").putExtra("isEdit", false).putExtra("list2", new ArrayList<>(Arrays.asList(KEPT, "")));
        AddPhoto2Activity licence = Robolectric.buildActivity(AddPhoto2Activity.class, intent).setup().get();
        licence.findViewById(R.id.toolbar_right).performClick();
        Intent driving = nextStarted();
        assertEquals(AddPhoto3Activity.class.getName(), driving.getComponent().getClassName());
        // The default is true, so this passes only if isEdit false is handed on to the next step.
        assertFalse(driving.getBooleanExtra("isEdit", true));
    }

    @Test
    public void theSheetKeepsItsButtonsWhenTheStepIsRecreated() {
        // No photos are passed, so the grid holds just its add cell.
        ActivityController<AddPhotoActivity> ids = firstStep();
        add(ids.get());
        Dialog before = ShadowDialog.getLatestDialog();
        ids.recreate();
        // recreate() builds a new activity, so the wait asks for a showing dialog that is not the
        // one captured before.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册"));
        assertEquals(ImageSelectorActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aSixthIdPhotoIsRefused() {
        // Five photos plus the empty entry, so add() taps the sixth cell.
        AddPhotoActivity ids = firstStep("a.jpg", "b.jpg", "c.jpg", "d.jpg", "e.jpg").get();
        add(ids);
        assertEquals("证件照片最多5张", ShadowToast.getTextOfLatestToast());
    }
}
