/*
 * Extends the library's swipe menu button only to narrow the setter return types. Each override
 * calls the library setter and returns this, so a chain of calls keeps this subclass's type.
 */
package com.sl.animalquarantine.view.recyclerview;

import android.content.Context;

/**
 * A swipe menu button; the setters return this type so a chain can be assigned to it.
 */
public class SwipeMenuItem extends com.yanzhenjie.recyclerview.swipe.SwipeMenuItem {

    public SwipeMenuItem(Context context) {
        super(context);
    }

    /**
     * Each override changes only the declared return type; what gets stored is left to the library
     * setter.
     */
    @Override
    public SwipeMenuItem setBackground(int resId) {
        super.setBackground(resId);
        return this;
    }

    @Override
    public SwipeMenuItem setText(String title) {
        super.setText(title);
        return this;
    }

    @Override
    public SwipeMenuItem setTextColor(int color) {
        super.setTextColor(color);
        return this;
    }

    @Override
    public SwipeMenuItem setWidth(int width) {
        super.setWidth(width);
        return this;
    }

    @Override
    public SwipeMenuItem setHeight(int height) {
        super.setHeight(height);
        return this;
    }
}
