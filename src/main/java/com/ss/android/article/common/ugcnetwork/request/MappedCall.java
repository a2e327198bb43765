/*
 * Wraps an inner Retrofit call that yields ENTITY and exposes it as a Call of MODEL, using the
 * subclass's convert to map each body. The subclass builds the inner call in createCall. Results
 * go through MappingCallback, which converts the body and reports this MappedCall as the call.
 * Most methods forward to the inner call and fall back to a fixed value when createCall returned
 * null.
 */
package com.ss.android.article.common.ugcnetwork.request;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;

import java.util.Map;

public abstract class MappedCall<ENTITY, MODEL> implements Call<MODEL> {
    private Call<ENTITY> call;
    private Callback<ENTITY> callback;
    private String url;

    public abstract Call<ENTITY> createCall(boolean isGet, String url, Map<String, String> params);

    public abstract MODEL convert(ENTITY entity);

    public MappedCall(String url, Map<String, String> params, Callback<MODEL> callback) {
        this(true, url, params, callback);
    }

    /**
     * createCall runs inside this constructor, before subclass field initializers, so
     * implementations must work only from their arguments.
     */
    public MappedCall(boolean isGet, String url, Map<String, String> params, Callback<MODEL> callback) {
        this.url = url;
        this.call = createCall(isGet, url, params);
        this.callback = wrapCallback(callback);
    }

    private Callback<ENTITY> wrapCallback(Callback<MODEL> callback) {
        return new MappingCallback(this, callback);
    }

    /**
     * Sends with the callback given at construction, whereas enqueue wraps a new callback on each
     * call.
     */
    public final void start() {
        if (this.call != null) {
            this.call.enqueue(this.callback);
        }
    }

    @Override
    public void cancel() {
        if (this.call != null) {
            this.call.cancel();
        }
    }

    /**
     * The copy keeps only the URL; params, method and callback are not carried over.
     */
    @Override
    public Call<MODEL> clone() {
        return new ClonedCall(this.url);
    }

    @Override
    public void enqueue(Callback<MODEL> callback) {
        if (this.call != null) {
            Callback<ENTITY> callbackEntity = wrapCallback(callback);
            this.call.enqueue(callbackEntity);
        }
    }

    @Override
    public SsResponse<MODEL> execute() throws Exception {
        if (this.call != null) {
            SsResponse<ENTITY> response = this.call.execute();
            return SsResponse.success(convert(response.body()), response.raw());
        }
        return null;
    }

    @Override
    public com.bytedance.retrofit2.client.RawRequest request() {
        if (this.call != null) {
            return this.call.request();
        }
        return null;
    }

    @Override
    public boolean isExecuted() {
        if (this.call != null) {
            return this.call.isExecuted();
        }
        return false;
    }

    @Override
    public boolean isCanceled() {
        if (this.call != null) {
            return this.call.isCanceled();
        }
        return true;
    }

    /**
     * Null params give an empty form body; otherwise entries are added in the map's iteration
     * order.
     */
    public static com.bytedance.retrofit2.mime.FormUrlEncodedTypedOutput buildBody(Map<String, String> params) {
        com.bytedance.retrofit2.mime.FormUrlEncodedTypedOutput body = new com.bytedance.retrofit2.mime.FormUrlEncodedTypedOutput();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                body.addField(entry.getKey(), entry.getValue());
            }
        }
        return body;
    }
}
