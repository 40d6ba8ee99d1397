/*
 * Shows RecoedBean.DataBean records in a RecyclerView, picking one of four row layouts per record
 * from its SERVICEFLAG. getItemViewType maps the flag to a view type, and onCreateViewHolder
 * inflates the matching layout into a holder whose fields ButterKnife binds. onBindViewHolder then
 * fills that holder from the record at the same position. All of these methods read one
 * caller-owned list, so it should only change together with the usual RecyclerView change
 * notifications. Rows of view type 1 carry a button whose taps go to the OnItemClickLitener given
 * to setListener.
 */
package com.drarivia.yz365_farmer.ui.record;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.bean.RecoedBean;

import java.util.List;

public class ShenbaoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, not copied, so changes the caller makes show up in getItemCount and in
     * every later bind.
     */
    private List<RecoedBean.DataBean> list;
    /**
     * Used only to obtain a LayoutInflater for the four row layouts.
     */
    private Context context;

    /**
     * Each view type id equals the SERVICEFLAG value that selects it, so getItemViewType returns
     * the flag itself for 1, 2, 3 and 9.
     */
    private static final int YIYUYUE = 1;
    private static final int YISHOULI = 2;
    private static final int YIWANCHENG = 3;
    private static final int BUSHOULI = 9;

    public ShenbaoAdapter(List<RecoedBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Must be called before a view-type-1 row's button is tapped. The click handler calls listener
     * with no null check, so a missing listener throws NullPointerException.
     */
    public void setListener(OnItemClickLitener listener) {
        this.listener = listener;
    }

    private OnItemClickLitener listener;
    /**
     * Receives the adapter position that was captured when the tapped row was last bound.
     */
    public interface OnItemClickLitener {
        void onCancelClick(int position);
    }

        /**
         * Any other view type falls back to the booked layout, matching the
         * fallback in getItemViewType.
         */
        @Override
    public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == YIYUYUE) {
                return new YiYuyueViewHolder(LayoutInflater.from(context).inflate(R.layout.item_yiyuyue, parent, false));
            }
            if (viewType == YISHOULI){
                return new YiShouliViewHolder(LayoutInflater.from(context).inflate(R.layout.item_yishouli, parent, false));
            }
            if (viewType == YIWANCHENG){
                return new YiWanchengViewHolder(LayoutInflater.from(context).inflate(R.layout.item_yiwancheng, parent, false));
            }
            if (viewType == BUSHOULI){
                return new YiBushouliViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bushouli, parent, false));
            }
            return new YiYuyueViewHolder(LayoutInflater.from(context).inflate(R.layout.item_yiyuyue, parent, false));

    }

        @Override
        public int getItemViewType(int position) {
            // Checks the flag in a fixed order. Any value other than 1, 2, 3 or 9, for example 0
            // or 4, falls through to YIYUYUE and so gets the layout with the button.
            if(list.get(position).getSERVICEFLAG()==1){
                return YIYUYUE;
            }
            else if (list.get(position).getSERVICEFLAG()==2){
                return YISHOULI;
            } else if (list.get(position).getSERVICEFLAG()==3) {
                return YIWANCHENG;
            } else if (list.get(position).getSERVICEFLAG()==9) {
                return BUSHOULI;
            }
            return YIYUYUE;
        }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // These are separate ifs rather than else-ifs, but no holder class extends another, so
        // each holder enters exactly one branch.
        if (holder instanceof YiYuyueViewHolder) {
            // SERVICETYPE 1 gets the first label. Every other value, including unknown codes, gets
            // the second label.
            if (list.get(position).getSERVICETYPE()==1){
                ((YiYuyueViewHolder) holder).tvItemType1.setText("出栏戴标");
            }else {
                ((YiYuyueViewHolder) holder).tvItemType1.setText("无害化申报");
            }

            YiYuyueViewHolder  viewHolder = (YiYuyueViewHolder) holder;

            // Appending an empty string turns the amount into text. A bare int passed to setText
            // would be read as a string resource id instead.
            viewHolder.tvItemNum.setText(list.get(position).getAMOUNT()+"");
            // Removes the midnight time, then replaces the T separator with a space. For example,
            // yyyy-MM-ddT00:00:00 shows as yyyy-MM-dd plus a trailing space, while
            // yyyy-MM-ddTHH:mm:ss keeps its time. A null BILLDATE throws NullPointerException.
            viewHolder.tvItemTimeStart.setText("申报日期："+list.get(position).getBILLDATE().replace("00:00:00","").replace("T"," "));

            // A fresh listener is attached on every bind, so a recycled holder reports the
            // position of its current record rather than its previous one.
            viewHolder.bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCancelClick(position);
                }
            });

        }
        if(holder instanceof  YiShouliViewHolder){
            if (list.get(position).getSERVICETYPE()==1){
                ((YiShouliViewHolder) holder).tvItemType1.setText("出栏戴标");
            }else {
                ((YiShouliViewHolder) holder).tvItemType1.setText("无害化申报");
            }
            // Same fields as the booked row minus the button, so this row cannot trigger the
            // cancel callback.
            YiShouliViewHolder viewHolder = (YiShouliViewHolder) holder;
            viewHolder.tvItemNum.setText(list.get(position).getAMOUNT()+"");
            viewHolder.tvItemTimeStart.setText("申报日期："+list.get(position).getBILLDATE().replace("00:00:00","").replace("T"," "));
        }
        if (holder instanceof  YiWanchengViewHolder){
            if (list.get(position).getSERVICETYPE()==1){
                ((YiWanchengViewHolder) holder).tvItemType1.setText("出栏戴标");
            }else {
                ((YiWanchengViewHolder) holder).tvItemType1.setText("无害化申报");
            }
            YiWanchengViewHolder viewHolder = (YiWanchengViewHolder) holder;
            viewHolder.tvItemNum.setText(list.get(position).getAMOUNT() +"");
            // The service man is only concatenated, so null shows as the text null. A null
            // SERVICEDATE, by contrast, throws on replace.
            viewHolder.tvItemTimeMan.setText("服务人："+list.get(position).getServiceMan());
            viewHolder.tvItemTimeStart.setText("申报日期："+list.get(position).getBILLDATE().replace("00:00:00","").replace("T"," "));
            viewHolder.tvItemTime.setText("服务时间："+list.get(position).getSERVICEDATE().replace("00:00:00","").replace("T"," "));
            // Scores 1 to 5 pick the matching star image. Any other score, such as 0 or 6, hides
            // the image. Each case sets visibility again because a recycled holder may still be
            // GONE from an earlier record.
            switch (list.get(position).getScore()){
                case 1:
                    viewHolder.iv.setVisibility(View.VISIBLE);
                    viewHolder.iv.setImageResource(R.drawable.ic_star_1);
                    break;
                case 2:
                    viewHolder.iv.setVisibility(View.VISIBLE);
                    viewHolder.iv.setImageResource(R.drawable.ic_star_2);
                    break;
                case 3:
                    viewHolder.iv.setVisibility(View.VISIBLE);
                    viewHolder.iv.setImageResource(R.drawable.ic_star_3);
                    break;
                case  4:
                    viewHolder.iv.setVisibility(View.VISIBLE);
                    viewHolder.iv.setImageResource(R.drawable.ic_star_4);
                    break;
                case 5:
                    viewHolder.iv.setVisibility(View.VISIBLE);
                    viewHolder.iv.setImageResource(R.drawable.ic_star_5);
                    break;
                default:
                    viewHolder.iv.setVisibility(View.GONE);
            }
        }
        if (holder instanceof YiBushouliViewHolder){
            if (list.get(position).getSERVICETYPE()==1){
                ((YiBushouliViewHolder) holder).tvItemType1.setText("出栏戴标");
            }else {
                ((YiBushouliViewHolder) holder).tvItemType1.setText("无害化申报");
            }
            YiBushouliViewHolder viewHolder = (YiBushouliViewHolder) holder;
            viewHolder.tvItemNum.setText(list.get(position).getAMOUNT()+"");
            // The reason is only concatenated, so a null value shows as the text null instead of
            // throwing.
            viewHolder.reason.setText("原因："+ list.get(position).getCANCELREASON());
            viewHolder.tvItemTimeStart.setText("申报日期："+list.get(position).getBILLDATE().replace("00:00:00","").replace("T"," "));
        }
    }

    @Override
    public int getItemCount() {
        // Sets the range of positions passed to getItemViewType and onBindViewHolder, which index
        // the list directly.
        return list.size();
    }

    /**
     * Holder for view type 1 and for unknown flags. ButterKnife.bind fills the annotated fields
     * and throws if item_yiyuyue lacks any of these ids.
     */
    public class YiYuyueViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_type1) TextView tvItemType1;
        @BindView(R.id.tv_item_num) TextView tvItemNum;
        @BindView(R.id.tv_item_time_start) TextView tvItemTimeStart;
        @BindView(R.id.tv_item_time_end) TextView tvItemTimeEnd;
        @BindView(R.id.tv_item_type) TextView tvItemType;
        @BindView(R.id.bt_quxiao) Button bt;

        public YiYuyueViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for flag 2. It has no button and no reason field, so binding sets only the label,
     * amount and date.
     */
    public class YiShouliViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_item_type1) TextView tvItemType1;
        @BindView(R.id.tv_item_num) TextView tvItemNum;
        @BindView(R.id.tv_item_time_start) TextView tvItemTimeStart;
        @BindView(R.id.tv_item_time_end) TextView tvItemTimeEnd;
        @BindView(R.id.tv_item_type) TextView tvItemType;

        public YiShouliViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for flag 3. It adds service man, service time and a star image driven by the score.
     */
    public class YiWanchengViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_item_type1) TextView tvItemType1;
        @BindView(R.id.tv_item_num) TextView tvItemNum;
        @BindView(R.id.tv_item_time_start) TextView tvItemTimeStart;
        @BindView(R.id.tv_item_time_man) TextView tvItemTimeMan;
        @BindView(R.id.tv_item_time) TextView tvItemTime;
        @BindView(R.id.tv_item_type) TextView tvItemType;
        @BindView(R.id.bt_pingjia) Button btPingjia;
        @BindView(R.id.iv_pingjia) ImageView iv;


        public YiWanchengViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for flag 9. It adds a field for the cancel reason shown below the amount.
     */
    public class YiBushouliViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_item_type1) TextView tvItemType1;
        @BindView(R.id.tv_item_num) TextView tvItemNum;
        @BindView(R.id.tv_item_time_start) TextView tvItemTimeStart;
        @BindView(R.id.tv_item_time_end) TextView tvItemTimeEnd;
        @BindView(R.id.tv_item_type) TextView tvItemType;
        @BindView(R.id.tv_bushou_reason) TextView reason;

        public YiBushouliViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
