/*
 * Sends one ad-report request per call: reportAd fills an AdReportApi with the stored OAID and the
 * given values, posts it through EasyHttp tied to the application lifecycle, and only logs the
 * outcome.
 */
package com.velnevio.myapplication.ad.http.util;

import android.util.Log;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.velnevio.myapplication.ad.CommonData;
import com.velnevio.myapplication.ad.http.api.AdReportApi;
import com.velnevio.myapplication.ad.http.model.HttpData;

/**
 * 广告上报
 */
public class AdReporter {
    public static int defaultPriority = -1;

    public static void reportAd(int priorityType,int adType,String adEcpm){
        AdReportApi adReportApi =new AdReportApi();
        // Falls back to an empty OAID when none has been stored under local_oaid.
        adReportApi.setOaid(CommonData.getString("local_oaid",""));
        adReportApi.setPriorityType(priorityType);
        adReportApi.setAdType(adType);
        adReportApi.setAdEcpm(adEcpm);
        // The request runs asynchronously, so reportAd returns before either callback fires;
        // neither the result nor a failure reaches the caller.
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(adReportApi)
                .request(new OnHttpListener<HttpData<Boolean>>() {

                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        Log.e("111111","doAdReport result priorityType="+priorityType+" adType="+adType+"   result="+String.valueOf(result.getData()));
                    }

                    @Override
                    public void onFail(Exception e) {
                        Log.e("111111","doAdReport Exception="+e.getMessage());
                    }
                });
    }

}
