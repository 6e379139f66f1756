package com.velnevio.myapplication.contact;

import com.velnevio.myapplication.base.BaseObjectBean;
import com.velnevio.myapplication.bean.InquiryBean;

import io.reactivex.Observable;

/**
 * Model contract of the violation code query.
 */
public interface InquiryService {

    Observable<BaseObjectBean<InquiryBean>> queryInquiry(String code, String key);
}
