/*
 * Shows a list of menu entries as rows, each with a title and an icon chosen by matching the title
 * against string resources. The adapter keeps the caller's list rather than a copy, so the caller
 * must notify the adapter after changing it. An optional listener, set through the setter,
 * receives taps and long presses along with the row's position. A listener only reaches rows that
 * are bound after it is set.
 */
package com.sl.animalquarantine.ui.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.login.PlatMenuBean;
import com.sl.animalquarantine.util.UIUtils;

import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MyViewHolder> {

    /**
     * Read on every bind and every count, so a null list makes getItemCount throw.
     */
    private List<PlatMenuBean.ObjMenusBean> list;
    private Context context;

    /**
     * While this is null, newly bound rows get no click handlers at all.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public MainAdapter(List<PlatMenuBean.ObjMenusBean> list, Context context) {
        this.list = list;
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes parent so the row gets layout params, but attachToRoot is false because the
        // RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_main, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reported position is the one captured when this row was bound.
                    int pos = position;
                    onItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = position;
                    onItemClickListener.onItemLongClick(holder.itemView, pos);
                    // Returning true consumes the long press, so the plain click handler does not
                    // also fire.
                    return true;
                }
            });
        }
        // getTitle must not return null, because each branch below calls equals on it.
        holder.tvItemMainTitle.setText(list.get(position).getTitle());
        // Titles are compared with strings read through UIUtils, so an entry gets an icon only
        // when its title equals one of them exactly; a title with a trailing space falls through
        // to the final branch.
        if (list.get(position).getTitle().equals(UIUtils.getString(R.string.main_string_jysb))) {
            holder.ivItemMain.setImageResource(R.mipmap.iv_main_1);
        } else if (list.get(position).getTitle().equals(UIUtils.getString(R.string.main_string_clba))) {
            holder.ivItemMain.setImageResource(R.mipmap.iv_main_2);
        } else if (list.get(position).getTitle().equals(UIUtils.getString(R.string.main_string_sz))) {
            holder.ivItemMain.setImageResource(R.mipmap.shouzheng);
        } else if (list.get(position).getTitle().equals(UIUtils.getString(R.string.main_string_fx))) {
            holder.ivItemMain.setImageResource(R.mipmap.fenxiao);
        } else if (list.get(position).getTitle().equals(UIUtils.getString(R.string.main_string_cpsb))) {
            holder.ivItemMain.setImageResource(R.mipmap.chanpin);
        } else if (list.get(position).getTitle().equals(UIUtils.getString(R.string.main_string_tscpsb))) {
            holder.ivItemMain.setImageResource(R.mipmap.specious);
        } else if (list.get(position).getTitle().equals(UIUtils.getString(R.string.main_string_ear))) {
            holder.ivItemMain.setImageResource(R.mipmap.eb_search);
        } else if (list.get(position).getTitle().equals(UIUtils.getString(R.string.main_string_whh))) {
            holder.ivItemMain.setImageResource(R.mipmap.iv_main_7);
        } else if (list.get(position).getTitle().equals(UIUtils.getString(R.string.main_string_qyh))) {
            holder.ivItemMain.setImageResource(R.mipmap.main_user);
        } else if (list.get(position).getTitle().equals(UIUtils.getString(R.string.main_string_zhy))) {
            // This title and the next one share the same icon.
            holder.ivItemMain.setImageResource(R.mipmap.zhuanyi);
        } else if (list.get(position).getTitle().equals(UIUtils.getString(R.string.main_string_ebfp))) {
            holder.ivItemMain.setImageResource(R.mipmap.zhuanyi);
        } else if (list.get(position).getTitle().equals(UIUtils.getString(R.string.main_string_fyda))) {
            holder.ivItemMain.setImageResource(R.mipmap.fy_dangan);
        } else if (list.get(position).getTitle().equals(UIUtils.getString(R.string.main_string_yqpc))) {
            holder.ivItemMain.setImageResource(R.mipmap.yq_paicha);
        } else {
            // Clearing the image matters because holders are recycled. Without it, a row with an
            // unknown title would keep the icon of whichever row last used the holder.
            holder.ivItemMain.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // One row per list entry, all of them using the same view type.
        return list.size();
    }


    /**
     * 自定义ViewHolder
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_main_title)
        TextView tvItemMainTitle;
        @BindView(R.id.tv_item_main_content)
        TextView tvItemMainContent;
        @BindView(R.id.iv_item_main)
        ImageView ivItemMain;


        /**
         * ButterKnife.bind fills the three annotated fields here, so they are ready before
         * onBindViewHolder first uses the holder.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
