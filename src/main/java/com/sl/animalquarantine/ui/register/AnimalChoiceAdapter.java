/*
 * Shows a list of CommonBean entries as rows, each with the entry's name and a close icon. The
 * icon is shown only while edit mode is on. Tapping it reports the row's view and position to the
 * registered OnItemDeleteListener. The adapter removes nothing itself, so any change to the list
 * is up to the listener's owner.
 */
package com.sl.animalquarantine.ui.register;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.R;
import com.sl.animalquarantine.bean.CommonBean;

import java.util.List;

public class AnimalChoiceAdapter extends RecyclerView.Adapter<AnimalChoiceAdapter.MyViewHolder> {
    List<CommonBean> list;
    Context context;

    /**
     * Read only in onBindViewHolder, so setEdit affects rows bound afterwards; rows already on
     * screen keep their icon visibility until they are rebound.
     */
    boolean isEdit;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public AnimalChoiceAdapter(List<CommonBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    OnItemDeleteListener onItemDeleteListener;

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_animal_many, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvItemAnimal.setText(list.get(position).getName());
        // The listener is called without a null check, so setOnItemDeleteListener must run before
        // any close icon can be tapped.
        holder.ivItemAnimalClose.setOnClickListener(v -> {
            onItemDeleteListener.onItemClick(holder.itemView, position);
        });
        holder.ivItemAnimalClose.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_animal)
        TextView tvItemAnimal;
        @BindView(R.id.iv_item_animal_close)
        ImageView ivItemAnimalClose;

        public MyViewHolder(View view) {
            super(view);
            // Fills both @BindView fields from the row view and throws if the item_animal_many
            // layout lacks either one.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemDeleteListener {
        void onItemClick(View view, int position);
    }
}
