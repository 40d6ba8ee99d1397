/*
 * Each tab reads its table through AbleSowDaoHelper, keeps in rows the entries whose isCommit
 * matches committed(), and shows the first shown of them. Every local change writes the row back
 * and reloads. A camera shot or tag scan remembers its row by id in pendingId and applies the
 * result in onActivityResult. Upload is a chain of callbacks: commit checks for photos, upload
 * turns each local path into its Qiniu URL in order, and send posts the row with the last known
 * location. Only a success marks the row committed and starts the next row of a 全部上传 run, so any
 * failure stops the chain.
 */
package com.drarivia.yz365_farmer.ui.chengbao.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import bean.AbleSowBean;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.API.PostEarmarksResult;
import com.drarivia.yz365_farmer.API.SetEarmarkParamBean;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.activity.PhotosViewActivity;
import com.drarivia.yz365_farmer.activity.ReadEarMarkActivity;
import com.drarivia.yz365_farmer.bean.NewAbleSowBean;
import com.drarivia.yz365_farmer.greendao.AbleSowDaoHelper;
import com.drarivia.yz365_farmer.ui.chengbao.adapter.AblesowNoAdapter;
import com.drarivia.yz365_farmer.ui.chengbao.adapter.AblesowYesAdapter;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.sl.animalquarantine.qiniu.QiNiuUpLoadUtils;
import com.sl.animalquarantine.ui.wuhaihua.GridAdapter;
import com.sl.animalquarantine.util.LocationUtil;
import com.sl.animalquarantine.util.OtherUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The 承保 ear-tag tabs, written once for the four fragments: the rows of a local ear-tag table
 * (named by SP "ID" on AbleSowActivity, by SP "username" on the batch screen) whose isCommit is
 * false (未打标) or true (已打标). A row is photographed, its local photos go to Qiniu and then,
 * as URLs, to Assign/SetEarmarkInfo; its month age goes to Earmark/SetCowEarmarkMonthAge.
 */
