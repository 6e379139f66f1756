/*
 * Supplies the inquiry query as an Observable by passing code and key straight to the API built
 * from the current ApiClient instance. Threading and result handling are left to InquiryPresenter.
 */
package com.velnevio.myapplication.model;

import com.dormetia.direct.net.ApiClient;
import com.velnevio.myapplication.base.BaseObjectBean;
import com.velnevio.myapplication.bean.InquiryBean;
import com.velnevio.myapplication.contact.InquiryService;

import io.reactivex.Observable;

public class InquiryModelImpl implements InquiryService {

    @Override
    public Observable<BaseObjectBean<InquiryBean>> queryInquiry(String code, String key) {
        return ApiClient.Companion.getCurrentInstance().createApi().queryInquiry(code, key);
    }
}
