package com.drarivia.yz365_farmer.API.paramBean;

/**
 * Body of SendSign/FarmRegister: the account (phone number and password) to create for a farm.
 */
public class FarmRegisterBean {
    String FarmID;
    String UserName;
    String Password;

    public FarmRegisterBean(String farmId, String username, String password) {
        FarmID = farmId;
        UserName = username;
        Password = password;
    }
}
