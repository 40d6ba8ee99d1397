/*
 * Holds the reply to an assignment request: a success flag and message at the top and, two levels
 * down, the model with the user id, object type and object id. Callers reach the ids through
 * getMyJsonModel().getMyModel(), and either step may return null when the reply lacks that part.
 */
package com.sl.animalquarantine.bean.result;

/**
 * 添加目标会员的运行结果
 */
public class AddTargetResult {

    /**
     * IsSuccess : true
     * IsExpired : false
     * Message : 分配成功
     * ErrorBody : null
     * myJsonModel : {"total":1,"myModel":{"SSOUserID":1447,"ObjType":1,"ObjID":81128}}
     */

    private boolean IsSuccess;
    private String Message;
    private String ErrorBody;
    private MyJsonModelBean myJsonModel;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    /**
     * Wraps the payload; total is kept but has no getter here, so only myModel can be read from
     * outside.
     */
    public static class MyJsonModelBean {
        public MyModelBean getMyModel() {
            return myModel;
        }

        /**
         * total : 1
         * myModel : {"SSOUserID":1447,"ObjType":1,"ObjID":81128}
         */

        private int total;
        private MyModelBean myModel;

        public static class MyModelBean {
            /**
             * SSOUserID : 1447
             * ObjType : 1
             * ObjID : 81128
             */

            private int SSOUserID;
            private int ObjType;
            private int ObjID;

            public int getSSOUserID() {
                return SSOUserID;
            }

            public int getObjID() {
                return ObjID;
            }

            public int getObjType() {
                return ObjType;
            }
        }
    }
}
