/*
 * Wraps a request in an envelope with three parts: a verification code, the calling user's details
 * in a MyApiUserModelBean, and a payload in myModel. The constructor sets all three, and each can
 * be replaced later through its setter.
 */
package com.sl.animalquarantine.bean.request;

public class BaseBean {
    private String VerificationCode;
    private MyApiUserModelBean myApiUserModel;
    /**
     * Typed as Object, so any payload can be attached. Its structure depends entirely on what the
     * caller passes in.
     */
    private Object myModel;

    public BaseBean(String verificationCode, MyApiUserModelBean myApiUserModel, Object myModel) {
        VerificationCode = verificationCode;
        this.myApiUserModel = myApiUserModel;
        this.myModel = myModel;
    }

    public String getVerificationCode() {
        return VerificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        VerificationCode = verificationCode;
    }

    public MyApiUserModelBean getMyApiUserModel() {
        return myApiUserModel;
    }

    public void setMyApiUserModel(MyApiUserModelBean myApiUserModel) {
        this.myApiUserModel = myApiUserModel;
    }

    public Object getMyModel() {
        return myModel;
    }

    public void setMyModel(Object myModel) {
        this.myModel = myModel;
    }
}
