/*
 * Holds, for each labelled row of a form, a list of local photo paths. The label tap sets the
 * current row, and the camera and preview results are read against it, so only one shot is in
 * progress at a time; the stamped file's path waits in shot until the preview returns RESULT_OK.
 * The host activity must forward onActivityResult and onRequestPermissionsResult here. Upload
 * walks rows and photos in sequence through chained callbacks, and at the first failed upload it
 * stops with a toast without calling back.
 */
package com.drarivia.yz365_farmer.ui.shteshouyao;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.drarivia.yz365_farmer.API.CallManager;
import com.drarivia.yz365_farmer.API.bean.ResultPublic;
import com.drarivia.yz365_farmer.ui.shteshouyao.Adapter.ShowPhotoAdapter;
import com.drarivia.yz365_farmer.ui.shteshouyao.Camera.CameraShowImageActivity;
import com.drarivia.yz365_farmer.ui.shteshouyao.Camera.ImageAddFlagUtils;
import com.drarivia.yz365_farmer.utils.DialogUtils;
import com.drarivia.yz365_farmer.utils.ShareUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The photo rows of the injection and death input screens. A tap on a row's label opens the camera
 * screen; the shot is stamped (uploader, farm address, time: no location fix) and shown on
 * CameraShowImageActivity, whose 确认 adds it to the row. On save every row's photos go up through
 * the farmer API's Upload, one by one, and come back as the rows' comma-joined addresses.
 */
public class InputPhotos {
    /** ImageAddFlagUtils.showCameraAction's requests: the storage permission, then the camera. */
    private static final int REQUEST_PERMISSION = 1;
    /**
     * SurfaceCameraActivity's result, which carries the saved file's path under "path".
     */
    private static final int REQUEST_CAMERA = 4;
    /**
     * CameraShowImageActivity's result; RESULT_OK there means the shot was confirmed.
     */
    private static final int REQUEST_PREVIEW = 5;

    public interface OnUploaded {
        void onUploaded(List<String> addresses);
    }

    private final Activity activity;
    private final RecyclerView[] rows;
    private final String[] titles;
    /**
     * One list of local file paths per label, in label order.
     */
    private final List<List<String>> photos = new ArrayList<>();
    /**
     * Index of the row whose label was tapped last; the camera and preview results are applied to
     * this row.
     */
    private int row;
    /**
     * Stamped file waiting for confirmation in the preview; set back to null once it has been
     * added.
     */
    private String shot;

    public InputPhotos(Activity activity, TextView[] labels, RecyclerView[] rows) {
        this.activity = activity;
        this.rows = rows;
        titles = new String[labels.length];
        for (int i = 0; i < labels.length; i++) {
            final int index = i;
            // The plain label text is kept for the preview title before the tap hint is appended.
            titles[i] = labels[i].getText().toString();
            labels[i].setText(titles[i] + "（点击拍照）");
            labels[i].setOnClickListener(v -> {
                row = index;
                ImageAddFlagUtils.showCameraAction(activity);
            });
            photos.add(new ArrayList<>());
        }
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // Once the storage permission is granted the camera action is retried; a denial does
        // nothing.
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ImageAddFlagUtils.showCameraAction(activity);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled screen is ignored, so a cancelled preview leaves shot set until the next
        // camera result replaces it.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA && data != null) {
            // The stamp uses the stored linkMan and address values; the path of the file it
            // returns is what gets previewed and kept.
            shot = ImageAddFlagUtils.addTimeFlagBigForNoPage(data.getStringExtra("path"), 0, 0, "",
                    ShareUtils.readXML("linkMan", activity), ShareUtils.readXML("address", activity)).getAbsolutePath();
            ImageAddFlagUtils.updateMediaStore(shot);
            Intent intent = new Intent(activity, CameraShowImageActivity.class);
            intent.putExtra("url", shot);
            intent.putExtra("title", titles[row]);
            activity.startActivityForResult(intent, REQUEST_PREVIEW);
        } else if (requestCode == REQUEST_PREVIEW && shot != null) {
            photos.get(row).add(shot);
            // The row's adapter is rebuilt from the joined paths, and ShowPhotoAdapter splits them
            // again.
            rows[row].setAdapter(new ShowPhotoAdapter(TextUtils.join(",", photos.get(row)), activity));
            shot = null;
        }
    }

    public void upload(OnUploaded onUploaded) {
        DialogUtils.showProgressDialog(activity, "正在上传照片…");
        // Starts at row 0, photo 0, with empty lists for the joined rows and for the current row's
        // addresses.
        upload(0, 0, new ArrayList<>(), new ArrayList<>(), onUploaded);
    }

    /** Uploads photo i of row r, then the next; a row's addresses are joined when the row is done. */
    private void upload(int r, int i, List<String> joined, List<String> done, OnUploaded onUploaded) {
        // All rows done: joined holds one entry per row, e.g. rows [[a, b], []] give ["ua,ub",
        // ""].
        if (r == photos.size()) {
            DialogUtils.dismissProgressDialog();
            onUploaded.onUploaded(joined);
            return;
        }
        // Row finished: its addresses are joined with commas, and the next row starts with a fresh
        // list.
        if (i == photos.get(r).size()) {
            joined.add(TextUtils.join(",", done));
            upload(r + 1, 0, joined, new ArrayList<>(), onUploaded);
            return;
        }
        File file = new File(photos.get(r).get(i));
        // Each file is sent as the multipart form part "file", typed image/jpeg.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        CallManager.getAPI().upLoad(body).enqueue(new Callback<ResultPublic>() {
            @Override
            public void onResponse(Call<ResultPublic> call, Response<ResultPublic> response) {
                if (response.body() == null) {
                    DialogUtils.dismissProgressDialog();
                    Toast.makeText(activity, "上传照片接口，没有返回值！", Toast.LENGTH_SHORT).show();
                } else if (response.body().isIsError()) {
                    DialogUtils.dismissProgressDialog();
                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    // The reply's data value is taken as the uploaded address; String.valueOf
                    // turns a null data value into "null".
                    done.add(String.valueOf(response.body().getData()));
                    // The next upload starts only from this callback, so photos go up one at a
                    // time, in order.
                    upload(r, i + 1, joined, done, onUploaded);
                }
            }

            @Override
            public void onFailure(Call<ResultPublic> call, Throwable t) {
                // A failure ends the chain without calling onUploaded, so the form itself is not
                // sent.
                DialogUtils.dismissProgressDialog();
                Toast.makeText(activity, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
