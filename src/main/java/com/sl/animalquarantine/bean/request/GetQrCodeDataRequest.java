package com.sl.animalquarantine.bean.request;

/**
 * Payload of QrCode/GetQrCodeData: asks for the QR code of a harmless-disposal record, with the
 * day-derived key, the phone's position and the new code record's type and initial flags.
 */
public class GetQrCodeDataRequest {

    private String Code;
    private String UsageID;
    private String Lon;
    private String Lat;
    private int UsageType;
    private int Status;
    private int IsUsed;
    private int IsDeleted;

    public GetQrCodeDataRequest(String code, String usageID, String lon, String lat, int usageType, int status,
                                int isUsed, int isDeleted) {
        Code = code;
        UsageID = usageID;
        Lon = lon;
        Lat = lat;
        UsageType = usageType;
        Status = status;
        IsUsed = isUsed;
        IsDeleted = isDeleted;
    }
}
