/*
 * Models a login reply as nested data objects with no logic beyond setters and getters. The levels
 * are the envelope flags and messages, then myJsonModel with total and topMessage, then myModel
 * with the user's identity fields plus two menu lists. ObjGroupMenus holds PlatMenuBean entries,
 * and Menus holds entries of its nested ObjMenusBean type. The value under mySSOUserProfileModel
 * is kept as a plain Object, so no shape is imposed on it. That differs from LoginFYResult
 * (object) and LoginFarmResult (list), and readers here must cast it.
 */
package com.sl.animalquarantine.bean.result;

import com.sl.animalquarantine.bean.login.PlatMenuBean;

import java.util.List;

public class LoginResult {

    /**
     * With no sample comment, the field names themselves are the reply keys a name-based mapper
     * would match.
     */
    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private MyJsonModelBean myJsonModel;

    /**
     * Reads false when failure is reported and also when the key was never set, as false is the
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

    /**
     * Middle layer; total is a primitive int and reads 0 when absent.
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

        public static class MyModelBean {

            private String LoginName;
            /**
             * Primitive int, so an absent ID reads as 0 and cannot be told apart from a real 0.
             */
            private int SSOUserID;
            private String UserName;
            private String PhoneNum;
            /**
             * Plain Object, so whatever is set here must be inspected or cast before use.
             */
            private Object mySSOUserProfileModel;
            private List<PlatMenuBean> ObjGroupMenus;

            public List<PlatMenuBean> getObjGroupMenus() {
                return ObjGroupMenus;
            }

            /**
             * The parameter is lower-case and the field capitalised, so the bare assignment
             * targets the field without needing this.
             */
            public void setObjGroupMenus(List<PlatMenuBean> objGroupMenus) {
                ObjGroupMenus = objGroupMenus;
            }

            /**
             * Returns the Menus field declared a few lines below; declaration order does not
             * matter in Java, and the field is null until set.
             */
            public List<PlatMenuBean.ObjMenusBean> getMenus() {
                return Menus;
            }

            public void setMenus(List<PlatMenuBean.ObjMenusBean> menus) {
                Menus = menus;
            }

            private List<PlatMenuBean.ObjMenusBean> Menus;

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

            public Object getMySSOUserProfileModel() {
                return mySSOUserProfileModel;
            }

            public void setMySSOUserProfileModel(Object mySSOUserProfileModel) {
                this.mySSOUserProfileModel = mySSOUserProfileModel;
            }
        }
    }
}
