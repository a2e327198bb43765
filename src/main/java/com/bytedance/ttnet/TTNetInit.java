package com.bytedance.ttnet;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.util.concurrent.TimeUnit;

/**
 * Start-up of the network layer and the one HTTP client every request goes through.
 * <p>
 * The app's servers are the hosts under ".example". When a host base is set (setHostBase, or the
 * system property / environment variable {@code app.host.base} / {@code APP_HOST_BASE}, e.g.
 * "http://127.0.0.1:8080"), each request to such a host goes to that base instead, with the path
 * and query kept and the original host in the {@code X-Original-Host} header.
 */
public class TTNetInit {
    public static final String HOST_SUFFIX = ".example";

    private static volatile Context sContext;
    private static volatile Object sDepend;
    private static volatile String sUserAgent;
    private static volatile long sLastResumeTime;
    private static volatile HttpUrl sHostBase = readHostBase();
    private static volatile OkHttpClient sClient;

    private static HttpUrl readHostBase() {
        String base = System.getProperty("app.host.base");
        if (base == null || base.length() == 0) {
            base = System.getenv("APP_HOST_BASE");
        }
        return base == null || base.length() == 0 ? null : HttpUrl.parse(base);
    }

    public static void setHostBase(String base) {
        sHostBase = base == null ? null : HttpUrl.parse(base);
    }

    public static String getHostBase() {
        HttpUrl base = sHostBase;
        return base == null ? null : base.toString();
    }

    /** Gives the URL a request to url really goes to: mapped when its host is one of the app's. */
    public static String mapUrl(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        HttpUrl mapped = parsed == null ? null : mapUrl(parsed);
        return mapped == null ? url : mapped.toString();
    }

    static HttpUrl mapUrl(HttpUrl url) {
        HttpUrl base = sHostBase;
        if (base == null || !url.host().endsWith(HOST_SUFFIX)) {
            return url;
        }
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            HttpUrl mapped = mapUrl(request.url());
                            Request.Builder builder = request.newBuilder();
                            if (mapped != request.url()) {
                                builder.url(mapped).header("X-Original-Host", request.url().host());
                            }
                            String userAgent = sUserAgent;
                            if (userAgent != null && request.header("User-Agent") == null) {
                                builder.header("User-Agent", userAgent);
                            }
                            return chain.proceed(builder.build());
                        }
                    })
                    .build();
        }
        return sClient;
    }

    public static void setTTNetDepend(Object depend) {
        sDepend = depend;
    }

    public static Object getTTNetDepend() {
        return sDepend;
    }

    public static void tryInitTTNet(Context context, Context application, Object requestCallback, Object requestListener,
                                    Object networkConfig, boolean mainProcess) {
        Context app = application != null ? application : context;
        sContext = app == null ? null : app.getApplicationContext() != null ? app.getApplicationContext() : app;
        getOkHttpClient();
    }

    public static Context getContext() {
        return sContext;
    }

    public static void trySetDefaultUserAgent(String userAgent) {
        if (userAgent != null && userAgent.length() > 0) {
            sUserAgent = userAgent;
        }
    }

    public static String getDefaultUserAgent() {
        return sUserAgent;
    }

    public static void onActivityResume(Activity activity) {
        sLastResumeTime = System.currentTimeMillis();
    }

    public static long getLastResumeTime() {
        return sLastResumeTime;
    }
}
