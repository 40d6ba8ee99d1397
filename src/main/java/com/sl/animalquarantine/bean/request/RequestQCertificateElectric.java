package com.sl.animalquarantine.bean.request;

/**
 * Pairs a certificate type with the text read from an electronic certificate's QR code.
 */
public class RequestQCertificateElectric {
    public int CertificateType;	//证书类型	int	整型仅整数部分必填	1合格证 2检疫证明书 3  A证 4  B证
    public String CertificateQRCode;	//电子证书二维码文本信息	AQ10JAA1

    public RequestQCertificateElectric(int certificateType, String certificateQRCode) {
        CertificateType = certificateType;
        CertificateQRCode = certificateQRCode;
    }
}
