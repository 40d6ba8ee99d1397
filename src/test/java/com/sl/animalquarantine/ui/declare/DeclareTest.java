/*
 * Runs the livestock-declaration flow under Robolectric from login to submission by clicking views
 * in each screen the form starts: owner, animal type, destination, farmer list, signing pad and
 * photo list. Each finished screen's result goes back to the screen that started it through answer
 * (or answers for a chain), and a screen the user returns to is kept as an ActivityController so
 * that pause().resume() re-runs its reload. The tests share the greenDAO tables of drafts, farmers
 * and ear tags, the server's lists, SPUtils preferences and the draftsScreen field. After a click
 * that starts a screen, the test takes that intent with nextStarted before it clicks anything
 * else. Assertions check the text in the form's fields, the rows the server received and what the
 * DAOs still hold.
 */
package com.sl.animalquarantine.ui.declare;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.drarivia.yz365_farmer.ui.LoginActivity;
import com.drarivia.yz365_farmer.ui.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.SlTestSupport;
import com.sl.animalquarantine.base.Common;
import com.sl.animalquarantine.bean.login.MyProfileAgentModelListBean;
import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.greendao.DeclareDaoHelper;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.greendao.EarmarkDaoHelper;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.greendao.FarmerDaoHelper;
import com.sl.animalquarantine.qiniu.RandomNumberActivity;
import com.sl.animalquarantine.util.PopUtils;
import com.sl.animalquarantine.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.List;

import stubserver.StubServer;

import static com.drarivia.yz365_farmer.AppDriver.dialogMessage;
import static com.drarivia.yz365_farmer.AppDriver.nextStarted;
import static com.drarivia.yz365_farmer.AppDriver.start;
import static com.drarivia.yz365_farmer.AppDriver.texts;
import static com.drarivia.yz365_farmer.AppDriver.waitFor;
import static com.drarivia.yz365_farmer.TestYZApplication.server;
import static com.sl.animalquarantine.SlTestSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 出栏 declarations of the sl part: local drafts, the form with its owner, destination and farmer screens, submitting. */
@RunWith(RobolectricTestRunner.class)
public class DeclareTest {

    /**
     * The Robolectric application, used both to grant permissions and to find the latest popup
     * window through its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * JUnit runs this before every test, so each test, including those that open the drafts screen
     * straight from an intent, starts with the permission in place.
     */
    @Before
    public void storage() {
        // the drafts' database asks for the storage permission, which the app has from its start
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The drafts screen, kept to bring it back to the front as Android does when the user comes back to it. */
    private ActivityController<DeclareRecordLocalActivity> draftsScreen;

    /** 13800000001 logs in and taps 出栏: the drafts. */
    private DeclareRecordLocalActivity drafts() {
        // setup() takes the login screen through create, start and resume, so its views exist
        // before the credentials are typed.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userName)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        // The login click starts the main screen, and the intent it started is taken with
        // nextStarted and launched with start.
        login.findViewById(R.id.Login_btn).performClick();
        MainActivity home = start(nextStarted());
        home.findViewById(R.id.rel_main_chulan).performClick();
        // Passes the intent to the overload so that the drafts controller is stored in
        // draftsScreen as well.
        return drafts(nextStarted());
    }

    /** The drafts screen as the intent starts it, once the server's enums are stored. */
    private DeclareRecordLocalActivity drafts(Intent intent) {
        // The controller is stored in the field, not kept as a local, so that a later step can
        // call draftsScreen.pause().resume() to make the list reload after the form is left.
        draftsScreen = Robolectric.buildActivity(DeclareRecordLocalActivity.class, intent).setup();
        // Blocks until the enum texts under 610 are stored, so that the screens opened next from
        // the drafts find them already loaded.
        waitFor(() -> !Common.getEnumTextArray(610).isEmpty());
        return draftsScreen.get();
    }

    /** 更多 → 新增: a new form. */
    private static AddDeclareActivity newForm(Activity drafts) {
        // The toolbar's right button shows a popup menu rather than a screen, so its content view
        // is read from the shadow application's latest popup window.
        drafts.findViewById(R.id.toolbar_right).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.tv_popup_add).performClick();
        return start(nextStarted());
    }

    /**
     * Works for EditText fields too, since they are TextViews; an id whose view is not a TextView
     * fails with a ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the n-th row of the array picker that shows last. */
    private static void choose(int position) {
        // Clicks through the list of the PopUtils singleton with a null view and the position as
        // id, so it only reaches the picker that PopUtils showed most recently; positions start at
        // 0.
        PopUtils.getmInstance().mPopListView.performItemClick(null, position, position);
    }

    /** Android hands the answer of a screen that finished to the one that started it. */
    private static void answer(Activity caller, Intent started, Activity finished) {
        // The finished screen must have called finish(); if it has not, the assertion fails before
        // any result reaches the caller.
        assertTrue(finished.isFinishing());
        // receiveResult calls the caller's onActivityResult with the request code of the started
        // intent and the finished screen's result code and data.
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Waits for the answer a screen shows its progress dialog (加载中...) for. */
    private static void answered() {
        // The condition holds as soon as the dialog message differs from the loading text, so the
        // wait ends when the loading dialog closes or shows something else.
        waitFor(() -> !"加载中...".equals(dialogMessage()));
    }

    /** The list row that shows that text, once it shows. */
    private static View row(RecyclerView list, String text) {
        // A one-element array, because the lambda can only capture effectively final locals but
        // must hand the found row out.
        View[] found = new View[1];
        waitFor(() -> {
            // Only the rows a RecyclerView has attached count as children, so a row that is
            // scrolled out of view is never found; with several matches the last one wins, since
            // the loop does not break.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                }
            }
            // waitFor polls this until a matching row is attached.
            return found[0] != null;
        });
        return found[0];
    }

    /** 新增货主: an owner typed by hand. */
    private static void newOwner(AddDeclareActivity form, String name, String phone, String idNumber) {
        // The owner field opens a picker: position 0 leads to the hand-typed owner screen, and
        // position 1 leads to the owner search (see ownersAreSearchedByTypeOrTypedByHand).
        form.findViewById(R.id.et_declare_huozhu).performClick();
        choose(0);
        Intent started = nextStarted();
        // The started intent is kept because answer needs it to match the result to its request.
        Activity owner = start(started);
        ((EditText) owner.findViewById(R.id.et_hz_add_name)).setText(name);
        ((EditText) owner.findViewById(R.id.et_hz_add_phone)).setText(phone);
        ((EditText) owner.findViewById(R.id.et_hz_add_card)).setText(idNumber);
        // The add button finishes the owner screen with the typed owner as its result, which
        // answer then delivers to the form.
        owner.findViewById(R.id.bt_hz_add).performClick();
        answer(form, started, owner);
    }

