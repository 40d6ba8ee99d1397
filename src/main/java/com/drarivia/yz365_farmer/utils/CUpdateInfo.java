package com.drarivia.yz365_farmer.utils;

/**
 * Update info read from Url.CHECK_URL. The file is JSON with these keys (all strings):
 * {"version":"1.2.3","url":"..apk","description":"..","flag":"0","minVersion":"1.0.0",
 * "versionBeta":"1.2.4Beta1","urlBeta":"..apk","descriptionBeta":".."}.
 * flag "1" forces the update; versionBeta is "" when there is no beta build.
 */
public class CUpdateInfo {

    private String version;
    private String url;
    private String description;
    private String flag;
    private String minVersion;
    private String versionBeta;
    private String urlBeta;
    private String descriptionBeta;

    public String GetVersion() {
        return version;
    }

    public void SetVersion(String version) {
        this.version = version;
    }

    public String GetUrl() {
        return url;
    }

    public String GetDescription() {
        return description;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public String GetVersionbeat() {
        return versionBeta;
    }

    public String GetUrlbeat() {
        return urlBeta;
    }

    public String GetDescriptionbeta() {
        return descriptionBeta;
    }
}
