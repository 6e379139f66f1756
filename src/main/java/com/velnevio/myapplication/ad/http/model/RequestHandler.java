/*
 * Turns raw HTTP responses into the type a request asks for, maps failures to exceptions with
 * user-facing messages, and stores request results as JSON strings in the store returned by
 * HttpCacheManager.getMmkv(). requestSuccess checks the requested type in a fixed order, and each
 * branch reads the body at most once. It parses JSON only when no raw form such as bytes, a stream
 * or a string was requested. requestFail normalises thrown exceptions, and downloadFail rewrites
 * the messages of download-specific ones before falling back to requestFail. readCache and
 * writeCache both build their keys with HttpCacheManager.generateCacheKey, so a result written for
 * a request is read back under the same key.
 */
package com.velnevio.myapplication.ad.http.model;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.EasyLog;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.DataException;
import com.hjq.http.exception.FileMd5Exception;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.NullBodyException;
import com.hjq.http.exception.ResponseException;
import com.hjq.http.exception.ServerException;
import com.hjq.http.request.HttpRequest;
import com.velnevio.myapplication.ad.http.yichang.ResultException;
import com.velnevio.myapplication.ad.http.yichang.TokenException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RequestHandler implements IRequestHandler {

    /**
     * Kept so the connectivity service can be reached when a host cannot be resolved.
     */
    private final Application mApplication;

    public RequestHandler(Application application) {
        mApplication = application;
    }

    @NonNull
    @Override
    public Object requestSuccess(@NonNull HttpRequest<?> api, @NonNull Response response,
                                 @NonNull Type type) throws Exception {
        // 如果是返回 Response 对象，那么就直接返回即可
        if (Response.class.equals(type)) {
            // This check comes before the isSuccessful check, so a caller asking for Response gets
            // even an error response, such as a 404, unchanged.
            return response;
        }

        // Every other result type needs a 2xx status. For any other status, the code and message
        // go into a ResponseException.
        if (!response.isSuccessful()) {
            throw new ResponseException(String.format("服务器响应异常，请稍后再试，响应码：%d，响应信息：%s",
                    response.code(), response.message()), response);
        }

        // 如果是返回 Headers 对象，那么就直接返回即可
        if (Headers.class.equals(type)) {
            return response.headers();
        }

        ResponseBody body = response.body();
        // Every branch from here on needs the body, so a missing body fails before any
        // type-specific read.
        if (body == null) {
            throw new NullBodyException("服务器数据返回异常，请稍后再试");
        }

        // 如果是返回 ResponseBody 对象，那么就直接返回即可
        if (ResponseBody.class.equals(type)) {
            return body;
        }

        // 如果是返回 byte[] 数组，那么就直接返回即可
        if ((type instanceof GenericArrayType) &&
                (byte.class.equals(((GenericArrayType) type).getGenericComponentType()))) {
            // Only a GenericArrayType whose component is byte matches here. The whole body is read
            // into memory.
            return body.bytes();
        }

        // 如果是返回 InputStream 对象，那么就直接返回即可
        if (InputStream.class.equals(type)) {
            return body.byteStream();
        }

        // 如果读取类型为位图，就用系统的 BitmapFactory 进行转换
        if (Bitmap.class.equals(type)) {
            return BitmapFactory.decodeStream(body.byteStream());
        }

        // 获取服务器返回的字符串
        String text;
        try {
            // The body is consumed at this point and cannot be read again. An I/O failure while
            // reading becomes a DataException.
            text = body.string();
        } catch (IOException e) {
            throw new DataException("数据解析异常，请稍后", e);
        }

        // The raw text is logged before parsing, so malformed JSON still shows up in the log.
        EasyLog.printJson(api, text);

        // 如果是返回 String 对象，那么就直接返回即可
        if (String.class.equals(type)) {
            return text;
        }

        Object model;
        try {
            // Every remaining type, including HttpData models, is parsed from the text with the
            // shared Gson instance. A syntax error becomes a DataException.
            model = GsonFactory.getSingletonGson().fromJson(text, type);
        } catch (JsonSyntaxException e) {
            // Json 格式校验异常
            throw new DataException("数据解析异常，请稍后", e);
        }

        // The token check runs only when isRequestSuccess is false. Any other failure throws
        // ResultException with the model's message.
        if (model instanceof HttpData) {
            // 获取请求响应头的集合
            ((HttpData<?>) model).setHeaders(response.headers());

            // Headers are attached before the outcome is checked, so a model carried by a
            // ResultException still has them.
            if (((HttpData<?>) model).isRequestSuccess()) {
                return model;
            } else if(((HttpData<?>) model).isTokenFailure()){
                throw new TokenException("登录失效，请重新登录");
            } else {
                throw new ResultException(((HttpData<?>) model).getMessage(), (HttpData<?>) model);
            }
        }
        // Models that are not HttpData are returned without any success check.
        return model;
    }

    @NonNull
    @Override
    public Exception requestFail(@NonNull HttpRequest<?> api, @NonNull Exception e) {
        // Exceptions that are already HttpException instances pass through unchanged.
        if (e instanceof HttpException) {//包括token 异常
            return e;
        } else if (e instanceof SocketTimeoutException) {
            // SocketTimeoutException and UnknownHostException both extend IOException. They must
            // be tested before the IOException branch, or they would be reported as interrupted
            // requests.
            return new com.hjq.http.exception.TimeoutException("服务器请求超时，请稍后再试", e);
        } else if (e instanceof UnknownHostException) {
            // 判断有没有网络
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) mApplication.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // If there is no active network, or it is not connected, the device is offline.
            // Otherwise the lookup failed even though a network is present, and this is reported
            // as a server problem.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                // 网络不可用
                return new NetworkException("请求失败，请检查网络设置", e);
            } else {
                // 连接不到服务器
                return new ServerException("服务器连接异常，请稍后再试", e);
            }
        } else if (e instanceof IOException) {
            // Any remaining IOException is reported as an interrupted request.
            return new CancelException("请求被中断，请重试", e);
        } else {
            // Everything else is wrapped in an HttpException that keeps the original message.
            return new HttpException(e.getMessage(), e);
        }
    }

    @NonNull
    @Override
    public Exception downloadFail(@NonNull HttpRequest<?> request, @NonNull Exception e) {
        // For these three download cases only the message is replaced, and the same exception
        // object is returned.
        if (e instanceof ResponseException) {
            // 根据不同的 code 返回相应的错误提示
            ResponseException responseException = (ResponseException) e;
            Response response = responseException.getResponse();
            // The message is rebuilt from the response's own code and message, so a 500 response
            // produces text containing 响应码：500.
            responseException.setMessage(String.format("服务器响应异常，请稍后再试，响应码：%d，响应信息：%s",
                    response.code(), response.message()));
            return responseException;
        } else if (e instanceof NullBodyException) {
            // 返回的数据为null
            NullBodyException nullBodyException = (NullBodyException) e;
            nullBodyException.setMessage("服务器数据返回异常，请稍后再试");
            return nullBodyException;
        } else if (e instanceof FileMd5Exception) {
            // 下载 MD5 校验失败
            FileMd5Exception fileMd5Exception = (FileMd5Exception) e;
            fileMd5Exception.setMessage("下载失败，文件 md5 校验失败");
            return fileMd5Exception;
        } else {
            // Other exceptions go through the same mapping as ordinary requests.
            return requestFail(request, e);
        }
    }

    @Nullable
    @Override
    public Object readCache(@NonNull HttpRequest<?> request, @NonNull Type type,
                            long cacheTime) {
        // 读取缓存
        String key = HttpCacheManager.generateCacheKey(request);
        // With null as the default, a key that was never written yields null.
        String value = HttpCacheManager.getMmkv().getString(key, null);

        // Null, empty and "{}" values all count as misses, and returning null reports that no
        // cached value exists.
        if (value == null || "".equals(value) || "{}".equals(value)) {
            return null;
        }

        EasyLog.printLog(request, "----- readCache cacheKey -----");
        EasyLog.printJson(request, key);

        EasyLog.printLog(request, "----- readCache cacheValue -----");
        EasyLog.printJson(request, value);
        // The cached JSON is parsed with the same Gson instance as network responses, so the
        // stored shape must fit the requested type.
        return GsonFactory.getSingletonGson().fromJson(value, type);
    }

    @Override
    public boolean writeCache(@NonNull HttpRequest<?> request, @NonNull Response response,
                              @NonNull Object result) {
        // 写入缓存
        String key = HttpCacheManager.generateCacheKey(request);
        // The result is serialised with the shared Gson instance, which lets readCache parse it
        // back into the same type.
        String value = GsonFactory.getSingletonGson().toJson(result);

        // Empty results, such as an object that serialises to "{}", are not stored, and false is
        // returned.
        if (value == null || "".equals(value) || "{}".equals(value)) {
            return false;
        }

        EasyLog.printLog(request, "----- writeCache cacheKey -----");
        EasyLog.printJson(request, key);

        EasyLog.printLog(request, "----- writeCache cacheValue -----");
        EasyLog.printJson(request, value);
        // The boolean returned by commit becomes this method's result.
        return HttpCacheManager.getMmkv().putString(key, value).commit();
    }

    @Override
    public void clearCache() {
        // Both the in-memory copy and the stored entries are cleared, so every cached response is
        // removed, not only those of one request.
        HttpCacheManager.getMmkv().clearMemoryCache();
        HttpCacheManager.getMmkv().clearAll();
    }
}
