/* Stand-in for the Baidu OCR SDK (not served by any registry): the access token handed to initAccessToken's listener. */
package com.baidu.ocr.sdk.model;

/**
 * The OCR service token.
 */
public class AccessToken {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
