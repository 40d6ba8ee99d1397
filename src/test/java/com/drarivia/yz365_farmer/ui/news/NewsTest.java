/*
 * Runs the 资讯 list, its detail web page and the 联系客服 page from the home screen against the test
 * server. home logs a seeded user in and is shared with other tests. pull imitates a finger drag
 * on the pull-to-refresh list to load more or to refresh. The news test loads one page of ten
 * rows, then one more page of two, gets 没有更多了 on the next pull, and resets to ten on a pull down.
 * It then checks how 返回 walks back through the web view's history before closing the page.
 */
package com.drarivia.yz365_farmer.ui.news;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.activity.WebViewActivity;
import com.drarivia.yz365_farmer.ui.LoginActivity;
import com.drarivia.yz365_farmer.ui.MainActivity;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 资讯 and 联系客服 from the home screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /** A seeded farmer logged in from the login screen: the home screen. */
    public static MainActivity home(String user) {
        // Every seeded user logs in with 123456; the next started activity is taken to be the home
        // screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userName)).setText(user);
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.Login_btn).performClick();
        return start(nextStarted());
    }

    /** The user scrolls to the end of the list and pulls it up (or, at its top, pulls it down). */
    public static void pull(PullToRefreshScrollView pull, boolean up) {
        ScrollView list = pull.getRefreshableView();
        // Up scrolls to the content's full height, meaning the bottom, and down scrolls to 0, so
        // the library sees the edge it needs before the drag starts.
        list.scrollTo(0, up ? list.getChildAt(0).getHeight() : 0);
        float x = pull.getWidth() / 2f;
        float y = pull.getHeight() / 2f;
        // A negative d moves the finger 240 px upward, which pulls up to load more; a positive d
        // pulls down to refresh.
        float d = up ? -240 : 240;
        long t = SystemClock.uptimeMillis();
        // Down, two moves in steps of d/2, and up, 10 ms apart, make one continuous drag from the
        // middle of the view.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + d / 2, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + d, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y + d, 0));
    }

    @Test
    public void newsPagesToTheEndAndOpensTheRowsPage() {
        home("13800000001").findViewById(R.id.iv_zixun).performClick();
        NewsListActivity news = start(nextStarted());
        RecyclerView rows = news.findViewById(R.id.rv_news);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        waitFor(() -> rows.getChildCount() >= 2);
        assertEquals("生猪养殖补贴政策解读 | 2024-05-20 | 置顶 |", texts(rows.getChildAt(0)));
        assertEquals("春季动物防疫工作通知 | 2024-05-19 | 热门 |", texts(rows.getChildAt(1)));

        PullToRefreshScrollView pull = news.findViewById(R.id.pull_news);
        pull(pull, true);
        // The pull up adds a second page of two rows, taking the count from 10 to 12.
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
        pull(pull, true);
        // A third page is empty, so a toast appears and the count stays at 12.
        waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, rows.getAdapter().getItemCount());
        pull(pull, false);
        // A pull down reloads only the first page, taking the count back to 10.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        rows.getChildAt(1).performClick();
        NewsInfoActivity page = start(nextStarted());
        WebView web = page.findViewById(R.id.pwv_news);
        assertEquals(server.baseUrl() + "files/page.html?news=2", shadowOf(web).getLastLoadedUrl());
        assertEquals("资讯详情", ((TextView) page.findViewById(R.id.suchdeaths_tv)).getText().toString());

        // a link on the page opens in place (the web view's history then holds both pages); 返回 steps back, then closes
        String link = server.baseUrl() + "files/page.html?more=1";
        // A true result means the page's client loads the link in the same web view instead of
        // handing it off.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        // Two history entries give the web view a page to go back to; the first 返回 is expected to
        // call goBack once and keep the page open.
        shadowOf(web).pushEntryToHistory(server.baseUrl() + "files/page.html?news=2");
        shadowOf(web).pushEntryToHistory(link);
        page.findViewById(R.id.get_back_tv).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        page.findViewById(R.id.get_back_tv).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void customerServiceShowsItsPageAndOneBackCloses() {
        home("13800000001").findViewById(R.id.tv_main_tel).performClick();
        WebViewActivity service = start(nextStarted());
        assertEquals("联系客服", ((TextView) service.findViewById(R.id.suchdeaths_tv)).getText().toString());
        // The customer-service page is a fixed URL, not one from the test server, and one 返回
        // closes it.
        assertEquals("http://app.example/html5/service.html", shadowOf((WebView) service.findViewById(R.id.pwv)).getLastLoadedUrl());
        service.findViewById(R.id.get_back_tv).performClick();
        assertTrue(service.isFinishing());
    }
}
