/*
 * Payload type for EventBus posts, received by BaseActivity.onMessageEvent on the main thread.
 */
package com.nornelin.kuaipaizhengjianzhao.bean;

import java.io.Serializable;

/**
 * @description: 事件通知
 */
public class EventMessageInfo implements Serializable {

    private String eventType;
    /**
     * Typed as Serializable so that any serializable payload can travel with the event type
     * string.
     */
    private Serializable eventInfo;


    /**
     * Leaves eventInfo null, so handlers must null-check the payload for events created this way.
     */
    public EventMessageInfo(String eventType) {
        this.eventType = eventType;
    }

    public EventMessageInfo(String eventType, Serializable eventInfo) {
        this.eventType = eventType;
        this.eventInfo = eventInfo;
    }

    public Serializable getEventInfo() {
        return eventInfo;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventInfo(Serializable eventInfo) {
        this.eventInfo = eventInfo;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }


    private static final long serialVersionUID = -8148340439740362093L;
}
