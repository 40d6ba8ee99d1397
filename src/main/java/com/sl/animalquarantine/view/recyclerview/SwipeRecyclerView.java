/*
 * Exposes the library's swipe-menu list through this package's creator, listener and bridge types.
 * Each of them is converted to the library's own type when it is set.
 */
package com.sl.animalquarantine.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * A RecyclerView whose items open swipe menus, built on SwipeMenuRecyclerView. Set the menu
 * creator before the adapter.
 */
public class SwipeRecyclerView extends SwipeMenuRecyclerView {

    public SwipeRecyclerView(Context context) {
        super(context);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSwipeMenuCreator(final SwipeMenuCreator creator) {
        // The cast selects the library's overload, whose interface has the same shape as this
        // package's creator.
        setSwipeMenuCreator((com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator) creator::onCreateMenu);
    }

    public void setOnItemMenuClickListener(final OnItemMenuClickListener listener) {
        // On each click, the library bridge is wrapped in this package's bridge and passed on with
        // its adapter position.
        setSwipeMenuItemClickListener(bridge -> listener.onItemClick(new SwipeMenuBridge(bridge), bridge.getAdapterPosition()));
    }
}
