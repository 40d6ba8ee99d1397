/*
 * Renders the vehicle list shared with CarListActivity as rows styled by plate colour code. Each
 * row shows the plate split after its second character, an optional owner line and a status icon.
 * The type value given at construction controls three things: 0 disables clicks, 2 blanks the
 * owner line, and 1 picks the icon from whether the vehicle id is positive instead of from review
 * and deleted status. Clicks are passed to the listener set through setOnItemClickListener,
 * together with the position the row was bound at.
 */
package com.sl.animalquarantine.ui.record;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.bean.MyModelBean;

import java.util.List;

public class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.MyViewHolder> {
    /**
     * Held by reference; the activity changes this list and then calls the notify methods.
     */
    List<MyModelBean> list;
    Context context;
    /**
     * Must be set before any row is tapped whenever type is not 0, because the click handler calls
     * it directly.
     */
    OnItemClickListener onItemClickListener;
    int type;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Leaves type at 0, so an adapter built with this constructor never passes clicks on, shows
     * the owner line, and picks icons from review status.
     */
    public CarListAdapter(List<MyModelBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public CarListAdapter(List<MyModelBean> list, Context context, int type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Colour codes 0 to 6 each choose a background and a text colour. Codes 1 and 4 use white
        // text and the rest use black, and codes 2, 3 and 5 share one background. A code outside 0
        // to 6 matches no branch, so the row keeps whatever background and text colour it already
        // had.
        if(list.get(i).getVehicleNumberColor()==0){
            myViewHolder.lilaAll.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_car_0));
            myViewHolder.tvItemCarNumber.setTextColor(Color.BLACK);
            myViewHolder.tvItemCarName.setTextColor(Color.BLACK);
        }else if(list.get(i).getVehicleNumberColor()==1){
            myViewHolder.lilaAll.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_car_1));
            myViewHolder.tvItemCarNumber.setTextColor(Color.WHITE);
            myViewHolder.tvItemCarName.setTextColor(Color.WHITE);
        }else if(list.get(i).getVehicleNumberColor()==2){
            myViewHolder.lilaAll.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_car_2_3));
            myViewHolder.tvItemCarNumber.setTextColor(Color.BLACK);
            myViewHolder.tvItemCarName.setTextColor(Color.BLACK);
        }else if(list.get(i).getVehicleNumberColor()==3){
            myViewHolder.lilaAll.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_car_2_3));
            myViewHolder.tvItemCarNumber.setTextColor(Color.BLACK);
            myViewHolder.tvItemCarName.setTextColor(Color.BLACK);
        }else if(list.get(i).getVehicleNumberColor()==4){
            myViewHolder.lilaAll.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_car_4));
            myViewHolder.tvItemCarNumber.setTextColor(Color.WHITE);
            myViewHolder.tvItemCarName.setTextColor(Color.WHITE);
        }else if(list.get(i).getVehicleNumberColor()==5){
            myViewHolder.lilaAll.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_car_2_3));
            myViewHolder.tvItemCarNumber.setTextColor(Color.BLACK);
            myViewHolder.tvItemCarName.setTextColor(Color.BLACK);
        }else if(list.get(i).getVehicleNumberColor()==6){
            myViewHolder.lilaAll.setBackground(context.getResources().getDrawable(R.drawable.shape_corner_car_6));
            myViewHolder.tvItemCarNumber.setTextColor(Color.BLACK);
            myViewHolder.tvItemCarName.setTextColor(Color.BLACK);
        }
        // The plate must have at least two characters, or substring throws. For example, a plate
        // "AB123" is shown as "AB 123".
        String vehicleNumber=list.get(i).getVehicleNumber();
        myViewHolder.tvItemCarNumber.setText(vehicleNumber.substring(0,2)+" "+vehicleNumber.substring(2));
        if(type!=2){
            myViewHolder.tvItemCarName.setText("车主："+list.get(i).getOwnerName());
        }else {
            myViewHolder.tvItemCarName.setText("");
        }
        // Type 1 shows only whether the vehicle has an id above 0. Other types show review status
        // 1, 2 or anything else, and an IsDeleted value of 1 then replaces that icon.
        if(type==1){
            if (list.get(i).getVehicleID()>0) {
                myViewHolder.ivItemCar.setImageDrawable(context.getResources().getDrawable(R.drawable.car_yes));
            }else {
                myViewHolder.ivItemCar.setImageDrawable(context.getResources().getDrawable(R.drawable.car_no));
            }
        }else {
            if (list.get(i).getReviewStatus()==1) {
                myViewHolder.ivItemCar.setImageDrawable(context.getResources().getDrawable(R.drawable.car_my_yes));
            }else if(list.get(i).getReviewStatus()==2){
                myViewHolder.ivItemCar.setImageDrawable(context.getResources().getDrawable(R.drawable.car_my_bo));
            }else {
                myViewHolder.ivItemCar.setImageDrawable(context.getResources().getDrawable(R.drawable.car_my_no));
            }
            if(list.get(i).getIsDeleted()==1){
                myViewHolder.ivItemCar.setImageDrawable(context.getResources().getDrawable(R.drawable.car_jin));
            }
        }

        // The handler captures i, the position at bind time. It stays correct only while rows are
        // rebound after removals, which deleteVehicle's range refresh does.
        myViewHolder.itemView.setOnClickListener(v -> {
            if(type!=0){
                onItemClickListener.onItemClick(v,i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lilaAll)
        RelativeLayout lilaAll;
        @BindView(R.id.tv_item_car_number)
        TextView tvItemCarNumber;
        @BindView(R.id.tv_item_car_name)
        TextView tvItemCarName;
        @BindView(R.id.iv_item_car)
        ImageView ivItemCar;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields from this row's own view.
            ButterKnife.bind(this, itemView);
        }
    }
}
