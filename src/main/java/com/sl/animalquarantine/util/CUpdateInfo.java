package com.sl.animalquarantine.util;

import java.util.List;

/**
 * Update info read from the update file (JSON): the release version, its download URL,
 * description, flag ("1" forces the update, "0" allows betas, "-1" release only) and minimum
 * version, plus the beta builds.
 */
public class CUpdateInfo {

    private String version;
    private String url;
    private String description;
    private String flag;
    private String minVersion;
    private List<Betas> betas;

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

    public List<Betas> getBetas() {
        return betas;
    }

    /**
     * One beta build: its version, download URL and description.
     */
    public static class Betas {
        private String versionbeta;
        private String urlbeta;
        private String descriptionbeta;

        public String getVersionbeta() {
            return versionbeta;
        }

        public String getUrlbeta() {
            return urlbeta;
        }

        public String getDescriptionbeta() {
            return descriptionbeta;
        }
    }
}
