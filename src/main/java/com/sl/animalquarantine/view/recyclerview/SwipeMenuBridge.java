package com.sl.animalquarantine.view.recyclerview;

/**
 * The tapped menu button: which side its menu is on, and closing that menu.
 */
public class SwipeMenuBridge {

    private final com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge bridge;

    SwipeMenuBridge(com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge bridge) {
        this.bridge = bridge;
    }

    /** {@link SwipeRecyclerView#LEFT_DIRECTION} (1) or {@link SwipeRecyclerView#RIGHT_DIRECTION} (-1). */
    public int getDirection() {
        return bridge.getDirection();
    }

    public void closeMenu() {
        bridge.closeMenu();
    }
}
