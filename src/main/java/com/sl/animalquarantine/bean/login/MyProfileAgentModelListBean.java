/*
 * Holds one agent entry with its name and phone, plus ParentObj, a link to the user profile the
 * entry belongs to. Only getters are declared, so the class gives no way to change these values.
 */
package com.sl.animalquarantine.bean.login;

public class MyProfileAgentModelListBean {

    private int AgentID;
    private String AgentName;
    private String Phone;
    private int Status;
    private MySSOUserProfileModelBean ParentObj;

    public String getAgentName() {
        return AgentName;
    }

    public String getPhone() {
        return Phone;
    }

    public MySSOUserProfileModelBean getParentObj() {
        return ParentObj;
    }
}
