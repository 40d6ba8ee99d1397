package com.sl.animalquarantine.bean.request;

import com.sl.animalquarantine.bean.UserModelBean;

/**
 * Request envelope: verification code, the client identity and the request model. Serialized
 * with Gson, so the field names are the JSON keys.
 */
public class RequestPublic {
    private String VerificationCode;
    private UserModelBean UserModel;
    private Object myModel;

    public RequestPublic(String verificationCode, UserModelBean userModel, Object myModel) {
        VerificationCode = verificationCode;
        UserModel = userModel;
        this.myModel = myModel;
    }
}
