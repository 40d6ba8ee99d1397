/*
 * Holds the reply carrying one user record: a status block and a payload whose myModel is a single
 * object. Only the success flag, message, payload, user id and phone have getters, so callers read
 * getMyJsonModel().getMyModel().getUserId() or getPhone(); the other fields are held but cannot be
 * read from outside.
 */
package com.sl.animalquarantine.bean.result;

public class AgentUserModelResult {

    /**
     * IsSuccess : true
     * IsExpired : false
     * Message : null
     * ErrorBody : {"total":0,"myModel":[]}
     * myJsonModel : {"total":1,"myModel":{"UserId":1475,"Status":1,"TimeCreated":"2019-09-19T10:06:53.947","TimeUpdated":"2019-10-21T12:30:22.31","CreatedBy":2681,"UpdatedBy":2681,"UserType":0}}
     * myErrorModelList : null
     * CurrentRoleMenuList : null
     */

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;
    private Object myErrorModelList;
    private Object CurrentRoleMenuList;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public static class MyJsonModelBean {
        /**
         * total : 1
         * myModel : {"UserId":1475,"Status":1,"TimeCreated":"2019-09-19T10:06:53.947","TimeUpdated":"2019-10-21T12:30:22.31","CreatedBy":2681,"UpdatedBy":2681,"UserType":0}
         */

        private int total;
        private MyModelBean myModel;

        public MyModelBean getMyModel() {
            return myModel;
        }

        /**
         * TimeCreated and TimeUpdated are kept as the raw text the reply sends; nothing here
         * parses them.
         */
        public static class MyModelBean {
            /**
             * UserId : 1475
             * Status : 1
             * TimeCreated : 2019-09-19T10:06:53.947
             * TimeUpdated : 2019-10-21T12:30:22.31
             * CreatedBy : 2681
             * UpdatedBy : 2681
             * UserType : 0
             */

            private int UserId;
            /**
             * UserName, LoginName, Password, Phone, Email and IDCard are absent from the sample
             * reply, so for such replies they stay null.
             */
            private String UserName;
            private String LoginName;
            private String Password;
            private String Phone;
            private String Email;
            private int Status;
            private String TimeCreated;
            private String TimeUpdated;
            private int CreatedBy;
            private int UpdatedBy;
            private String IDCard;
            private int UserType;

            /**
             * A plain int, so a reply without UserId gives 0.
             */
            public int getUserId() {
                return UserId;
            }

            /**
             * Phone is missing from the sample reply, so this returns null whenever the server
             * omits it; check before using it as text.
             */
            public String getPhone() {
                return Phone;
            }
        }
    }
}
