/*
 * Runs one account API call off the caller's thread and delivers a typed response. execute wraps
 * the request in a RequestTask and dispatches it on a dispatcher shared by all requests. On that
 * thread doRequest checks the context and network, sends a GET or POST, and reads the JSON
 * envelope, passing it to the subclass hooks parseData or handleError. Exceptions are mapped to
 * negative error codes, and createResponse builds the result. RequestTask then calls
 * handleResponse and posts a ResponseHolder to a Handler.
 */
package com.bytedance.sdk.account.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException;
import com.bytedance.sdk.account.RequestSender;
import com.bytedance.sdk.account.api.response.BaseResponse;
import com.bytedance.sdk.account.api.response.ResponseWithModel;
import com.bytedance.sdk.account.api.response.ResultCallback;
import com.bytedance.sdk.account.common.ErrorInfo;
import com.bytedance.sdk.account.common.RequestParams;
import com.bytedance.sdk.account.model.BaseModel;
import com.bytedance.sdk.account.network.dispatcher.DispatchTask;
import com.bytedance.sdk.account.network.dispatcher.DispatcherFactory;
import com.bytedance.sdk.account.utils.BaseTask;
import com.bytedance.sdk.account.utils.NetworkUtils.NetworkType;
import com.bytedance.sdk.account.utils.UrlBuilder;
import com.ss.android.common.util.NetworkUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONObject;

/**
 * Base class of all request.
 * 
 * @param <R> response type
 */
abstract public class ApiRequest<R extends BaseResponse> {
    
    public WeakReference<? extends ResultCallback> callback;
    public RequestParams params;
    /**
     * Held weakly so a pending request does not keep the Context alive; if it has been collected
     * when doRequest runs, the code is -18 and nothing is sent.
     */
    private WeakReference<Context> contextRef;
    private String url;
    private boolean success;
    /**
     * A new ErrorInfo is made per request; doRequest writes its code, and only negative values are
     * later copied into the response and model.
     */
    private ErrorInfo errorInfo;
    
    public ApiRequest(Context context, RequestParams params,
            WeakReference<? extends ResultCallback> callback) {
        this.contextRef = new WeakReference<Context>(context);
        // The URL is captured once here, so params must be non-null and later changes to
        // params.url are ignored.
        this.url = params.url;
        this.params = params;
        this.callback = callback;
        this.errorInfo = new ErrorInfo();
    }
    
    public abstract void handleResponse(R r);
    
    public abstract R createResponse(boolean success);
    
    public abstract void handleError(JSONObject data);

    public abstract void parseData(JSONObject json, JSONObject data) throws Exception;
    
