package com.dormetia.direct.net

import com.velnevio.myapplication.base.BaseObjectBean
import com.velnevio.myapplication.bean.InquiryBean
import com.velnevio.myapplication.bean.TrafficBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 服务器网络接口，使用 RxJava2 与 Retrofit2 实现
 */
interface ApiService {
    // 限行查询
    @GET("vehiclelimit/index")
    fun queryTraffic(@Query("city") city: String, @Query("key") key: String): Observable<BaseObjectBean<TrafficBean>>
    // 违章查询
    @GET("jtwfcode/index")
    fun queryInquiry(@Query("code") code: String, @Query("key") key: String): Observable<BaseObjectBean<InquiryBean>>
}
