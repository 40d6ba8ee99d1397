/*
 * Holds a reply whose payload nests three levels: the outer result with its status fields,
 * MyJsonModelBean with total and topMessage, and MyModelBean holding one ObjFarmsModel and one
 * ObjTraffickBrokersModel. Callers walk getMyJsonModel, then getMyModel, then getFarmer or
 * getTraffickBroker, and any level may be null when it was never set. All three classes only store
 * and return values.
 */
package com.sl.animalquarantine.bean.result;

import com.sl.animalquarantine.bean.ObjFarmsModel;
import com.sl.animalquarantine.bean.ObjTraffickBrokersModel;

public class GetObjInfoResult {
    private Object CurrentRoleMenuList;
    private MyJsonModelBean myJsonModel;
    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private Object myErrorModelList;
    private String ErrorBody;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean value) {
        this.IsSuccess = value;
    }

    public boolean isIsExpired() {
        return IsExpired;
    }

    public void setIsExpired(boolean value) {
        this.IsExpired = value;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String value) {
        this.Message = value;
    }

    public Object getCurrentRoleMenuList() {
        return CurrentRoleMenuList;
    }

    public void setCurrentRoleMenuList(Object value) {
        this.CurrentRoleMenuList = value;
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

    public void setErrorBody(String value) {
        this.ErrorBody = value;
    }


    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    /**
     * total is stored apart from myModel, which is a single MyModelBean rather than a list;
     * nothing ties the two together.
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
         * Farmer and TraffickBroker are set separately, and setting one leaves the other as it
         * was, so either, both or neither may be present.
         */
        public static class MyModelBean {
            private ObjFarmsModel Farmer;
            private ObjTraffickBrokersModel TraffickBroker;

            public ObjFarmsModel getFarmer() {
                return Farmer;
            }

            /**
             * Assigns through the capitalised field name while the parameter is lower-case, so no
             * this qualifier is needed.
             */
            public void setFarmer(ObjFarmsModel farmer) {
                Farmer = farmer;
            }

            public ObjTraffickBrokersModel getTraffickBroker() {
                return TraffickBroker;
            }

            public void setTraffickBroker(ObjTraffickBrokersModel traffickBroker) {
                TraffickBroker = traffickBroker;
            }
        }
    }
}
