package com.velnevio.myapplication.contact;

import com.velnevio.myapplication.base.BaseObjectBean;
import com.velnevio.myapplication.bean.TrafficBean;

import io.reactivex.Observable;

/**
 * Model contract of the traffic limit query.
 */
public interface TrafficService {

    Observable<BaseObjectBean<TrafficBean>> queryTraffic(String city, String key);
}
