/*
 * Holds the login name and password for a sign-in request. Both are set in the constructor and
 * exposed through getters and setters.
 */
package com.sl.animalquarantine.bean.request;

public class LoginRequest {

    String LoginName;

    String Password;

    /**
     * Replaces the password with asterisks so that printing or logging the object never shows it,
     * while getPassword still returns the real value.
     */
    @Override
    public String toString() {
        return "LoginRequest{" +
                "LoginName='" + LoginName + '\'' +
                ", Password='***'" +
                '}';
    }

    public LoginRequest(String loginName, String password) {
        LoginName = loginName;
        Password = password;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
