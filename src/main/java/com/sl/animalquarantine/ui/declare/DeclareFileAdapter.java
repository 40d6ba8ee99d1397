/*
 * Shows one row per image configuration entry, with the entry's top title and a count of how many
 * images of that entry's type the ImageJson list holds. The count is worked out again on every
 * bind: the stored JSON string is parsed with Gson and its imageType values are compared with the
 * row's. So calling setImageJson and then a notify method is how new counts reach the screen. A
 * tap on a row's count goes to the listener from setOnItemClickListener, which has to be set
 * before any row is tapped, because onItemClick is called on the field directly.
 */
package com.sl.animalquarantine.ui.declare;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.ImageConfig;
import com.sl.animalquarantine.bean.ImageJsonBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class DeclareFileAdapter extends RecyclerView.Adapter<DeclareFileAdapter.MyViewHolder> {

    private List<ImageConfig> list;
    private Context context;
    /**
     * A JSON array of ImageJsonBean entries; when it is null or empty, every row shows a count of
     * 0.
     */
    private String ImageJson;

    public void setImageJson(String imageJson) {
        ImageJson = imageJson;
    }

    public DeclareFileAdapter(List<ImageConfig> list, Context context, String ImageJson) {
        this.list = list;
        this.context = context;
        this.ImageJson = ImageJson;
    }

    @NonNull
    @Override
    public DeclareFileAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeclareFileAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_declare_file, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeclareFileAdapter.MyViewHolder holder, int position) {
        holder.tvImagePre.setText(list.get(position).getTopTitle());
        // The lambda captures the position at bind time and hands it to the listener as the row
        // index.
        holder.etDeclareImage.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        int len = 0;
        if (!TextUtils.isEmpty(ImageJson)) {
            // The array is parsed again on every bind and not cached, so a new value from
            // setImageJson shows up on the next bind.
            List<ImageJsonBean> myModel = new Gson().fromJson(ImageJson, new TypeToken<List<ImageJsonBean>>() {
            }.getType());
            if (myModel != null && myModel.size() > 0) {
                for (int i = 0; i < myModel.size(); i++) {
                    // Counts the entries whose imageType matches this row's. For example, a list
                    // with types 1, 1, 2 gives 2 on a type-1 row and 0 on a type-3 row.
                    if (myModel.get(i).getImageType() == list.get(position).getImageType()) {
                        len++;
                    }

                }
            }
        }
        // The count is shown with the measure word 张, for example "2张".
        holder.etDeclareImage.setText(len + "张");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_image_pre)
        TextView tvImagePre;
        @BindView(R.id.et_declare_image)
        TextView etDeclareImage;

        @BindView(R.id.ll_image)
        AutoLinearLayout llImage;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
