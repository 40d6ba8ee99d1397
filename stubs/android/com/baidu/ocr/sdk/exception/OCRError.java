/* Stand-in for the Baidu OCR SDK (not served by any registry): the error passed to OnResultListener.onError. */
package com.baidu.ocr.sdk.exception;

/**
 * Why an OCR call gave no result.
 */
public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}
