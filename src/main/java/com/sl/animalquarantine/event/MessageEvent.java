/*
 * Holds a single int event type, set in the constructor and changeable later, as the message
 * object passed between components.
 */
package com.sl.animalquarantine.event;

/**
 * 消息的传递类
 */
public class MessageEvent {
    //消息类型
    private int EventType;

    public int getEventType() {
        return EventType;
    }

    public void setEventType(int eventType) {
        EventType = eventType;
    }

    public MessageEvent(int eventType) {
        this.EventType = eventType;
    }
}
