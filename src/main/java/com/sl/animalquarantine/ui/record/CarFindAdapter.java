/*
 * Keeps the full vehicle list untouched and swaps in a second, shown list whenever its filter
 * publishes. Counts, items and rows come only from the shown list.
 */
package com.sl.animalquarantine.ui.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.sl.animalquarantine.bean.MyModelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The plate suggestions under CarFindActivity's search box: the vehicles used last, filtered to those whose plate
 * holds the typed text (an empty text shows them all). getList() is the rows shown, in their order.
 */
public class CarFindAdapter extends BaseAdapter implements Filterable {
    /**
     * The full set; the filter reads it, and nothing in this class changes it.
     */
    private final List<MyModelBean> list;
    private final Context context;
    private List<MyModelBean> shown;

    public CarFindAdapter(List<MyModelBean> list, Context context) {
        this.list = list;
        this.context = context;
        // A copy, so every vehicle shows before any filtering, and replacing shown never touches
        // list.
        this.shown = new ArrayList<>(list);
    }

    public List<MyModelBean> getList() {
        return shown;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids change when filtering changes the rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no recycled row is given; this platform layout's root is a
            // TextView, and the cast below relies on that.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(shown.get(position).getVehicleNumber());
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<MyModelBean> found = new ArrayList<>();
                // Uppercasing both sides makes the match case-insensitive: typing "a12" finds
                // "京A12345". A null or empty constraint matches every vehicle.
                String text = constraint == null ? "" : constraint.toString().toUpperCase();
                for (MyModelBean bean : list) {
                    if (bean.getVehicleNumber().toUpperCase().contains(text)) {
                        found.add(bean);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter runs performFiltering off the UI thread and this method on it, so shown
                // is replaced on the UI thread before the list redraws.
                shown = (List<MyModelBean>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
