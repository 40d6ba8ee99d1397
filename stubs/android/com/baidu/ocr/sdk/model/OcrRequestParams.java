/* Stand-in for the Baidu OCR SDK (not served by any registry): the request of a general OCR call (licence, plate, vehicle licence). */
package com.baidu.ocr.sdk.model;

import java.io.File;

/**
 * What to recognise: the photo.
 */
public class OcrRequestParams {

    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
