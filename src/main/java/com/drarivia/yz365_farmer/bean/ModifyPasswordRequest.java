/*
 * Carries four strings that are set once through the constructor; the fields have package access
 * and no accessors, and the username and verCode parameters fill UserName and VerificationCode.
 */
package com.drarivia.yz365_farmer.bean;

public class ModifyPasswordRequest {
	String Code;
	String UserName;
	String NewPwd;
	String VerificationCode;
	public ModifyPasswordRequest(String code, String username, String newPwd,
			String verCode) {
		super();
		Code = code;
		UserName = username;
		NewPwd = newPwd;
		VerificationCode = verCode;
	}
	
	
}
