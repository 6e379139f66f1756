package com.velnevio.myapplication.bean;

/**
 * EventBus message: type names the event ("tab", "carType", "cardType"), data carries the value.
 */
public class EventBean {

    public String type;
    public String data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
