/*
 * Turns a comma-separated string of photo addresses into a list of square thumbnails loaded with
 * Glide. A tap on any thumbnail starts PhotosViewActivity with the cleaned list joined again and
 * the tapped index.
 */
package com.drarivia.yz365_farmer.ui.shteshouyao.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.drarivia.yz365_farmer.activity.PhotosViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of photo thumbnails built from a comma-separated address list; a tap opens
 * PhotosViewActivity on that photo.
 */
public class ShowPhotoAdapter extends RecyclerView.Adapter<ShowPhotoAdapter.PhotoHolder> {
    private Context context;
    private List<String> list = new ArrayList<>();

    public ShowPhotoAdapter(String photos, Context context) {
        this.context = context;
        if (photos != null) {
            // Each piece is trimmed, and blank pieces or the literal text "null" are dropped, so "
            // a.jpg, ,null,b.jpg" gives two photos; a null string gives an empty list.
            for (String s : photos.split(",")) {
                if (s.trim().length() > 0 && !s.trim().equals("null")) {
                    list.add(s.trim());
                }
            }
        }
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 80 dp converted to pixels: at density 2.0 that is a 160 px square, with a 10 px margin
        // (160 / 16) on each side.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 16, size / 16, size / 16, size / 16);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PhotoHolder(imageView);
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, final int position) {
        Glide.with(context).load(list.get(position)).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, PhotosViewActivity.class);
            // The cleaned list is joined again instead of reusing the constructor's string, so
            // "pos" indexes into the same entries the viewer receives.
            intent.putExtra("pic", TextUtils.join(",", list));
            intent.putExtra("pos", position);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        PhotoHolder(ImageView view) {
            super(view);
        }
    }
}
