package com.business.cd1236.bean;

/**
 * EventBus message: what is the event number (EventBusTags names them), message an optional text.
 */
public class EventBusBean {
    public int what;
    public String message;

    public EventBusBean(int what) {
        this.what = what;
    }
}
