package com.velnevio.myapplication.bean;

import java.util.List;

/**
 * One group of limit rules with its remarks.
 */
public class LimitBean {

    public String type;
    public List<RemarkBean> remark;

    public String getType() {
        return type;
    }

    public List<RemarkBean> getRemark() {
        return remark;
    }
}
