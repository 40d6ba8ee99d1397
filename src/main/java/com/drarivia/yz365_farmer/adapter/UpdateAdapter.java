package com.drarivia.yz365_farmer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarivia.yz365_farmer.R;

import java.util.List;

/**
 * One row per line of an update or notice description.
 */
public class UpdateAdapter extends BaseAdapter {

    private final List<String> list;
    private final Context context;

    public UpdateAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_update, parent, false);
        ((TextView) view.findViewById(R.id.tv_item_update)).setText(list.get(position));
        return view;
    }
}
