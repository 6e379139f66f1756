// Stand-in for EasyHttp (not served here): a POST request whose form body is the api object's non-null fields.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public final class PostRequest extends HttpRequest<PostRequest> {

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

        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            form.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return new Request.Builder().url(url).post(form.build()).build();
    }
}
