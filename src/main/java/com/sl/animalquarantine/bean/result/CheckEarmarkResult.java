/*
 * Models the reply to an earmark check. The outer level holds a success flag, an expiry flag, a
 * message and an error body, and it wraps a nested model that carries a total, an untyped top
 * message and the inner result. The inner result holds a check flag and message, an earmark
 * status, a use id and type, a count and a list of earmark strings. There are no constructors, so
 * every field starts at false, 0 or null until its setter runs, and a caller must null-check
 * myJsonModel and myModel before reading deeper.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

public class CheckEarmarkResult {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;

    /**
     * Named isIsSuccess because the field is itself called IsSuccess; the same pattern gives
     * isIsExpired.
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
     * A static nested class, so it can be created without an enclosing CheckEarmarkResult
     * instance.
     */
    public static class MyJsonModelBean {

        private int total;
        /**
         * Typed as Object, so any value can be stored here and callers must cast or check its type
         * before use.
         */
        private Object topMessage;
        private MyModelBean myModel;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public Object getTopMessage() {
            return topMessage;
        }

        public void setTopMessage(Object topMessage) {
            this.topMessage = topMessage;
        }

        public MyModelBean getMyModel() {
            return myModel;
        }

        public void setMyModel(MyModelBean myModel) {
            this.myModel = myModel;
        }

        /**
         * Both EarmarkCount and EarmarkList are kept, and nothing here checks that the count
         * equals the list size.
         */
        public static class MyModelBean {

            private boolean CheckResult;
            private String CheckMessage;
            private int EarmarkStatus;
            private String UseID;
            private int UseType;
            private int EarmarkCount;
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

            public int getEarmarkStatus() {
                return EarmarkStatus;
            }

            public void setEarmarkStatus(int EarmarkStatus) {
                this.EarmarkStatus = EarmarkStatus;
            }

            public String getUseID() {
                return UseID;
            }

            public void setUseID(String UseID) {
                this.UseID = UseID;
            }

            public int getUseType() {
                return UseType;
            }

            public void setUseType(int UseType) {
                this.UseType = UseType;
            }

            public int getEarmarkCount() {
                return EarmarkCount;
            }

            public void setEarmarkCount(int EarmarkCount) {
                this.EarmarkCount = EarmarkCount;
            }

            /**
             * Returns the stored list itself, which may be null.
             */
            public List<String> getEarmarkList() {
                return EarmarkList;
            }

            public void setEarmarkList(List<String> EarmarkList) {
                this.EarmarkList = EarmarkList;
            }
        }
    }
}
