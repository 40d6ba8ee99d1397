package com.sl.animalquarantine.bean.request;

/**
 * Payload of VerificationCode/SendCode: the phone to text a code to, the code's purpose
 * (2 registration/binding, 3 password change) and, when registering, the member type.
 */
public class VerificationCodeRequest {

    private int ObjType;
    private int CodeType;
    private String PhoneNum;

    public VerificationCodeRequest(int codeType, String phoneNum) {
        CodeType = codeType;
        PhoneNum = phoneNum;
    }

    public VerificationCodeRequest(int objType, int codeType, String phoneNum) {
        ObjType = objType;
        CodeType = codeType;
        PhoneNum = phoneNum;
    }
}
