package com.sl.animalquarantine.bean.result;

/**
 * Answer of account/userLoginNoPwd (epidemic survey system): status 0 on success, and the account
 * whose user type picks the extra menu entry.
 */
public class UserLoginNoPwdResult {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private UserAccountBean userAccount;

        public UserAccountBean getUserAccount() {
            return userAccount;
        }
    }

    public static class UserAccountBean {

        private int userType;

        public int getUserType() {
            return userType;
        }
    }
}
