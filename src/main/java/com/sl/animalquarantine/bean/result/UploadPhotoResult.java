/*
 * Holds the reply of the identity-card picture upload: the usual status flags and texts, plus
 * three strings, idCard1 to idCard3, under myJsonModel.myModel. Every member only stores or
 * returns a value. The one path to the data is getMyJsonModel, then getMyModel, then a getter, and
 * the first two steps each need a null check because nothing here creates the nested objects.
 */
package com.sl.animalquarantine.bean.result;

/**
 * 上传身份证图片信息接口结果类
 */

public class UploadPhotoResult {

    /**
     * IsSuccess : true
     * IsExpired : true
     * Message : string
     * CurrentRoleMenuList : null
     * myErrorModelList : null
     * ErrorBody : string
     * myJsonModel : {"total":0,"myModel":{"idCard1":"","idCard2":"","idCard3":""}}
     */

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private String ErrorBody;
    /**
     * Null until set, so getMyJsonModel().getMyModel() throws NullPointerException on a reply
     * without it.
     */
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
        /**
         * total : 0
         * myModel : {"idCard1":"","idCard2":"","idCard3":""}
         */

        private int total;
        /**
         * An object, not a list, so a reply carries at most one set of three strings; total is 0
         * in the sample even though myModel is present, so it does not count the strings.
         */
        private MyModelBean myModel;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public MyModelBean getMyModel() {
            return myModel;
        }

        public void setMyModel(MyModelBean myModel) {
            this.myModel = myModel;
        }

        public static class MyModelBean {
            /**
             * idCard1 :
             * idCard2 :
             * idCard3 :
             */

            private String idCard1;
            /**
             * The three strings are independent and all empty in the sample, so treat an empty
             * string as well as null as no value in each slot.
             */
            private String idCard2;
            private String idCard3;

            /**
             * Returns the string as stored; nothing here trims or checks it.
             */
            public String getIdCard1() {
                return idCard1;
            }

            public void setIdCard1(String idCard1) {
                this.idCard1 = idCard1;
            }

            public String getIdCard2() {
                return idCard2;
            }

            public void setIdCard2(String idCard2) {
                this.idCard2 = idCard2;
            }

            public String getIdCard3() {
                return idCard3;
            }

            public void setIdCard3(String idCard3) {
                this.idCard3 = idCard3;
            }
        }
    }
}
