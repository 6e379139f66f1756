/*
 * Supplies the traffic query as an Observable by passing city and key straight to the API built
 * from the current ApiClient instance. Scheduling and result handling are left to
 * TrafficPresenter.
 */
package com.velnevio.myapplication.model;

import com.dormetia.direct.net.ApiClient;
import com.velnevio.myapplication.base.BaseObjectBean;
import com.velnevio.myapplication.bean.TrafficBean;
import com.velnevio.myapplication.contact.TrafficService;

import io.reactivex.Observable;

public class TrafficModelImpl implements TrafficService {

    @Override
    public Observable<BaseObjectBean<TrafficBean>> queryTraffic(String city, String key) {
        return ApiClient.Companion.getCurrentInstance().createApi().queryTraffic(city, key);
    }
}
