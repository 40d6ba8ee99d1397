package com.sl.animalquarantine.bean;

/**
 * Answer of QrCode/GetQrCodeData: the text to show as a QR code.
 */
public class GetQrCodeData {

    private boolean isError;
    private String message;
    private String data;

    public boolean isIsError() {
        return isError;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
