/*
 * Builds the Retrofit ApiService for network calls and holds one lazily created shared ApiClient.
 * createApi wires a new OkHttpClient with three interceptors that run in the order added. The
 * header interceptor sets the JSON content type and the stored access token, the body interceptor
 * rewrites POST form and JsonRequestBody bodies as JSON, and the BASIC logger then sees the final
 * request. Gson converts the responses and RxJava2 wraps them in Observables. The timeouts and
 * base URL are read only when createApi runs, so a later change reaches only services created
 * afterwards.
 */
package com.dormetia.direct.net

import com.google.gson.Gson
import com.dormetia.direct.tools.SpUtils
import com.velnevio.myapplication.GymooApplication
import com.velnevio.myapplication.net.JsonRequestBody
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ApiClient {


    /**
     * Locks on this ApiClient. Each call still builds a new OkHttpClient and a new service, and
     * nothing is cached here.
     */
    @Synchronized
    fun createApi(): ApiService {
        val okHttpClient = OkHttpClient().newBuilder()
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .addInterceptor(createHeaderInterceptor())
            .addInterceptor(bodyInterceptor)
            .addInterceptor(createLoggingInterceptor())
            .build()
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(GymooApplication.webUrl)
            .build()
        return retrofit.create(ApiService::class.java)
    }

    fun createLoggingInterceptor(): Interceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // BASIC level logs only the request line and the response status, with no headers (the
        // access token) and no bodies.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        return httpLoggingInterceptor
    }

    fun createHeaderInterceptor(): Interceptor {
        return Interceptor { chain: Interceptor.Chain -> addHeaders(chain) }
    }

    /**
     * Held once per ApiClient as a property, unlike the header and logging interceptors, which are
     * made again on every createApi call.
     */
    val bodyInterceptor = Interceptor { chain: Interceptor.Chain ->
        return@Interceptor convertFormBodyToJson(
            chain
        )
    }

    companion object {
        @Volatile
        var instance: ApiClient? = null

        /**
         * Both values are in seconds and are read by createApi, so set them before a service is
         * created.
         */
        var readTimeout: Long = 300
        var connectTimeout: Long = 20


        /**
         * Double-checked locking: the volatile instance is tested once without the lock and again
         * inside it, so concurrent first callers share one ApiClient.
         */
        val currentInstance: ApiClient
            get() {
                if (instance == null) {
                    synchronized(ApiClient::class.java) {
                        if (instance == null) {
                            instance = ApiClient()
                        }
                    }
                }
                return instance!!
            }

        /**
         * header() replaces any value already set under the same name. With no stored token,
         * X-Access-Token is sent with an empty value.
         */
        private fun addHeaders(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request().newBuilder()
                .header(
                    "Content-Type",
                    "application/json;charset=UTF-8"
                )
                .header(
                    "X-Access-Token",
                    SpUtils.instance.getToken(GymooApplication.context))
                .build()
            return chain.proceed(request)
        }

        /**
         * 如果请求是POST，并且使用JsonRequestBody或formBody发送的，将其中的参数转换成json格式，不修改请求方式
         */
        private fun convertFormBodyToJson(chain: Interceptor.Chain): okhttp3.Response {
            var request: Request = chain.request()
            val builder: Request.Builder = request.newBuilder()
            // 仅处理 POST 请求
            if ("POST" == request.method()) {
                // 如果以post 方式发送的
                if ((request.body() is JsonRequestBody)) {
                    val jsonRequestBody: JsonRequestBody = request.body() as JsonRequestBody
                    val content = jsonRequestBody.content
                    // The content is parsed into a map and written out again with Gson, so the key
                    // order of the new body follows the HashMap, not the original text.
                    val contentJsonObject = Gson().fromJson(content, HashMap<String, String>().javaClass)
                    // 替换成json格式提交
                    val requestBodyJson: RequestBody = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        Gson().toJson(contentJsonObject)
                    )
                    builder.post(requestBodyJson)
                } else if ((request.body() is FormBody)) {
                    val formBody: FormBody = request.body() as FormBody
                    // 遍历原始formBody，将param放入map
                    val contentMap: MutableMap<String, String> = LinkedHashMap()
                    // LinkedHashMap keeps the form's field order. A repeated field name keeps only
                    // its last value.
                    val bodySize = formBody.size()
                    for (i in 0 until bodySize) {
                        // The encoded name and value are the percent-encoded forms, so a value of
                        // 中 is copied as %E4%B8%AD.
                        contentMap[formBody.encodedName(i)] = formBody.encodedValue(i)
                    }
                    // 替换成json格式提交
                    val requestBodyJson: RequestBody = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        Gson().toJson(contentMap)
                    )
                    builder.post(requestBodyJson)
                }
            }
            // Non-POST requests and other body types go on unchanged, because builder started as a
            // copy of the original request.
            return chain.proceed(builder.build())
        }


    }
}
