/*
 * Adapts the Retrofit client interface to OkHttp. execute copies a RawRequest's URL, headers,
 * method and body into an OkHttp request and runs it synchronously on the client from TTNetInit.
 * It then copies the status, headers and body back into a RawResponse. The body is either read
 * fully into memory, capped by maxLength, or for streaming requests handed over as an open stream
 * that the caller must close. One shared instance serves every call.
 */
package com.bytedance.frameworks.baselib.network.http.b.a.a;

import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.client.RawRequest;
import com.bytedance.retrofit2.client.RawResponse;
import com.bytedance.retrofit2.mime.TypedByteArray;
import com.bytedance.retrofit2.mime.TypedInput;
import com.bytedance.retrofit2.mime.TypedStream;
import com.bytedance.retrofit2.mime.TypedOutput;
import com.bytedance.ttnet.TTNetInit;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpMethod;
import okio.Buffer;

/**
 * The OkHttp client behind the Retrofit services.
 */
public final class OkHttpRetrofitClient implements com.bytedance.retrofit2.d.Client {
    private static final OkHttpRetrofitClient sInstance = new OkHttpRetrofitClient();

    public static OkHttpRetrofitClient getInstance() {
        return sInstance;
    }

    @Override
    public RawResponse execute(RawRequest request) throws IOException {
        Request.Builder builder = new Request.Builder().url(request.url);
        for (Header header : request.headers) {
            // Headers with a null name or value are skipped, since OkHttp's builder rejects nulls.
            if (header.getName() != null && header.getValue() != null) {
                builder.addHeader(header.getName(), header.getValue());
            }
        }
        RequestBody body = null;
        if (request.body != null) {
            body = toBody(request.body);
        } else if (HttpMethod.requiresRequestBody(request.method)) {
            body = RequestBody.create(null, new byte[0]);
        }
        builder.method(request.method, body);
        Response response = TTNetInit.getOkHttpClient().newCall(builder.build()).execute();
        // Streams only when there is a body to stream; this flag also decides below whether the
        // response is closed here.
        boolean streaming = request.streaming && response.body() != null;
        try {
            List<Header> headers = new ArrayList<Header>();
            for (int i = 0; i < response.headers().size(); i++) {
                headers.add(new Header(response.headers().name(i), response.headers().value(i)));
            }
            ResponseBody responseBody = response.body();
            TypedInput input = null;
            if (responseBody != null) {
                MediaType type = responseBody.contentType();
                // contentLength is -1 when unknown; a streamed body is not read here, so the
                // caller gets the open stream.
                input = streaming ? new TypedStream(type == null ? null : type.toString(), responseBody.contentLength(), responseBody.byteStream())
                        : new TypedByteArray(type == null ? null : type.toString(), read(responseBody.byteStream(), request.maxLength));
            }
            // The URL comes from the request that produced the response, which after redirects may
            // differ from request.url.
            RawResponse raw = new RawResponse(response.request().url().toString(), response.code(), response.message(), headers, input);
            raw.extraInfo = request.extraInfo;
            return raw;
        } finally {
            // A streamed body must stay open for the caller; otherwise the body is already copied,
            // so the response is closed here, even when building the result throws.
            if (!streaming) {
                response.close();
            }
        }
    }

    private static RequestBody toBody(TypedOutput body) throws IOException {
        // The whole body is written into memory first, so its length is known when OkHttp sends
        // it.
        Buffer buffer = new Buffer();
        body.writeTo(buffer.outputStream());
        MediaType type = body.mimeType() == null ? null : MediaType.parse(body.mimeType());
        return RequestBody.create(type, buffer.readByteArray());
    }

    private static byte[] read(InputStream in, int maxLength) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                // A maxLength of 0 or less means no cap. The check runs after each chunk, so with
                // a cap of 10000 and full 8192-byte reads, the second read reaches 16384 and
                // throws.
                if (maxLength > 0 && out.size() > maxLength) {
                    throw new IOException("response longer than " + maxLength);
                }
            }
            return out.toByteArray();
        } finally {
            // The stream is closed on success and on failure, including when the cap is exceeded.
            in.close();
        }
    }
}
