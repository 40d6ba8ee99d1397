/*
 * Holds the response that carries a server enum table. The flags, message and error body wrap
 * MyJsonModelBean, whose single MyModelBean holds a Version number and a list of EnumMyModelBean
 * entries. Every level has plain getters and setters and no parceling.
 */
package com.sl.animalquarantine.bean.result;

import com.sl.animalquarantine.bean.EnumMyModelBean;

import java.util.List;

/**
 * 枚举值的bean类。
 */
public class EnumsResult {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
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

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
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

    /**
     * Here myModel is one object rather than a list, and total and topMessage sit beside it, with
     * topMessage typed as Object.
     */
    public static class MyJsonModelBean {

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

        /**
         * Version is an int stored as given, next to the entry list ServerEnumArray. The setter
         * stores the list reference it receives and the getter returns that same list, so changes
         * made through either are seen by this object.
         */
        public static class MyModelBean {

            private int Version;
            private List<EnumMyModelBean> ServerEnumArray;

            public int getVersion() {
                return Version;
            }

            /**
             * The parameter differs from the field only in case, so the bare assignment targets
             * the field Version without needing this.
             */
            public void setVersion(int version) {
                Version = version;
            }

            public List<EnumMyModelBean> getServerEnumArray() {
                return ServerEnumArray;
            }

            public void setServerEnumArray(List<EnumMyModelBean> serverEnumArray) {
                ServerEnumArray = serverEnumArray;
            }
        }
    }
}
