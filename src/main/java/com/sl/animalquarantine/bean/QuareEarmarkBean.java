package com.sl.animalquarantine.bean;

/**
 * Answer of ThirdAssign/QueryEarmark and QueryEarmarkByPackage: the policy, pack and box an ear tag
 * belongs to, and the pack's ear tags as one comma-separated string.
 */
public class QuareEarmarkBean {

    private boolean isError;
    private String message;
    private DataBean data;

    public boolean isIsError() {
        return isError;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String policyid;
        private String pack;
        private String box;
        private String earmark;

        public String getPolicyid() {
            return policyid;
        }

        public String getPack() {
            return pack;
        }

        public String getBox() {
            return box;
        }

        public String getEarmark() {
            return earmark;
        }
    }
}
