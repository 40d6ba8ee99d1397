/*
 * Shows inspection records in a ListView, one row per entry of a list it shares with
 * WhhJiLuFragment. The fragment adds or clears entries in that same list and then calls
 * notifyDataSetChanged, so getCount and getView read its current contents. Rows are reused through
 * a ViewHolder kept in each row's tag.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.bean.result.WhhJiluBean;

import java.util.List;

public class WhhJiluAdapter extends BaseAdapter {
    /**
     * This is the instance the caller passed in, not a copy, so the caller's changes show up after
     * the next notifyDataSetChanged.
     */
    List<WhhJiluBean.DataBean.DataListBean> list;
    Context context;
    public WhhJiluAdapter( List<WhhJiluBean.DataBean.DataListBean> list, Context context) {
        this.list=list;
        this.context=context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the row's place in the list and not the
        // record.
        return position;
    }
    ViewHolder holder;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A row is inflated and bound only when no recycled view is offered; otherwise the holder
        // saved in its tag is reused, and every field is set again below so no text from the
        // previous row remains.
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_whh_jilu,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        holder.tvItemWhhDanjuhao.setText(list.get(position).getBILLCODE());
        if(list.get(position).getISINS().equals("参保")){
            // The insurance code is added in brackets only when it is non-null, non-empty and not
            // the literal text "null"; a code of "A1" shows as the status followed by "(A1)",
            // while "null" shows the status alone.
            if(list.get(position).getINSURANCECODE()!=null&&list.get(position).getINSURANCECODE().length()>0&&!list.get(position).getINSURANCECODE().equals("null")){
               holder.tvItemWhhShifou.setText(list.get(position).getISINS()+"("+list.get(position).getINSURANCECODE()+")");
            }else{
                holder.tvItemWhhShifou.setText(list.get(position).getISINS());
            }
        }else{
            holder.tvItemWhhShifou.setText(list.get(position).getISINS());
        }
        if(list.get(position).getBILLFLAG().equals("现场查勘完毕")){
            holder.code.setVisibility(View.VISIBLE);
        }else{
            holder.code.setVisibility(View.GONE);
        }
        holder.tvItemWhhDwzl.setText(list.get(position).getANIMALTYPE());
        holder.tvItemWhhDanjuriqi.setText(list.get(position).getBILLDATE());
        holder.tvItemWhhChakanriqi.setText(list.get(position).getSURVEYDATE());
        // Joining with an empty string passes a String to setText, so a number is shown as text
        // and not looked up as a resource id.
        holder.tvItemWhhSbsl.setText(list.get(position).getAPPLYQTY()+"");
        holder.tvItemWhhSjsl.setText(list.get(position).getDISPOSEQTY()+"");
        holder.tvItemWhhLpsl.setText(list.get(position).getPAYFORQTY()+"");
        holder.tvItemWhhDjzt.setText(list.get(position).getBILLFLAG()+"");
        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.tv_item_whh_danjuhao)
        public TextView tvItemWhhDanjuhao;
        @BindView(R.id.tv_item_whh_shifou)
        public TextView tvItemWhhShifou;
        @BindView(R.id.tv_item_whh_dwzl)
        public TextView tvItemWhhDwzl;
        @BindView(R.id.tv_item_whh_danjuriqi)
        public TextView tvItemWhhDanjuriqi;
        @BindView(R.id.tv_item_whh_chakanriqi)
        public TextView tvItemWhhChakanriqi;
        @BindView(R.id.tv_item_whh_sbsl)
        public TextView tvItemWhhSbsl;
        @BindView(R.id.tv_item_whh_sjsl)
        public TextView tvItemWhhSjsl;
        @BindView(R.id.tv_item_whh_lpsl)
        public TextView tvItemWhhLpsl;
        @BindView(R.id.tv_item_whh_djzt)
        public TextView tvItemWhhDjzt;
        @BindView(R.id.tv_whh_code)
        public TextView code;
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
