/*
 * Callback for item taps and long presses, passing view and position.
 */
package com.sl.animalquarantine.base;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
    void onItemLongClick(View view, int position);
}
