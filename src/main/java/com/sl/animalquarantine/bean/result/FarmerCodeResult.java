/*
 * Holds a response envelope whose payload narrows down to a single QR key string. FarmerCodeResult
 * carries status flags, message text and error text, MyJsonModelBean carries a count and a top
 * message, and MyModelBean carries QRKey. A caller reaches the key by walking
 * getMyJsonModel().getMyModel().getQRKey(). Any level may be null if it was never set, so each
 * step needs a null check. The classes only hold state, and nothing ties the flags to the payload.
 */
package com.sl.animalquarantine.bean.result;

public class FarmerCodeResult {

    /**
     * Both flags default to false, so an envelope filled without them reads as an unsuccessful,
     * unexpired call.
     */
    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    /**
     * CurrentRoleMenuList and myErrorModelList are typed Object, so a reader must cast whatever is
     * stored here and handle null.
     */
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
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

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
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

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    public static class MyJsonModelBean {

        /**
         * total is an int that stays 0 when unset, and it is stored as given without being checked
         * against the single model below.
         */
        private int total;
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

        public static class MyModelBean {

            private String QRKey;

            public String getQRKey() {
                return QRKey;
            }

            public void setQRKey(String QRKey) {
                this.QRKey = QRKey;
            }
        }
    }
}
