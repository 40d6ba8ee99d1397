/*
 * Holds a result as three nested levels. The outer envelope has success and expiry flags, a
 * message, an error body and two untyped members. Next comes MyJsonModelBean with a total and a
 * list, and then MyModelBean with one agency record per entry. Callers read downward through
 * getMyJsonModel, then getMyModel, then each record's fields. Nothing here fills, validates or
 * links the levels: each field holds whatever a setter last stored, with primitives at 0 or false
 * and references at null until then.
 */
package com.sl.animalquarantine.bean;

import java.util.List;

public class GetRegionResult {
    /**
     * These flags are primitive booleans, unlike the boxed ones in BaseBack, so an unset flag
     * reads false rather than null.
     */
    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    /**
     * CurrentRoleMenuList and myErrorModelList are typed Object, so the caller must check and cast
     * whatever was stored; nothing in this class reads them.
     */
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private String ErrorBody;
    /**
     * Unlike BaseBack's Object payload, this one is typed, but it is null until setMyJsonModel is
     * called. Callers must check it before calling getMyModel on it.
     */
    private MyJsonModelBean myJsonModel;

    /**
     * This getter is named isIsSuccess, so code looking for isSuccess or getSuccess, as in
     * BaseBack, will not find it.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public boolean isIsExpired() {
        return IsExpired;
    }

    public void setIsExpired(boolean IsExpired) {
        this.IsExpired = IsExpired;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public Object getCurrentRoleMenuList() {
        return CurrentRoleMenuList;
    }

    public void setCurrentRoleMenuList(Object CurrentRoleMenuList) {
        this.CurrentRoleMenuList = CurrentRoleMenuList;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    /**
     * Replaces the whole nested payload; the old MyJsonModelBean and its list are no longer
     * reachable through this object.
     */
    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    /**
     * This class is static nested, so it can be built on its own; it pairs a count with the list
     * of records.
     */
    public static class MyJsonModelBean {

        /**
         * The count is stored apart from myModel, and nothing here keeps it equal to
         * myModel.size().
         */
        private int total;
        /**
         * The list is null until setMyModel is called, and the setter keeps the caller's list
         * rather than a copy, so later edits to that list show here.
         */
        private List<MyModelBean> myModel;

        public int getTotal() {
            return total;
        }

        /**
         * Sets only the count and leaves the list unchanged, so set both when building a result.
         */
        public void setTotal(int total) {
            this.total = total;
        }

        public List<MyModelBean> getMyModel() {
            return myModel;
        }

        /**
         * Replaces the list reference; total is not updated to match.
         */
        public void setMyModel(List<MyModelBean> myModel) {
            this.myModel = myModel;
        }

        /**
         * Holds one agency record with its region fields; every member is a plain field with a
         * matching getter and setter, with no logic.
         */
        public static class MyModelBean {

