/*
 * Adds no behaviour of its own. Having only the attribute-set constructor, it is built from a
 * layout but has no Context-only constructor.
 */
package com.drarivia.yz365_farmer.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 带加载进度条的 WebView：与 com.sl.animalquarantine.view.ProgressWebView 是同一个控件
 */
public class ProgressWebView extends com.sl.animalquarantine.view.ProgressWebView {

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
