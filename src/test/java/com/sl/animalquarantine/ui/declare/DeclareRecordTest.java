/*
 * Drives the out-of-pen declaration records, and the screens they lead to, under Robolectric. It
 * compares what those screens show with the server's stored declarations and out-earmarks and with
 * the local earmark database. records() goes through drafts(), whose wait makes sure the enums and
 * image config are cached before any later screen reads them. The row helper lays the records list
 * out very tall so that every row exists as a child, and pull() simulates a finger drag to refresh
 * the list or load more. Three screens that the app itself does not open are started here directly
 * with the extras they read.
 */
package com.sl.animalquarantine.ui.declare;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.SlTestSupport;
import com.sl.animalquarantine.base.Common;
import com.sl.animalquarantine.bean.ImageConfig;
import com.sl.animalquarantine.bean.ImageJsonBean;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.greendao.EarmarkDaoHelper;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.ui.addfarmer.FarmerFileListActivity;
import com.sl.animalquarantine.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Scanner;

import stubserver.StubServer;

import static com.drarivia.yz365_farmer.AppDriver.dialogMessage;
import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 出栏 申报记录: the user's declarations in 待处理 / 已处理, withdrawing one to edit and resubmit it, its detail page;
 *  the acceptance info, the site photos and the farmer list that nothing in the app opens (started with their extras). */
