/*
 * Identifies one declaration by its ID and certificate type. Both public fields are set by the
 * constructor and can also be read or replaced through the accessors.
 */
package com.sl.animalquarantine.bean.request;

public class RequestDeclarationAcceptedInfo {
    public int DeclarationID;	//ID	int		申报单ID
    public int CertificateType;	//证书类型	int		证书类型

    public RequestDeclarationAcceptedInfo(int ID, int certificateType) {
        DeclarationID = ID;
        CertificateType = certificateType;
    }

    public int getDeclarationID() {
        return DeclarationID;
    }

    public void setDeclarationID(int ID) {
        this.DeclarationID = ID;
    }

    public int getCertificateType() {
        return CertificateType;
    }

    public void setCertificateType(int certificateType) {
        CertificateType = certificateType;
    }
}
