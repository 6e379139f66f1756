package com.velnevio.myapplication.bean;

/**
 * Result of the violation code query. Field names are the JSON keys of the answer.
 */
public class InquiryBean {

    public String code;//违法代码
    public String behavior;//违法行为
    public String fine;//罚款
    public String deduct;//扣分
    public String others;//其他处罚

    public String getCode() {
        return code;
    }

    public String getBehavior() {
        return behavior;
    }

    public String getFine() {
        return fine;
    }

    public String getDeduct() {
        return deduct;
    }

    public String getOthers() {
        return others;
    }
}
