package com.sl.animalquarantine.bean.request;

/**
 * Payload of QCertificate/QueryQCertificate: one certificate by its kind and GUID (the fields a scanned certificate
 * code holds, see bean.result.ScanQCResult).
 */
public class QueryQCertificateRequest {

    private int CertificateType;
    private String QCGuid;

    public QueryQCertificateRequest(int certificateType, String QCGuid) {
        CertificateType = certificateType;
        this.QCGuid = QCGuid;
    }
}
