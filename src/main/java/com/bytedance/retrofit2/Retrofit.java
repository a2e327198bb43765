/*
 * create returns a dynamic proxy. Each interface method call reads the method and parameter
 * annotations into a RawRequest and pairs it with a response type. A ServiceCall then sends that
 * request through the interceptors in order and finally the client, and converts 2xx bodies to
 * text, a TypedInput or a Gson-parsed object. enqueue does the same on a shared thread pool and
 * posts the outcome to the main looper. The executor and Gson are shared by all instances, while
 * the interceptors and client are fixed per instance.
 */
package com.bytedance.retrofit2;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.client.RawRequest;
import com.bytedance.retrofit2.client.RawResponse;
import com.bytedance.retrofit2.http.Body;
import com.bytedance.retrofit2.http.ExtraInfo;
import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.FieldMap;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.HTTP;
import com.bytedance.retrofit2.http.HeaderList;
import com.bytedance.retrofit2.http.MaxLength;
import com.bytedance.retrofit2.http.Method;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Query;
import com.bytedance.retrofit2.http.QueryMap;
import com.bytedance.retrofit2.http.Url;
import com.bytedance.retrofit2.mime.TypedInput;
import com.bytedance.retrofit2.mime.TypedOutput;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Turns an annotated interface into HTTP calls: each method gives a Call whose request is built
 * from the annotations, passed through the interceptors and executed by the client.
 */
public final class Retrofit {
    /**
     * Shared by every instance; a cached pool starts a thread per concurrent enqueue and reuses
     * idle ones.
     */
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();
    private static final Gson sGson = new Gson();

    private final String baseUrl;
    private final List<com.bytedance.retrofit2.a.Interceptor> interceptors;
    private final com.bytedance.retrofit2.d.Client client;

