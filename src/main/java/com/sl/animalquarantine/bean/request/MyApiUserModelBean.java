/*
 * Describes the caller sending a request: login name, user name, a device id or MAC, and a version
 * number, all stored as strings. BaseBean carries one of these next to its verification code and
 * payload.
 */
package com.sl.animalquarantine.bean.request;

public class MyApiUserModelBean {
            /*
                "LoginName": "",
                "UserName": "",
                "DeviceIDOrMAC": "",
                "VersionNum": ""
            */
    private String LoginName;
    private String UserName;
    private String DeviceIDOrMAC;
    /**
     * Kept as a string, so the version value is passed on word for word with no numeric
     * comparison.
     */
    private String VersionNum;

    public MyApiUserModelBean(String loginName, String userName, String deviceIDOrMAC, String versionNum) {
        LoginName = loginName;
        UserName = userName;
        DeviceIDOrMAC = deviceIDOrMAC;
        VersionNum = versionNum;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getDeviceIDOrMAC() {
        return DeviceIDOrMAC;
    }

    public void setDeviceIDOrMAC(String deviceIDOrMAC) {
        DeviceIDOrMAC = deviceIDOrMAC;
    }

    public String getVersionNum() {
        return VersionNum;
    }

    public void setVersionNum(String versionNum) {
        VersionNum = versionNum;
    }
}
