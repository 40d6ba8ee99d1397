/*
 * Packs a page number, page size, declaration ID and certificate type into one object. The single
 * four-argument constructor fills it, and the setters can edit it afterwards.
 */
package com.sl.animalquarantine.bean;

public class RejectionReasonBean {
    private int PageNumber;
    private int PageSize;
    private int DeclarationID;
    private int CertificateType;

    /**
     * Stores the arguments as given with no range check, so a page size of 0 or a negative page
     * number is kept.
     */
    public RejectionReasonBean(int pageNumber, int pageSize, int declarationID, int certificateType) {
        PageNumber = pageNumber;
        PageSize = pageSize;
        DeclarationID = declarationID;
        CertificateType = certificateType;
    }


    public int getPageNumber() {
        return PageNumber;
    }

    public void setPageNumber(int PageNumber) {
        this.PageNumber = PageNumber;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getDeclarationID() {
        return DeclarationID;
    }

    public void setDeclarationID(int DeclarationID) {
        this.DeclarationID = DeclarationID;
    }

    public int getCertificateType() {
        return CertificateType;
    }

    public void setCertificateType(int CertificateType) {
        this.CertificateType = CertificateType;
    }
}
