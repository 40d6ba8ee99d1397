/*
 * Lists one row per UnitTypeBean, each with a product name and a numeric quantity field. mMap maps
 * each unit code to its entered quantity. The constructor fills the map with 0.0 for every code,
 * every edit updates it, and getmMap returns the live map rather than a copy. Each edit is also
 * reported to OnItemInputListener, together with whether the field now holds a usable value. That
 * listener is called without a null check, so it must be set before the user can type.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.bean.UnitTypeBean;
import com.sl.animalquarantine.view.PointInputFilter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductItemAdapter extends RecyclerView.Adapter<ProductItemAdapter.MyViewHolder> {


    Context context;
    String animalName;

    public ProductItemAdapter(List<UnitTypeBean> list, Context context, String animalName) {
        this.list = list;
        // Entries are keyed by code, so beans that share a code share one map entry.
        for (int i = 0; i < list.size(); i++) {
            this.mMap.put(list.get(i).getCode(), 0.0);
        }
        this.context = context;
        this.animalName = animalName;
    }

    public Map<Integer, Double> getmMap() {
        return mMap;
    }

    /**
     * Field initializers run before the constructor body, so this map already exists when the
     * constructor fills it.
     */
    Map<Integer, Double> mMap = new HashMap<>();

    List<UnitTypeBean> list;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dialog_product)
        public EditText tvDialogProduct;
        @BindView(R.id.et_dialog_product)
        public EditText etDialogProduct;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.etDialogProduct.setFilters(new InputFilter[]{new PointInputFilter()});
        // Marking the holder as non-recyclable keeps it from being reused for another position.
        // This matters because the watcher added below captures this row's position.
        holder.setIsRecyclable(false);
        // Only the row named 其他 keeps an editable name, which starts as the animal name followed
        // by 产品.
        if (list.get(position).getName().equals("其他")) {
            holder.tvDialogProduct.setEnabled(true);
            holder.tvDialogProduct.setText(animalName + "产品");
        } else {
            holder.tvDialogProduct.setEnabled(false);
            holder.tvDialogProduct.setText(list.get(position).getName());
        }
        holder.etDialogProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, or text starting with ".", counts as no input and stores 0.0, so
                // ".5" stores 0.0. Other text is parsed directly, so "2.5" stores 2.5.
                if (s.length() > 0 && !s.toString().startsWith(".")) {
                    mMap.put(list.get(position).getCode(), Double.valueOf(s.toString()));
                    onItemInputListener.onEdittextInputListener(holder.etDialogProduct, position, true);
                } else {
                    mMap.put(list.get(position).getCode(), 0.0);
                    onItemInputListener.onEdittextInputListener(holder.etDialogProduct, position, false);
                }
            }
        });
    }

    public OnItemInputListener onItemInputListener;

    public void setOnItemInputListener(OnItemInputListener onItemInputListener) {
        this.onItemInputListener = onItemInputListener;
    }

    public interface OnItemInputListener {
        public void onEdittextInputListener(EditText view, int position, boolean isInput);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