public abstract class AbleSowTagFragment extends Fragment
        implements AblesowNoAdapter.OnItemClickLitener1, AblesowYesAdapter.OnItemClickLitener1 {
    /**
     * Rows added per page. The list starts at 10 rows and each more() shows 10 more.
     */
    private static final int PAGE = 10;
    /**
     * The request codes tell a camera result from a scan result. REQUEST_PHOTO also serves as the
     * camera permission request code.
     */
    private static final int REQUEST_PHOTO = 1;
    private static final int REQUEST_SCAN = 2;

    @BindView(R.id.lv_ablesoe)
    RecyclerView lvAblesoe;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_ablesow_no_tip)
    TextView tvAblesowNoTip;
    @BindView(R.id.tv_ablesow_no_commit)
    TextView tvAblesowNoCommit;
    @BindView(R.id.rel_sble_no)
    RelativeLayout relSbleNo;
    @BindView(R.id.tv_ablesow_no_tip2)
    TextView tvAblesowNoTip2;
    @BindView(R.id.iv_fenge2)
    ImageView ivFenge2;
    @BindView(R.id.pull_abso_no)
    PullToRefreshScrollView pullAbsoNo;

    private Unbinder unbinder;
    /**
     * Main-thread handler for the merge polling. Its callbacks are removed in onDestroyView.
     */
    private final Handler handler = new Handler();
    /**
     * Holds only this tab's rows, in table order. Adapter and grid positions index into this list.
     */
    private List<AbleSowBean> rows = new ArrayList<>();
    /**
     * The number of rows the adapter shows. Pull-down resets it to PAGE, and more() raises it by
     * PAGE.
     */
    private int shown = PAGE;
    private int waits;
    /**
     * Stores an id, not a position, because rows may be rebuilt before the camera or scan result
     * arrives.
     */
    private Long pendingId;
    /**
     * The file the camera writes into. Its length must be non-zero when the result comes back.
     */
    private File photoFile;
    /**
     * Both coordinates are empty until the first location fix, so an upload before that sends
     * empty coordinates.
     */
    private String longitude = "";
    private String latitude = "";

    /** true: the rows already uploaded (已打标); false: those still to upload (未打标). */
    protected abstract boolean committed();

    /** true on the batch screen (table SP "username"); false on AbleSowActivity (table SP "ID"). */
    protected abstract boolean batch();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ablesow, container, false);
        unbinder = ButterKnife.bind(this, view);
        lvAblesoe.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turned off so the list scrolls with the surrounding pull-to-refresh ScrollView.
        lvAblesoe.setNestedScrollingEnabled(false);
        // BOTH enables pull-down, which reloads from the first page, and pull-up, which shows one
        // more page.
        pullAbsoNo.setMode(PullToRefreshBase.Mode.BOTH);
        pullAbsoNo.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                shown = PAGE;
                load();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                more();
            }
        });
        tvMore.setOnClickListener(v -> more());
        tvAblesowNoCommit.setOnClickListener(v -> commitAll());
        // Location is requested once per view. A fix only updates the two fields, and an error
        // keeps the previous values.
        LocationUtil.requestLocation(getActivity(), LocationUtil.Mode.AUTO, new LocationUtil.OnResponseListener() {
            @Override
            public void onSuccessResponse(double lat, double lng) {
                latitude = String.valueOf(lat);
                longitude = String.valueOf(lng);
            }

            @Override
            public void onErrorResponse(String message, int errorCode) {
            }
        });
        readWhenMerged();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending readWhenMerged polls so that none runs after the views are unbound.
        handler.removeCallbacksAndMessages(null);
        LocationUtil.stopLocation();
        // After unbind the @BindView fields are null, which load() checks before it touches any
        // view.
        unbinder.unbind();
    }

    private AbleSowDaoHelper helper() {
        // The table name is read from settings on every call, not cached.
        return AbleSowDaoHelper.getInstance(getActivity(), ShareUtils.readXML(batch() ? "username" : "ID", getActivity()));
    }

    /**
     * AbleSowActivity fills the table in the background: "size" is the server's count, "size1".."size4"
     * are "1" while a merge task runs. The rows are read once the tasks are done and the table holds
     * that count (or after five seconds).
     */
    private void readWhenMerged() {
        // Because of the pre-increment, calls 1 to 50 wait and the 51st loads. The batch screen
        // skips the wait.
        if (batch() || merged() || ++waits > 50) {
            load();
        } else {
            handler.postDelayed(this::readWhenMerged, 100);
        }
    }

    private boolean merged() {
        // Any of size1..size4 equal to "1" means a merge task is still running.
        for (int i = 1; i <= 4; i++) {
            if ("1".equals(ShareUtils.readXML("size" + i, getActivity()))) {
                return false;
            }
        }
        String size = ShareUtils.readXML("size", getActivity());
        // An empty "size" counts as merged. Otherwise the row count must match, e.g. a size of
        // "120" with 118 rows keeps waiting.
        return size.isEmpty() || helper().getTotalCount() == Long.parseLong(size);
    }

    /** Reads this tab's rows and shows the first {@code shown} of them. */
    private void load() {
        // Returns quietly once the view is gone, e.g. when a late network answer arrives after
        // onDestroyView.
        if (lvAblesoe == null) {
            return;
        }
        // Ends the pull indicator on every reload, including reloads not started by a pull.
        pullAbsoNo.onRefreshComplete();
        // A new list each time, so adapters built earlier keep their old rows.
        rows = new ArrayList<>();
        List<AbleSowBean> all = helper().getAllData();
        // A null result from getAllData leaves the tab empty.
        if (all != null) {
            for (AbleSowBean row : all) {
                if (row.getIsCommit() == committed()) {
                    rows.add(row);
                }
            }
        }
        if (committed()) {
            AblesowYesAdapter adapter = new AblesowYesAdapter(rows, getActivity());
            adapter.setListener(this);
            // Shows at most shown rows: 23 rows with shown at 10 display 10.
            adapter.setCount(Math.min(shown, rows.size()));
            lvAblesoe.setAdapter(adapter);
        } else {
            AblesowNoAdapter adapter = new AblesowNoAdapter(rows, getActivity());
            adapter.setListener(this);
            adapter.setCount(Math.min(shown, rows.size()));
            lvAblesoe.setAdapter(adapter);
        }
        // The count covers all of the tab's rows, not only the ones on screen.
        tvAblesowNoTip.setText((committed() ? "已打标：" : "未打标：") + rows.size() + "头");
        tvAblesowNoTip2.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        // With 23 rows, the more button stays visible at shown 20 and hides at shown 30.
        tvMore.setVisibility(rows.size() > shown ? View.VISIBLE : View.GONE);
    }

    private void more() {
        // There is no upper cap. shown may pass rows.size(), which the min() in load() handles.
        shown += PAGE;
        load();
    }

    /**
     * Looks the row up in the table by id, so the result is the stored state, or null if the row
     * is gone.
     */
    private AbleSowBean row(Long id) {
        for (AbleSowBean row : helper().getAllData()) {
            if (row.getId().equals(id)) {
                return row;
            }
        }
        return null;
    }

    @Override
    public void showGridView(final int rowPosition, GridView girdView, final List<String> list) {
        // Sizes the grid at one 80 dp column per photo. For example, 3 photos at density 2 give a
        // 480 px width and 160 px columns.
        float density = getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = girdView.getLayoutParams();
        params.width = (int) (list.size() * 80 * density);
        girdView.setLayoutParams(params);
        girdView.setColumnWidth((int) (80 * density));
        girdView.setNumColumns(list.size());
        GridAdapter adapter = new GridAdapter(list, getActivity());
        adapter.setOnItemClickListener(new GridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), PhotosViewActivity.class);
                // The viewer gets all of the row's photos joined with commas, plus the index that
                // was tapped.
                intent.putExtra("pic", TextUtils.join(",", list));
                intent.putExtra("pos", position);
                startActivity(intent);
            }

            @Override
            public void onDeleteItemClick(View view, int position) {
                // Delete and long press both ask before removing. rowPosition indexes rows as of
                // the current load.
                deletePhoto(rows.get(rowPosition), list, position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                deletePhoto(rows.get(rowPosition), list, position);
            }
        });
        girdView.setAdapter(adapter);
    }

    private void deletePhoto(final AbleSowBean row, final List<String> photos, final int position) {
        new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("确定要删除这张图片吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removes from a copy so the grid's own list stays untouched. The row then
                        // counts as changed and shows up for upload again.
                        List<String> left = new ArrayList<>(photos);
                        left.remove(position);
                        row.setPhotos(TextUtils.join(",", left));
                        row.setIsChanged(true);
                        helper().updateData(row);
                        load();
                    }
                })
                .setNegativeButton("取消", null).show();
    }

    @Override
    public void onAddPhotoClick(int position) {
        // Without camera permission this only asks for it. This class does not resume the capture
        // after the grant, so the user must tap again.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PHOTO);
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no camera app can handle the intent, a toast is shown instead of starting the
        // activity.
        if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
            Toast.makeText(getActivity(), "相机异常", Toast.LENGTH_SHORT).show();
            return;
        }
        // Remembered before the camera starts so that the result finds the row even after a
        // reload.
        pendingId = rows.get(position).getId();
        photoFile = OtherUtils.createFile(getActivity());
        Uri uri = Build.VERSION.SDK_INT < 24 ? Uri.fromFile(photoFile)
                : FileProvider.getUriForFile(getActivity(), "com.drarivia.yz365_farmer.fileprovider", photoFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write into that uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no remembered row, or whose row is no longer in the table, is ignored.
        AbleSowBean row = pendingId == null ? null : row(pendingId);
        if (row == null) {
            return;
        }
        // A cancelled shot or an empty file changes nothing. A new path is appended, so "/a.jpg"
        // plus "/b.jpg" gives "/a.jpg,/b.jpg".
        if (requestCode == REQUEST_PHOTO && resultCode == Activity.RESULT_OK && photoFile.length() > 0) {
            row.setPhotos(TextUtils.isEmpty(row.getPhotos()) ? photoFile.getAbsolutePath() : row.getPhotos() + "," + photoFile.getAbsolutePath());
        } else if (requestCode == REQUEST_SCAN && resultCode == 2 && data != null) {
            // ReadEarMarkActivity type 1 answers 2 with the scanned tag
            row.setEarmark(data.getStringExtra("marknum"));
        } else {
            // Any other result skips the write below.
            return;
        }
        // Either edit marks the row changed so that 全部上传 picks it up.
        row.setIsChanged(true);
        helper().updateData(row);
        load();
    }

    @Override
    public void onSaomiaoClick(int position) {
        // Like a camera shot, the scan is tied to its row by id.
        pendingId = rows.get(position).getId();
        Intent intent = new Intent(getActivity(), ReadEarMarkActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, REQUEST_SCAN);
    }

    @Override
    public void onCommitClick(int position) {
        AbleSowBean row = rows.get(position);
        // On the 已打标 tab, the first tap on an unchanged row only marks it changed. The next tap
        // uploads it.
        if (committed() && !row.getIsChanged()) {
            // 编辑: the uploaded row takes photos and is uploaded again
            row.setIsChanged(true);
            helper().updateData(row);
            load();
            return;
        }
        // A single upload, with no follow-up runnable.
        commit(row, null);
    }

    /** 全部上传: every changed row of this tab, one after the other. */
    private void commitAll() {
        final List<AbleSowBean> changed = new ArrayList<>();
        for (AbleSowBean row : rows) {
            // Rows without photos are left out, because commit would stop on them with a warning
            // and end the chain.
            if (row.getIsChanged() && !TextUtils.isEmpty(row.getPhotos())) {
                changed.add(row);
            }
        }
        if (changed.isEmpty()) {
            DialogUtils.showWarningDialog(getActivity(), "没有需要上传的耳标");
            return;
        }
        // Starts the chain at index 0. Each success calls commitFrom with the next index.
        commitFrom(changed, 0);
    }

    private void commitFrom(final List<AbleSowBean> changed, final int i) {
        // Past the last row the chain just ends. A failure earlier never gets here, so the
        // remaining rows stay unsent.
        if (i < changed.size()) {
            commit(changed.get(i), () -> commitFrom(changed, i + 1));
        }
    }

    private void commit(AbleSowBean row, Runnable next) {
        // Checked here as well because onCommitClick calls commit directly.
        if (TextUtils.isEmpty(row.getPhotos())) {
            DialogUtils.showWarningDialog(getActivity(), "请先拍照");
            return;
        }
        // The dialog stays up through every photo. Only a failed photo upload or the Answer of the
        // post closes it.
        DialogUtils.showProgressDialog(getActivity(), "正在上传...");
        // split gives a fresh array, which upload overwrites in place with URLs.
        upload(row, row.getPhotos().split(","), 0, next);
    }

    /** Sends the local photos (paths, not URLs) to Qiniu one by one, then the row with their URLs. */
    private void upload(final AbleSowBean row, final String[] photos, final int i, final Runnable next) {
        // After the last photo the array holds only URLs, which are joined again with commas.
        if (i == photos.length) {
            send(row, TextUtils.join(",", photos), next);
            return;
        }
        // Trimmed so that a space after a comma cannot break the http test or the file path.
        photos[i] = photos[i].trim();
        // URLs are already uploaded and are skipped, so an edited row uploads only its new photos.
        if (photos[i].startsWith("http")) {
            upload(row, photos, i + 1, next);
            return;
        }
        // The key is ablesow/<SP ID>/<earmark>/<millis><index>.jpg, so millis 500 with index 2
        // ends in 5002.jpg.
        String key = "ablesow/" + ShareUtils.readXML("ID", getActivity()) + "/" + row.getEarmark() + "/" + System.currentTimeMillis() + i + ".jpg";
        QiNiuUpLoadUtils.upLoadYZ365(photos[i], key, new QiNiuUpLoadUtils.onUploadListener() {
            @Override
            public void onSuccess(String url) {
                // Replaced in place, so the following steps and send see the URL.
                photos[i] = url;
                upload(row, photos, i + 1, next);
            }

            @Override
            public void onFailed(String error) {
                // A failed photo stops this row and, in a 全部上传 run, every row after it. Nothing is
                // written to the table.
                DialogUtils.dismissProgressDialog();
                Toast.makeText(getActivity(), "上传图片失败,请检查网络", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void send(final AbleSowBean row, final String photos, final Runnable next) {
        // A null month age is sent as 0.
        int age = row.getMonthAge() == null ? 0 : row.getMonthAge();
        // This call uses the four-argument DataBean with 1 as its last value. changeAge uses the
        // three-argument form.
        List<NewAbleSowBean.DataBean> info = Arrays.asList(new NewAbleSowBean.DataBean(row.getEarmark(), photos, age, 1));
        // Sends the application id from SP "ID" and the last known coordinates.
        CallManager.getAPI().SetEarmarkInfo(new SetEarmarkParamBean(ShareUtils.readXML("ID", getActivity()), longitude, latitude, info))
                .enqueue(new Answer() {
                    @Override
                    void done() {
                        // Only after the server accepts is the local row switched to URLs and
                        // marked committed, so the reload moves it to 已打标.
                        row.setPhotos(photos);
                        row.setIsCommit(true);
                        row.setIsChanged(false);
                        helper().updateData(row);
                        load();
                        // Runs after the reload and starts the next row's upload.
                        if (next != null) {
                            next.run();
                        }
                    }
                });
    }

    @Override
    public void onChangeAgeClick(int position) {
        final AbleSowBean row = rows.get(position);
        final EditText input = new EditText(getActivity());
        // The number keypad limits input to digits. parseInt still throws on a value beyond int
        // range.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setHint("月龄");
        new AlertDialog.Builder(getActivity()).setTitle("修改月龄").setView(input)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        changeAge(row, input.getText().toString().trim());
                    }
                })
                .setNegativeButton("取消", null).show();
    }

    private void changeAge(final AbleSowBean row, String text) {
        // Empty input only shows a toast, since the dialog has already closed.
        if (text.isEmpty()) {
            Toast.makeText(getActivity(), "请输入月龄", Toast.LENGTH_SHORT).show();
            return;
        }
        // "18" gives 18. The local row changes only after the server accepts the new age.
        final int months = Integer.parseInt(text);
        // Sends the row's stored photos as they are, local paths included, together with the new
        // age.
        List<NewAbleSowBean.DataBean> info = Arrays.asList(new NewAbleSowBean.DataBean(row.getEarmark(), row.getPhotos(), months));
        DialogUtils.showProgressDialog(getActivity());
        CallManager.getAPI().SetCowEarmarkMonthAge(new SetEarmarkParamBean(ShareUtils.readXML("ID", getActivity()), longitude, latitude, info))
                .enqueue(new Answer() {
                    @Override
                    void done() {
                        // Only the month age changes locally. isChanged and isCommit stay as they
                        // were.
                        row.setMonthAge(months);
                        helper().updateData(row);
                        load();
                    }
                });
    }

    /** Closes the progress dialog; an error answer shows its message, a good one calls done(). */
    private abstract class Answer implements Callback<PostEarmarksResult> {
        abstract void done();

        @Override
        public void onResponse(Call<PostEarmarksResult> call, Response<PostEarmarksResult> response) {
            // Closed first on every answer, so no path leaves the dialog showing.
            DialogUtils.dismissProgressDialog();
            // The fragment may have been detached while the call ran. In that case nothing is
            // shown and done() is skipped.
            if (getActivity() == null) {
                return;
            }
            PostEarmarksResult body = response.body();
            // A missing body (non-2xx status) and an isError answer both show an error. done()
            // runs only when there is a body with isError false.
            if (body == null || body.isIsError()) {
                DialogUtils.showErrorDialog(getActivity(), body == null ? "提交失败" : body.getMessage());
            } else {
                done();
            }
        }

        @Override
        public void onFailure(Call<PostEarmarksResult> call, Throwable t) {
            DialogUtils.dismissProgressDialog();
            if (getActivity() != null) {
                DialogUtils.showErrorDialog(getActivity(), "请检查网络");
            }
        }
    }
}
