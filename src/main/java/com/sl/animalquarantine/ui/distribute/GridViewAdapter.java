/*
 * Turns one group's list of OneCodeBean items into grid cells that show each item's CodeInfo,
 * color the cell by its isSelect flag and offer a delete icon on selected cells. It reads the very
 * list the caller passes in, so flags changed elsewhere appear on the next notifyDataSetChanged. A
 * delete tap is reported with the group position given at construction and the cell's position.
 * When an earmark is set, it highlights the cell whose code equals the earmark from index 12 on.
 */
package com.sl.animalquarantine.ui.distribute;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.bean.OneCodeBean;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    public interface OnItemDeleteClickListener {
        public void onDeleteClickListener(int groupPosition,int childPosition);
    }
    OnItemDeleteClickListener onItemDeleteClickListener;
    /**
     * Refers to the holder of the cell bound last; each cell's own holder stays in its view tag.
     */
    public ViewHodler Vhodler = null;
    private Context mContext;
    private boolean isShowDelete;
    private int groupPosition;
    private List<OneCodeBean> itemGridList;
    private String earmark=null;
    /**
     * isShowDelete false hides the delete icon on every cell, selected ones included.
     */
    public GridViewAdapter(Context context,int groupPosition, List<OneCodeBean> itemGridList, boolean isShowDelete){
        this.mContext = context;
        this.groupPosition=groupPosition;
        this.itemGridList = itemGridList;
        this.isShowDelete = isShowDelete;

    }
    @Override
    public int getCount() {
        return itemGridList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemGridList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            Vhodler = new ViewHodler();
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.gridview_item, null);
            Vhodler.mtv_gridview = (TextView) convertView.findViewById(R.id.tv_gridview);
            Vhodler.ivDelete = (ImageView) convertView.findViewById(R.id.iv_gv_delete);
            convertView.setTag(Vhodler);

        } else {
            Vhodler = (ViewHodler) convertView.getTag();
        }
        Vhodler.mtv_gridview.setText(itemGridList.get(position).CodeInfo);
        // Set again on every bind so that a recycled cell reports its current position; a delete
        // listener has to be set before the icon is tapped.
        Vhodler.ivDelete.setOnClickListener(v -> onItemDeleteClickListener.onDeleteClickListener(groupPosition,position));
        // Unselected cells get a grey background, no delete icon, and accent text on an earmark
        // match or black_3 text otherwise. Selected cells get an accent background, a visible
        // delete icon, and red text on a match or white otherwise.
        if (!itemGridList.get(position).isSelect) {
            Vhodler.mtv_gridview.setBackgroundColor(mContext.getResources().getColor(R.color.grey_200));
            Vhodler.ivDelete.setVisibility(View.GONE);
            if(earmark!=null&&(itemGridList.get(position).CodeInfo).equals(earmark.substring(12))){
                Vhodler.mtv_gridview.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            }else {
                Vhodler.mtv_gridview.setTextColor(mContext.getResources().getColor(R.color.black_3));
            }

        }else{
            Vhodler.ivDelete.setVisibility(View.VISIBLE);
            Vhodler.mtv_gridview.setBackgroundColor(mContext.getResources().getColor(R.color.colorAccent));
            if(earmark!=null&&(itemGridList.get(position).CodeInfo).equals(earmark.substring(12))){
                Vhodler.mtv_gridview.setTextColor(Color.RED);
            }else {
                Vhodler.mtv_gridview.setTextColor(Color.parseColor("#ffffff"));
            }
        }
        // Runs after the selection branch, so it overrides the VISIBLE state set for selected
        // cells.
        if(!isShowDelete){
            Vhodler.ivDelete.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Only cells bound after this call use the new earmark.
     */
    public void setFlagEarmark(String earmark){
        this.earmark=earmark;

    }
    public class ViewHodler {
        public TextView mtv_gridview;
        public ImageView ivDelete;

    }

}
