/*
 * Runs the 活动 list and detail screens against the test server. One test expects three rows, with
 * the empty picture hidden, and follows the first row to a web page built from the server's base
 * URL. The other test empties the server's "activities" array and expects no rows, with the empty
 * picture shown.
 */
package com.drarivia.yz365_farmer.ui.huodong;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 活动资讯 (started directly: nothing in the app opens it), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HuoDongTest {

    /**
     * Starts the list directly through AppDriver.start, since no other screen opens it.
     */
    private HuoDongListActivity open() {
        return start(new Intent(RuntimeEnvironment.getApplication(), HuoDongListActivity.class));
    }

    @Test
    public void activitiesListAndOpenTheRowsPage() {
        HuoDongListActivity list = open();
        RecyclerView rows = list.findViewById(R.id.rv_hd);
        // The adapter count and the attached children are both awaited, because rows load
        // asynchronously and getChildAt(0) needs a laid-out row.
        waitFor(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() > 0);
        assertEquals("养殖技术培训班报名 | 2024-05-15 |", texts(rows.getChildAt(0)));
        // GONE here, compared with VISIBLE in the empty test, shows that iv_hd is the empty-state
        // picture.
        assertEquals(View.GONE, list.findViewById(R.id.iv_hd).getVisibility());

        rows.getChildAt(0).performClick();
        HuoDongInfoActivity page = start(nextStarted());
        assertEquals("活动详情", ((TextView) page.findViewById(R.id.suchdeaths_tv)).getText().toString());
        // The detail page loads files/page.html with the activity id of the first row.
        assertEquals(server.baseUrl() + "files/page.html?activity=1",
                shadowOf((WebView) page.findViewById(R.id.pwv_huodong)).getLastLoadedUrl());
    }

    @Test
    public void noActivitiesShowTheEmptyPicture() {
        // Replacing "activities" with an empty JsonArray before the screen opens makes the server
        // answer with no rows.
        server.store().add("activities", new JsonArray());
        HuoDongListActivity list = open();
        waitFor(() -> list.findViewById(R.id.iv_hd).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rv_hd)).getAdapter().getItemCount());
    }
}
