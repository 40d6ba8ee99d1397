package com.sl.animalquarantine.view.recyclerview;

import com.yanzhenjie.recyclerview.swipe.SwipeMenu;

/**
 * Fills the left and right swipe menus of an item of the given view type.
 */
public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
