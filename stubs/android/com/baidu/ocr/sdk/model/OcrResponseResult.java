/* Stand-in for the Baidu OCR SDK (not served by any registry): the answer of a general OCR call. */
package com.baidu.ocr.sdk.model;

/**
 * The service's answer as JSON text.
 */
public class OcrResponseResult {

    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }
}
