/*
 * Exposes only the error flag and the beta flag. message is stored but has no getter.
 */
package com.drarivia.yz365_farmer.bean;

/**
 * Answer of Server/IsBetaUserST: {"isError":false,"message":"..","data":{"isBetaUser":true}}.
 */
public class IsBetaUserBean {

    private boolean isError;
    private String message;
    private DataBean data;

    public boolean isIsError() {
        return isError;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean isBetaUser;

        public boolean isIsBetaUser() {
            return isBetaUser;
        }
    }
}
