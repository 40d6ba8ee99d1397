/*
 * Models another login reply as nested data objects that only pass values through setters and
 * getters. The levels are the envelope flags and messages, then myJsonModel with total and
 * topMessage, then myModel with the user ID, names, phone and a list of MySSOUserProfileModelBean
 * records. A caller checks success first, then walks getMyJsonModel(), getMyModel() and
 * getMySSOUserProfileModel(), and any of these can return null. Here mySSOUserProfileModel is an
 * array of records, each with IDs, a name and further fields as in the sample, so the login
 * package bean is reused directly as the list element.
 */
package com.sl.animalquarantine.bean.result;

import com.sl.animalquarantine.bean.login.MySSOUserProfileModelBean;

import java.util.List;

public class LoginFarmResult {

    /**
     * IsSuccess : false
     * IsExpired : false
     * Message : null
     * ErrorBody :
     * myErrorModelList :
     * CurrentRoleMenuList :
     * myJsonModel : {"total":0,"topMessage":null,"myModel":{"SSOUserID":0,"UserName":null,"LoginName":null,"PhoneNum":null,"mySSOUserProfileModel":[{"UnitID":0,"ParentUnitID":0,"UnitName":null,"MarketRegistNo":null,"ProtectUnitID":0,"HasParent":null},{"UnitID":0,"ParentUnitID":0,"UnitName":null,"MarketRegistNo":null,"ProtectUnitID":0,"HasParent":null}]}}
     */

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    /**
     * Typed as Object with no imposed structure, like myErrorModelList; callers must cast whatever
     * was set.
     */
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private MyJsonModelBean myJsonModel;

    /**
     * False when the reply reports failure and also when the key was never set, since false is the
     * primitive default.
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

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    /**
     * Middle layer of the envelope; total is a primitive int and reads 0 when absent.
     */
    public static class MyJsonModelBean {
        /**
         * total : 0
         * topMessage : null
         * myModel : {"SSOUserID":0,"UserName":null,"LoginName":null,"PhoneNum":null,"mySSOUserProfileModel":[{"UnitID":0,"ParentUnitID":0,"UnitName":null,"MarketRegistNo":null,"ProtectUnitID":0,"HasParent":null},{"UnitID":0,"ParentUnitID":0,"UnitName":null,"MarketRegistNo":null,"ProtectUnitID":0,"HasParent":null}]}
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

        /**
         * SSOUserID is a primitive int, so a missing value reads as 0, the same as the sample's 0.
         */
        public static class MyModelBean {
            /**
             * SSOUserID : 0
             * UserName : null
             * LoginName : null
             * PhoneNum : null
             * mySSOUserProfileModel : [{"UnitID":0,"ParentUnitID":0,"UnitName":null,"MarketRegistNo":null,"ProtectUnitID":0,"HasParent":null},{"UnitID":0,"ParentUnitID":0,"UnitName":null,"MarketRegistNo":null,"ProtectUnitID":0,"HasParent":null}]
             */

            private int SSOUserID;
            private String UserName;
            private String LoginName;
            private String PhoneNum;
            /**
             * A list, whereas LoginFYResult holds an object under the same key, so the reply must
             * carry an array here for this class to match it.
             */
            private List<MySSOUserProfileModelBean> mySSOUserProfileModel;

            public int getSSOUserID() {
                return SSOUserID;
            }

            public void setSSOUserID(int SSOUserID) {
                this.SSOUserID = SSOUserID;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getLoginName() {
                return LoginName;
            }

            public void setLoginName(String LoginName) {
                this.LoginName = LoginName;
            }

            public String getPhoneNum() {
                return PhoneNum;
            }

            public void setPhoneNum(String PhoneNum) {
                this.PhoneNum = PhoneNum;
            }

            /**
             * Returns the held list itself, not a copy, so edits through it affect this bean; null
             * when no array was set.
             */
            public List<MySSOUserProfileModelBean> getMySSOUserProfileModel() {
                return mySSOUserProfileModel;
            }

            public void setMySSOUserProfileModel(List<MySSOUserProfileModelBean> mySSOUserProfileModel) {
                this.mySSOUserProfileModel = mySSOUserProfileModel;
            }

        }
    }
}
