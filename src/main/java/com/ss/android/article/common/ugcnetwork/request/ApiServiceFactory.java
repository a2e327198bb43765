/*
 * Builds Retrofit services from one Retrofit instance per base URL, creating it on first use and
 * caching it. Every instance shares the same client and gets its own list holding the single
 * shared WendaVersionInterceptor. Both methods lock on the class, so concurrent callers for one
 * URL reuse one instance.
 */
package com.ss.android.article.common.ugcnetwork.request;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.retrofit2.Retrofit;
import com.bytedance.ttnet.utils.RetrofitUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class ApiServiceFactory {
    private static WendaVersionInterceptor interceptor = new WendaVersionInterceptor();
    private static com.bytedance.retrofit2.d.Client client = com.bytedance.frameworks.baselib.network.http.b.a.a.OkHttpRetrofitClient.getInstance();
    // Retrofit instances cached per base URL
    private static Map<String, Retrofit> retrofits = new HashMap();

    /**
     * A null or empty URL returns null and leaves the cache untouched. Otherwise the first call
     * for a URL builds and stores the instance, and later calls return that same instance.
     */
    private static synchronized Retrofit getOrCreateRetrofit(String url) {
        Retrofit retrofit = null;
        if (!StringUtils.isEmpty(url)) {
            retrofit = retrofits.get(url);
            if (retrofit == null) {
                List<com.bytedance.retrofit2.a.Interceptor> interceptors = new LinkedList();
                interceptors.add(interceptor);
                retrofit = RetrofitUtils.createOkRetrofit(url, interceptors, client, null);
                retrofits.put(url, retrofit);
            }
        }
        return retrofit;
    }

    /**
     * Has no body; calling it only forces the static fields above to initialize.
     */
    public static void init() {
    }

    public static synchronized <S> S createService(String baseUrl, Class<S> service) {
        return RetrofitUtils.createService(getOrCreateRetrofit(baseUrl), service);
    }
}
