/* Stand-in for the Baidu OCR SDK (not served by any registry): the fields read from a recognised ID card. */
package com.baidu.ocr.sdk.model;

/**
 * Text read from an ID card: number, name and address on the front; issue date, expiry date and
 * issuing authority on the back.
 */
public class IDCardResult {

    private String idNumber;
    private String name;
    private String address;
    private String signDate;
    private String expiryDate;
    private String issueAuthority;

    public String getIdNumber() {
        return idNumber;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getIssueAuthority() {
        return issueAuthority;
    }
}
