/*
 * Holds a response envelope whose payload is a total and a list of Long values, plus success and
 * expiry flags, a message and an error body. The nested MyModelBean is a separate type describing
 * a check outcome. It holds a result flag and message, a status, a use id and type, a count, and a
 * list of strings. Every accessor reads or writes one field with no checks.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

public class GetEarmarkListResult {

    /**
     * This envelope declares five fields and has no role menu or error model list, unlike the
     * other result envelopes in this package.
     */
    private boolean IsSuccess;
    private String ErrorBody;
    private boolean IsExpired;
    private String Message;
    private MyJsonModelBean myJsonModel;

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
    }

    public boolean isIsExpired() {
        return IsExpired;
    }

    public void setIsExpired(boolean IsExpired) {
        this.IsExpired = IsExpired;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    public static class MyJsonModelBean {

        private int total;

        /**
         * Entries are boxed Long values, so an element may be null, and unboxing a null entry to
         * long throws NullPointerException.
         */
        private List<Long> myModel;

        public List<Long> getMyModel() {
            return myModel;
        }

        public void setMyModel(List<Long> myModel) {
            this.myModel = myModel;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class MyModelBean {

            private boolean CheckResult;
            private String CheckMessage;
            /**
             * EarmarkStatus, UseType and EarmarkCount are doubles. A whole count such as 3 is held
             * as 3.0, so using it as an int index or loop bound needs an explicit cast.
             */
            private double EarmarkStatus;
            private String UseID;
            private double UseType;
            private double EarmarkCount;
            /**
             * The list is held by reference and stays null until set.
             */
            private List<String> EarmarkList;

            public boolean isCheckResult() {
                return CheckResult;
            }

            public void setCheckResult(boolean CheckResult) {
                this.CheckResult = CheckResult;
            }

            public String getCheckMessage() {
                return CheckMessage;
            }

            public void setCheckMessage(String CheckMessage) {
                this.CheckMessage = CheckMessage;
            }

            public double getEarmarkStatus() {
                return EarmarkStatus;
            }

            public void setEarmarkStatus(double EarmarkStatus) {
                this.EarmarkStatus = EarmarkStatus;
            }

            public String getUseID() {
                return UseID;
            }

            public void setUseID(String UseID) {
                this.UseID = UseID;
            }

            public double getUseType() {
                return UseType;
            }

            public void setUseType(double UseType) {
                this.UseType = UseType;
            }

            public double getEarmarkCount() {
                return EarmarkCount;
            }

            public void setEarmarkCount(double EarmarkCount) {
                this.EarmarkCount = EarmarkCount;
            }

            public List<String> getEarmarkList() {
                return EarmarkList;
            }

            public void setEarmarkList(List<String> EarmarkList) {
                this.EarmarkList = EarmarkList;
            }
        }
    }
}
