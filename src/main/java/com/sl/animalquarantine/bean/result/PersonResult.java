/*
 * Models the reply to a user lookup. The outer level holds success and expiry flags, a message, an
 * error body and two Object fields with no fixed type, and it wraps a nested model with a total
 * and the user's profile. The profile holds names, phone, user type, ID card, email and status,
 * plus a list of regulatory objects. Each regulatory object holds a type code and name, its own
 * name, an audit agency name, two addresses and three int status codes. There are no constructors,
 * so every field is false, 0 or null until set, and each nesting level may be null.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

public class PersonResult {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    /**
     * Declared as Object, like myErrorModelList, so nothing at compile time fixes what these two
     * hold; callers must check the type before casting.
     */
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;

    /**
     * The getter is isIsSuccess because the field name already starts with Is.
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
     * A static nested class, so it can be created without an enclosing PersonResult.
     */
    public static class MyJsonModelBean {

        private int total;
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

        /**
         * Holds the user profile; all of its fields default to null or 0 when nothing has been
         * set.
         */
        public static class MyModelBean {

            private String UserName;
            private String LoginName;
            private String Phone;
            private int UserType;
            private String IDCard;
            private String Email;
            private int Status;
            /**
             * May be null when nothing was set, so iterate only after a null check.
             */
            private List<RegulatoryObjectsBean> RegulatoryObjects;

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

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int UserType) {
                this.UserType = UserType;
            }

            public String getIDCard() {
                return IDCard;
            }

            public void setIDCard(String IDCard) {
                this.IDCard = IDCard;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            /**
             * Returns the stored list reference itself, so changes made through it reach this
             * object.
             */
            public List<RegulatoryObjectsBean> getRegulatoryObjects() {
                return RegulatoryObjects;
            }

            public void setRegulatoryObjects(List<RegulatoryObjectsBean> RegulatoryObjects) {
                this.RegulatoryObjects = RegulatoryObjects;
            }

            /**
             * A static nested class, so each list element can be created on its own.
             */
            public static class RegulatoryObjectsBean {

                private int ObjType;
                private String ObjTypeName;
                private String ObjName;
                private String AuditAgencyName;
                private String HomeAddress;
                private String RegisteredAddress;
                /**
                 * Stored as an int, not a boolean, so any integer value is accepted; this class
                 * gives no meaning to particular values.
                 */
                private int IsBlacklist;
                /**
                 * ObjectStatus and ReviewStatus are raw int codes that are stored and returned
                 * without any check.
                 */
                private int ObjectStatus;
                private int ReviewStatus;

                public int getObjType() {
                    return ObjType;
                }

                public void setObjType(int ObjType) {
                    this.ObjType = ObjType;
                }

                public String getObjTypeName() {
                    return ObjTypeName;
                }

                public void setObjTypeName(String ObjTypeName) {
                    this.ObjTypeName = ObjTypeName;
                }

                public String getObjName() {
                    return ObjName;
                }

                public void setObjName(String ObjName) {
                    this.ObjName = ObjName;
                }

                public String getAuditAgencyName() {
                    return AuditAgencyName;
                }

                public void setAuditAgencyName(String AuditAgencyName) {
                    this.AuditAgencyName = AuditAgencyName;
                }

                public String getHomeAddress() {
                    return HomeAddress;
                }

                public void setHomeAddress(String HomeAddress) {
                    this.HomeAddress = HomeAddress;
                }

                public String getRegisteredAddress() {
                    return RegisteredAddress;
                }

                public void setRegisteredAddress(String RegisteredAddress) {
                    this.RegisteredAddress = RegisteredAddress;
                }

                public int getIsBlacklist() {
                    return IsBlacklist;
                }

                public void setIsBlacklist(int IsBlacklist) {
                    this.IsBlacklist = IsBlacklist;
                }

                public int getObjectStatus() {
                    return ObjectStatus;
                }

                public void setObjectStatus(int ObjectStatus) {
                    this.ObjectStatus = ObjectStatus;
                }

                public int getReviewStatus() {
                    return ReviewStatus;
                }

                public void setReviewStatus(int ReviewStatus) {
                    this.ReviewStatus = ReviewStatus;
                }
            }
        }
    }
}
