/*
 * Models a login reply as nested data objects, and nothing here computes. Values come in through
 * setters and go out through getters, level by level: the envelope flags and messages, then
 * myJsonModel, then myModel with the user ID, names and phone. The last level is a profile holding
 * one MySSOUserProfileModelBean plus a list of MyProfileAgentModelListBean entries. Any level may
 * be null if the reply omits it. In LoginFarmResult the same key mySSOUserProfileModel is an
 * array, but here it is an object with two keys of its own, so the nested types differ between the
 * two classes.
 */
package com.sl.animalquarantine.bean.result;

import com.sl.animalquarantine.bean.login.MyProfileAgentModelListBean;
import com.sl.animalquarantine.bean.login.MySSOUserProfileModelBean;

import java.util.List;

public class LoginFYResult {

    /**
     * IsSuccess : false
     * IsExpired : false
     * Message : null
     * ErrorBody :
     * myErrorModelList :
     * CurrentRoleMenuList :
     * myJsonModel : {"total":0,"topMessage":null,"myModel":{"SSOUserID":0}}
     */

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    /**
     * Left as Object with no imposed shape, as is myErrorModelList; readers must cast whatever
     * value was set.
     */
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;

    /**
     * Reads false both when the reply reports failure and when the key was never set, since false
     * is the primitive default; isIsExpired behaves the same way.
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
     * Middle layer of the envelope; total is a primitive int, so a missing total reads as 0.
     */
    public static class MyJsonModelBean {
        /**
         * total : 0
         * topMessage : null
         * myModel : {"SSOUserID":0}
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
         * Carries the user identity. SSOUserID is a primitive int, so it is 0 rather than null
         * when absent, as in the sample, and an absent ID cannot be told apart from an ID of 0.
         */
        public static class MyModelBean {
            /**
             * SSOUserID : 0
             * UserName : null
             * LoginName : null
             * PhoneNum : null
             * mySSOUserProfileModel : {"myProfileObjModel":{"AgentAsProtectUnitID":0,"AgentAsBlockID":0,"AgentAsCArBarID":0},"myProfileAgentList":[{"AgentGroupID":0,"AgentNameByRuleType":null,"AgentNameByBlockName":null},{"AgentGroupID":0,"AgentNameByRuleType":null,"AgentNameByBlockName":null}]}
             */

            private int SSOUserID;
            private String UserName;
            private String LoginName;
            private String PhoneNum;
            /**
             * Typed with the class nested here rather than the login package's
             * MySSOUserProfileModelBean, because in this reply the key holds an object that wraps
             * that bean and a list.
             */
            private MyFYSSOUserProfileModelBean mySSOUserProfileModel;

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

            public MyFYSSOUserProfileModelBean getMySSOUserProfileModel() {
                return mySSOUserProfileModel;
            }

            public void setMySSOUserProfileModel(MyFYSSOUserProfileModelBean mySSOUserProfileModel) {
                this.mySSOUserProfileModel = mySSOUserProfileModel;
            }

            /**
             * Two-part profile. myProfileObjModel takes the single object of three numeric IDs in
             * the sample, and myProfileAgentList takes the array of agent entries, which has two
             * items in the sample.
             */
            public static class MyFYSSOUserProfileModelBean {
                /**
                 * myProfileObjModel : {"AgentAsProtectUnitID":0,"AgentAsBlockID":0,"AgentAsCArBarID":0}
                 * myProfileAgentList : [{"AgentGroupID":0,"AgentNameByRuleType":null,"AgentNameByBlockName":null},{"AgentGroupID":0,"AgentNameByRuleType":null,"AgentNameByBlockName":null}]
                 */

                private MySSOUserProfileModelBean myProfileObjModel;
                /**
                 * A missing array leaves this null, so callers should check before iterating.
                 */
                private List<MyProfileAgentModelListBean> myProfileAgentList;

                public MySSOUserProfileModelBean getMyProfileObjModel() {
                    return myProfileObjModel;
                }

                public void setMyProfileObjModel(MySSOUserProfileModelBean myProfileObjModel) {
                    this.myProfileObjModel = myProfileObjModel;
                }

                /**
                 * Returns the held list instance, not a copy, so changes made through it change
                 * this bean.
                 */
                public List<MyProfileAgentModelListBean> getMyProfileAgentList() {
                    return myProfileAgentList;
                }

                public void setMyProfileAgentList(List<MyProfileAgentModelListBean> myProfileAgentList) {
                    this.myProfileAgentList = myProfileAgentList;
                }

            }
        }
    }
}
