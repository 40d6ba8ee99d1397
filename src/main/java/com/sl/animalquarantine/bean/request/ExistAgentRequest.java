package com.sl.animalquarantine.bean.request;

/**
 * Payload of Agent/GetAgentSSOUserModel: the account, if any, that a new agent's phone or ID card
 * already belongs to.
 */
public class ExistAgentRequest {
    private String PhoneNum;
    private String IDCardNum;
    private String AgentName;

    public ExistAgentRequest(String phoneNum, String IDCardNum, String agentName) {
        PhoneNum = phoneNum;
        this.IDCardNum = IDCardNum;
        AgentName = agentName;
    }
}
