// Stand-in for EasyHttp (not served here): a POST request whose body is the api object's non-null fields.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class PostRequest extends HttpRequest<PostRequest> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public PostRequest(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    protected Request createRequest(String url) throws IllegalAccessException {
        // Every non-static field the api class declares, private ones included, when not null.
        Map<String, Object> params = new LinkedHashMap<>();
        for (Field field : getRequestApi().getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            Object value = field.get(getRequestApi());
            if (value != null) {
                params.put(field.getName(), value);
            }
        }

        RequestBody body;
        if (getBodyType() == BodyType.JSON) {
            body = RequestBody.create(JSON, GsonFactory.getSingletonGson().toJson(params));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            body = form.build();
        }
        return new Request.Builder().url(url).post(body).build();
    }

    private BodyType getBodyType() {
        if (getRequestApi() instanceof IRequestType) {
            return ((IRequestType) getRequestApi()).getBodyType();
        }
        Object server = EasyConfig.getInstance().getServer();
        if (server instanceof IRequestType) {
            return ((IRequestType) server).getBodyType();
        }
        return BodyType.FORM;
    }
}
