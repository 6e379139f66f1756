package com.velnevio.myapplication.bean;

import java.util.List;

/**
 * Result of the traffic limit query: tail numbers for local and foreign cars (entry 0 today,
 * entry 1 tomorrow) and the limit rules.
 */
public class TrafficBean {

    public List<CarBean> localcar;
    public List<CarBean> foreigncar;
    public List<LimitBean> limitinfo;

    public List<CarBean> getLocalcar() {
        return localcar;
    }

    public List<CarBean> getForeigncar() {
        return foreigncar;
    }

    public List<LimitBean> getLimitinfo() {
        return limitinfo;
    }

    public static class CarBean {
        public String weihao;//限行尾号

        public String getWeihao() {
            return weihao;
        }
    }
}
