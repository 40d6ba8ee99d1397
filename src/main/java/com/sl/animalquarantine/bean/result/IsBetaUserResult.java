/*
 * Holds a server reply envelope as plain data objects. The envelope has success and expiry flags,
 * message and error text, and a nested myJsonModel whose myModel carries one BetaVersion string.
 * Field names mirror the keys in the sample JSON below, so a name-based mapper can fill all three
 * levels from one reply. A caller reads the version through getMyJsonModel(), then isMyModel(),
 * then getBetaVersion(), and any level is null when the reply leaves it out.
 */
package com.sl.animalquarantine.bean.result;

public class IsBetaUserResult {

    /**
     * IsSuccess : true
     * IsExpired : false
     * Message : 该用户在Beta测试里
     * ErrorBody :
     * myErrorModelList :
     * CurrentRoleMenuList :
     * myJsonModel : {"total":0,"topMessage":null,"myModel":{"BetaVersion":"123"}}
     */

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    /**
     * Typed as Object, so no structure is imposed on whatever arrives here; callers must inspect
     * or cast it, and myErrorModelList below works the same way.
     */
    private Object CurrentRoleMenuList;
    private Object myErrorModelList;
    private MyJsonModelBean myJsonModel;

    /**
     * The accessor name adds an is prefix to the field name, giving isIsSuccess. It also reads
     * false when the key was never set, because that is the primitive default.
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
     * Middle layer of the envelope. total is a primitive int, so it reads 0 when absent, as in the
     * sample.
     */
    public static class MyJsonModelBean {
        /**
         * total : 0
         * topMessage : null
         * myModel : {"BetaVersion":"123"}
         */

        private int total;
        private Object topMessage;
        private BetaUserVersionBean myModel;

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

        /**
         * Getter for the nested version bean, named with an is prefix; it returns the object
         * itself, or null when myModel was not set.
         */
        public BetaUserVersionBean isMyModel() {
            return myModel;
        }

        public void setMyModel(BetaUserVersionBean myModel) {
            this.myModel = myModel;
        }

        public static class BetaUserVersionBean {
            /**
             * BetaVersion : 123
             */

            public String BetaVersion;

            public String getBetaVersion() {
                return BetaVersion;
            }

            public void setBetaVersion(String BetaVersion) {
                this.BetaVersion = BetaVersion;
            }
        }
    }
}
