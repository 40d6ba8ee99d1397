package com.sl.animalquarantine.view.recyclerview;

/**
 * A tap on a swipe menu button of the item at {@code adapterPosition}.
 */
public interface OnItemMenuClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
