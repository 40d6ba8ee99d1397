/*
 * Bundles what is sent when a quarantine certificate is received: the certificate GUID and type,
 * the receiving user, site and agency, and optionally the arrival time. Two constructors fill the
 * public fields; one takes the arrival time and the other leaves it null.
 */
package com.sl.animalquarantine.bean.request;

public class QCReceiveModel {
    public String QCGuid;//QCGuid	string	NULL	检疫证明书GUID
    public int CertificatesTypeID;//CertificatesTypeID	int	NULL	证书类型
    public int ReceiveSSOUserID;//ReceiveSSOUserID	int	NULL	接收专管员ID
    public int ReceiveObjID;//ReceiveObjID	int	NULL	接收ObjID
    public int ReceiveObjType;//ReceiveObjType	int	NULL	接收ObjType
    public int ReceiveAgencyID;//ReceiveAgencyID	int	NULL	机构ID
    public String TimeArrived;// 到达时间

    public QCReceiveModel(String QCGuid, int CertificatesTypeID, int ReceiveSSOUserID, int ReceiveObjID, int ReceiveObjType, int ReceiveAgencyID, String TimeArrived) {
        this.QCGuid = QCGuid;
        this.CertificatesTypeID = CertificatesTypeID;
        this.ReceiveSSOUserID = ReceiveSSOUserID;
        this.ReceiveObjID = ReceiveObjID;
        this.ReceiveObjType = ReceiveObjType;
        this.ReceiveAgencyID = ReceiveAgencyID;
        this.TimeArrived = TimeArrived;
    }

    /**
     * Same as the constructor above except that TimeArrived stays null.
     */
    public QCReceiveModel(String QCGuid, int CertificatesTypeID, int ReceiveSSOUserID, int ReceiveObjID, int ReceiveObjType, int ReceiveAgencyID) {
        this.QCGuid = QCGuid;
        this.CertificatesTypeID = CertificatesTypeID;
        this.ReceiveSSOUserID = ReceiveSSOUserID;
        this.ReceiveObjID = ReceiveObjID;
        this.ReceiveObjType = ReceiveObjType;
        this.ReceiveAgencyID = ReceiveAgencyID;
    }
}
