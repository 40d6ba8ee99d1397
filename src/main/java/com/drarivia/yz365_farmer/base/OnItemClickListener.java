/*
 * Callback for taps and long taps on an item, passing the view and its position.
 */
package com.drarivia.yz365_farmer.base;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
    void onItemLongClick(View view, int position);
}
