package com.sl.animalquarantine.bean.request;

/**
 * Payload of Users/ModifyPassword: the account's phone, its new password and the SMS code sent to
 * that phone.
 */
public class ChangePasswordRequest {
    private String PhoneNum;
    private String Password;
    private String VerificationCode;

    public ChangePasswordRequest(String phoneNum, String password, String verificationCode) {
        PhoneNum = phoneNum;
        Password = password;
        VerificationCode = verificationCode;
    }
}
