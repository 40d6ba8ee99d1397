package com.sl.animalquarantine.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.PhotosViewActivity;

import java.util.List;

/**
 * Shows a numbered photo grid. In edit mode it adds a trailing footer item and a delete button on
 * each photo.
 */
public class AdminPhotoAdapter extends RecyclerView.Adapter<AdminPhotoAdapter.Holder> {

  private Context context;
  private List<String> data;
  private boolean isEdit;
  private static final int NORMAL_VIEW = 0;
  private static final int FOOT_VIEW = 1;
  private FootViewClick mFootViewClick;
  private deleteViewClick deleteViewClick;

  public void setListener(FootViewClick mFootViewClick) {
    this.mFootViewClick = mFootViewClick;
  }

  public void setDeleteViewClick(deleteViewClick deleteViewClick) {
    this.deleteViewClick = deleteViewClick;
  }

  public AdminPhotoAdapter(Context context, List<String> data, boolean isEdit) {
    this.context = context;
    this.data = data;
    this.isEdit = isEdit;
  }

  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == NORMAL_VIEW) {
      return new Holder(LayoutInflater.from(context).inflate(R.layout.item_photo_admin, null), viewType);
    } else {
      View view = LayoutInflater.from(context).inflate(R.layout.item_photo_admin_foot, parent, false);

      return new Holder(view, viewType);
    }
  }

  @Override
  public void onBindViewHolder(final Holder holder, final int position) {
    if (getItemViewType(position) == NORMAL_VIEW) {
      if (isEdit)
        holder.mDelete.setVisibility(View.VISIBLE);
      else
        holder.mDelete.setVisibility(View.GONE);
      holder.mDelete.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          deleteViewClick.deleteViewClickListener(holder.mDelete, position);
        }
      });

      // Paths containing "/storage" are loaded as given; other paths are trimmed first.
      if (data.get(position).contains("/storage")) {
        Glide.with(context).load(data.get(position)).skipMemoryCache(true).into(holder.mImg);
      } else {
        Glide.with(context).load(data.get(position).trim()).skipMemoryCache(true).into(holder.mImg);
      }

      // Numbers start at 1, so position 0 shows "1".
      holder.mNumber.setText(position + 1 + "");
      holder.mImg.setOnClickListener(new View.OnClickListener() {
        @Override

        public void onClick(View v) {
          Intent intent = new Intent(context, PhotosViewActivity.class);
          // List.toString gives "[a, b]"; removing the brackets sends "a, b", the paths joined by
          // ", ".
          intent.putExtra("pic", data.toString().substring(1, data.toString().length() - 1));
          intent.putExtra("pos", position);
          context.startActivity(intent);
        }
      });
    } else {
      holder.footView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          mFootViewClick.footViewClickListener();
        }
      });

    }
  }

  @Override
  public int getItemCount() {
    // 进行判断是否拥有底部，即最后一个item设置为底部
    if (isEdit)
      return data.size() + 1;
    else
      return data.size();
  }

  @Override
  public int getItemViewType(int position) {
    if (isEdit) {
      // Only the last position becomes the footer, and only while editing.
      if (position == getItemCount() - 1) {

        return FOOT_VIEW;
      }
    }
    return NORMAL_VIEW;
  }

  class Holder extends RecyclerView.ViewHolder {
    private TextView mNumber;
    private ImageView mImg, mDelete;
    private ImageView footView;

    Holder(View view, int viewType) {
      super(view);
      if (viewType == NORMAL_VIEW) {
        mImg = (ImageView) view.findViewById(R.id.img_item_photo_admin);
        mNumber = (TextView) view.findViewById(R.id.tv_item_photo_admin);
        mDelete = (ImageView) view.findViewById(R.id.delete_item_photo_admin);
      } else {
        // The footer layout's root view is itself the ImageView.
        footView = (ImageView) view;
      }
    }
  }

  public interface FootViewClick {
    void footViewClickListener();
  }

  public interface deleteViewClick {
    void deleteViewClickListener(View v, int pos);
  }
}