    /**
     * Steps run in a fixed order: validate, send, parse, build the response, then copy the error
     * code. createResponse is reached on every path, including after an exception, so subclasses
     * must not assume parseData ran.
     */
    final R doRequest() {
        boolean suc = false;

        try {
            Context context = this.contextRef.get();
            if (context == null) {
                this.errorInfo.errorCode = -18;
            } else if (android.arch.a.a.c.g(this.contextRef.get()) == NetworkType.NONE) {
                this.errorInfo.errorCode = -12;
            } else {
                String responseBody = null;
                // The method match is case-sensitive; a value such as "GET" or null sends nothing,
                // leaves responseBody null, and ends as -18.
                if ("get".equals(this.params.method)) {
                    String requestUrl = this.url;
                    Map<String, String> parameters = this.params.parameters;
                    UrlBuilder builder = new UrlBuilder(requestUrl);
                    if (parameters != null) {
                        // Only non-empty keys and values go into the query
                        for (Map.Entry<String, String> entry : parameters.entrySet()) {
                            if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                                String key = entry.getKey();
                                String value = entry.getValue();
                                builder.params.put(key, value);
                            }
                        }
                    }
                    String fullUrl = builder.toString();
                    android.arch.a.a.c.g();
                    new RequestSender();
                    responseBody = NetworkUtils.executeGet(Integer.MAX_VALUE, fullUrl);
                } else if ("post".equals(this.params.method)) {
                    String requestUrl = this.url;
                    Map<String, String> parameters = this.params.parameters;
                    Map body = new HashMap<>();
                    if (parameters != null) {
                        // Only non-empty keys and values go into the body
                        for (Map.Entry<String, String> entry : parameters.entrySet()) {
                            if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                                body.put(entry.getKey(), entry.getValue());
                            }
                        }
                    }
                    android.arch.a.a.c.g();
                    new RequestSender();
                    responseBody = RequestSender.executePost(requestUrl, body);
                }
                
                // A null or empty body is reported as -18, the same code as a lost context.
                if (StringUtils.isEmpty(responseBody)) {
                    this.errorInfo.errorCode = -18;
                } else {
                    final JSONObject json = new JSONObject(responseBody);
                    JSONObject data = json.optJSONObject("data");
                    // getString throws if "message" is absent. That JSONException is not an
                    // IOException, so the catch logs it and sets -18.
                    String message = json.getString("message");
                    // A success reply with no data object still counts as success, but no fields
                    // are parsed.
                    if ("success".equals(message)) {
                        if (data != null) {
                            parseData(json, data);
                        }
                        suc = true;
                    } else if ("error".equals(message) && data != null) {
                        // Error
                        if (data.has("error_code")) {
                            // error_code takes priority over code; optInt keeps the current value
                            // when the field is not a number.
                            this.errorInfo.errorCode = data.optInt("error_code", this.errorInfo.errorCode);
                        } else if (data.has("code")) {
                            this.errorInfo.errorCode = data.optInt("code", this.errorInfo.errorCode);
                        }
                        data.optString("description");
                        handleError(data);
                    }
                }
            }
        } catch (Throwable t) {
            ErrorInfo errorInfo = this.errorInfo;
            Context context = contextRef.get();
            android.arch.a.a.c.g();
            new RequestSender();
            int code;
            // An HTTP 503 gives -19 and any other HTTP status gives -16. Because both are
            // negative, the exception-type chain below is skipped.
            if (t instanceof HttpResponseException) {
                if (((HttpResponseException) t).getStatusCode() == 503) {
                    code = -19;
                } else {
                    code = -16;
                }
            } else {
                code = 0;
            }
            if (code >= 0) {
                // Order matters because the timeout, socket and SSL exceptions are all
                // IOExceptions. For example, a SocketTimeoutException must match -14 before the
                // generic IOException branch would turn it into -15.
                if (t instanceof ConnectTimeoutException) {
                    code = -13;
                } else if (t instanceof SocketTimeoutException) {
                    code = -14;
                } else if (t instanceof SocketException) {
                    Logger.v("NetUtils", "api socket exception: " + t);
                    code = -15;
                } else if (t instanceof SSLPeerUnverifiedException) {
                    code = -21;
                    Logger.v("NetUtils", "api ssl exception: " + t);
                } else if (t instanceof IOException) {
                    Logger.v("NetUtils", "api io exception: " + t);
                    code = -15;
                } else {
                    Logger.w("NetUtils", "api exception: " + t);
                    code = -18;
                }
                // Socket failures without any network count as a network error
                if (context != null && (code == -15 || code == -14) && !android.arch.a.a.c.f(context)) {
                    code = -12;
                }
            }
            errorInfo.errorCode = code;
        }

        this.success = suc;
        
        R response = createResponse(suc);
        
        // Fill some common error info
        final int errorCode = this.errorInfo.errorCode;
        // A positive server code taken from error_code is not copied here; subclasses see it only
        // through the data passed to handleError.
        if (errorCode < 0) {
            if (response.errorCode == 0) {
                response.errorCode = errorCode;
            }
            // createResponse must return a ResponseWithModel whenever the code is negative, or
            // this cast throws. A code the subclass already set on the response or model is not
            // overwritten.
            BaseModel model = ((ResponseWithModel) response).model;
            if (model != null && model.errorCode == 0) {
                model.errorCode = errorCode;
            }
        }
        return response;
    }
    
    public final void execute() {
        DispatchTask task = new RequestTask(this);
        if (task.started.compareAndSet(false, true)) {
            // The dispatcher is a static field created on the first execute, then reused by every
            // later request.
            if (DispatchTask.dispatcher == null) {
                DispatchTask.dispatcher = DispatcherFactory.create();
            }
            DispatchTask.dispatcher.dispatch(task);
        }
    }
    
    final static class RequestTask extends BaseTask {
        
        private ApiRequest request;
        
        public RequestTask(ApiRequest request) {
            this.request = request;
        }
        
        @Override
        public final void run() {
            ApiRequest request = this.request;
            // Both doRequest and handleResponse run on the dispatcher thread. Only the
            // ResponseHolder, carrying the weak callback and the response, is posted as message
            // 100 to the default adapter's mainHandler. A null response posts nothing.
            BaseResponse response = request.doRequest();
            if (response != null) {
                request.handleResponse(response);
                ResponseHolder holder =
                    new ResponseHolder<>(request.callback, response);
                Handler handler = AccountDependAdapter.getDefault().mainHandler;
                Message msg = Message.obtain(handler, 100);
                msg.obj = holder;
                handler.sendMessage(msg);
            }
        }
    }
}
