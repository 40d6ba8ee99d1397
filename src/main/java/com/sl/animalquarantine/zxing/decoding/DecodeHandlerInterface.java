package com.sl.animalquarantine.zxing.decoding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;
import com.sl.animalquarantine.zxing.view.ViewfinderView;

/**
 * A screen that scans with CaptureActivityHandler: its frame, its handler, and what it does with a decoded code.
 */
public interface DecodeHandlerInterface {

    void drawViewfinder();

    ViewfinderView getViewfinderView();

    Handler getHandler();

    void handleDecode(Result result, Bitmap barcode);

    void launchProductQuary(String url);

    void resturnScanResult(int resultCode, Intent data);
}