            /**
             * The int ids and counts default to 0 when never set, so a stored 0 cannot be told
             * apart from an absent value.
             */
            private int AgencyID;
            /**
             * Kept as a String, and no format is checked here.
             */
            private String AgencyGuid;
            private int RegionID;
            /**
             * AgencyCode and AgencyName are Strings with no format or length checks.
             */
            private String AgencyCode;
            private String AgencyName;
            /**
             * AgencyType, AgencyHabitudeType and AgencyStatus are int codes whose meanings are not
             * defined in this class.
             */
            private int AgencyType;
            private int AgencyHabitudeType;
            /**
             * Establishment, PermanentStaff, OnWorker and MaxOutputCount are plain ints; nothing
             * here keeps them non-negative or related to one another.
             */
            private int Establishment;
            private int PermanentStaff;
            private int OnWorker;
            private String WorkDevice;
            private int MaxOutputCount;
            /**
             * The contact fields from AgencyPrincipal to AgencyAddress are free-form Strings
             * stored without validation, except Postcode.
             */
            private String AgencyPrincipal;
            private String AgencyLinkman;
            private String AgencyLinkTel;
            private String AgencyFax;
            /**
             * Postcode is the one int among these contact fields and reads 0 when unset.
             */
            private int Postcode;
            private String AgencyEmail;
            private String AgencyAddress;
            private int AgencyStatus;
            /**
             * This field is typed Object, like StatusName, RegionGuid, RegionName and RegionCode
             * below, so its value has no fixed type here and callers must check and cast it.
             */
            private Object AgencyAttribute;
            /**
             * AgencyX and AgencyY are doubles that default to 0.0 when never set, and this class
             * does no range check on them.
             */
            private double AgencyX;
            private double AgencyY;
            /**
             * TicketLinkman and TicketLinkTel are separate from the AgencyLinkman pair and are set
             * on their own.
             */
            private String TicketLinkman;
            private String TicketLinkTel;
            private String Remark;
            /**
             * Timestamp, TimeUpdated and TimeCreated are Strings, and this class does no date
             * parsing, so callers needing date order must convert them first.
             */
            private String Timestamp;
            private String TimeUpdated;
            /**
             * UpdatedBy and CreatedBy are Strings here, while ImageConfig stores fields of the
             * same names as int.
             */
            private String UpdatedBy;
            private String TimeCreated;
            private String CreatedBy;
            private Object StatusName;
            private Object RegionGuid;
            /**
             * RegionParentID and RegionChildID are plain ints, and nothing here checks that either
             * matches RegionID or any other record.
             */
            private int RegionParentID;
            private int RegionChildID;
            private Object RegionName;
            /**
             * An int code with no meaning fixed in this class.
             */
            private int RegionType;
            private Object RegionCode;

            /**
             * Returns the stored value as is, as does every accessor in this class.
             */
            public int getAgencyID() {
                return AgencyID;
            }

            public void setAgencyID(int AgencyID) {
                this.AgencyID = AgencyID;
            }

            public String getAgencyGuid() {
                return AgencyGuid;
            }

            public void setAgencyGuid(String AgencyGuid) {
                this.AgencyGuid = AgencyGuid;
            }

            public int getRegionID() {
                return RegionID;
            }

            public void setRegionID(int RegionID) {
                this.RegionID = RegionID;
            }

            public String getAgencyCode() {
                return AgencyCode;
            }

            public void setAgencyCode(String AgencyCode) {
                this.AgencyCode = AgencyCode;
            }

            public String getAgencyName() {
                return AgencyName;
            }

            public void setAgencyName(String AgencyName) {
                this.AgencyName = AgencyName;
            }

            public int getAgencyType() {
                return AgencyType;
            }

            public void setAgencyType(int AgencyType) {
                this.AgencyType = AgencyType;
            }

            public int getAgencyHabitudeType() {
                return AgencyHabitudeType;
            }

            public void setAgencyHabitudeType(int AgencyHabitudeType) {
                this.AgencyHabitudeType = AgencyHabitudeType;
            }

            public int getEstablishment() {
                return Establishment;
            }

            public void setEstablishment(int Establishment) {
                this.Establishment = Establishment;
            }

            public int getPermanentStaff() {
                return PermanentStaff;
            }

            public void setPermanentStaff(int PermanentStaff) {
                this.PermanentStaff = PermanentStaff;
            }

            public int getOnWorker() {
                return OnWorker;
            }

            public void setOnWorker(int OnWorker) {
                this.OnWorker = OnWorker;
            }

            public String getWorkDevice() {
                return WorkDevice;
            }

            public void setWorkDevice(String WorkDevice) {
                this.WorkDevice = WorkDevice;
            }

            public int getMaxOutputCount() {
                return MaxOutputCount;
            }

            public void setMaxOutputCount(int MaxOutputCount) {
                this.MaxOutputCount = MaxOutputCount;
            }

            public String getAgencyPrincipal() {
                return AgencyPrincipal;
            }

            public void setAgencyPrincipal(String AgencyPrincipal) {
                this.AgencyPrincipal = AgencyPrincipal;
            }

            public String getAgencyLinkman() {
                return AgencyLinkman;
            }

            public void setAgencyLinkman(String AgencyLinkman) {
                this.AgencyLinkman = AgencyLinkman;
            }

