package com.drarivia.yz365_farmer.bean;

/**
 * Plugin info read by VersionManager.getArPluginBean. JSON keys (all strings):
 * {"name":"plugin file name","url":"download address","description":"..","activity":"entry activity",
 * "uninstall":"uninstall address"}.
 */
public class ArPluginBean {

    private String name;
    private String url;
    private String description;
    private String activity;
    private String uninstall;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public String getActivity() {
        return activity;
    }

    public String getUninstall() {
        return uninstall;
    }
}
