/*
 * Carries four values for a quarantine certificate lookup: a flow type, a certificate type, a
 * factory number and a QR code string. It is a plain holder with no Parcelable support and no
 * checks, so whatever the constructor or the setters receive, including null strings, is stored as
 * given.
 */
package com.sl.animalquarantine.bean.request;

public class QueryQuarantineRequest {

    private int FlowTOType;
    private int CertificateType;
    private String CertificatesFactoryNo;
    private String CertificatesQRCode;

    /**
     * Stores the four values unchanged; the two strings may be null.
     */
    public QueryQuarantineRequest(int FlowTOType, int CertificateType, String CertificatesFactoryNo, String CertificatesQRCode) {
        this.FlowTOType = FlowTOType;
        this.CertificateType = CertificateType;
        this.CertificatesFactoryNo = CertificatesFactoryNo;
        this.CertificatesQRCode = CertificatesQRCode;
    }

    public int getFlowTOType() {
        return FlowTOType;
    }

    public void setFlowTOType(int FlowTOType) {
        this.FlowTOType = FlowTOType;
    }

    public int getCertificateType() {
        return CertificateType;
    }

    public void setCertificateType(int CertificateType) {
        this.CertificateType = CertificateType;
    }

    public String getCertificatesFactoryNo() {
        return CertificatesFactoryNo;
    }

    public void setCertificatesFactoryNo(String CertificatesFactoryNo) {
        this.CertificatesFactoryNo = CertificatesFactoryNo;
    }

    public String getCertificatesQRCode() {
        return CertificatesQRCode;
    }

    public void setCertificatesQRCode(String CertificatesQRCode) {
        this.CertificatesQRCode = CertificatesQRCode;
    }

    @Override
    public String toString() {
        return "QueryQuarantineRequest{" +
                "FlowTOType=" + FlowTOType +
                ", CertificateType=" + CertificateType +
                ", CertificatesFactoryNo=" + CertificatesFactoryNo +
                ", CertificatesQRCode=" + CertificatesQRCode +
                '}';
    }
}
