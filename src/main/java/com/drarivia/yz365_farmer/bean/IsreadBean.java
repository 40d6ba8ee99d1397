/*
 * Holds a code and a message receiver ID, both set once in the constructor, with no accessors.
 */
package com.drarivia.yz365_farmer.bean;

public class IsreadBean {
    String Code;
    String MessageReceiverID;

    public IsreadBean(String code, String messageReceiverID) {
        Code = code;
        MessageReceiverID = messageReceiverID;
    }
}
