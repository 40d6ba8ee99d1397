package com.sl.animalquarantine.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Empty space around each RecyclerView item: top, bottom, left and right, in pixels.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /** A 2 px gap above each item, for lists whose items sit close together. */
    public static final int BOTH_SET = 2;

    private final int top;
    private final int bottom;
    private final int left;
    private final int right;

    public DividerItemDecoration(int top, int bottom, int left, int right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }
}
