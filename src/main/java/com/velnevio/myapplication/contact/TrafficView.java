package com.velnevio.myapplication.contact;

import com.velnevio.myapplication.base.BaseView;
import com.velnevio.myapplication.bean.TrafficBean;

/**
 * View of the traffic limit query.
 */
public interface TrafficView extends BaseView {

    void showTrafficResult(TrafficBean result);

    void showError(String msg);
}
