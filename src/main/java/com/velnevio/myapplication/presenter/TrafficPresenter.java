/*
 * Runs the traffic query for a TrafficView. It shows loading, gets the Observable from
 * TrafficModelImpl, applies the shared scheduler transformer and binds the stream to the view's
 * lifecycle. The outcome then goes back to the view through BaseObserver's callbacks. A view must
 * be attached before queryTraffic is called, because getView() is used at once and again in every
 * callback.
 */
package com.velnevio.myapplication.presenter;

import android.content.Context;

import com.dormetia.direct.net.BaseObserver;
import com.dormetia.direct.net.RxSchedulers;
import com.velnevio.myapplication.base.BaseObjectBean;
import com.velnevio.myapplication.base.Presenter;
import com.velnevio.myapplication.bean.TrafficBean;
import com.velnevio.myapplication.contact.TrafficService;
import com.velnevio.myapplication.contact.TrafficView;
import com.velnevio.myapplication.model.TrafficModelImpl;

import org.jetbrains.annotations.NotNull;

public class TrafficPresenter extends Presenter<TrafficView> {

    public TrafficService model;
    public Context context;

    public TrafficPresenter(Context context){
        this.context = context;
        this.model = new TrafficModelImpl();
    }

    public void queryTraffic(String city, String key) {
        getView().showLoading();
        // The request starts only at subscribe, after the RxSchedulers transformer and the
        // lifecycle binding from bindLifecycle have been applied.
        model.queryTraffic(city, key)
                .compose(RxSchedulers.INSTANCE.getSchedulerTransformer())
                .as(getView().bindLifecycle())
                .subscribe(new BaseObserver<BaseObjectBean<TrafficBean>>(getView()) {
                    @Override
                    public void showError(@NotNull String errorMsg) {
                        // Every callback hides the loading indicator started at the top of
                        // queryTraffic, so the indicator is cleared whichever path BaseObserver
                        // picks.
                        getView().onError(errorMsg);
                        getView().hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseObjectBean<TrafficBean> trafficBeanBaseObject) {
                        getView().hideLoading();
                        getView().showError(trafficBeanBaseObject.getMsg());
                    }

                    @Override
                    public void onResultReceived(BaseObjectBean<TrafficBean> response) {
                        getView().hideLoading();
                        TrafficBean data = response.getResult();
                        // A response whose result is null hides the loading indicator but shows
                        // nothing else.
                        if (data == null) return;
                        getView().showTrafficResult(data);
                    }
                });
    }
}