@RunWith(RobolectricTestRunner.class)
public class DeclareRecordTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedIn() {
        // the drafts' database asks for the storage permission, which the app has from its start
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SlTestSupport.signIn("13800000001", 10);
    }

    /** 出栏: the drafts, once the server's enums and image rows are stored. */
    private DeclareRecordLocalActivity drafts() {
        DeclareRecordLocalActivity drafts = Robolectric.buildActivity(DeclareRecordLocalActivity.class).setup().get();
        // The enum table and the image-config list both fill asynchronously after the drafts
        // screen opens, and both must be present before the test goes on.
        waitFor(() -> !Common.getEnumTextArray(630).isEmpty()
                && !SPUtils.getInstance(app).getDataList("ImageConfig", ImageConfig.class).isEmpty());
        return drafts;
    }

    /** 出栏 → 更多 → 申报记录. */
    private DeclareRecordActivity records() {
        DeclareRecordLocalActivity drafts = drafts();
        drafts.findViewById(R.id.toolbar_right).performClick();
        // The 更多 button opens a popup menu, and that menu's record item starts the records screen.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_popup_record).performClick();
        return start(nextStarted());
    }

    /** The row of the records list that shows that text, once it shows (the list laid out tall enough for all its rows). */
    private static View row(Activity records, String text) {
        // A one-element array lets the lambda hand the found row back out.
        View[] found = new View[1];
        waitFor(() -> {
            RecyclerView list = records.findViewById(R.id.rv_declare_record); // the tab's fragment may still be coming
            // Laying the list out at 1080 by 20000 pixels makes the RecyclerView create a child
            // for every row, not only for those a normal screen height would show.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            for (int i = 0; i < list.getChildCount(); i++) {
                // When several rows contain the text, the last one found is kept.
                if (texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                }
            }
            // Retries until the tab's fragment and its rows have arrived.
            return found[0] != null;
        });
        return found[0];
    }

    private static int icon(View row) {
        // Returns the resource ID the status icon's drawable was created from, since drawables
        // themselves cannot be compared directly.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_item_dr)).getDrawable()).getCreatedFromResId();
    }

    /** The stored declaration of that DeclarationID. */
    private static JsonObject stored(int id) {
        for (JsonElement row : server.list("declarations")) {
            // Each stored entry wraps the declaration's own fields under a Declaration object.
            if (row.getAsJsonObject().getAsJsonObject("Declaration").get("DeclarationID").getAsInt() == id) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** A finger pulls the list's refresh layout down (refresh) or, at its end, up (load more). */
    private static void pull(Activity records, boolean down) {
        View refresh = records.findViewById(R.id.refresh_declare_record);
        long t = SystemClock.uptimeMillis();
        // Pulling down drags from y 100 to 400 and pulling up drags from 400 to 100. The middle
        // move passes 250, so the layout sees a continuous drag.
        float from = down ? 100 : 400;
        float to = down ? 400 : 100;
        for (MotionEvent e : new MotionEvent[]{MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0),
                MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, (from + to) / 2, 0),
                MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, to, 0),
                MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, to, 0)}) {
            refresh.dispatchTouchEvent(e);
        }
    }

    @Test
    public void pendingAndProcessedDeclarationsArePagedAndRefreshed() {
        DeclareRecordActivity records = records();
        String rejected = texts(row(records, "赵货主"));
        // The row text is the assertion message, so a failure prints what the row showed.
        assertTrue(rejected, rejected.contains("驳回原因： | 耳标数量与申报数量不符") && rejected.contains("撤回并编辑"));
        assertEquals(R.mipmap.dec_rec_3, icon(row(records, "赵货主")));
        assertTrue(texts(row(records, "王运通")).contains("商品猪 | 1头 | 1户"));
        RecyclerView pending = records.findViewById(R.id.rv_declare_record);
        // Only two declarations are pending before the new one is added.
        assertEquals(2, pending.getAdapter().getItemCount());
        // A copy of 8102 with a new ID, guid and owner is added straight to the store, and a
        // pull-down must fetch it: 2 rows become 3.
        JsonObject arrived = stored(8102).deepCopy();
        arrived.getAsJsonObject("Declaration").addProperty("DeclarationID", 8120);
        arrived.getAsJsonObject("Declaration").addProperty("DeclarationGuid", "seed-8120");
        arrived.getAsJsonObject("Declaration").addProperty("OwnerName", "新货主");
        server.list("declarations").add(arrived);
        pull(records, true);
        waitFor(() -> pending.getAdapter().getItemCount() == 3);
        assertTrue(texts(row(records, "新货主")).contains("撤回并编辑"));

        ((TabLayout) records.findViewById(R.id.tab_declare_record)).getTabAt(1).select();
        View newest = row(records, "卫运销");
        assertFalse(texts(newest).contains("撤回并编辑"));
        assertEquals(R.mipmap.dec_rec_1, icon(newest));
        assertEquals(R.mipmap.dec_rec_2, icon(row(records, "褚运销")));
        RecyclerView processed = records.findViewById(R.id.rv_declare_record);
        // The processed tab loads 10 rows at first. Scrolling to the last row, idling the looper
        // so the scroll settles, then pulling up loads the eleventh.
        waitFor(() -> processed.getAdapter().getItemCount() == 10);
        processed.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        pull(records, false);
        waitFor(() -> processed.getAdapter().getItemCount() == 11);
        assertTrue(texts(row(records, "赵运销")).contains("2024-04-01"));
    }

    @Test
    public void aWithdrawnDeclarationIsEditedAndResubmittedAsTheSameRecord() {
        DeclareRecordActivity records = records();
        row(records, "王运通").findViewById(R.id.tv_item_dr_bj).performClick();
        AddDeclareActivity form = start(nextStarted());
        assertEquals("编辑申报", ((TextView) form.findViewById(R.id.toolbar_title)).getText().toString());
        // Withdrawing sets the stored declaration to -1, sets its tag back to status 0 and copies
        // the tag into the local database under the declaration's guid.
        assertEquals(-1, stored(8101).getAsJsonObject("Declaration").get("Status").getAsInt());
        assertEquals(0, StubServer.find(server.list("outEarmarks"), "earmark", "130102000002001").get("status").getAsInt());
        assertEquals(130102000002001L, EarmarkDaoHelper.getInstance().queryEarmarkBeanList("seed-8101").get(0).getEarmark());
        // The town field fills from the server, so waiting on it means the form has loaded.
        waitFor(() -> ((TextView) form.findViewById(R.id.et_declare_town)).getText().length() > 0);
        assertEquals("王运通 1户 1", String.join(" ", ((TextView) form.findViewById(R.id.et_declare_huozhu)).getText(),
                ((TextView) form.findViewById(R.id.et_declare_farmer)).getText(), ((TextView) form.findViewById(R.id.et_declare_number)).getText()));

        ((CheckBox) form.findViewById(R.id.cb_declare)).setChecked(true);
        form.findViewById(R.id.tv_declare_commit).performClick();
        assertTrue(start(nextStarted()) instanceof DeclareSuccessActivity);
        JsonObject again = stored(8101);
        assertEquals(0, again.getAsJsonObject("Declaration").get("Status").getAsInt());
        // The store still holds 13 declarations, so resubmitting updated 8101 instead of adding a
        // new one, and its tag is back at status 1.
        assertEquals(13, server.list("declarations").size());
        assertEquals(1, StubServer.find(server.list("outEarmarks"), "earmark", "130102000002001").get("status").getAsInt());
    }

    @Test
    public void aWithdrawTheServerRefusesShowsItsMessage() {
        DeclareRecordActivity records = records();
        View row = row(records, "王运通");
        // The store is changed after the row is shown, so the withdraw request meets an already
        // accepted declaration.
        stored(8101).getAsJsonObject("Declaration").addProperty("Status", 20); // accepted meanwhile
        row.findViewById(R.id.tv_item_dr_bj).performClick();
        waitFor(() -> "该申报已受理，不能撤回".equals(ShadowToast.getTextOfLatestToast()));
        // A refused withdraw opens no form and writes no tags locally.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(EarmarkDaoHelper.getInstance().queryEarmarkBeanList("seed-8101").isEmpty());
    }

    @Test
    public void theDetailShowsTheStoredDeclaration() throws IOException {
        DeclareRecordActivity records = records();
        row(records, "王运通").findViewById(R.id.tv_item_dr_upload).performClick();
        YLWebViewActivity detail = start(nextStarted());
        assertEquals("申报详情", ((TextView) detail.findViewById(R.id.toolbar_title)).getText().toString());
        String url = shadowOf((android.webkit.WebView) detail.findViewById(R.id.pwb_map)).getLastLoadedUrl();
        // The detail is a web view that loads the server's H5 page for this declaration ID.
        assertEquals(server.baseUrl() + "h5/DeclarationH5Detail?DeclarationID=8101", url);
        try (InputStream in = new URL(url).openStream(); Scanner page = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // page as a single token.
            String html = page.useDelimiter("\\A").next();
            assertTrue(html, html.contains("王运通") && html.contains("石家庄市长安区丰收养殖场") && html.contains("130102000002001"));
        }
    }

    @Test
    public void theAcceptanceInfoShowsOnceAccepted() {
        // This screen reads the declaration ID and the certificate type from its extras.
        Activity info = start(new Intent(app, ShouLiDetailActivity.class).putExtra("DeclarationID", 8103).putExtra("CertificateType", 1));
        assertEquals("受理信息", ((TextView) info.findViewById(R.id.toolbar_title)).getText().toString());
        waitFor(() -> ((TextView) info.findViewById(R.id.tv_shouli_title)).getText().length() > 0);
        assertEquals("临床检查合格，准予出栏 | 2024-04-01 10:30 | 刘兽医 | 13900000301 | 张丰收",
                String.join(" | ", ((TextView) info.findViewById(R.id.tv_shouli_title)).getText(), ((TextView) info.findViewById(R.id.tv_shouli_date)).getText(),
                        ((TextView) info.findViewById(R.id.tv_shouli_jbr)).getText(), ((TextView) info.findViewById(R.id.tv_shouli_phone)).getText(),
                        ((TextView) info.findViewById(R.id.tv_shouli_sbr)).getText()));

        start(new Intent(app, ShouLiDetailActivity.class).putExtra("DeclarationID", 8101).putExtra("CertificateType", 1));
        // Declaration 8101 is not accepted yet, so the same screen shows only a toast.
        waitFor(() -> "该申报尚未受理".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anOfficialSitePhotoCannotBeDeleted() {
        Activity photos = start(new Intent(app, AddDeclareAcceptPicActivity.class).putExtra("title", "现场检疫照片").putExtra("DeclarationID", 8103)
                .putExtra("ImageType", 3).putExtra("BusinessType", 2).putExtra("MaxCount", 50).putExtra("isEdit", true));
        assertEquals("现场检疫照片", ((TextView) photos.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView grid = photos.findViewById(R.id.lv_file_list);
        waitFor(() -> grid.getAdapter().getItemCount() == 3); // two photos and the add cell
        // The first photo was uploaded by an official vet, so confirming its delete is refused and
        // the grid keeps its 3 cells.
        grid.getChildAt(0).findViewById(R.id.delete_item_photo_admin).performClick();
        assertEquals("此照片删除后，不能恢复，确定要删除吗？", dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "抱歉！这张照片由官方兽医上传，非官方兽医不可进行任何操作！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.getChildAt(1).findViewById(R.id.delete_item_photo_admin).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The second photo does delete, leaving one photo and the add cell.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theFarmerListOpensAFarmersTagsAndPhotos() {
        JsonObject accepted = stored(8103);
        Gson gson = new Gson();
        // The stored arrays are turned into the app's parcelable beans so they can be passed as
        // extras.
        ArrayList<FarmerBean> farmers = gson.fromJson(accepted.getAsJsonArray("DeclarationAndFarmers"), new TypeToken<ArrayList<FarmerBean>>() {
        }.getType());
        ArrayList<EarmarkBean> tags = gson.fromJson(accepted.getAsJsonArray("DeclarationEarmarks"), new TypeToken<ArrayList<EarmarkBean>>() {
        }.getType());
        drafts(); // the image rows that 出栏 stores
        Activity list = start(new Intent(app, DeclareFarmActivity.class).putParcelableArrayListExtra("farmer", farmers)
                .putParcelableArrayListExtra("earmark", tags));
        assertEquals("养殖户列表", ((TextView) list.findViewById(R.id.toolbar_title)).getText().toString());
        View farm = SlTestSupport.row(list, R.id.rv_declare_farm, "石家庄市长安区丰收养殖场");
        // The row text is also the assertion message, so a failure prints what the row showed.
        assertTrue(texts(farm), texts(farm).contains("戴标（1） | 养殖场圈舍照片 | 1张"));
        farm.findViewById(R.id.ll_item_farmer_file).performClick();
        Intent files = nextStarted();
        assertEquals(FarmerFileListActivity.class.getName(), files.getComponent().getClassName());
        ArrayList<ImageJsonBean> sent = files.getParcelableArrayListExtra("fileList");
        // The file list receives the farm's images with their server-relative paths.
        assertEquals("files/news.png", sent.get(0).getImagePath());
        farm.findViewById(R.id.et_add_farmer_ear).performClick();
        Activity earmarks = start(nextStarted());
        assertEquals("耳标列表", ((TextView) earmarks.findViewById(R.id.toolbar_title)).getText().toString());
        // The tag list groups tags by their first 12 digits, showing a count of 1 and the last
        // three digits.
        waitFor(() -> texts(earmarks.findViewById(R.id.expandableList)).equals("130102000004 | 1 | 001 |"));
    }
}
