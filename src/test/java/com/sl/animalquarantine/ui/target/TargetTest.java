/*
 * Robolectric tests that drive the regulatory-object screens as a broker account against the stub
 * server. They register a farmer through AddTargetActivity, search the farmer list by name and by
 * a swiped-in town menu, and open, edit or delete listed farmers. @Before signs in ahead of each
 * test. Helpers build each screen and use waitFor to hold until its asynchronous load is done.
 * Each outcome is checked on screen and also in the server's "regulatoryObjects" list through
 * stored().
 */
package com.sl.animalquarantine.ui.target;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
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
import org.robolectric.annotation.Config;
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
import static com.sl.animalquarantine.SlTestSupport.pick;
import static com.sl.animalquarantine.SlTestSupport.row;
import static com.sl.animalquarantine.SlTestSupport.tapLater;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A broker's farmers for the officials: 设置 → 新增养殖户 registers one (site photos uploaded), the target search lists the
 *  county's farmers by town and name, opens and edits one awaiting review, deletes only those. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class TargetTest {

    @Before
    public void broker() {
        // Runs before every test, so each screen below starts with this account's saved session
        // and its county's data.
        SlTestSupport.signIn("13800000003", 30);
    }

    /**
     * setText is written straight into the view, skipping keyboard events; EditText fields work
     * too because they extend TextView.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The form once the county's towns have come (its progress dialog gone). */
    private static AddTargetActivity form(Intent intent) {
        // setup() runs create, start and resume, but the county's towns arrive later behind a
        // progress dialog.
        AddTargetActivity form = Robolectric.buildActivity(AddTargetActivity.class, intent).setup().get();
        // Without this wait, tapping the address field would open a town picker with nothing to
        // pick.
        waitFor(() -> !"加载中...".equals(dialogMessage()));
        return form;
    }

    /** The target search as TargetActivity opens it for 养殖户, once its rows have come. */
    private static SearchTargetListActivity farmers() {
        TargetActivity types = Robolectric.buildActivity(TargetActivity.class).setup().get();
        assertEquals("监管对象", text(types, R.id.toolbar_title));
        // Picking the farmer type must start the search with ObjectType 20, the same type a newly
        // registered farmer is stored with.
        row(types, R.id.rv_target, "养殖户").performClick();
        Intent open = nextStarted();
        assertEquals(20, open.getIntExtra("ObjectType", 0));
        SearchTargetListActivity list = start(open);
        // The first seeded farmer's row must be found before the list is handed back, so callers
        // see the loaded rows and not an empty list.
        row(list, R.id.rv_search_target, "桥西区赵家养殖户 |");
        return list;
    }

    private static String names(SearchTargetListActivity list) {
        RecyclerView rows = list.findViewById(R.id.rv_search_target);
        StringBuilder names = new StringBuilder();
        // Only rows laid out as children are read, so every farmer must fit on screen; the tall
        // screen asked for in @Config gives that room.
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.append(((TextView) rows.getChildAt(i).findViewById(R.id.et_item_target_name)).getText()).append(' ');
        }
        return names.toString().trim();
    }

    /** A finger swiping in from the right edge: the town menu slides out. */
    private static void swipeInTowns(View menu) {
        // All three events share the same down time t, which makes them one gesture; the finger
        // lands 2 px inside the right edge and moves 300 px left over 100 ms.
        long t = SystemClock.uptimeMillis();
        float y = menu.getHeight() / 2f;
        float x = menu.getWidth() - 2;
        menu.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x - 300, y, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x - 300, y, 0));
    }

    private static JsonObject stored(String name) {
        // Returns null when no stored object has that name, which the assertNull checks rely on.
        return StubServer.find(server.list("regulatoryObjects"), "ObjName", name);
    }

    @Test
    public void aFarmerIsRegisteredForReviewWithItsSitePhoto() throws IOException {
        // the phone's own storage, where the camera app leaves the photos it is asked for
        SlTestSupport.phoneStorage();
        SlTestSupport.camera();
        Robolectric.setupContentProvider(SlTestSupport.Gallery.class, MediaStore.AUTHORITY);

        AddTargetActivity form = form(new Intent());
        assertEquals("新增养殖户", text(form, R.id.toolbar_title));
        type(form, R.id.et_new_target_name, "桥西区周家养殖户");
        type(form, R.id.et_new_target_person, "周养殖");
        type(form, R.id.et_new_target_phone, "13900000009");
        type(form, R.id.et_new_target_id, "130104198909090099");
        // The address picker lists the county's towns; picking one fills the field with the whole
        // path from province down to that town.
        form.findViewById(R.id.et_new_target_address).performClick();
        pick("中山路街道");
        assertEquals("河北省石家庄市桥西区中山路街道", text(form, R.id.et_new_target_address));
        // The animal picker has two levels: first the category, then the species within it.
        form.findViewById(R.id.et_new_target_animal).performClick();
        pick("家畜");
        pick("羊");
        type(form, R.id.et_new_target_address_detail, "周家村3号");
        type(form, R.id.et_new_target_cll, "40");

        // Every field except the village is filled here, so the submit must stop on that field's
        // error and send nothing to the server.
        tapLater(form.findViewById(R.id.bt_new_target));
        assertEquals("请输入行政村", ((EditText) form.findViewById(R.id.et_sfz_three_village)).getError().toString());
        assertNull(stored("桥西区周家养殖户"));

        type(form, R.id.et_sfz_three_village, "周家村");
        form.findViewById(R.id.iv_add_target_image).performClick();
        SlTestSupport.shoot(form);
        // The photo container becomes visible only after a photo has been taken.
        assertEquals(View.VISIBLE, form.findViewById(R.id.rel_card_pic).getVisibility());
        tapLater(form.findViewById(R.id.bt_new_target));
        waitFor(form::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        JsonObject farmer = stored("桥西区周家养殖户");
        // The stored fields are joined into one string so a single assert shows every mismatch;
        // ReviewStatus 0 marks the new farmer as awaiting review.
        assertEquals("20 0 周养殖 中山路街道 周家村 羊 40 130104", String.join(" ", farmer.get("ObjType").getAsString(),
                farmer.get("ReviewStatus").getAsString(), farmer.get("LinkMan").getAsString(), farmer.get("TownName").getAsString(),
                farmer.get("RegisteredVillage").getAsString(), farmer.get("AnimalTypeName").getAsString(),
                farmer.get("ActualInventory").getAsString(), farmer.get("CountyCode").getAsString()));
        String photo = farmer.get("LivePhotos").getAsString();
        // Site photos are filed under the new object's own ObjID; the "files/" prefix is removed
        // to look up the uploaded file in the stub server.
        assertTrue(photo, photo.startsWith("files/ObjImage/" + farmer.get("ObjID").getAsString() + "/"));
        assertNotNull(server.file(photo.substring("files/".length())));
    }

    @Test
    public void theCountysFarmersAreSearchedByNameAndByTown() {
        SearchTargetListActivity list = farmers();
        assertEquals("桥西区赵家养殖户 桥西区钱家养殖户 桥西区孙家养殖户 孙鲜达", names(list));
        // The ID number appears masked in the row, with only its first four and last four
        // characters kept.
        assertTrue(texts(list.findViewById(R.id.rv_search_target)).contains("1301**********0066 | 猪 | 东里街道赵家村"));

        type(list, R.id.et_search_target, "赵");
        list.findViewById(R.id.tv_search_target).performClick();
        waitFor(() -> "桥西区赵家养殖户".equals(names(list)));

        // The name filter is cleared so the town filter alone decides the result.
        type(list, R.id.et_search_target, "");
        View menu = list.findViewById(R.id.sm_search_target);
        swipeInTowns(menu);
        row(list, R.id.gv_search_target, "中山路街道").findViewById(R.id.tv_item_town_grid).performClick();
        list.findViewById(R.id.btn_search_target_complete).performClick();
        waitFor(() -> "桥西区钱家养殖户".equals(names(list)));
        // Pressing complete also hides the town grid's container.
        assertEquals(View.GONE, ((View) list.findViewById(R.id.gv_search_target).getParent()).getVisibility());
    }

    @Test
    public void aFarmerAwaitingReviewIsEditedOrDeletedAReviewedOneOnlyViewed() {
        SearchTargetListActivity list = farmers();
        RecyclerView rows = list.findViewById(R.id.rv_search_target);

        // This farmer is already reviewed, so its form opens read-only under a 查看详情 title.
        row(list, R.id.rv_search_target, "桥西区赵家养殖户 |").performClick();
        AddTargetActivity reviewed = form(nextStarted());
        assertEquals("查看详情 桥西区赵家养殖户 河北省石家庄市桥西区东里街道", text(reviewed, R.id.toolbar_title) + " "
                + text(reviewed, R.id.et_new_target_name) + " " + text(reviewed, R.id.et_new_target_address));
        assertFalse(reviewed.findViewById(R.id.et_new_target_name).isEnabled());
        tapLater(reviewed.findViewById(R.id.bt_new_target));
        // The button only closes the read-only form, without a server call, so it is finishing at
        // once and no wait is needed.
        assertTrue(reviewed.isFinishing());

        row(list, R.id.rv_search_target, "桥西区孙家养殖户 |").performClick();
        AddTargetActivity waiting = form(nextStarted());
        assertTrue(waiting.findViewById(R.id.et_new_target_cll).isEnabled());
        type(waiting, R.id.et_new_target_cll, "35");
        type(waiting, R.id.et_sfz_three_village, "孙家村");
        tapLater(waiting.findViewById(R.id.bt_new_target));
        waitFor(waiting::isFinishing);
        // The record keeps its ObjID and coordinates, showing that the edit updated the existing
        // object instead of adding a new one.
        assertEquals("35 孙家村 1005 38.04 114.48", stored("桥西区孙家养殖户").get("ActualInventory").getAsString() + " "
                + stored("桥西区孙家养殖户").get("RegisteredVillage").getAsString() + " " + stored("桥西区孙家养殖户").get("ObjID").getAsString()
                + " " + stored("桥西区孙家养殖户").get("ObjectX").getAsString() + " " + stored("桥西区孙家养殖户").get("ObjectY").getAsString());

        // Row 0 is the reviewed farmer, and the server must refuse to delete it.
        SlTestSupport.swipeMenu(rows, 0, "删除");
        assertEquals("确定删除这条数据?", dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "该条数据不能删除".equals(ShadowToast.getTextOfLatestToast()));
        // Row 2 is the farmer awaiting review; once it is deleted the list reloads without it,
        // while the reviewed farmer is kept.
        SlTestSupport.swipeMenu(rows, 2, "删除");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "桥西区赵家养殖户 桥西区钱家养殖户 孙鲜达".equals(names(list)));
        assertNull(stored("桥西区孙家养殖户"));
        assertNotNull(stored("桥西区赵家养殖户"));
    }
}
