package com.sl.animalquarantine.bean;

/**
 * A plugin's info file: what it is (title, description, version, ids), where to download it (url,
 * saved as name), the screen it opens (activity) and where to uninstall it (uninstall). Read from
 * XML by sl PluginUtils and from JSON by the farmer's VersionManager.
 */
public class PluginBean {
    private String description;
    private String ids;
    private String title;
    private String version;
    private String url;
    private String name;
    private String activity;
    private String uninstall;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getUninstall() {
        return uninstall;
    }

    public void setUninstall(String uninstall) {
        this.uninstall = uninstall;
    }
}
