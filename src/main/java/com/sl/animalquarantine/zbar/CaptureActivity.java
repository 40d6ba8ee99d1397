package com.sl.animalquarantine.zbar;

import android.content.Intent;

/**
 * The sl part's barcode scanner (the 设备码 of a pig truck): the app's one scanner, whose decoded text goes back to
 * the screen that opened it as RESULT_OK with the extra "extra_string".
 */
public class CaptureActivity extends com.drarivia.yz365_farmer.zxing.CaptureActivity {

    @Override
    protected void onDecoded(String text) {
        Intent intent = new Intent();
        intent.putExtra("extra_string", text);
        setResult(RESULT_OK, intent);
        finish();
    }
}
