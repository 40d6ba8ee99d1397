/*
 * Pairs a certificate GUID string with an int certificate type, set together by the constructor
 * and changeable one at a time through setters, with no check on either value.
 */
package com.sl.animalquarantine.bean.result;

public class ScanQCResult {

    private String QCGuid;
    private int CertificateType;

    public ScanQCResult(String QCGuid, int CertificateType) {
        this.QCGuid = QCGuid;
        this.CertificateType = CertificateType;
    }

    public String getQCGuid() {
        return QCGuid;
    }

    public void setQCGuid(String QCGuid) {
        this.QCGuid = QCGuid;
    }

    public int getCertificateType() {
        return CertificateType;
    }

    public void setCertificateType(int CertificateType) {
        this.CertificateType = CertificateType;
    }
}
