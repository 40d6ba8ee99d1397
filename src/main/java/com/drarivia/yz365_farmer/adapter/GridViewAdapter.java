/*
 * Fills a grid with one cell per OneCodeBean, showing its CodeInfo text, and picks the cell
 * background by whether the code is selected. Once an ear mark is set, the code equal to the ear
 * mark's characters after the first 12 is drawn in red, whether selected or not. Other codes use
 * the accent color when unselected and white when selected. getView reuses recycled cells through
 * the holder stored in the view's tag.
 */
package com.drarivia.yz365_farmer.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.bean.OneCodeBean;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    private List<OneCodeBean> itemGridList;
    private Context mContext;
    public ViewHodler Vhodler = null;
    private String earmark =null;

    public GridViewAdapter(Context context, List<OneCodeBean> itemGridList ) {
        this.mContext = context;
        this.itemGridList = itemGridList;
    }

    @Override
    public int getCount() {
        return itemGridList.size();
    }


    @Override
    public Object getItem(int i) {
        return itemGridList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            Vhodler = new ViewHodler();
            LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = mLayoutInflater.inflate(R.layout.gridview_item_1, null);
            Vhodler.mtv_gridview = (TextView) view.findViewById(R.id.tv_gridview);
            Vhodler.ll_view=(LinearLayout)view.findViewById(R.id.ll_view);
            view.setTag(Vhodler);
        } else {
            Vhodler = (ViewHodler) view.getTag();
        }
        Vhodler.mtv_gridview.setText(itemGridList.get(i).CodeInfo);
        // the code matching the tail of the flagged ear mark is drawn in red
        if(!itemGridList.get(i).isSelect){
            // Both branches set the background and the text color, so a reused cell never keeps
            // the previous code's look.
            Vhodler.mtv_gridview.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.fang));
            // Example: for ear mark "123456789012345" the cell whose CodeInfo is "345" turns red.
            // This is the same part that the list adapters show in their second mark view.
            if(earmark!=null&&itemGridList.get(i).CodeInfo.equals(earmark.substring(12))){
                Vhodler.mtv_gridview.setTextColor(Color.RED);
            }else {
                Vhodler.mtv_gridview.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            }

        }else {
            Vhodler.mtv_gridview.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.fang_dow));
            if(earmark!=null&&itemGridList.get(i).CodeInfo.equals(earmark.substring(12))){
                Vhodler.mtv_gridview.setTextColor(Color.RED);
            }else {
                Vhodler.mtv_gridview.setTextColor(Color.parseColor("#ffffff"));
            }
        }
        return view;
    }

    public class ViewHodler {
        public LinearLayout ll_view;
        public TextView mtv_gridview;
    }

    public void setFlagEarmark(String earmark) {
        // getView reads this value, so cells drawn after this call use the new mark; a null mark
        // turns the red highlight off.
        this.earmark = earmark;
    }
}