    /** 动物种类: 家禽 → 鸡 → 肉鸡. */
    private static void chicken(AddDeclareActivity form) {
        // The animal-type field opens a cascade of pickers, and pick chooses by text at each
        // level: category, species and then breed.
        form.findViewById(R.id.et_declare_dwzl).performClick();
        pick("家禽");
        pick("鸡");
        pick("肉鸡");
    }

    /** 目的地 → 常用到达地点: taps the saved place of that name. */
    private static void savedPlace(AddDeclareActivity form, String name) {
        // The destination field opens the list of saved places; tapping a row finishes that screen
        // with the place as its result.
        form.findViewById(R.id.tv_declare_dddd).performClick();
        Intent started = nextStarted();
        Activity places = start(started);
        row(places.findViewById(R.id.rv_destination_list), name).performClick();
        answer(form, started, places);
    }

    /** A finger signs on the pad, 保存. */
    private static Activity sign(Intent started) {
        // The pad is launched from the intent its caller took, and is returned so that the caller
        // can pass it to answer as the finished screen.
        Activity pad = start(started);
        View signView = pad.findViewById(R.id.sign_view);
        long t = SystemClock.uptimeMillis();
        // One stroke made of three events on the same downTime t: down at (20,20), a move at t+10
        // ms to (60,40) and up at t+20 ms at (90,30), so the pad has a drawn line before 保存 is
        // tapped.
        signView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        signView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        signView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 30, 0));
        // Saving finishes the pad with its result; the caller then hands that result back to the
        // screen that opened the pad.
        pad.findViewById(R.id.tv_sign_save).performClick();
        return pad;
    }

    /** A photo row (N张): the photo list, one camera shot, back. */
    private static void addPhoto(Activity caller, View photoRow) throws IOException {
        // The camera support is set up before the photo list opens, ahead of the shot taken
        // further down.
        SlTestSupport.camera();
        photoRow.findViewById(R.id.et_declare_image).performClick();
        Intent started = nextStarted();
        Activity photos = start(started);
        RecyclerView grid = photos.findViewById(R.id.rv_farmer_file_list);
        // The grid is awaited until it shows exactly one entry, which is then tapped to reach the
        // choice dialog.
        waitFor(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        // Picks the first item of the latest alert dialog, after which shoot delivers one photo to
        // the photo screen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        SlTestSupport.shoot(photos);
        // The back press finishes the photo screen with its result, which answer passes to the
        // form or the farmer list, whichever opened it.
        photos.onBackPressed();
        answer(caller, started, photos);
    }

    @Test
    public void aFarmDeclaresChickensForASlaughterhouse() throws IOException {
        // A full declaration as the logged-in user, with the field values traced through to the
        // posted JSON at the end.
        AddDeclareActivity form = newForm(drafts());
        assertEquals("新增申报", text(form, R.id.toolbar_title));
        // The origin is filled in from the user's region as soon as the form opens, while the town
        // field arrives later, which is why it is awaited.
        assertEquals("河北省石家庄市长安区", text(form, R.id.et_declare_come));
        waitFor(() -> text(form, R.id.et_declare_town).equals("长安区动物卫生监督所"));
        newOwner(form, "王运通", "13900000005", "130102197905050055");
        chicken(form);
        assertEquals("肉鸡 只", text(form, R.id.et_declare_dwzl) + " " + text(form, R.id.et_declare_danwei));
        // Tapping the farmer field before a destination only shows a toast; the destination chosen
        // below sets the purpose 屠宰 that the farmer list needs.
        form.findViewById(R.id.et_declare_farmer).performClick();
        assertEquals("请先选择用途", ShadowToast.getTextOfLatestToast());
        savedPlace(form, "石家庄市长安区肉联厂");
        assertEquals("河北省石家庄市长安区胜利北街88号 石家庄市长安区肉联厂 屠宰场 屠宰", text(form, R.id.tv_declare_dddd) + " "
                + text(form, R.id.et_declare_csmc_2) + " " + text(form, R.id.tv_declare_cslx_2) + " " + text(form, R.id.et_declare_yt));
        // Adds a photo to the form's own file row labelled 申报现场照片, separate from the farm's photo
        // row further down.
        addPhoto(form, row(form.findViewById(R.id.rv_declare_file), "申报现场照片"));

        form.findViewById(R.id.et_declare_farmer).performClick();
        Intent farmersStarted = nextStarted();
        Activity farmers = start(farmersStarted);
        RecyclerView farmerRows = farmers.findViewById(R.id.rv_add_farmer);
        View farm = row(farmerRows, "石家庄市长安区丰收养殖场");
        ((EditText) farm.findViewById(R.id.et_add_farmer_ear)).setText("120");
        // Tapping the row's base-info area opens the signing pad for that farmer.
        farm.findViewById(R.id.rl1_base_info).performClick();
        Intent padStarted = nextStarted();
        answer(farmers, padStarted, sign(padStarted));
        // The farm's photo row lives inside the farm's list row, so the photo result goes to the
        // farmer list and not to the form.
        addPhoto(farmers, row(farm.findViewById(R.id.rv_item_declare_file), "养殖场圈舍照片"));
        // The row is looked up again by name, because the list can rebind its views after the
        // photo result, and it should now count 1张.
        assertTrue(texts(row(farmerRows, "石家庄市长安区丰收养殖场")).contains("1张"));
        farmers.onBackPressed();
        answer(form, farmersStarted, farmers);
        // One farm with 120 animals shows as "1户" in the farmer field and 120 as the total amount.
        assertEquals("1户 120", text(form, R.id.et_declare_farmer) + " " + text(form, R.id.et_declare_number));

        ((CheckBox) form.findViewById(R.id.cb_declare)).setChecked(true);
        // Commit needs the agreement checkbox ticked; it then starts the success screen, whose
        // 我知道了 button returns to the form.
        form.findViewById(R.id.tv_declare_commit).performClick();
        Intent successStarted = nextStarted();
        Activity success = start(successStarted);
        assertEquals("申报成功，请等待动物卫生监督机构受理", text(success, R.id.tv_dec_content));
        success.findViewById(R.id.tv_iknow).performClick();
        answer(form, successStarted, success);
        // Once the success screen's result comes back, the form starts the submitted-records
        // screen, where the new record offers 撤回并编辑.
        Activity records = start(nextStarted());
        assertTrue(records instanceof DeclareRecordActivity);
        assertTrue(texts(row(records.findViewById(R.id.rv_declare_record), "王运通")).contains("撤回并编辑"));
        // After a successful submit, the user's local draft is removed.
        assertTrue(DeclareDaoHelper.getInstance().queryDeclareBeanList(7001).isEmpty());

        // The declaration the server received last, holding a Declaration object and the list of
        // its farmers.
        JsonObject stored = last("declarations");
        JsonObject declaration = stored.getAsJsonObject("Declaration");
        // The fields are joined with spaces and compared in one assertion, so a failure shows all
        // seven values at once.
        assertEquals("王运通 120 201 1 石家庄市长安区肉联厂 0 7001", String.join(" ", declaration.get("OwnerName").getAsString(),
                declaration.get("Amount").getAsString(), declaration.get("AnimalSecondType").getAsString(),
                declaration.get("EffectType").getAsString(), declaration.get("EndPlaceName").getAsString(),
                declaration.get("Status").getAsString(), declaration.get("CreatedBy").getAsString()));
        // Image URLs start with the server's base URL followed by files/; that prefix is removed
        // later to look up the stored file.
        String files = server.baseUrl() + "files/";
        // The declaration's photo path has the date from RandomNumberActivity.date(), the segments
        // 2/3 and the user id 7001; the message argument shows the whole JSON if it fails.
        assertTrue(declaration.get("ImageJson").getAsString(),
                declaration.get("ImageJson").getAsString().contains(files + "QCImage/" + RandomNumberActivity.date() + "/2/3/7001/"));
        JsonObject farmer = stored.getAsJsonArray("DeclarationAndFarmers").get(0).getAsJsonObject();
        String sign = farmer.get("FarmerSign").getAsString();
        // The signature URL is built from the same date, FarmSign and the user id, and the server
        // must hold a file at the path after the files/ prefix.
        assertTrue(sign, sign.startsWith(files + RandomNumberActivity.date() + "/FarmSign/7001/"));
        assertNotNull(server.file(sign.substring(files.length())));
        // The farmer's photo uses the segments 1/2 in place of the declaration's 2/3, under the
        // same date and user id.
        assertTrue(farmer.get("ImageJson").getAsString().contains(files + "QCImage/" + RandomNumberActivity.date() + "/1/2/7001/"));
        assertEquals(120, farmer.get("Amount").getAsInt());
    }

    /** The row a stand-in list got last. */
    private static JsonObject last(String list) {
        // Reads the named list the server keeps and returns its last element, so an empty list
        // fails with an index error.
        JsonArray rows = server.list(list);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /** The user's one draft, as the form stores it. */
    private static DeclareBean draft() {
        // Drafts are queried by the user id 7001 and there must be exactly one, so a duplicate
        // save would fail any test that calls this.
        List<DeclareBean> drafts = DeclareDaoHelper.getInstance().queryDeclareBeanList(7001);
        assertEquals(1, drafts.size());
        return drafts.get(0);
    }

    /**
     * Writes a draft together with one farmer and one ear tag straight into the DAOs. The farmer's
     * guid is the draft guid plus "-farmer", and the tag carries both guids, so a lookup by draft
     * guid finds all three. Status 0 shows on the detail page as 未提交.
     */
    private static DeclareBean storedDraft(String guid, int user, String owner) {
        DeclareBean draft = new DeclareBean();
        draft.setDeclarationGuid(guid);
        draft.setUpdatedBy(user);
        draft.setStatus(0);
        draft.setOwnerName(owner);
        draft.setOwnerTel("13900000005");
        draft.setAnimalTypeName("肉鸡");
        draft.setAmount(120);
        draft.setAmountUnitType(2);
        draft.setEndPlaceName("石家庄市长安区肉联厂");
        draft.setEndCountyRegionName("长安区");
        draft.setEndAddress("胜利北街88号");
        draft.setTimeCreated("2024-05-06 07:08:09");
        DeclareDaoHelper.getInstance().addDeclareBean(draft);
        FarmerBean farmer = new FarmerBean();
        farmer.setDeclarationGuid(guid);
        farmer.setDeclarationAndFarmerGuid(guid + "-farmer");
        farmer.setObjName("石家庄市长安区丰收养殖场");
        FarmerDaoHelper.getInstance().addFarmerBean(farmer);
        EarmarkBean tag = new EarmarkBean();
        tag.setDeclarationGuid(guid);
        tag.setDeclarationAndFarmerGuid(guid + "-farmer");
        tag.setEarmark(130102000001001L);
        EarmarkDaoHelper.getInstance().addEarmarkBean(tag);
        return draft;
    }

    @Test
    public void draftsShowTheUsersOwnAndASwipeDeletesOneWithItsFarmersAndTags() {
        // One draft belongs to user 7001, who logs in, and the other to user 7002, so the list
        // must filter by user.
        storedDraft("draft-7001", 7001, "王运通");
        storedDraft("draft-7002", 7002, "别人的货主");
        DeclareRecordLocalActivity drafts = drafts();
        RecyclerView list = drafts.findViewById(R.id.rv_declare_record_local);
        String shown = texts(row(list, "王运通"));
        // The row joins place name, county and address, and shows the creation time cut to
        // minutes; the message argument prints the whole row if a part is missing.
        assertTrue(shown, shown.contains("肉鸡") && shown.contains("120") && shown.contains("1户")
                && shown.contains("石家庄市长安区肉联厂，长安区胜利北街88号") && shown.contains("2024-05-06 07:08"));
        assertFalse(texts(list).contains("别人的货主"));

        // Swipes row 0 open and taps its menu item; the no-data view appearing shows that the list
        // became empty.
        SlTestSupport.swipeMenu(list, 0, "删除本地缓存");
        waitFor(() -> drafts.findViewById(R.id.tv_delare_record_nodata).getVisibility() == View.VISIBLE);
        // Deleting a draft also removes its farmer and ear tag, while the other user's draft stays
        // in the table.
        assertNull(DeclareDaoHelper.getInstance().queryDeclareBean("draft-7001"));
        assertTrue(FarmerDaoHelper.getInstance().queryFarmerBeanList("draft-7001").isEmpty());
        assertTrue(EarmarkDaoHelper.getInstance().queryEarmarkBeanList("draft-7001").isEmpty());
        assertNotNull(DeclareDaoHelper.getInstance().queryDeclareBean("draft-7002"));
    }

    @Test
    public void aDraftsDetailIsThePagePostedWithTheDraft() throws IOException {
        storedDraft("draft-7001", 7001, "王运通");
        DeclareRecordLocalActivity drafts = drafts();
        // The row's upload button opens a web page for the draft instead of sending it.
        row(drafts.findViewById(R.id.rv_declare_record_local), "王运通").findViewById(R.id.tv_item_dr_upload).performClick();
        YLWebViewActivity detail = start(nextStarted());
        // The private url field is read by reflection and has nothing after '?', yet the page
        // still contains the stored draft's owner, status, farm and ear tag.
        assertEquals(server.baseUrl() + "h5/DeclarationH5Detail?", ReflectionHelpers.getField(detail, "url"));
        String html = SlTestSupport.page(detail);
        assertTrue(html, html.contains("王运通") && html.contains("未提交") && html.contains("石家庄市长安区丰收养殖场")
                && html.contains("130102000001001"));
    }

    /** 调运养殖场户: the farm's own row with its amount, signed if asked; back. */
    private static void ownRow(AddDeclareActivity form, String amount, boolean signed) {
        form.findViewById(R.id.et_declare_farmer).performClick();
        Intent started = nextStarted();
        Activity farmers = start(started);
        View farm = row(farmers.findViewById(R.id.rv_add_farmer), "石家庄市长安区丰收养殖场");
        if (amount != null) {
            ((EditText) farm.findViewById(R.id.et_add_farmer_ear)).setText(amount);
        }
        if (signed) {
            farm.findViewById(R.id.rl1_base_info).performClick();
            Intent padStarted = nextStarted();
            answer(farmers, padStarted, sign(padStarted));
        }
        farmers.onBackPressed();
        answer(form, started, farmers);
    }

    /**
     * Ticks the agreement and taps commit, with no wait, so callers check the toast or the next
     * started screen themselves.
     */
    private static void submit(AddDeclareActivity form) {
        ((CheckBox) form.findViewById(R.id.cb_declare)).setChecked(true);
        form.findViewById(R.id.tv_declare_commit).performClick();
    }

    /** 动物种类: 家畜 → 猪 → 商品猪. */
    private static void pig(AddDeclareActivity form) {
        // The same cascade as chicken, reached through the livestock branch.
        form.findViewById(R.id.et_declare_dwzl).performClick();
        pick("家畜");
        pick("猪");
        pick("商品猪");
    }

    @Test
    public void aTypedTagIsCheckedCountedAndSubmitted() {
        AddDeclareActivity form = newForm(drafts());
        newOwner(form, "王运通", "13900000005", "130102197905050055");
        pig(form);
        savedPlace(form, "石家庄市长安区肉联厂");
        form.findViewById(R.id.et_declare_farmer).performClick();
        Intent farmersStarted = nextStarted();
        // The farmer list is opened with a controller because the test comes back to it, and
        // pause().resume() refreshes its tag count.
        ActivityController<Activity> farmers = open(farmersStarted);
        RecyclerView farmerRows = farmers.get().findViewById(R.id.rv_add_farmer);
        TextView tags = row(farmerRows, "石家庄市长安区丰收养殖场").findViewById(R.id.tv_add_farmer_ear);
        // A farm with no tags yet shows the count 0 on its tagging label.
        assertEquals("戴标（0）", tags.getText().toString());
        tags.performClick();
        // The tag record screen is kept open with a controller too; with no tags yet it starts the
        // tagging screen at once, so two intents are taken in a row.
        ActivityController<Activity> record = open(nextStarted());
        Activity tagging = start(nextStarted()); // no tag yet: 戴标 opens by itself
        ((TabLayout) tagging.findViewById(R.id.tab_dis)).getTabAt(1).select();
        tagging.findViewById(R.id.btn_distribute_input).performClick();
        Intent inputStarted = nextStarted();
        Activity input = start(inputStarted);
        assertEquals("耳标录入", text(input, R.id.toolbar_title));
        ((EditText) input.findViewById(R.id.et_security)).setText("130102000001001");
        input.findViewById(R.id.ll_inputcode_commit).performClick();
        // The typed tag returns as the input screen's result, and the tagging screen then confirms
        // it and reports 1 tag added.
        answer(tagging, inputStarted, input);
        waitFor(() -> SlTestSupport.dialogTexts().contains("添加成功"));
        assertEquals("已成功添加1个耳标", text(tagging, R.id.tv_total_distribute_add));
        tagging.findViewById(R.id.btn_distribute_ok).performClick();
        // Pausing and resuming the record screen makes it reload, and the new tag appears grouped.
        record.pause().resume();
        ExpandableListView grouped = record.get().findViewById(R.id.expandableList);
        // The 15-digit tag shows as its first 12 digits, then the count 1, then its last 3 digits,
        // each followed by " |".
        waitFor(() -> texts(grouped).equals("130102000001 | 1 | 001 |"));
        record.get().onBackPressed();
        farmers.pause().resume();
        // After the farmer list resumes, the farm's label reads 戴标（1）, and the row is found by
        // that label.
        View farm = row(farmerRows, "戴标（1）");
        farm.findViewById(R.id.rl1_base_info).performClick();
        Intent padStarted = nextStarted();
        answer(farmers.get(), padStarted, sign(padStarted));
        farmers.get().onBackPressed();
        answer(form, farmersStarted, farmers.get());
        // No amount was typed, but the farm's amount and the total come to 1, the number of tags.
        assertEquals("1户 1", text(form, R.id.et_declare_farmer) + " " + text(form, R.id.et_declare_number));
        submit(form);
        assertTrue(start(nextStarted()) instanceof DeclareSuccessActivity);
        JsonObject stored = last("declarations");
        // The submitted farmer carries amount 1, and the declaration lists the typed tag under
        // DeclarationEarmarks.
        assertEquals(1, stored.getAsJsonArray("DeclarationAndFarmers").get(0).getAsJsonObject().get("Amount").getAsInt());
        assertEquals("130102000001001", stored.getAsJsonArray("DeclarationEarmarks").get(0).getAsJsonObject().get("Earmark").getAsString());
        // After the submit, the server's outEarmarks entry for that tag has status 1.
        assertEquals(1, StubServer.find(server.list("outEarmarks"), "earmark", "130102000001001").get("status").getAsInt());
    }

    @Test
    public void anUnsignedFarmerAndAServerRefusalKeepTheDraft() throws InterruptedException {
        AddDeclareActivity form = newForm(drafts());
        newOwner(form, "王运通", "13900000005", "130102197905050055");
        pig(form);
        savedPlace(form, "石家庄市长安区肉联厂");
        // Opening and leaving the farmer list once makes the form store its draft, so draft() can
        // find the farm row to attach a tag to.
        ownRow(form, null, false);
        // the farm's pig wears a tag (as 戴标 stores it) that another declaration has declared
        FarmerBean farm = FarmerDaoHelper.getInstance().queryFarmerBeanList(draft().getDeclarationGuid()).get(0);
        EarmarkBean tag = new EarmarkBean();
        tag.setDeclarationGuid(farm.getDeclarationGuid());
        tag.setDeclarationAndFarmerGuid(farm.getDeclarationAndFarmerGuid());
        tag.setEarmark(130102000001001L);
        EarmarkDaoHelper.getInstance().addEarmarkBean(tag);
        // The server already holds another declaration, guid 'other', that lists the same tag.
        server.list("declarations").add(new Gson().fromJson("{Declaration: {DeclarationGuid: 'other'}, DeclarationAndFarmers: [],"
                + " DeclarationEarmarks: [{Earmark: 130102000001001}]}", JsonObject.class));
        // Reopening the farmer list reads the tag added to the DAO, so the form shows 1 farm with
        // amount 1.
        ownRow(form, null, false);
        assertEquals("1户 1", text(form, R.id.et_declare_farmer) + " " + text(form, R.id.et_declare_number));
        submit(form);
        // With the farmer unsigned, submitting stops at a toast and nothing is sent.
        assertEquals("请完成养殖场户签名", ShadowToast.getTextOfLatestToast());

        ownRow(form, null, true);
        Thread.sleep(800); // a second tap within 800 ms counts as a double tap
        submit(form);
        // Now signed, the submit reaches the server, which refuses it because of the tag, and the
        // toast names that tag.
        waitFor(() -> "耳标130102000001001已被其他申报使用".equals(ShadowToast.getTextOfLatestToast()));
        // The server's last declaration is still 'other', so the refused one was not added.
        assertEquals("other", last("declarations").getAsJsonObject("Declaration").get("DeclarationGuid").getAsString());
        // The draft stays in the DAO with the amount 1 that came from the tag.
        assertEquals(1, draft().getAmount().intValue());
    }

    @Test
    public void ownersAreSearchedByTypeOrTypedByHand() {
        AddDeclareActivity form = newForm(drafts());
        form.findViewById(R.id.et_declare_huozhu).performClick();
        // Position 1 of the owner picker opens the owner search screen.
        choose(1);
        Intent started = nextStarted();
        Activity select = start(started);
        EditText key = select.findViewById(R.id.et_search_destination);
        key.setText("李");
        select.findViewById(R.id.tv_search_destination).performClick();
        // One character is rejected before any request is made, with the toast asking for at least
        // two.
        assertEquals("请至少输入两个字", ShadowToast.getTextOfLatestToast());
        key.setText("李家");
        select.findViewById(R.id.tv_search_destination).performClick();
        answered();
        // The first search, made with the default radio button, finds nothing; switching to
        // rb_hz_select_2 and searching again finds the farm.
        assertEquals(View.VISIBLE, select.findViewById(R.id.tv_destination_nodata).getVisibility());
        select.findViewById(R.id.rb_hz_select_2).performClick();
        select.findViewById(R.id.tv_search_destination).performClick();
        row(select.findViewById(R.id.rv_search_destination), "姓名：石家庄市长安区李家养殖场").performClick();
        answer(form, started, select);
        assertEquals("石家庄市长安区李家养殖场 13800000002", text(form, R.id.et_declare_huozhu) + " " + text(form, R.id.et_declare_phone));
        // The draft is written after the owner is chosen, so the test waits for it before reading
        // the owner's id, ID-card number and certificate type 0.
        waitFor(() -> DeclareDaoHelper.getInstance().queryDeclareBeanList(7001).size() == 1);
        assertEquals("1002 130102198502020022 0", draft().getOwnerID() + " " + draft().getIDCardNum() + " " + draft().getOwnerCertificateType());

        form.findViewById(R.id.et_declare_huozhu).performClick();
        choose(0);
        started = nextStarted();
        Activity add = start(started);
        ((EditText) add.findViewById(R.id.et_hz_add_name)).setText("郑货主");
        ((EditText) add.findViewById(R.id.et_hz_add_phone)).setText("13900000008");
        EditText card = add.findViewById(R.id.et_hz_add_card);
        // A 17-character number fails the ID-card check and sets an error on the field, and the
        // owner screen stays open.
        card.setText("13010219880808008");
        add.findViewById(R.id.bt_hz_add).performClick();
        assertEquals("请填写正确的身份证号", String.valueOf(card.getError()));
        // The second certificate type takes the 18-character licence number, which the draft
        // stores in LicenseNum.
        add.findViewById(R.id.rb_hz_2).performClick();
        card.setText("91130102MA0OWNER01");
        add.findViewById(R.id.bt_hz_add).performClick();
        answer(form, started, add);
        assertEquals("郑货主 13900000008", text(form, R.id.et_declare_huozhu) + " " + text(form, R.id.et_declare_phone));
        waitFor(() -> "91130102MA0OWNER01".equals(draft().getLicenseNum()));
        // A hand-typed owner gets owner id -1, and the licence choice stores certificate type 1.
        assertEquals("-1 1", draft().getOwnerID() + " " + draft().getOwnerCertificateType());
    }

    /** Hands a chain of screens' answers back, the last one first: each forwards what the one after it chose. */
    private static void answers(Activity first, Object... startedAndScreens) {
        // Walks the (intent, screen) pairs from the last one back. With six arguments
        // c1,s1,c2,s2,c3,s3 it goes i=4: s3 answers s2 through c3; i=2: s2 answers s1 through c2;
        // i=0: s1 answers first through c1.
        for (int i = startedAndScreens.length - 2; i >= 0; i -= 2) {
            Activity caller = i == 0 ? first : (Activity) startedAndScreens[i - 1];
            answer(caller, (Intent) startedAndScreens[i], (Activity) startedAndScreens[i + 1]);
        }
    }

    private static String destination(AddDeclareActivity form) {
        // Address, place name and place type, joined with spaces for a single comparison.
        return text(form, R.id.tv_declare_dddd) + " " + text(form, R.id.et_declare_csmc_2) + " " + text(form, R.id.tv_declare_cslx_2);
    }

    @Test
    public void placesAreSavedSearchedAddedAndDeleted() {
        AddDeclareActivity form = newForm(drafts());
        form.findViewById(R.id.tv_declare_dddd).performClick();
        Intent choiceStarted = nextStarted();
        Activity choice = start(choiceStarted);
        RecyclerView places = choice.findViewById(R.id.rv_destination_list);
        // Saved places show whether they lie outside (省外) or inside (省内) the province.
        assertTrue(texts(row(places, "山西省太原市小店区太原市小店区肉类加工厂")).contains("省外"));
        assertTrue(texts(row(places, "河北省石家庄市长安区石家庄市长安区肉联厂")).contains("省内"));
        ((EditText) choice.findViewById(R.id.et_search_des)).setText("太原");
        choice.findViewById(R.id.tv_search_des).performClick();
        // Searching 太原 leaves one row, which is then swiped, deleted after the confirmation
        // dialog, and removed from the server's destinations.
        waitFor(() -> places.getChildCount() == 1);
        SlTestSupport.swipeMenu(places, 0, "删除");
        assertEquals("确定删除这条数据?", dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> places.getChildCount() == 0);
        assertNull(StubServer.find(server.list("destinations"), "Id", "9002"));

        // 新增 → 搜索到达地点: a market of another county
        choice.findViewById(R.id.toolbar_right).performClick();
        Intent modeStarted = nextStarted();
        Activity mode = start(modeStarted);
        mode.findViewById(R.id.rel_des_search).performClick();
        Intent searchStarted = nextStarted();
        Activity search = start(searchStarted);
        // The search range starts at the user's own county, and the 交易市场 category is chosen before
        // the text search.
        assertEquals("河北省石家庄市长安区", text(search, R.id.tv_search_farmer_range));
        row(search.findViewById(R.id.rv_des_search), "交易市场").performClick();
        ((EditText) search.findViewById(R.id.et_search_destination)).setText("市场");
        search.findViewById(R.id.tv_search_destination).performClick();
        answered();
        // The user's county has no market, so the no-data view shows until the range is switched
        // to 桥西区 and the search runs again.
        assertEquals(View.VISIBLE, search.findViewById(R.id.rel_des_nodata).getVisibility());
        search.findViewById(R.id.tv_search_farmer_range).performClick();
        pick("桥西区");
        search.findViewById(R.id.tv_search_destination).performClick();
        row(search.findViewById(R.id.rv_search_destination), "石家庄市桥西区牲畜交易市场").performClick();
        // The chosen market passes back through search, mode and choice screens to the form, last
        // screen first.
        answers(form, choiceStarted, choice, modeStarted, mode, searchStarted, search);
        assertEquals("河北省石家庄市桥西区东里街道市场路1号 石家庄市桥西区牲畜交易市场 交易市场", destination(form));

        // 新增 → 搜索到达地点 → 新增到达地点: a place typed with the name's suggestions
        form.findViewById(R.id.tv_declare_dddd).performClick();
        choiceStarted = nextStarted();
        choice = start(choiceStarted);
        choice.findViewById(R.id.toolbar_right).performClick();
        modeStarted = nextStarted();
        mode = start(modeStarted);
        mode.findViewById(R.id.rel_des_search).performClick();
        searchStarted = nextStarted();
        Activity search2 = start(searchStarted);
        // Tapping the no-data view of the search screen opens the screen that adds a new place.
        search2.findViewById(R.id.tv_destination_nodata).performClick();
        Intent addStarted = nextStarted();
        Activity add = start(addStarted);
        add.findViewById(R.id.bt_new_des).performClick();
        // Saving without a region stops at a toast; the region is filled in below from the name
        // suggestion.
        assertEquals("请选择到达地点区划", ShadowToast.getTextOfLatestToast());
        EditText name = add.findViewById(R.id.et_new_des_name);
        name.requestFocus();
        name.setText("李家");
        // Typing the name into the focused field shows a suggestion popup, which is awaited until
        // its list holds exactly one entry.
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing()
                && ((ListView) shadowOf(app).getLatestPopupWindow().getContentView()).getCount() == 1);
        ((ListView) shadowOf(app).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
        // The suggestion fills the type, region and address fields, so the second save succeeds
        // and the add screen finishes.
        assertEquals("村 河北省石家庄市长安区 建北街道丰收村", text(add, R.id.et_new_des_type) + " " + text(add, R.id.et_new_des_qh)
                + " " + text(add, R.id.et_new_des_address));
        add.findViewById(R.id.bt_new_des).performClick();
        waitFor(add::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        answers(form, choiceStarted, choice, modeStarted, mode, searchStarted, search2, addStarted, add);
        assertEquals("河北省石家庄市长安区建北街道丰收村 石家庄市长安区李家养殖场 村", destination(form));
        JsonObject saved = StubServer.find(server.list("destinations"), "DestinationName", "石家庄市长安区李家养殖场");
        // The server's new destination row carries the user id 7001 together with the type and
        // object ids shown.
        assertEquals("7001 4 1002 20", saved.get("SSOUserID") + " " + saved.get("DestinationType") + " " + saved.get("ObjID") + " " + saved.get("ObjType"));
    }

    @Test
    public void aDraftOpensForEditingWithEveryFieldAndKeepsTheChanges() {
        AddDeclareActivity form = newForm(drafts());
        newOwner(form, "王运通", "13900000005", "130102197905050055");
        chicken(form);
        ((EditText) form.findViewById(R.id.et_declare_bz)).setText("自带饲料");
        savedPlace(form, "石家庄市长安区肉联厂");
        ((EditText) form.findViewById(R.id.et_declare_price)).setText("12.5");
        // The farm gets amount 80 and no signature, which is enough for the draft to store it.
        ownRow(form, "80", false);
        // The toolbar's back button leaves the form, and resuming the drafts screen reloads its
        // list with the saved draft.
        form.findViewById(R.id.toolbar_back).performClick();
        draftsScreen.pause().resume();
        RecyclerView list = draftsScreen.get().findViewById(R.id.rv_declare_record_local);
        // The row's edit button reopens the draft in the form, titled 编辑申报.
        row(list, "王运通").findViewById(R.id.tv_item_dr_bj).performClick();
        AddDeclareActivity edit = start(nextStarted());
        assertEquals("编辑申报", text(edit, R.id.toolbar_title));
        // All the fields filled in before come back when the draft is edited, including price,
        // farm count and remarks.
        assertEquals("王运通 13900000005 河北省石家庄市长安区 长安区动物卫生监督所 肉鸡 80 只 屠宰 河北省石家庄市长安区胜利北街88号 石家庄市长安区肉联厂 屠宰场"
                        + " 12.5 1户 自带饲料",
                String.join(" ", text(edit, R.id.et_declare_huozhu), text(edit, R.id.et_declare_phone), text(edit, R.id.et_declare_come),
                        text(edit, R.id.et_declare_town), text(edit, R.id.et_declare_dwzl), text(edit, R.id.et_declare_number),
                        text(edit, R.id.et_declare_danwei), text(edit, R.id.et_declare_yt), destination(edit),
                        text(edit, R.id.et_declare_price), text(edit, R.id.et_declare_farmer), text(edit, R.id.et_declare_bz)));

        edit.findViewById(R.id.et_declare_danwei).performClick();
        // In the unit picker, position 4 gives unit type 5 (羽), and the draft is rewritten with
        // the new unit while amount 80 and the remarks stay.
        choose(4);
        waitFor(() -> draft().getAmountUnitType() == 5);
        assertEquals("羽 80 自带饲料", draft().getAmountUnitName() + " " + draft().getAmount() + " " + draft().getRemarks());
    }

    /** A broker's form: 来源地 桥西区, the agency of that position, 肉鸡 to be slaughtered; 调运养殖场户 → the farmer list's intent. */
    private static Intent brokersChickens(AddDeclareActivity form, int agency, String agencyName) {
        // A broker has no origin of its own, so city and county are picked first; the town picker
        // then offers two agencies.
        form.findViewById(R.id.et_declare_come).performClick();
        pick("石家庄市");
        pick("桥西区");
        assertEquals("河北省石家庄市桥西区", text(form, R.id.et_declare_come));
        form.findViewById(R.id.et_declare_town).performClick();
        waitFor(() -> PopUtils.getmInstance().mPopListView.getCount() == 2);
        choose(agency);
        assertEquals(agencyName, text(form, R.id.et_declare_town));
        chicken(form);
        // Position 1 of the purpose picker sets the purpose that the farmer list needs before it
        // will open.
        form.findViewById(R.id.et_declare_yt).performClick();
        choose(1);
        form.findViewById(R.id.et_declare_farmer).performClick();
        // Returns the farmer list's intent without starting it, so each test can open it with a
        // controller.
        return nextStarted();
    }

    @Test
    public void aBrokerPicksTheOriginAndTownAndFarmsOfItsJurisdiction() {
        // Signs in the broker account with type 30 and then opens the drafts straight from an
        // intent instead of going through login.
        SlTestSupport.signIn("13800000003", 30);
        AddDeclareActivity form = newForm(drafts(new Intent(app, DeclareRecordLocalActivity.class)));
        assertEquals("", text(form, R.id.et_declare_come));
        ActivityController<Activity> farmers = open(brokersChickens(form, 0, "桥西区中山路街道动物防疫站"));
        // The farmer list shows the jurisdiction of the agency picked at position 0.
        assertTrue(text(farmers.get(), R.id.tv_farmer_list_towns).endsWith("管辖范围:\"中山路街道\""));
        farmers.get().findViewById(R.id.toolbar_right).performClick();
        ActivityController<Activity> common = open(nextStarted());
        RecyclerView commonRows = common.get().findViewById(R.id.rv_add_farmer_list);
        row(commonRows, "桥西区赵家养殖户").performClick();
        // A common farm outside the agency's jurisdiction is refused with a toast and is not
        // added.
        assertEquals("该养殖户不在选择的乡镇分站管辖范围内", ShadowToast.getTextOfLatestToast());
        SlTestSupport.swipeMenu(commonRows, 0, "删除");
        // Confirms the deletion, after which the server's myCommonFarms no longer holds MyID 9501.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(StubServer.find(server.list("myCommonFarms"), "MyID", "9501"));

        // 新增: a farm found by region and name becomes a common farm again
        common.get().findViewById(R.id.toolbar_right).performClick();
        Activity search = start(nextStarted());
        search.findViewById(R.id.tv_search_farmer_range).performClick();
        pick("东里街道");
        assertEquals("河北省石家庄市桥西区东里街道", text(search, R.id.tv_search_farmer_range));
        ((EditText) search.findViewById(R.id.et_search_farmer)).setText("赵家");
        search.findViewById(R.id.tv_search_farmer).performClick();
        // Tapping the search result adds the farm to the server's common farms under user 7003 and
        // finishes the search screen.
        row(search.findViewById(R.id.rv_farmer), "桥西区赵家养殖户").performClick();
        waitFor(search::isFinishing);
        JsonObject added = StubServer.find(server.list("myCommonFarms"), "ObjID", "1003");
        assertEquals(7003, added.get("SSOUserID").getAsInt());

        // Resuming the common-farms screen reloads it, and answered waits for the loading dialog
        // to close.
        common.pause().resume();
        answered();
        row(commonRows, "桥西区钱家养殖户").performClick();
        // A farm inside the jurisdiction finishes the common-farms screen at once, and after the
        // farmer list resumes it shows that farm with its village.
        assertTrue(common.get().isFinishing());
        farmers.pause().resume();
        assertTrue(texts(row(farmers.get().findViewById(R.id.rv_add_farmer), "桥西区钱家养殖户")).contains("中山路街道钱家村"));
    }

    /** 新增 on the farmer list → 常用养殖场（户） (its 新增 first finds the farmer of 东里街道 by name) → the farmer. */
    private static void addFarmer(ActivityController<Activity> farmers, String name, boolean common) {
        farmers.get().findViewById(R.id.toolbar_right).performClick();
        ActivityController<Activity> commons = open(nextStarted());
        // A farm that is not yet common is first found by town and name and added, then the common
        // list is resumed so it reloads with the farm.
        if (!common) {
            commons.get().findViewById(R.id.toolbar_right).performClick();
            Activity search = start(nextStarted());
            search.findViewById(R.id.tv_search_farmer_range).performClick();
            pick("东里街道");
            ((EditText) search.findViewById(R.id.et_search_farmer)).setText(name);
            search.findViewById(R.id.tv_search_farmer).performClick();
            row(search.findViewById(R.id.rv_farmer), name).performClick();
            waitFor(search::isFinishing);
            commons.pause().resume();
        }
        RecyclerView commonRows = commons.get().findViewById(R.id.rv_add_farmer_list);
        // Waits until the list has a height and its text contains the name, so row can find the
        // farm as an attached child.
        waitFor(() -> SlTestSupport.tall(commonRows) > 0 && texts(commonRows).contains(name)); // the list scrolled down to it
        // Choosing a common farm finishes that screen, and resuming the farmer list shows the new
        // row.
        row(commonRows, name).performClick();
        assertTrue(commons.get().isFinishing());
        farmers.pause().resume();
        row(farmers.get().findViewById(R.id.rv_add_farmer), name);
    }

    @Test
    public void everyFarmerOfADeclarationKeepsItsAmount() {
        SlTestSupport.signIn("13800000003", 30);
        AddDeclareActivity form = newForm(drafts(new Intent(app, DeclareRecordLocalActivity.class)));
        Intent farmersStarted = brokersChickens(form, 1, "桥西区动物卫生监督所");
        ActivityController<Activity> farmers = open(farmersStarted);
        // The first farm is already common; the other two are added through the search first.
        addFarmer(farmers, "桥西区赵家养殖户", true);
        addFarmer(farmers, "桥西区孙家养殖户", false);
        addFarmer(farmers, "孙鲜达", false);
        RecyclerView farmerRows = farmers.get().findViewById(R.id.rv_add_farmer);
        String[] names = {"桥西区赵家养殖户", "桥西区孙家养殖户", "孙鲜达"};
        for (int i = 0; i < names.length; i++) {
            ((EditText) row(farmerRows, names[i]).findViewById(R.id.et_add_farmer_ear)).setText(String.valueOf(10 * (i + 1)));
        }
        row(farmerRows, "孙鲜达").findViewById(R.id.rl1_base_info).performClick();
        Intent padStarted = nextStarted();
        answer(farmers.get(), padStarted, sign(padStarted));
        farmers.get().onBackPressed();
        answer(form, farmersStarted, farmers.get());
        // Three farms with 10 + 20 + 30 show as 3户 and 60; only one farmer is signed, since
        // nothing is submitted here.
        assertEquals("3户 60", text(form, R.id.et_declare_farmer) + " " + text(form, R.id.et_declare_number));
    }

    /** Starts the screen an intent names and keeps its controller, for a screen the user comes back to. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> open(Intent intent) {
        try {
            // The class is loaded from the intent's component name, so any screen can be opened
            // without naming its type; the cast is unchecked, and a mismatch with T fails only
            // where the result is used.
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            // A class that cannot be found fails the test as an AssertionError instead of becoming
            // a checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void anAgentPicksAPrincipalAndGetsItsCertificateNumbers() {
        SlTestSupport.signIn("13800000003", 30);
        SPUtils sp = SPUtils.getInstance(app);
        // The agent flag and the list of principals are stored in preferences before the form
        // opens, and the owner picker reads from them.
        sp.putInt("IsAgent", 1);
        List<MyProfileAgentModelListBean> principals = new Gson().fromJson("[{AgentID: 1, ParentObj: {ObjID: 3001, ObjType: 30, ObjName: '孙鲜达',"
                + " PhoneNum: '13800000003', ProvinceID: 40, CityID: 41, CountyID: 44, ProvinceName: '河北省', CityName: '石家庄市', CountyName: '桥西区'}},"
                + " {AgentID: 1, ParentObj: {ObjID: 3002, ObjType: 30, ObjName: '王运通', PhoneNum: '13900000005', ProvinceID: 40, CityID: 41,"
                + " CountyID: 43, ProvinceName: '河北省', CityName: '石家庄市', CountyName: '长安区'}}]",
                new TypeToken<List<MyProfileAgentModelListBean>>() {
                }.getType());
        sp.setDataList("myProfileAgentModelList", principals);
        AddDeclareActivity form = newForm(drafts(new Intent(app, DeclareRecordLocalActivity.class)));
        assertEquals("", text(form, R.id.et_declare_huozhu));
        form.findViewById(R.id.et_declare_huozhu).performClick();
        // The owner picker lists exactly the two principals that were stored.
        assertEquals(2, PopUtils.getmInstance().mPopListView.getCount());
        choose(1);
        assertEquals("王运通 13900000005", text(form, R.id.et_declare_huozhu) + " " + text(form, R.id.et_declare_phone));
        // Choosing a principal writes its ObjID, 3002, to preferences, and a request then runs
        // under the loading dialog.
        assertEquals(3002, sp.getInt("ObjID", 0));
        answered();
        form.findViewById(R.id.et_declare_yt).performClick();
        choose(1);
        DeclareBean[] saved = new DeclareBean[1];
        // The draft of user 7003 is written asynchronously, and the wait ends only when its
        // EffectType has become 2, the purpose chosen at position 1.
        waitFor(() -> {
            List<DeclareBean> drafts = DeclareDaoHelper.getInstance().queryDeclareBeanList(7003);
            saved[0] = drafts.isEmpty() ? null : drafts.get(0);
            return saved[0] != null && saved[0].getEffectType() == 2;
        });
        // The draft takes the principal's owner id and ID-card number, with certificate type 0.
        assertEquals("3002 130102197905050055 0", saved[0].getOwnerID() + " " + saved[0].getIDCardNum() + " " + saved[0].getOwnerCertificateType());
    }
}
