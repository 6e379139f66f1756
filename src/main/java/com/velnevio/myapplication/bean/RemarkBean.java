package com.velnevio.myapplication.bean;

/**
 * One limit rule: zone, rule and time texts.
 */
public class RemarkBean {

    public String zone;//区域
    public String rule;//规则
    public String time;//时间

    public String getZone() {
        return zone;
    }

    public String getRule() {
        return rule;
    }

    public String getTime() {
        return time;
    }
}
