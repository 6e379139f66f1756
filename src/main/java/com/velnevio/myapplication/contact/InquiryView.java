package com.velnevio.myapplication.contact;

import com.velnevio.myapplication.base.BaseView;
import com.velnevio.myapplication.bean.InquiryBean;

/**
 * View of the violation code query.
 */
public interface InquiryView extends BaseView {

    void showInquiryResult(InquiryBean inquiryBean);

    void showError(String msg);
}
