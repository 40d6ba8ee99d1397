/*
 * Drives the saved arrival places screen against the stub server, as one signed-in user. The list
 * loads, an empty search is refused, a search narrows the rows, and one row is deleted through its
 * swipe menu and a confirmation dialog. A row is then edited on the add screen and the change is
 * checked on the server. Last, the toolbar button is checked to open the same add screen without
 * the edit extra. Pausing and resuming the activity stands for coming back to it, after which the
 * rows must match the server.
 */
package com.sl.animalquarantine.ui.destination;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.sl.animalquarantine.SlTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.drarivia.yz365_farmer.AppDriver.dialogMessage;
import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static com.sl.animalquarantine.SlTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** 设置 → 常用到达地点: the user's saved arrival places, searched, edited, deleted, and 新增 opening the add screen. */
@RunWith(RobolectricTestRunner.class)
public class DestinationListTest {

    @Test
    public void theSavedPlacesAreSearchedEditedAndDeleted() {
        SlTestSupport.signIn("13800000001", 10);
        ActivityController<DestinationListActivity> screen = Robolectric.buildActivity(DestinationListActivity.class).setup();
        DestinationListActivity places = screen.get();
        RecyclerView rows = places.findViewById(R.id.rv_destination_list);
        assertEquals("常用到达地点", ((TextView) places.findViewById(R.id.toolbar_title)).getText().toString());
        // The rows arrive from the stub server after setup returns, so the test polls until both
        // seeded rows are laid out instead of reading the list at once.
        waitFor(() -> rows.getChildCount() == 2);
        // The row's view texts, as texts joins them with " | ", are compared with the swipe menu's
        // 删除 text taken out, so only the visible fields count.
        assertEquals("山西省太原市小店区太原市小店区肉类加工厂 | 长治路18号 | 省外 |", texts(row(places, R.id.rv_destination_list, "太原")).replace("删除 | ", ""));

        // Searching with an empty box comes first, so the refusal toast is the latest one.
        places.findViewById(R.id.tv_search_des).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) places.findViewById(R.id.et_search_des)).setText("太原");
        places.findViewById(R.id.tv_search_des).performClick();
        waitFor(() -> rows.getChildCount() == 1);
        // Opens the only remaining row's swipe menu and taps its 删除 item, which asks for
        // confirmation.
        SlTestSupport.swipeMenu(rows, 0, "删除");
        assertEquals("确定删除这条数据?", dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows.getChildCount() == 0);
        // The row that was deleted must be gone from the server's destinations, not only from the
        // screen.
        assertNull(StubServer.find(server.list("destinations"), "Id", "9002"));

        ((EditText) places.findViewById(R.id.et_search_des)).setText("");
        // The search box is cleared before returning to the screen, so the reload lists every
        // place again instead of only the filtered ones.
        screen.pause().resume();
        row(places, R.id.rv_destination_list, "肉联厂").performClick();
        // Robolectric does not launch started activities itself; nextStarted takes the intent the
        // row click sent and start runs it.
        Intent editing = nextStarted();
        DestinationAddActivity edit = start(editing);
        assertEquals("编辑到达地点 河北省石家庄市长安区", ((TextView) edit.findViewById(R.id.toolbar_title)).getText() + " "
                + ((TextView) edit.findViewById(R.id.et_new_des_qh)).getText());
        ((EditText) edit.findViewById(R.id.et_new_des_address)).setText("胜利北街90号");
        ((EditText) edit.findViewById(R.id.et_new_des_bz)).setText("只收育肥猪");
        edit.findViewById(R.id.bt_new_des).performClick();
        // Saving is answered by the server, so the server data is read only once the edit screen
        // has finished.
        waitFor(edit::isFinishing);
        assertEquals("胜利北街90号 只收育肥猪", StubServer.find(server.list("destinations"), "Id", "9001").get("DestinationAddress").getAsString()
                + " " + StubServer.find(server.list("destinations"), "Id", "9001").get("Remarks").getAsString());
        screen.pause().resume();
        // Looked up only, to show that the edited address reached the list after the reload.
        row(places, R.id.rv_destination_list, "胜利北街90号");

        places.findViewById(R.id.toolbar_right).performClick();
        Intent adding = nextStarted();
        assertEquals(DestinationAddActivity.class.getName(), adding.getComponent().getClassName());
        // Adding and editing use the same activity; the missing edit extra is what marks this
        // start as adding.
        assertFalse(adding.hasExtra("edit"));
    }
}
