/* Stand-in for the Baidu OCR SDK (not served by any registry): the result callback. */
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/**
 * Receives the answer of an OCR call: a result or an error.
 */
public interface OnResultListener<T> {

    void onResult(T result);

    void onError(OCRError error);
}
