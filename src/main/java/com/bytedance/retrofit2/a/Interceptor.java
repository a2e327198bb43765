package com.bytedance.retrofit2.a;

import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.RawRequest;

/**
 * An interceptor: it may rewrite the request, proceed through the chain and look at the response.
 */
public interface Interceptor {
    SsResponse intercept(Chain chain) throws Exception;

    /** The chain as one interceptor sees it, holding the request so far. */
    abstract class Chain {
        public final RawRequest request;

        protected Chain(RawRequest request) {
            this.request = request;
        }

        public abstract SsResponse proceed(RawRequest request) throws Exception;
    }
}