    public Retrofit(String baseUrl, List<com.bytedance.retrofit2.a.Interceptor> interceptors, com.bytedance.retrofit2.d.Client client) {
        this.baseUrl = baseUrl;
        // The list is copied, so later changes to the caller's list don't affect this instance;
        // null becomes an empty list and skips the chain.
        this.interceptors = interceptors == null ? Collections.<com.bytedance.retrofit2.a.Interceptor>emptyList()
                : new ArrayList<com.bytedance.retrofit2.a.Interceptor>(interceptors);
        // May be null; that is only reported when a call sends, as IllegalStateException.
        this.client = client;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service) {
        // The request is built when the proxy method is invoked, so a bad argument such as a
        // non-TypedOutput @Body fails there rather than at execute.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) throws Throwable {
                // Object methods such as toString or hashCode run on the handler itself instead of
                // becoming requests.
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                return new ServiceCall<Object>(buildRequest(method, args), responseType(method));
            }
        });
    }

    /**
     * For a return type Call<Foo> this gives Foo; a non-generic return type falls back to String,
     * so the body is read as text.
     */
    private static Type responseType(java.lang.reflect.Method method) {
        Type type = method.getGenericReturnType();
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return String.class;
    }

    private RawRequest buildRequest(java.lang.reflect.Method method, Object[] args) throws Exception {
        // Defaults are GET with an empty path, so a method with no GET, POST or @Url requests the
        // base URL itself.
        String httpMethod = "GET";
        String path = "";
        boolean form = false;
        boolean multipart = false;
        boolean addCommonParams = false;
        boolean streaming = false;
        // A later annotation overwrites what an earlier one set, so with both GET and POST
        // whichever comes last wins.
        for (Annotation annotation : method.getAnnotations()) {
            if (annotation instanceof GET) {
                httpMethod = "GET";
                path = ((GET) annotation).value();
            } else if (annotation instanceof POST) {
                httpMethod = "POST";
                path = ((POST) annotation).value();
            } else if (annotation instanceof HTTP) {
                // Leaves path untouched, so the URL comes from GET/POST, an @Url parameter or the
                // base URL.
                httpMethod = ((HTTP) annotation).a();
            } else if (annotation instanceof FormUrlEncoded) {
                form = true;
            } else if (annotation instanceof com.bytedance.retrofit2.http.Multipart) {
                multipart = true;
            } else if (annotation instanceof com.bytedance.retrofit2.http.Streaming) {
                streaming = true;
            }
        }
        StringBuilder query = new StringBuilder();
        // Form and multipart bodies exist only when the method is marked, so Field or Part
        // parameters on an unmarked method add nothing.
        com.bytedance.retrofit2.mime.FormUrlEncodedTypedOutput formBody = form ? new com.bytedance.retrofit2.mime.FormUrlEncodedTypedOutput() : null;
        com.bytedance.retrofit2.mime.MultipartBody multipartBody = multipart ? new com.bytedance.retrofit2.mime.MultipartBody() : null;
        TypedOutput body = null;
        List<Header> headers = new ArrayList<Header>();
        int maxLength = -1;
        Object extraInfo = null;
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        // Proxy passes null args for a method without parameters, hence the check.
        for (int i = 0; args != null && i < args.length; i++) {
            Object arg = args[i];
            for (Annotation annotation : parameterAnnotations[i]) {
                if (annotation instanceof Url) {
                    if (arg != null) {
                        path = String.valueOf(arg);
                    }
                } else if (annotation instanceof Method) {
                    if (arg != null) {
                        httpMethod = String.valueOf(arg);
                    }
                } else if (annotation instanceof Query) {
                    // Query values are always UTF-8 encoded; appendPair skips a null name or
                    // value.
                    appendPair(query, ((Query) annotation).value(), arg, true);
                } else if (annotation instanceof QueryMap) {
                    if (arg instanceof Map) {
                        boolean encode = !((QueryMap) annotation).encoded();
                        for (Map.Entry<?, ?> entry : ((Map<?, ?>) arg).entrySet()) {
                            appendPair(query, String.valueOf(entry.getKey()), entry.getValue(), encode);
                        }
                    }
                } else if (annotation instanceof Field) {
                    if (formBody != null && arg != null) {
                        formBody.addField(((Field) annotation).a(), String.valueOf(arg));
                    }
                } else if (annotation instanceof FieldMap) {
                    if (formBody != null && arg instanceof Map) {
                        for (Map.Entry<?, ?> entry : ((Map<?, ?>) arg).entrySet()) {
                            // Null map values are dropped rather than sent as the text null.
                            if (entry.getValue() != null) {
                                formBody.addField(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                            }
                        }
                    }
                } else if (annotation instanceof com.bytedance.retrofit2.http.Part) {
                    if (multipartBody != null) {
                        multipartBody.addPart(((com.bytedance.retrofit2.http.Part) annotation).a(), arg);
                    }
                } else if (annotation instanceof com.bytedance.retrofit2.http.PartMap) {
                    if (multipartBody != null && arg instanceof Map) {
                        for (Map.Entry<?, ?> entry : ((Map<?, ?>) arg).entrySet()) {
                            multipartBody.addPart(String.valueOf(entry.getKey()), entry.getValue());
                        }
                    }
                } else if (annotation instanceof com.bytedance.retrofit2.http.AddCommonParam) {
                    // Only Boolean.TRUE turns common params on; null or false leave them off.
                    addCommonParams = Boolean.TRUE.equals(arg);
                } else if (annotation instanceof Body) {
                    // A non-TypedOutput argument throws ClassCastException here; a null one leaves
                    // room for a form or multipart body.
                    body = (TypedOutput) arg;
                } else if (annotation instanceof HeaderList) {
                    if (arg instanceof List) {
                        for (Object header : (List<?>) arg) {
                            if (header instanceof Header) {
                                headers.add((Header) header);
                            }
                        }
                    }
                } else if (annotation instanceof MaxLength) {
                    if (arg instanceof Integer) {
                        maxLength = (Integer) arg;
                    }
                } else if (annotation instanceof ExtraInfo) {
                    extraInfo = arg;
                }
            }
        }
        // An explicit @Body beats both built bodies, and a form body beats a multipart one when a
        // method carries both marks.
        if (formBody != null && body == null) {
            body = formBody;
        }
        if (multipartBody != null && body == null) {
            body = multipartBody;
        }
        String url = resolve(baseUrl, path);
        // Appends with & if the path already has a query: 'a?x=1' plus 'y=2' gives 'a?x=1&y=2'.
        if (query.length() > 0) {
            url = url + (url.indexOf('?') >= 0 ? "&" : "?") + query;
        }
        if (addCommonParams) {
            // Runs after the query is joined, so it sees the full URL.
            url = com.ss.android.common.applog.AppLog.addCommonParams(url, true);
        }
        // Upper-cased, so an @Method value 'post' is sent as POST.
        RawRequest request = new RawRequest(httpMethod.toUpperCase(), url, headers, body, maxLength, extraInfo);
        request.streaming = streaming;
        return request;
    }

    private static void appendPair(StringBuilder query, String name, Object value, boolean encode) throws Exception {
        // The separator is only added after the null check, so skipped pairs leave no stray &.
        // When encoded, name q with value 'a b' becomes q=a+b.
        if (name == null || value == null) {
            return;
        }
        if (query.length() > 0) {
            query.append('&');
        }
        String text = String.valueOf(value);
        query.append(encode ? URLEncoder.encode(name, "UTF-8") : name).append('=')
                .append(encode ? URLEncoder.encode(text, "UTF-8") : text);
    }

    static String resolve(String base, String path) {
        // An absolute http or https path replaces the base URL outright.
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            return path;
        }
        String b = base == null ? "" : base;
        String p = path == null ? "" : path;
        if (b.endsWith("/") && p.startsWith("/")) {
            return b + p.substring(1);
        }
        if (!b.endsWith("/") && !p.startsWith("/") && p.length() > 0) {
            return b + "/" + p;
        }
        return b + p;
    }

    /**
     * One call of a service method; it runs once, through execute or enqueue.
     */
    final class ServiceCall<T> implements Call<T>, RequestInfoCall {
        private final RawRequest originalRequest;
        private final Type type;
        /**
         * volatile, so a cancel from another thread is seen by the thread running the call.
         */
        private volatile boolean executed;
        private volatile boolean canceled;

        ServiceCall(RawRequest request, Type type) {
            this.originalRequest = request;
            this.type = type;
        }

        @SuppressWarnings("unchecked")
        @Override
        public SsResponse<T> execute() throws Exception {
            // Check and set happen under the lock, so two threads can't both run one call; the
            // second gets IllegalStateException.
            synchronized (this) {
                if (executed) {
                    throw new IllegalStateException("Already executed.");
                }
                executed = true;
            }
            // A cancel before execution fails fast; a cancel during the client's work is caught
            // after it returns, in send.
            if (canceled) {
                throw new java.io.IOException("Canceled");
            }
            if (interceptors.isEmpty()) {
                return (SsResponse<T>) send(originalRequest);
            }
            return (SsResponse<T>) run(originalRequest, 0);
        }

        /**
         * Each interceptor gets a Chain whose proceed runs the next index with whatever request it
         * is given; past the last, the request goes to the client. What intercept returns becomes
         * the result for the previous link.
         */
        private SsResponse<?> run(final RawRequest request, final int index) throws Exception {
            if (index >= interceptors.size()) {
                return send(request);
            }
            return interceptors.get(index).intercept(new com.bytedance.retrofit2.a.Interceptor.Chain(request) {
                @Override
                public SsResponse proceed(RawRequest next) throws Exception {
                    return run(next, index + 1);
                }
            });
        }

        private SsResponse<?> send(RawRequest request) throws Exception {
            if (client == null) {
                throw new IllegalStateException("no client");
            }
            RawResponse raw = client.execute(request);
            // The response is discarded if cancel came while the client ran.
            if (canceled) {
                throw new java.io.IOException("Canceled");
            }
            // Non-2xx bodies are not converted: a TypedInput call gets them as success and any
            // other as an error, e.g. 404 on Call<String> gives SsResponse.error.
            if (raw.status < 200 || raw.status >= 300) {
                if (type == TypedInput.class) {
                    return SsResponse.success(raw.body, raw);
                }
                return SsResponse.error(raw.body, raw);
            }
            return SsResponse.success(convert(raw.body), raw);
        }

        private Object convert(TypedInput input) throws Exception {
            // TypedInput callers get the stream itself, and a null body stays null for any type.
            if (type == TypedInput.class || input == null) {
                return input;
            }
            String text = readText(input);
            // String and Object get the text; any other type is parsed by Gson, so Call<Foo> reads
            // the JSON into a Foo.
            if (type == String.class || type == Object.class) {
                return text;
            }
            return sGson.fromJson(text, type);
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            // enqueue returns at once and execute runs on the pool, so an enqueue after execute
            // reaches onFailure as the IllegalStateException.
            sExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    SsResponse<T> response = null;
                    Throwable error = null;
                    try {
                        response = execute();
                    } catch (Throwable t) {
                        error = t;
                    }
                    deliver(callback, response, error);
                }
            });
        }

        private void deliver(final Callback<T> callback, final SsResponse<T> response, final Throwable error) {
            if (callback == null) {
                return;
            }
            Runnable delivery = new Runnable() {
                @Override
                public void run() {
                    if (error != null) {
                        callback.onFailure(ServiceCall.this, error);
                    } else {
                        callback.onResponse(ServiceCall.this, response);
                    }
                }
            };
            // Callbacks run on the main thread via its looper; if none is available they run on
            // the pool thread.
            Looper main = Looper.getMainLooper();
            if (main != null) {
                new Handler(main).post(delivery);
            } else {
                delivery.run();
            }
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            // Only sets the flag: a request inside client.execute is not interrupted, but its
            // result is replaced by an IOException.
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<T> clone() {
            // Same request object and type but a fresh executed and canceled state, so the clone
            // can run once more.
            return new ServiceCall<T>(originalRequest, type);
        }

        @Override
        public RawRequest request() {
            return originalRequest;
        }

        @Override
        public Object getRequestInfo() {
            return originalRequest.extraInfo;
        }
    }

    /**
     * Reads the whole body into memory and decodes it as UTF-8; the finally closes the stream even
     * when reading throws.
     */
    static String readText(TypedInput input) throws Exception {
        InputStream in = input.in();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), "UTF-8");
        } finally {
            in.close();
        }
    }
}
