/*
 * Shows AbleSowBean rows in a RecyclerView with the item_ablesow layout. Each row switches by
 * getIsChanged between an edit state and a plain state. In the edit state the commit view gets one
 * label and the shape_corner_yellow background, and the photo and age-change views are shown. In
 * the plain state it gets another label and shape_corner_blue1, and those views are hidden. Taps
 * and photo-grid fill requests go with the row position to the single OnItemClickLitener1 set by
 * setListener. Rows with getIsBaosun true are dimmed, relabelled and have their photo, commit and
 * scan taps disabled, while count and removeItem limit and track the visible rows as in the other
 * list adapter.
 */
package com.drarivia.yz365_farmer.ui.chengbao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.AbleSowBean;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivia.yz365_farmer.R;
import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.drarivia.yz365_farmer.widget.LetterSpacingTextView;

import java.util.Arrays;
import java.util.List;

public class AblesowYesAdapter extends RecyclerView.Adapter<AblesowYesAdapter.MyViewHolder>{

    /**
     * Shared with the caller by reference; removeItem removes from this same list.
     */
    List<AbleSowBean> list;
    Context context;
    /**
     * Visible row limit applied only above nine beans; 0 until setCount is called.
     */
    private int count;

    public AblesowYesAdapter(List<AbleSowBean> list,Context context){
        this.list = list;
        this.context = context;
    }
    @Override
    public AblesowYesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AblesowYesAdapter.MyViewHolder holder = new AblesowYesAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ablesow,parent, false));
        return holder;
    }
    @Override
    public void onBindViewHolder(AblesowYesAdapter.MyViewHolder holder, final int position) {

        // Runs before the getIsBaosun check, so that check's label overrides this one, while the
        // background shape chosen here remains.
        if (list.get(position).getIsChanged()){
            holder.commit.setText("上传");
            holder.commit.setBackgroundResource(R.drawable.shape_corner_yellow);
            holder.imgPhotoAblecow.setVisibility(View.VISIBLE);
            holder.tvItemAgeChange.setVisibility(View.VISIBLE);
        }else {
            holder.commit.setText("编辑");
            holder.commit.setBackgroundResource(R.drawable.shape_corner_blue1);
            holder.imgPhotoAblecow.setVisibility(View.GONE);
            holder.tvItemAgeChange.setVisibility(View.GONE);
        }
        // Set on every bind because holders are recycled; this replaces any no-op listeners a
        // getIsBaosun row left behind. setListener must be called before binding starts.
        holder.imgPhotoAblecow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddPhotoClick(position);
            }
        });
        holder.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCommitClick(position);
            }
        });
        holder.ivItemAblecowSaomiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSaomiaoClick(position);
            }
        });
        // For example, "a.jpg,b.jpg" splits into two entries, and the listener fills this row's
        // grid with them.
        if (list.get(position).getPhotos()!=null && list.get(position).getPhotos().length()>0){
            List<String> list1 = Arrays.asList(list.get(position).getPhotos().split(","));
            listener.showGridView(position,holder.gridviewAblecow,list1);
        }else {
            // A null adapter keeps a recycled grid from showing another row's photos.
            holder.gridviewAblecow.setAdapter(null);
        }
        // Ear marks starting with "1111111" are shown with the "GYZHBX" prefix instead
        if (list.get(position).getEarmark()!=null && list.get(position).getEarmark().length()>0){
            // The ear mark must have at least 15 characters, or substring throws.
            // "123456789012345" shows "12345678901" above "2345", while "111111198761234" shows
            // the prefix plus "9876" above "1234".
            holder.tvItemAblecowMark.setText(list.get(position).getEarmark().substring(0,7).equals("1111111") ? "GYZHBX"+list.get(position).getEarmark().substring(7, 11) : list.get(position).getEarmark().substring(0, 11));
            holder.tvItemAblecowMark2.setText(list.get(position).getEarmark().substring(11,15));
            // The scan view is offered only while the row has no ear mark.
            holder.ivItemAblecowSaomiao.setVisibility(View.GONE);
        }else {
            holder.tvItemAblecowMark.setText("");
            holder.tvItemAblecowMark2.setText("");
            holder.ivItemAblecowSaomiao.setVisibility(View.VISIBLE);
        }

        holder.tvItemAgeChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onChangeAgeClick(position);
            }
        });
        // The age row and divider are shown only when the stored InsuranceType equals this fixed
        // value; any other value hides both.
        if (ShareUtils.readXML("InsuranceType", context).equals("中国人保")){
            holder.llItemAge.setVisibility(View.VISIBLE);
            holder.lineItemAge.setVisibility(View.VISIBLE);
        }else {
            holder.llItemAge.setVisibility(View.GONE);
            holder.lineItemAge.setVisibility(View.GONE);
        }
        holder.tvItemAge.setText(list.get(position).getMonthAge()+"");
        if (list.get(position).getIsBaosun()){
            holder.commit.setText("已报损");
            // Replaces the layout background with semi-transparent black for this row.
            holder.llLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#50000000")));
            // No-op listeners override the ones set above, so photo, commit and scan taps do
            // nothing for this row.
            holder.imgPhotoAblecow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            holder.commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            holder.ivItemAblecowSaomiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }else {
            // Only the background needs restoring, because the getIsChanged branch at the top of
            // this bind already set the commit label.
            holder.llLayout.setBackgroundDrawable(holder.llBackground);
        }
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    // Lists longer than nine items show only the first count items
    @Override
    public int getItemCount() {
        // For example, 15 beans with count 4 show 4 rows, and 6 beans show 6 rows regardless of
        // count.
        return list.size() > 9 ? count : list.size();
    }
    public void removeItem(int i) {
        // Later beans move up one index, so rows from i onward are rebound to refresh the
        // positions captured in their listeners.
        list.remove(i);
        notifyItemRemoved(i);
        notifyItemRangeChanged(i, list.size());
        // count follows the list only when it covered all of it: 11 beans with count 11 become 10
        // beans with count 10, while 12 beans with count 3 keep 3.
        if (count==(list.size()+1)) {
            setCount(list.size());
        }
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_item_ablecow_mark)
        LetterSpacingTextView tvItemAblecowMark;
        @BindView(R.id.tv_item_ablecow_mark2)
        LetterSpacingTextView tvItemAblecowMark2;
        @BindView(R.id.iv_item_ablecow_commit)
        TextView commit;
        @BindView(R.id.iv_item_ablecow_saomiao)
        TextView ivItemAblecowSaomiao;
        @BindView(R.id.gridview_ablecow)
        GridView gridviewAblecow;
        @BindView(R.id.img_photo_ablecow)
        ImageView imgPhotoAblecow;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;
        @BindView(R.id.line_item_age)
        ImageView lineItemAge;
        @BindView(R.id.tv_item_age)
        TextView tvItemAge;
        @BindView(R.id.tv_item_age_change)
        TextView tvItemAgeChange;
        @BindView(R.id.ll_item_age)
        LinearLayout llItemAge;
        /**
         * The row background as inflated, captured before any bind replaces it so it can be
         * restored.
         */
        Drawable llBackground;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            // Read after binding, because llLayout is null until ButterKnife.bind has run.
            llBackground = llLayout.getBackground();
        }
    }

    /**
     * One listener serves every row, for taps and grid fills alike.
     */
    private AblesowYesAdapter.OnItemClickLitener1 listener;

    public void setListener(OnItemClickLitener1 listener){
        this.listener = listener;
    }
    public interface OnItemClickLitener1{
        /**
         * Invoked while binding, not on a tap, for each row whose photo string is non-empty.
         */
        void showGridView(int rowPosition,GridView girdView,List<String> list);
        void onCommitClick(int position);
        void onAddPhotoClick(int position);
        void onSaomiaoClick(int position);
        void onChangeAgeClick(int position);

    }

}
