/*
 * Runs the inquiry query for an InquiryView. It shows loading, gets the Observable from
 * InquiryModelImpl, applies the shared scheduler transformer and binds the stream to the view's
 * lifecycle. The outcome then goes back to the view through BaseObserver's callbacks. A view must
 * be attached before queryInquiry is called, because getView() is used at once and again in every
 * callback.
 */
package com.velnevio.myapplication.presenter;

import android.content.Context;

import com.dormetia.direct.net.BaseObserver;
import com.dormetia.direct.net.RxSchedulers;
import com.velnevio.myapplication.base.BaseObjectBean;
import com.velnevio.myapplication.base.Presenter;
import com.velnevio.myapplication.bean.InquiryBean;
import com.velnevio.myapplication.contact.InquiryService;
import com.velnevio.myapplication.contact.InquiryView;
import com.velnevio.myapplication.model.InquiryModelImpl;

import org.jetbrains.annotations.NotNull;

public class InquiryPresenter extends Presenter<InquiryView> {

    public InquiryService model;
    public Context context;

    public InquiryPresenter(Context context){
        this.context = context;
        this.model = new InquiryModelImpl();
    }

    public void queryInquiry(String code, String key) {
        getView().showLoading();
        // The request starts only at subscribe, after the RxSchedulers transformer and the
        // lifecycle binding from bindLifecycle have been applied.
        model.queryInquiry(code, key)
                .compose(RxSchedulers.INSTANCE.getSchedulerTransformer())
                .as(getView().bindLifecycle())
                .subscribe(new BaseObserver<BaseObjectBean<InquiryBean>>(getView()) {
                    @Override
                    public void showError(@NotNull String errorMsg) {
                        // Every callback hides the loading indicator started at the top of
                        // queryInquiry, so the indicator is cleared whichever path BaseObserver
                        // picks.
                        getView().onError(errorMsg);
                        getView().hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseObjectBean<InquiryBean> inquiryBeanBaseObject) {
                        getView().hideLoading();
                        getView().showError(inquiryBeanBaseObject.getMsg());
                    }

                    @Override
                    public void onResultReceived(BaseObjectBean<InquiryBean> response) {
                        getView().hideLoading();
                        InquiryBean data = response.getResult();
                        // A response whose result is null hides the loading indicator but shows
                        // nothing else.
                        if (data == null) return;
                        getView().showInquiryResult(data);
                    }
                });
    }
}
