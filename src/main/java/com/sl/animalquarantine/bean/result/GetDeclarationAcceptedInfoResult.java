/*
 * Holds a response envelope whose payload is one DeclarationAcceptedInfo record. That record is
 * made of string fields: declaring user, veterinary name and phone, accepted date, rejection
 * reason, and pre-quarantine time, address and details. Status flags and messages sit at the top
 * level, total and the record sit in MyJsonModelBean, and the record's fields sit in the innermost
 * class. Callers walk getMyJsonModel().getMyModel() and then read individual strings, and any
 * level may be null when unset.
 */
package com.sl.animalquarantine.bean.result;

public class GetDeclarationAcceptedInfoResult {

    /**
     * Both flags default to false until set.
     */
    private boolean        IsSuccess;
    private boolean        IsExpired;
    private String         Message;
    /**
     * CurrentRoleMenuList and myErrorModelList are typed Object, so readers must cast them.
     */
    private Object         CurrentRoleMenuList;
    private Object         myErrorModelList;
    private String         ErrorBody;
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

    public static class MyJsonModelBean {

        private int               total;
        /**
         * The payload is a single record rather than a list, so total is carried beside it and is
         * not computed from it.
         */
        private DeclarationAcceptedInfo myModel;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public DeclarationAcceptedInfo getMyModel() {
            return myModel;
        }

        public void setMyModel(DeclarationAcceptedInfo myModel) {
            this.myModel = myModel;
        }

        /**
         * All eight fields are public and also have getters and setters, so code may read or
         * assign them either way. Both paths see the same value.
         */
        public static class DeclarationAcceptedInfo {

            /**
             * Every field is a String, including the date and time values, so no format or range
             * is enforced here.
             */
            public String VeterinaryTel;
            public String RejectionReason;
            public String PreQuarantineInfo;
            public String VeterinaryName;
            public String PreQuarantineTime;
            public String AcceptedDate;
            public String DeclarationUserName;
            public String PreQuarantineAddress;

            public String getDeclarationUserName() {
                return DeclarationUserName;
            }

            /**
             * The setters assign the capitalized field directly. The lowercase parameter name does
             * not shadow the field, so no this. prefix is needed.
             */
            public void setDeclarationUserName(String declarationUserName) {
                DeclarationUserName = declarationUserName;
            }

            public String getVeterinaryName() {
                return VeterinaryName;
            }

            public void setVeterinaryName(String veterinaryName) {
                VeterinaryName = veterinaryName;
            }

            public String getVeterinaryTel() {
                return VeterinaryTel;
            }

            public void setVeterinaryTel(String veterinaryTel) {
                VeterinaryTel = veterinaryTel;
            }

            public String getAcceptedDate() {
                return AcceptedDate;
            }

            public void setAcceptedDate(String acceptedDate) {
                AcceptedDate = acceptedDate;
            }

            public String getPreQuarantineInfo() {
                return PreQuarantineInfo;
            }

            public void setPreQuarantineInfo(String preQuarantineInfo) {
                PreQuarantineInfo = preQuarantineInfo;
            }

            public String getRejectionReason() {
                return RejectionReason;
            }

            public void setRejectionReason(String rejectionReason) {
                RejectionReason = rejectionReason;
            }

            public String getPreQuarantineTime() {
                return PreQuarantineTime;
            }

            public void setPreQuarantineTime(String preQuarantineTime) {
                PreQuarantineTime = preQuarantineTime;
            }

            public String getPreQuarantineAddress() {
                return PreQuarantineAddress;
            }

            public void setPreQuarantineAddress(String preQuarantineAddress) {
                PreQuarantineAddress = preQuarantineAddress;
            }


        }

    }
}
