package com.drarivia.yz365_farmer.API.paramBean;

/**
 * Body of SendSign/PostSignInfo: the signature of a document sent to the farmer for signing
 * (ui/qianming/DetailsActivity, type 2; the fields are named as in ResultGetNoSignList).
 */
public class PostSignInfoBean {
	String Code;
	String BILLID;
	String SIGNPHOTO;

	/**
	 * Only way to set the fields; they have no accessors.
	 */
	public PostSignInfoBean(String code, String billId, String signPhoto) {
		Code = code;
		BILLID = billId;
		SIGNPHOTO = signPhoto;
	}
}
