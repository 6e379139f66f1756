/*
 * An OkHttp request body that sends its content string as UTF-8 encoded JSON.
 */
package com.velnevio.myapplication.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;

public class JsonRequestBody extends RequestBody {
    /**
     * contentType always returns this type, and its charset matches the UTF-8 that writeTo encodes
     * with.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    public static final Charset UTF8_CHARSET = StandardCharsets.UTF_8;
    /**
     * Must be set before the body is written, because writeTo calls getBytes on it before anything
     * else.
     */
    public String content;

    public String getContent() {
        return content;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return JSON_MEDIA_TYPE;
    }

    @Override
    public void writeTo(@NonNull BufferedSink bufferedSink) throws IOException {
        byte[] bytes = content.getBytes(UTF8_CHARSET);
        Objects.requireNonNull(bytes, "content == null");
        Util.checkOffsetAndCount(bytes.length, 0L, bytes.length);
        // The whole encoded array is written in one call, starting at offset 0.
        bufferedSink.write(bytes, 0, bytes.length);
    }
}