            public String getAgencyLinkTel() {
                return AgencyLinkTel;
            }

            public void setAgencyLinkTel(String AgencyLinkTel) {
                this.AgencyLinkTel = AgencyLinkTel;
            }

            public String getAgencyFax() {
                return AgencyFax;
            }

            public void setAgencyFax(String AgencyFax) {
                this.AgencyFax = AgencyFax;
            }

            public int getPostcode() {
                return Postcode;
            }

            public void setPostcode(int Postcode) {
                this.Postcode = Postcode;
            }

            public String getAgencyEmail() {
                return AgencyEmail;
            }

            public void setAgencyEmail(String AgencyEmail) {
                this.AgencyEmail = AgencyEmail;
            }

            public String getAgencyAddress() {
                return AgencyAddress;
            }

            public void setAgencyAddress(String AgencyAddress) {
                this.AgencyAddress = AgencyAddress;
            }

            public int getAgencyStatus() {
                return AgencyStatus;
            }

            public void setAgencyStatus(int AgencyStatus) {
                this.AgencyStatus = AgencyStatus;
            }

            public Object getAgencyAttribute() {
                return AgencyAttribute;
            }

            public void setAgencyAttribute(Object AgencyAttribute) {
                this.AgencyAttribute = AgencyAttribute;
            }

            /**
             * Returns the raw double; no rounding or unit conversion happens here.
             */
            public double getAgencyX() {
                return AgencyX;
            }

            public void setAgencyX(double AgencyX) {
                this.AgencyX = AgencyX;
            }

            public double getAgencyY() {
                return AgencyY;
            }

            public void setAgencyY(double AgencyY) {
                this.AgencyY = AgencyY;
            }

            public String getTicketLinkman() {
                return TicketLinkman;
            }

            public void setTicketLinkman(String TicketLinkman) {
                this.TicketLinkman = TicketLinkman;
            }

            public String getTicketLinkTel() {
                return TicketLinkTel;
            }

            public void setTicketLinkTel(String TicketLinkTel) {
                this.TicketLinkTel = TicketLinkTel;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getTimestamp() {
                return Timestamp;
            }

            public void setTimestamp(String Timestamp) {
                this.Timestamp = Timestamp;
            }

            public String getTimeUpdated() {
                return TimeUpdated;
            }

            public void setTimeUpdated(String TimeUpdated) {
                this.TimeUpdated = TimeUpdated;
            }

            public String getUpdatedBy() {
                return UpdatedBy;
            }

            public void setUpdatedBy(String UpdatedBy) {
                this.UpdatedBy = UpdatedBy;
            }

            public String getTimeCreated() {
                return TimeCreated;
            }

            public void setTimeCreated(String TimeCreated) {
                this.TimeCreated = TimeCreated;
            }

            public String getCreatedBy() {
                return CreatedBy;
            }

            public void setCreatedBy(String CreatedBy) {
                this.CreatedBy = CreatedBy;
            }

            public Object getStatusName() {
                return StatusName;
            }

            public void setStatusName(Object StatusName) {
                this.StatusName = StatusName;
            }

            public Object getRegionGuid() {
                return RegionGuid;
            }

            public void setRegionGuid(Object RegionGuid) {
                this.RegionGuid = RegionGuid;
            }

            public int getRegionParentID() {
                return RegionParentID;
            }

            public void setRegionParentID(int RegionParentID) {
                this.RegionParentID = RegionParentID;
            }

            public int getRegionChildID() {
                return RegionChildID;
            }

            public void setRegionChildID(int RegionChildID) {
                this.RegionChildID = RegionChildID;
            }

            public Object getRegionName() {
                return RegionName;
            }

            public void setRegionName(Object RegionName) {
                this.RegionName = RegionName;
            }

            public int getRegionType() {
                return RegionType;
            }

            public void setRegionType(int RegionType) {
                this.RegionType = RegionType;
            }

            public Object getRegionCode() {
                return RegionCode;
            }

            public void setRegionCode(Object RegionCode) {
                this.RegionCode = RegionCode;
            }
        }
    }
}
