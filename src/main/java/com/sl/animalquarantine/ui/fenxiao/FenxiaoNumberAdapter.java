/*
 * Shows a list of ProductBean entries as numbered distribution forms and adds one footer row after
 * them. getItemCount reports the list size plus one, and getItemViewType makes the last position
 * the footer. Each form shows the owner, the destination, the phone and the plate, and has an
 * amount field whose edits are written back into the bean. Taps on owner, destination and plate go
 * to OnFXItemClickListener with the row position, and a footer tap goes to FootViewClick. Both
 * listeners are called without a null check, so they must be set before the user can tap.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.greendao.ProductBean;
import com.sl.animalquarantine.util.UIUtils;

import java.util.List;

public class FenxiaoNumberAdapter extends RecyclerView.Adapter<FenxiaoNumberAdapter.MyViewHolder> {

    Context context;
    private static final int NORMAL_VIEW = 0;
    private static final int FOOT_VIEW = 1;
    private FootViewClick mFootViewClick;

    public void setFootClickListener(FootViewClick mFootViewClick) {
        this.mFootViewClick = mFootViewClick;
    }

    /**
     * The adapter keeps the caller's list rather than a copy, so the delete button removes beans
     * from the caller's list and amount edits change the caller's beans.
     */
    public FenxiaoNumberAdapter(List<ProductBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    List<ProductBean> list;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FOOT_VIEW) {
            // Footer holders are created with FOOT_VIEW, so the holder constructor skips field
            // binding and their view fields stay null.
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.foot_fx, parent, false), viewType);
        } else {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fx_number, parent, false), viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer.
        if (position == getItemCount() - 1) {
            // With two beans the count is 3, so positions 0 and 1 are forms and position 2 is the
            // footer. An empty list gives a count of 1, and position 0 is then the footer.
            return FOOT_VIEW;
        } else {
            return NORMAL_VIEW;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final FenxiaoNumberAdapter.MyViewHolder holder, final int position) {
        if (holder.getItemViewType() == FOOT_VIEW) {
            holder.itemView.setOnClickListener(view -> mFootViewClick.footViewClickListener());
        } else {
            // The title number is one-based, so position 0 shows 分销单（1）.
            holder.tvItemFxTitle.setText("分销单（" + (position + 1) + "）");
            holder.tvItemFxDelete.setOnClickListener(view -> {
                // At least one form must remain, so with a single bean the tap only shows a toast.
                if (list.size() > 1) {
                    // The holder's current layout position is used instead of the captured
                    // position, because earlier deletions may have shifted this row.
                    list.remove(holder.getLayoutPosition());
                    notifyItemRemoved(holder.getLayoutPosition());
                    // The range runs from the removed row to the end, footer included. For
                    // example, deleting position 0 from three beans leaves two, so 2 + 1 - 0 = 3
                    // rows are updated.
                    notifyItemRangeChanged(holder.getLayoutPosition(), list.size() + 1 - holder.getLayoutPosition());
                    // A full refresh rebinds every row, so titles are renumbered and the click
                    // handlers pick up fresh positions.
                    notifyDataSetChanged();
                } else {
                    UIUtils.showToast("分销单至少为1个");
                }
            });
            holder.tvItemFxHz.setText(list.get(position).getOwnerName());
            // The four destination parts are joined with no separator.
            holder.tvItemFxMdd.setText(list.get(position).getEndProvinceRegionIDName() + list.get(position).getEndCityRegionIDName() + list.get(position).getEndCountyRegionIDName() + list.get(position).getEndPlaceName());

            // The plate row is visible only for certificate type 3, but its text is set in every
            // case.
            if (list.get(position).getCertificateType() == 3) {
                holder.llItemFxYzgjph.setVisibility(View.VISIBLE);
            } else {
                holder.llItemFxYzgjph.setVisibility(View.GONE);
            }
            holder.tvItemFxYzgjph.setText(list.get(position).getLicensePlate());
            holder.tvItemFxPhone.setText(list.get(position).getObjTel());

            // These handlers pass the position captured at bind time, which stays correct only
            // until rows shift and are rebound.
            holder.tvItemFxHz.setOnClickListener(view -> onFXItemClickListener.onHuoZhuClickListener(holder.tvItemFxHz, position));
            holder.tvItemFxMdd.setOnClickListener(view -> onFXItemClickListener.onDesClickListener(holder.tvItemFxMdd, position));
            holder.tvItemFxYzgjph.setOnClickListener(view -> onFXItemClickListener.onCarClickListener(holder.tvItemFxYzgjph, position));

            // A recycled holder still carries the watcher from its previous row in the view tag.
            // Removing it before setText stops the new text from being written into that earlier
            // row's bean.
            if (holder.tvItemFxNumber.getTag() instanceof TextWatcher) {
                holder.tvItemFxNumber.removeTextChangedListener((TextWatcher) holder.tvItemFxNumber.getTag());
            }
            holder.tvItemFxNumber.setText("" + list.get(position).getAmount());
            TextWatcher mTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Text that does not parse, such as an empty field or a lone ".", is ignored,
                    // so the bean keeps its last valid amount.
                    try {
                        String inputText = holder.tvItemFxNumber.getText().toString().trim();
                        //给List赋值
                        list.get(position).setAmount(Double.parseDouble(inputText));
                    } catch (Exception e) {
                    }
                }
            };
            // The watcher is added after setText, so filling the field does not trigger a write.
            // Storing it in the tag lets the next bind of this holder remove it.
            holder.tvItemFxNumber.addTextChangedListener(mTextWatcher);
            holder.tvItemFxNumber.setTag(mTextWatcher);

        }
    }

    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    /**
     * One holder class serves both row types, and only normal rows get their fields bound.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_fx_title)
        TextView tvItemFxTitle;
        @BindView(R.id.tv_item_fx_delete)
        TextView tvItemFxDelete;
        @BindView(R.id.tv_item_fx_hz)
        TextView tvItemFxHz;
        @BindView(R.id.tv_item_fx_phone)
        TextView tvItemFxPhone;
        @BindView(R.id.tv_item_fx_number)
        EditText tvItemFxNumber;
        @BindView(R.id.tv_item_fx_mdd)
        TextView tvItemFxMdd;
        @BindView(R.id.tv_item_fx_yzgjph)
        TextView tvItemFxYzgjph;
        @BindView(R.id.ll_item_fx_yzgjph)
        LinearLayout llItemFxYzgjph;

        public MyViewHolder(View itemView, int viewType) {
            super(itemView);
            if(viewType==NORMAL_VIEW)
            ButterKnife.bind(this, itemView);
        }
    }

    OnFXItemClickListener onFXItemClickListener;

    public void setOnFXItemClickListener(OnFXItemClickListener onFXItemClickListener) {
        this.onFXItemClickListener = onFXItemClickListener;
    }

    interface OnFXItemClickListener {
        void onHuoZhuClickListener(View view, int pos);

        void onDesClickListener(View view, int pos);

        void onCarClickListener(View view, int pos);
    }


    public interface FootViewClick {
        public void footViewClickListener();
    }


}
