/*
 * Holds a reply whose payload is a list of NeedCarBean records, wrapped in the success and expiry
 * envelope. Gson's SerializedName annotations bind the capitalised reply keys to lower-case Java
 * fields, while myErrorModelList and myJsonModel depend on their field names matching the keys.
 * Callers check isIsSuccess(), then read getMyJsonModel().getMyModel(), and either step can give
 * null when the reply omits that part.
 */
package com.sl.animalquarantine.bean.result;

import com.google.gson.annotations.SerializedName;
import com.sl.animalquarantine.bean.NeedCarBean;

import java.util.List;

public class NeedInputCarAnimalBean {

    /**
     * IsSuccess : true
     * IsExpired : false
     * Message : null
     * ErrorBody :
     * myErrorModelList : null
     * myJsonModel : {"total":0,"topMessage":null,"myModel":[...]}
     */

    @SerializedName("IsSuccess")
    private boolean isSuccess;
    /**
     * The annotation value, not the field name, is the key Gson reads and writes. Renaming the
     * field does not change the key, but changing the string breaks binding to the reply.
     */
    @SerializedName("IsExpired")
    private boolean isExpired;
    @SerializedName("Message")
    private String message;
    @SerializedName("ErrorBody")
    private String errorBody;
    /**
     * No annotation here, so the Java name itself must equal the reply key.
     */
    private Object myErrorModelList;
    private MyJsonModelEntity myJsonModel;

    /**
     * Named isIsSuccess like the other result classes' accessors, though the field is isSuccess;
     * reads false when unset.
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isIsExpired() {
        return isExpired;
    }

    public void setIsExpired(boolean isExpired) {
        this.isExpired = isExpired;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public MyJsonModelEntity getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelEntity myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    public static class MyJsonModelEntity {
        /**
         * total : 0
         * topMessage : null
         */

        private int total;
        private Object topMessage;
        /**
         * Unlike the single-object payloads of the login results, myModel here is an array of
         * records. total beside it is an int that reads 0 when absent.
         */
        private List<NeedCarBean> myModel;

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

        public List<NeedCarBean> getMyModel() {
            return myModel;
        }

        public void setMyModel(List<NeedCarBean> myModel) {
            this.myModel = myModel;
        }
    }
}
