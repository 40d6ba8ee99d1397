/*
 * Bundles three strings set through the constructor; the fields have package access and no
 * getters.
 */
package com.drarivia.yz365_farmer.bean;

public class ParamsBind {
	String Code;
	String FarmID;
	String FarmSignRegID;
	public ParamsBind(String code, String farmID, String farmSignRegID) {
		super();
		Code = code;
		FarmID = farmID;
		FarmSignRegID = farmSignRegID;
	}
	
	
}
