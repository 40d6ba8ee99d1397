/* Stand-in for donkingliang ImageSelector (not served by any registry): there is no gallery picker here, so the screen returns RESULT_CANCELED at once. */
package com.donkingliang.imageselector;

import android.app.Activity;
import android.os.Bundle;

/**
 * Gallery picker. Picks nothing: it finishes with RESULT_CANCELED, and callers keep their photos
 * (the camera action still adds new ones).
 */
public class ImageSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
