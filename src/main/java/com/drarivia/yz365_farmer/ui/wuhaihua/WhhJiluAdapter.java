/*
 * Feeds the fragment's shared row list into a ListView, one item_whh_jilu row per entry. getView
 * reuses a recycled row's ViewHolder, stored in the view tag, and writes nine fields into it. The
 * insurance field adds the insurance code in parentheses only when it holds usable text. Counts
 * and status go through string concatenation so they reach setText as text.
 */
package com.drarivia.yz365_farmer.ui.wuhaihua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.bean.WhhJiluBean;

import java.util.List;

public class WhhJiluAdapter extends BaseAdapter {
    /**
     * This is the same list object the fragment appends to and clears, so getCount and getView
     * always read its current contents.
     */
    List<WhhJiluBean.DataBean.DataListBean> list;
    Context context;

    public WhhJiluAdapter(List<WhhJiluBean.DataBean.DataListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the item id.
        return i;
    }

    /**
     * Kept as a field but reassigned on every getView call, so it only holds the holder of the row
     * being filled.
     */
    ViewHolder holder;

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A null view means no recycled row is available, so one is inflated and its holder is
        // stored in the tag; otherwise the earlier holder is read back from the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_whh_jilu, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvItemWhhDanjuhao.setText(list.get(position).getBILLCODE());
        // Only the literal "参保" value can carry an insurance code. For example, ISINS "参保" with
        // INSURANCECODE "A1" shows "参保(A1)", and any other ISINS is shown as is.
        if (list.get(position).getISINS().equals("参保")) {
            // A null code, an empty code and the four-letter text "null" all count as having no
            // code, so just ISINS is shown.
            if (list.get(position).getINSURANCECODE() != null && list.get(position).getINSURANCECODE().length() > 0 && !list.get(position).getINSURANCECODE().equals("null")) {
                holder.tvItemWhhShifou.setText(list.get(position).getISINS() + "(" + list.get(position).getINSURANCECODE() + ")");
            } else {
                holder.tvItemWhhShifou.setText(list.get(position).getISINS());
            }
        } else {
            holder.tvItemWhhShifou.setText(list.get(position).getISINS());
        }
        holder.tvItemWhhDwzl.setText(list.get(position).getANIMALTYPE());
        holder.tvItemWhhDanjuriqi.setText(list.get(position).getBILLDATE());
        holder.tvItemWhhChakanriqi.setText(list.get(position).getSURVEYDATE());
        // Appending "" turns each value into a String, so setText shows it as text.
        holder.tvItemWhhSbsl.setText(list.get(position).getAPPLYQTY() + "");
        holder.tvItemWhhSjsl.setText(list.get(position).getDISPOSEQTY() + "");
        holder.tvItemWhhLpsl.setText(list.get(position).getPAYFORQTY() + "");
        holder.tvItemWhhDjzt.setText(list.get(position).getBILLFLAG() + "");
        return view;
    }

    /**
     * Static, so a holder keeps no reference to the adapter. It only holds the nine TextViews that
     * ButterKnife fills from a row.
     */
    static class ViewHolder {
        @BindView(R.id.tv_item_whh_danjuhao)
        TextView tvItemWhhDanjuhao;
        @BindView(R.id.tv_item_whh_shifou)
        TextView tvItemWhhShifou;
        @BindView(R.id.tv_item_whh_dwzl)
        TextView tvItemWhhDwzl;
        @BindView(R.id.tv_item_whh_danjuriqi)
        TextView tvItemWhhDanjuriqi;
        @BindView(R.id.tv_item_whh_chakanriqi)
        TextView tvItemWhhChakanriqi;
        @BindView(R.id.tv_item_whh_sbsl)
        TextView tvItemWhhSbsl;
        @BindView(R.id.tv_item_whh_sjsl)
        TextView tvItemWhhSjsl;
        @BindView(R.id.tv_item_whh_lpsl)
        TextView tvItemWhhLpsl;
        @BindView(R.id.tv_item_whh_djzt)
        TextView tvItemWhhDjzt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
