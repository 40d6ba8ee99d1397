/*
 * Carries a code, a phone number and an integer type, all set once in the constructor. Nothing
 * here exposes them.
 */
package com.drarivia.yz365_farmer.bean;

public class SendVerificationCodeRequest {
    String Code;

    String PhoneNum;

    int CodeType;

    public SendVerificationCodeRequest(String Code, String PhoneNum, int CodeType) {

        this.Code = Code;
        this.PhoneNum = PhoneNum;
        this.CodeType = CodeType;
    }
}
