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
 * When a host base is set (setHostBase, or the system property / environment variable
 * {@code app.host.base} / {@code APP_HOST_BASE}, e.g. "http://127.0.0.1:8080"), each request to a
 * server other than this machine goes to that base instead, with the path and query kept and the
 * original host in the {@code X-Original-Host} header. setHostBase(null) goes back to the property.
 */
public class TTNetInit {
    private static volatile String sUserAgent;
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
        sHostBase = base == null ? readHostBase() : HttpUrl.parse(base);
    }

    /** Gives the URL a request to url really goes to: mapped unless its host is this machine. */
    static HttpUrl mapUrl(HttpUrl url) {
        HttpUrl base = sHostBase;
        if (base == null || url.host().equals("localhost") || url.host().startsWith("127.")) {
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
    }

    public static void tryInitTTNet(Context context, Context application, Object requestCallback, Object requestListener,
                                    Object networkConfig, boolean mainProcess) {
        getOkHttpClient();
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
    }
}
