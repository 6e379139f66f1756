package com.velnevio.myapplication.ad.http.bean;

/**
 * One entry of the config list: a switch named by configCode, for one channel.
 */
public class XuanzeBean {

    private String channel;
    private String configCode;
    private boolean openFlag;

    public String getChannel() {
        return channel;
    }

    public String getConfigCode() {
        return configCode;
    }

    public boolean isOpenFlag() {
        return openFlag;
    }
}
