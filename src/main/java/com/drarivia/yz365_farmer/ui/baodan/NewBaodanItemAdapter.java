/*
 * Binds a list of BaoDanListBean policy records to rows of item_baodan_new. onBindViewHolder fills
 * each row from the record at that position and picks one of two states. When a signature address
 * is present, the signature image is loaded with Glide and opens PhotosViewActivity on tap.
 * Otherwise the sign button is shown, and it opens DetailsActivity for the record's form data id.
 * The adapter keeps the list it was given and reads it on every bind, so changes to that list
 * appear once a notify call rebinds the rows.
 */
package com.drarivia.yz365_farmer.ui.baodan;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.activity.PhotosViewActivity;
import com.drarivia.yz365_farmer.bean.BaoDanListBean;
import com.drarivia.yz365_farmer.ui.qianming.DetailsActivity;

import java.util.List;

public class NewBaodanItemAdapter extends RecyclerView.Adapter<NewBaodanItemAdapter.ViewHolder> {
    /**
     * Used to inflate rows, to give Glide its context and to start activities from clicks.
     */
    private Context context;
    private List<BaoDanListBean> list;


    public NewBaodanItemAdapter(List<BaoDanListBean> list, Context context) {
        super();
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_baodan_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The signature area is shown for every row; only its contents change with the signed
        // state below.
        holder.llSign.setVisibility(View.VISIBLE);
        // A null or empty insurance code shows "--" instead of a blank field.
        if (list.get(position).getInsuranceCode()!=null&&list.get(position).getInsuranceCode().length()>0){

            holder.tvItemBaodanId.setText(list.get(position).getInsuranceCode());
        }else {
            holder.tvItemBaodanId.setText("--");

        }
        // AnimalType 1 gets one fixed label, and every other value, including 0, gets the other.
        if (list.get(position).getAnimalType()==1){
            holder.tvItemBaodanAnimal.setText("育肥猪");

        }else {
            holder.tvItemBaodanAnimal.setText("能繁母猪");

        }
        holder.tvItemNum.setText("投保数量：");
        // The (int) casts show whole numbers only; a fractional quantity such as 12.7 is truncated
        // to 12. Both counts share the one end text view.
        holder.tvItemBaodanEnd.setText((int) list.get(position).getInsQty() + "头" +
                "    出栏数量："+(int)list.get(position).getCLQty()+"头");

        holder.tvItemBaodanStart.setText(list.get(position).getPeriod());

        holder.tvItemBaodanCompany.setText(list.get(position).getInsuranceName());

        holder.tvItemBaodanType.setText(list.get(position).getType());
        // The literal text "null" is treated like a missing address, so a record whose address
        // arrived as that string still counts as unsigned.
        if (list.get(position).getFarmSignAddress()!=null&&list.get(position).getFarmSignAddress().length()>0&&!list.get(position).getFarmSignAddress().equals("null")) {
//            已完成签名数据
            holder.btItemBaodanSign.setVisibility(View.GONE);
            // Rows are recycled, so each branch sets both the button and the image visibility;
            // leaving one out would carry the previous row's state over.
            holder.ivSign.setVisibility(View.VISIBLE);
            Glide.with(context).load(list.get(position).getFarmSignAddress()).into(holder.ivSign);
            // The click listeners capture position at bind time and read the list again when
            // tapped, so they show whatever record sits at that index then.
            holder.ivSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, PhotosViewActivity.class);
                    intent.putExtra("pic",list.get(position).getFarmSignAddress());
                    // The single signature picture is passed as pic with pos 0 as its index.
                    intent.putExtra("pos",0);
                    context.startActivity(intent);
                }
            });
            holder.tvItemBaodanSign.setText("已签名");

        } else {
//            未完成签名数据
            holder.btItemBaodanSign.setVisibility(View.VISIBLE);
            holder.ivSign.setVisibility(View.GONE);
            holder.tvItemBaodanSign.setText("未签名");
        }
        // The listener is attached in both states, although the button is hidden in the signed
        // one. It passes type 1 and the record's FormDataID to DetailsActivity.
        holder.btItemBaodanSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailsActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("FormDataID", list.get(position).getFormDataId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public long getItemId(int position) {
        // The row id is just its position, so ids follow positions and not records.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_baodan_id)
        TextView tvItemBaodanId;
        @BindView(R.id.tv_item_baodan_animal)
        TextView tvItemBaodanAnimal;
        @BindView(R.id.tv_item_baodan_company)
        TextView tvItemBaodanCompany;
        @BindView(R.id.tv_item_baodan_start)
        TextView tvItemBaodanStart;
        @BindView(R.id.tv_item_baodan_end)
        TextView tvItemBaodanEnd;
        @BindView(R.id.tv_item_baodan_type)
        TextView tvItemBaodanType;
        @BindView(R.id.bt_item_baodan_sign)
        Button btItemBaodanSign;
        @BindView(R.id.ll_sign)
        LinearLayout llSign;
        @BindView(R.id.tv_item_baodan_sign)
        TextView tvItemBaodanSign;
        @BindView(R.id.tv_item_num)
        TextView tvItemNum;
        @BindView(R.id.iv_sign)
        ImageView ivSign;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
