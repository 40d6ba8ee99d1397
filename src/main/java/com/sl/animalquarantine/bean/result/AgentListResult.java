/*
 * Holds the reply listing agents: a status block plus a payload with a count and a list of agent
 * records. Each record carries ids, name, phone, ID card number, certificate and agent type codes,
 * and a status code with its display text. Callers walk getMyJsonModel().getMyModel() and read
 * each record's getters; the outer payload and the list may each be null if the reply omits them.
 * Every field has a setter, so records can also be built or changed locally.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

public class AgentListResult {

    /**
     * IsSuccess : true
     * IsExpired : false
     * Message : null
     * CurrentRoleMenuList : null
     * myErrorModelList : null
     * ErrorBody : {"total":0,"myModel":[]}
     * myJsonModel : {"total":2,"myModel":[{"AgentID":3319,"SSOUserID":1475,"SSOUserParentID":2762,"AgentName":"测试代理人","CertificateType":1,"AgentType":2,"Status":1,"StatusName":"在用准入"},{"AgentID":3320,"SSOUserID":1475,"SSOUserParentID":2762,"AgentName":"测试代理人Aasdad","CertificateType":1,"AgentType":2,"Status":5,"StatusName":"申请准入"}]}
     */

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;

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

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    /**
     * Payload of the list reply; getMyModel() returns null when the reply has no list, so check
     * before iterating.
     */
    public static class MyJsonModelBean {
        /**
         * total : 2
         * myModel : [{"AgentID":3319,"SSOUserID":1475,"SSOUserParentID":2762,"AgentName":"测试代理人","CertificateType":1,"AgentType":2,"Status":1,"StatusName":"在用准入"},{"AgentID":3320,"SSOUserID":1475,"SSOUserParentID":2762,"AgentName":"测试代理人Aasdad","CertificateType":1,"AgentType":2,"Status":5,"StatusName":"申请准入"}]
         */

        private int total;
        /**
         * total is stored as sent, and nothing here ties it to the list size; in the sample both
         * happen to be 2.
         */
        private List<MyModelBean> myModel;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, not a copy, so changes the caller makes to it alter this
         * object's data.
         */
        public List<MyModelBean> getMyModel() {
            return myModel;
        }

        public void setMyModel(List<MyModelBean> myModel) {
            this.myModel = myModel;
        }

        /**
         * One agent record. Status is a numeric code and StatusName its text; nothing here maps
         * one to the other, so both come from the reply and must be set together when a record is
         * built by hand.
         */
        public static class MyModelBean {
            /**
             * AgentID : 3319
             * SSOUserID : 1475
             * SSOUserParentID : 2762
             * AgentName : 测试代理人
             * CertificateType : 1
             * AgentType : 2
             * Status : 1
             * StatusName : 在用准入
             */

            private int AgentID;
            /**
             * SSOUserID and SSOUserParentID are separate ids; in the sample both records share the
             * same pair while AgentID differs, so AgentID is what tells those records apart.
             */
            private int SSOUserID;
            private int SSOUserParentID;
            private String AgentName;
            /**
             * PhoneNum and IDCardNum are absent from the sample reply, so they stay null unless a
             * reply or a setter supplies them.
             */
            private String PhoneNum;
            private String IDCardNum;
            /**
             * CertificateType and AgentType are plain int codes with no mapping in this class; a
             * missing key reads as 0.
             */
            private int CertificateType;
            private int AgentType;
            private int Status;
            private String StatusName;

            public int getAgentID() {
                return AgentID;
            }

            public void setAgentID(int AgentID) {
                this.AgentID = AgentID;
            }

            public int getSSOUserID() {
                return SSOUserID;
            }

            public void setSSOUserID(int SSOUserID) {
                this.SSOUserID = SSOUserID;
            }

            public int getSSOUserParentID() {
                return SSOUserParentID;
            }

            public void setSSOUserParentID(int SSOUserParentID) {
                this.SSOUserParentID = SSOUserParentID;
            }

            public String getAgentName() {
                return AgentName;
            }

            public void setAgentName(String AgentName) {
                this.AgentName = AgentName;
            }

            public String getPhoneNum() {
                return PhoneNum;
            }

            public void setPhoneNum(String PhoneNum) {
                this.PhoneNum = PhoneNum;
            }

            public String getIDCardNum() {
                return IDCardNum;
            }

            public void setIDCardNum(String IDCardNum) {
                this.IDCardNum = IDCardNum;
            }

            public int getCertificateType() {
                return CertificateType;
            }

            public void setCertificateType(int CertificateType) {
                this.CertificateType = CertificateType;
            }

            public int getAgentType() {
                return AgentType;
            }

            public void setAgentType(int AgentType) {
                this.AgentType = AgentType;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public String getStatusName() {
                return StatusName;
            }

            public void setStatusName(String StatusName) {
                this.StatusName = StatusName;
            }
        }
    }
}
