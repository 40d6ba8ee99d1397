/*
 * Builds the request that adds earmarks to one declaration-and-farmer record. The outer object
 * holds that record's id and an amount. The nested DeclarationAndFarmersBean rows each carry one
 * earmark along with its declaration guid, user id and status. Both classes take every value
 * through their constructors, and the getters and setters only read or replace the stored fields.
 */
package com.sl.animalquarantine.bean.request;

import java.util.List;

public class AddDeclarationEarmarkRequest {

    private int DeclarationAndFarmerID;
    /**
     * The amount is stored as passed. The constructor does not compare it with the list size, so
     * an amount of 3 with a two-element list is kept as is.
     */
    private int DeclarationAndFarmerAmount;
    /**
     * The list is stored in DeclarationEarmarks but read and written through
     * getDeclarationAndFarmers and setDeclarationAndFarmers. A search by the accessor name will
     * therefore not find the field name.
     */
    private List<DeclarationAndFarmersBean> DeclarationEarmarks;

    public AddDeclarationEarmarkRequest(int declarationAndFarmerID, int declarationAndFarmerAmount, List<DeclarationAndFarmersBean> declarationAndFarmers) {
        DeclarationAndFarmerID = declarationAndFarmerID;
        DeclarationAndFarmerAmount = declarationAndFarmerAmount;
        DeclarationEarmarks = declarationAndFarmers;
    }

    public int getDeclarationAndFarmerID() {
        return DeclarationAndFarmerID;
    }

    public void setDeclarationAndFarmerID(int declarationAndFarmerID) {
        DeclarationAndFarmerID = declarationAndFarmerID;
    }

    public int getDeclarationAndFarmerAmount() {
        return DeclarationAndFarmerAmount;
    }

    public void setDeclarationAndFarmerAmount(int declarationAndFarmerAmount) {
        DeclarationAndFarmerAmount = declarationAndFarmerAmount;
    }

    public List<DeclarationAndFarmersBean> getDeclarationAndFarmers() {
        return DeclarationEarmarks;
    }

    public void setDeclarationAndFarmers(List<DeclarationAndFarmersBean> declarationAndFarmers) {
        DeclarationEarmarks = declarationAndFarmers;
    }

    /**
     * Each instance describes a single earmark. The constructor copies each argument straight into
     * its field with no checks, so null strings and any int values pass through unchanged.
     */
    public static class DeclarationAndFarmersBean {

        private int DeclarationEarmarkID;
        private String DeclarationGuid;
        private String Earmark;
        private int ObjSSOUserID;
        private int Status;

        public DeclarationAndFarmersBean(int declarationEarmarkID, String declarationGuid, String earmark, int objSSOUserID, int status) {
            DeclarationEarmarkID = declarationEarmarkID;
            DeclarationGuid = declarationGuid;
            Earmark = earmark;
            ObjSSOUserID = objSSOUserID;
            Status = status;
        }

        public int getDeclarationEarmarkID() {
            return DeclarationEarmarkID;
        }

        public void setDeclarationEarmarkID(int declarationEarmarkID) {
            DeclarationEarmarkID = declarationEarmarkID;
        }

        public String getDeclarationGuid() {
            return DeclarationGuid;
        }

        public void setDeclarationGuid(String declarationGuid) {
            DeclarationGuid = declarationGuid;
        }

        public String getEarmark() {
            return Earmark;
        }

        public void setEarmark(String earmark) {
            Earmark = earmark;
        }

        public int getObjSSOUserID() {
            return ObjSSOUserID;
        }

        public void setObjSSOUserID(int objSSOUserID) {
            ObjSSOUserID = objSSOUserID;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }
    }
}
