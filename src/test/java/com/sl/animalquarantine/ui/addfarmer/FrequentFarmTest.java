/*
 * Signs in, then drives the frequent-farm list and its search screen. Opened outside a
 * declaration, a tap on a list row starts nothing and keeps the list open. The toolbar button
 * opens the search, whose region picker refuses a choice above the county and accepts a city and
 * district. Tapping a search result posts the farm to the test server and finishes the search.
 * Pausing and resuming the list makes it show the new farm.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.google.gson.JsonObject;
import com.sl.animalquarantine.SlTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static com.sl.animalquarantine.SlTestSupport.pick;
import static com.sl.animalquarantine.SlTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** 设置 → 常用养殖场（户） of a broker: the list outside a declaration (a tap picks nothing), a farm found by county and name
 *  added to it; a region above the county is refused. */
@RunWith(RobolectricTestRunner.class)
public class FrequentFarmTest {

    @Test
    public void aFarmOfTheCountyIsAddedFromTheSearchAndARegionAboveTheCountyIsRefused() {
        SlTestSupport.signIn("13800000003", 30);
        ActivityController<AddFarmerListActivity> screen = Robolectric.buildActivity(AddFarmerListActivity.class).setup();
        AddFarmerListActivity farms = screen.get();
        row(farms, R.id.rv_add_farmer_list, "桥西区赵家养殖户").performClick();
        // No activity is started, so a tap here picks no farm.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(farms.isFinishing());

        farms.findViewById(R.id.toolbar_right).performClick();
        Activity search = start(nextStarted());
        search.findViewById(R.id.tv_search_farmer_range).performClick();
        // The latest popup window is the region picker opened by the range field.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        picker.findViewById(R.id.tvClear).performClick();
        picker.findViewById(R.id.tvSure).performClick();
        // After clearing, the choice is above the county level, so confirming gives this toast and
        // no range.
        assertEquals("至少选择到区县", ShadowToast.getTextOfLatestToast());
        pick("石家庄市");
        pick("桥西区");
        picker.findViewById(R.id.tvSure).performClick();
        // The range text includes the province above the picked city and district.
        assertEquals("河北省石家庄市桥西区", ((TextView) search.findViewById(R.id.tv_search_farmer_range)).getText().toString());

        ((EditText) search.findViewById(R.id.et_search_farmer)).setText("孙家");
        search.findViewById(R.id.tv_search_farmer).performClick();
        row(search, R.id.rv_farmer, "桥西区孙家养殖户").performClick();
        // Adding goes over the network, so the test waits for the search screen to finish.
        waitFor(search::isFinishing);
        // The server's stored record for the added farm carries the user id 7003.
        JsonObject added = StubServer.find(server.list("myCommonFarms"), "ObjID", "1005");
        assertEquals(7003, added.get("SSOUserID").getAsInt());
        // Pausing and resuming reloads the list, and looking up the new row is the check that it
        // now appears.
        screen.pause().resume();
        row(farms, R.id.rv_add_farmer_list, "桥西区孙家养殖户");
    }
}
