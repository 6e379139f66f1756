// Stand-in for EasyHttp (not served here): runs one request on a background thread over EasyConfig's client and reports on the main thread.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyLog;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.CacheMode;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.Response;

public abstract class HttpRequest<T extends HttpRequest<?>> {

    private final LifecycleOwner mLifecycleOwner;
    private IRequestApi mRequestApi;

    public HttpRequest(LifecycleOwner owner) {
        mLifecycleOwner = owner;
    }

    @SuppressWarnings("unchecked")
    public T api(IRequestApi api) {
        mRequestApi = api;
        return (T) this;
    }

    public IRequestApi getRequestApi() {
        return mRequestApi;
    }

    protected abstract Request createRequest(String url) throws Exception;

    @SuppressWarnings("unchecked")
    public void request(OnHttpListener<?> listener) {
        OnHttpListener<Object> callback = (OnHttpListener<Object>) listener;
        // The result type is the type argument the anonymous listener class gives OnHttpListener.
        Type type = Object.class;
        Type[] interfaces = listener.getClass().getGenericInterfaces();
        if (interfaces.length > 0 && interfaces[0] instanceof ParameterizedType) {
            type = ((ParameterizedType) interfaces[0]).getActualTypeArguments()[0];
        }
        Type resultType = type;
        EasyConfig config = EasyConfig.getInstance();
        // Each request gets a thread of its own and makes a blocking execute call, so the call is
        // never cancelled here. When the owner is destroyed, the call still finishes and may still
        // write the cache. EasyHttp itself cancels the calls tied to a destroyed lifecycle owner.
        new Thread(() -> execute(config, callback, resultType), "EasyHttp").start();
    }

    private void execute(EasyConfig config, OnHttpListener<Object> listener, Type type) {
        IRequestServer server = config.getServer();
        IRequestHandler handler = config.getHandler();
        Response response = null;
        try {
            Request request = createRequest(server.getHost() + mRequestApi.getApi());
            EasyLog.printLog(this, request.method() + " " + request.url());
            response = call(config, request);
            Object result = handler.requestSuccess(this, response, type);
            if (server.getCacheMode() == CacheMode.USE_CACHE_AFTER_FAILURE) {
                try {
                    handler.writeCache(this, response, result);
                } catch (Exception e) {
                    EasyLog.printLog(this, "writeCache failed: " + e);
                }
            }
            deliver(() -> listener.onSucceed(result));
        } catch (Exception e) {
            if (response != null) {
                response.close();
            }
            EasyLog.printLog(this, "request failed: " + e);
            if (server.getCacheMode() == CacheMode.USE_CACHE_AFTER_FAILURE) {
                Object cache = null;
                try {
                    cache = handler.readCache(this, type, 0);
                } catch (Exception e2) {
                    EasyLog.printLog(this, "readCache failed: " + e2);
                }
                if (cache != null) {
                    Object cached = cache;
                    deliver(() -> listener.onSucceed(cached));
                    return;
                }
            }
            Exception error = handler.requestFail(this, e);
            deliver(() -> listener.onFail(error));
        }
    }

    private Response call(EasyConfig config, Request request) throws IOException {
        // One first try, then up to the retry count more on IOException.
        for (int i = 0; ; i++) {
            try {
                return config.getClient().newCall(request).execute();
            } catch (IOException e) {
                // Retries follow at once, with no pause, unlike EasyHttp, which waits the
                // configured retry time before each new try.
                if (i >= config.getRetryCount()) {
                    throw e;
                }
                EasyLog.printLog(this, "retry " + (i + 1) + " after " + e);
            }
        }
    }

    private void deliver(Runnable runnable) {
        // Callbacks are dropped once the owner is destroyed, as the library does.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                runnable.run();
            }
        });
    }
}
