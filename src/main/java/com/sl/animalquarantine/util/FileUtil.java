package com.sl.animalquarantine.util;

import android.content.Context;

import java.io.File;

/**
 * The file the OCR camera screen saves its photo into.
 */
public class FileUtil {

    /** "pic.jpg" in the app's files folder; each capture replaces the previous one. */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
