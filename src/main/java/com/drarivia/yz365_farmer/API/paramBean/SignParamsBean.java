package com.drarivia.yz365_farmer.API.paramBean;

/**
 * Body of Farm/FarmApplySign: the signature of a policy (ui/qianming/DetailsActivity, type 1).
 */
public class SignParamsBean {
	String Code;
	String FarmID;
	String FormDataID;
	String FarmSignAddress;

	/**
	 * Only way to set the fields; they have no accessors.
	 */
	public SignParamsBean(String code, String farmID, String formDataID, String farmSignAddress) {
		Code = code;
		FarmID = farmID;
		FormDataID = formDataID;
		FarmSignAddress = farmSignAddress;
	}
}
